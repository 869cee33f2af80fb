package unnamed;

public class ConfigData {
    // The Base64 of the TMDB API key; no key ships with the code.
    public static final String encodedConfig = "";
}
