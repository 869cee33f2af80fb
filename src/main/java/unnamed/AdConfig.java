package unnamed;

/**
 * The ad settings: whether banners show, and the AppLovin unit ids.
 */
public class AdConfig {
    // Only the exact string "true" shows banners.
    public static String adsEnabled = "true";
    public static String bannerAdUnitId = "";
    public static String interstitialUnitId = "";
}
