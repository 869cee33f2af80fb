/*
 * Holds one episode's values, set once in the constructor and never changed. EpisodeAdapter shows
 * the number, name, date and overview, and passes seasonNo, episodeNo and airDate to its click
 * listener.
 */
package unnamed;

// One episode of a season, its date already formatted for display.
public class Episode {
    public final int episodeNo;
    public final int seasonNo;
    public final String airDate;
    public final String name;
    public final String overview;
    public final String stillPath;
    public final String backDrop;

    public Episode(int episodeNo, int seasonNo, String airDate, String name, String overview,
            String stillPath, String backDrop) {
        this.episodeNo = episodeNo;
        this.seasonNo = seasonNo;
        this.airDate = airDate;
        this.name = name;
        this.overview = overview;
        this.stillPath = stillPath;
        this.backDrop = backDrop;
    }
}
