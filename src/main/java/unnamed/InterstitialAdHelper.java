/*
 * Loads an AppLovin MAX interstitial ad for a given activity and shows it once loading succeeds.
 * The one static method creates the ad, attaches an anonymous listener, and then starts the load.
 * Only the onAdLoaded callback acts on the ad, by displaying it.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public class InterstitialAdHelper {

    /**
     * Builds a new MaxInterstitialAd for AdConfig.interstitialUnitId on each call, so no ad or
     * listener is shared between calls.
     */
    public static void showInterstitial(Activity activity) {
        // Held in a local variable so the anonymous listener can capture it; Java allows this
        // because it is never reassigned.
        MaxInterstitialAd interstitialAd = new MaxInterstitialAd(AdConfig.interstitialUnitId, activity);
        // The listener is attached before loadAd below, so the load result, which starts the
        // display, cannot be missed.
        interstitialAd.setListener(new MaxAdViewAdListener() {
            // Each callback decodes a tag and builds a message, but nothing is printed.
            @Override
            public void onAdExpanded(MaxAd ad) {
                StringLookup.lookup(-206656914459361L);
                new StringBuilder().append(StringLookup.lookup(-206695569165025L)).append(ad);
            }

            // onAdExpanded and onAdCollapsed come from MaxAdViewAdListener rather than the plain
            // ad listener; they must be overridden for the class to compile, but they do nothing
            // with the ad.
            @Override
            public void onAdCollapsed(MaxAd ad) {
                StringLookup.lookup(-206704159099617L);
                new StringBuilder().append(StringLookup.lookup(-206571015113441L)).append(ad);
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                StringLookup.lookup(-205651892112097L);
                new StringBuilder().append(StringLookup.lookup(-205827985771233L)).append(ad);
                interstitialAd.showAd();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                StringLookup.lookup(-205870935444193L);
                new StringBuilder().append(StringLookup.lookup(-205772151196385L)).append(ad);
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                StringLookup.lookup(-205746381392609L);
                new StringBuilder().append(StringLookup.lookup(-205785036098273L)).append(ad);
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                StringLookup.lookup(-205793626032865L);
                new StringBuilder().append(StringLookup.lookup(-206553835244257L)).append(ad);
            }

            // A failed load is handled only here: no retry happens, and the caller never learns of
            // it because showInterstitial returns void.
            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                StringLookup.lookup(-206562425178849L);
                new StringBuilder().append(StringLookup.lookup(-206463640931041L)).append(error);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                StringLookup.lookup(-206437871127265L);
                new StringBuilder().append(StringLookup.lookup(-206476525832929L)).append(error);
            }
        });
        // showAd is called from onAdLoaded, once the ad is ready.
        interstitialAd.loadAd();
    }

}
