package unnamed;

/**
 * TMDB's API base URLs; a run may point them at another server.
 */
public class ApiUrls {
    public static String PRIMARY_URL = "https://api.themoviedb.org/3/";
    public static String BACKUP_URL = "https://api.themoviedb.org/3/";
}
