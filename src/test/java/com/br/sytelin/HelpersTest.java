/*
 * Tests three helpers: the downloads path, the shared Retrofit client, and loading an interstitial
 * ad. The client test depends on static state, since a second getClient call must return the same
 * object that is kept in HttpClientProvider.client.
 */
package com.br.sytelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.ApiUrls;
import unnamed.DownloadsPath;
import unnamed.HttpClientProvider;
import unnamed.InterstitialAdHelper;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void downloadsPathIsTheDownloadFolderWithATrailingSeparator() {
        // The expected path is the external storage root, then Download, then a closing separator,
        // so callers can append a file name to it directly.
        assertEquals(Environment.getExternalStorageDirectory() + File.separator + "Download" + File.separator,
                DownloadsPath.getDownloadsPath());
    }

    @Test
    public void theSharedClientIsBuiltOnceOnTheBackupUrl() {
        // The first call builds the client on BACKUP_URL. The assertSame then shows that the next
        // call gives back the stored instance instead of building a new one.
        assertEquals(ApiUrls.BACKUP_URL, HttpClientProvider.getClient(RuntimeEnvironment.getApplication()).baseUrl().toString());
        assertSame(HttpClientProvider.client, HttpClientProvider.getClient(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void anInterstitialLoadsAndShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAdHelper.showInterstitial(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling the main looper lets the posted ad callbacks run before the log under the
        // MaxInterstitialAd tag is counted.
        assertEquals(1, ShadowLog.getLogsForTag("MaxInterstitialAd").size());
    }
}
