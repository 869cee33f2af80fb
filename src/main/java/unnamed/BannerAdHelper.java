/*
 * Builds an AppLovin MAX banner for an activity and puts it into a given RelativeLayout. addBanner
 * creates the view with the unit id from AdConfig and registers a listener. Each listener callback
 * resolves a label through StringLookup and joins it with the ad or the error. The method then
 * sizes the view to full width and the banner_height dimension, starts loading, and adds the view
 * to the layout.
 */
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.br.sytelin.R;

public class BannerAdHelper {

    /**
     * This creates and attaches views, so it must run on the main thread; each call adds another
     * banner view to rl.
     */
    public static void addBanner(Activity activity, RelativeLayout rl) {
        MaxAdView adView = new MaxAdView(AdConfig.bannerAdUnitId, activity);
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(final MaxAd ad)
            {
                StringLookup.lookup(-209740700977889L);
                new StringBuilder().append(StringLookup.lookup(-209779355683553L)).append(ad);
            }

            @Override
            public void onAdCollapsed(final MaxAd ad) {
                StringLookup.lookup(-209959744309985L);
                new StringBuilder().append(StringLookup.lookup(-209998399015649L)).append(ad);
            }

            @Override
            public void onAdLoaded(final MaxAd ad)
            {
                StringLookup.lookup(-209972629211873L);
                new StringBuilder().append(StringLookup.lookup(-209873844964065L)).append(ad);
            }

            @Override
            public void onAdDisplayed(final MaxAd ad) {
                StringLookup.lookup(-209882434898657L);
                new StringBuilder().append(StringLookup.lookup(-209543132482273L)).append(ad);
            }

            // The two failure callbacks append the MaxError rather than the ad, since
            // onAdLoadFailed gets only the unit id and no MaxAd.
            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                StringLookup.lookup(-209508772743905L);
                new StringBuilder().append(StringLookup.lookup(-209684866403041L)).append(error);
            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                StringLookup.lookup(-209693456337633L);
                new StringBuilder().append(StringLookup.lookup(-209697751304929L)).append(error);
            }

            @Override
            public void onAdClicked(final MaxAd ad)
            {
                StringLookup.lookup(-209564607318753L);
                new StringBuilder().append(StringLookup.lookup(-209465823070945L)).append(ad);
            }

            @Override
            public void onAdHidden(final MaxAd ad)
            {
                StringLookup.lookup(-209551722416865L);
                new StringBuilder().append(StringLookup.lookup(-209590377122529L)).append(ad);
            }
        });


        // Banner height from resources.
        int height = activity.getResources().getDimensionPixelSize(R.dimen.banner_height);

        // Full width, with the window background color
        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
        adView.setBackgroundColor(activity.getResources().getColor(R.color.mWindowColorBg));

        // Load results come back through the listener set above, so the listener has to be
        // registered before this call.
        adView.loadAd();

        // The view is added last, so it enters rl already sized, coloured and loading.
        rl.addView(adView);
    }
}
