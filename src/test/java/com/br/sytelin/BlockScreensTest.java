/*
 * Checks both block screens the same way. Each one must show its exact message and write exactly
 * one log under the FirebaseAnalytics tag. A back press must then kill the app's process.
 */
package com.br.sytelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Process;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.br.sytelin.activities.ForbiddenActivity;
import com.br.sytelin.activities.InvalidActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class BlockScreensTest {

    /**
     * setup() takes the screen through create, start and resume, so the message and the log must
     * be in place by the time it is resumed.
     */
    private static void opensWithMessageLogsAndBackEndsTheApp(Class<? extends AppCompatActivity> screen,
            String message) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        assertTrue(containsText(activity.getWindow().getDecorView(), message));
        // Robolectric keeps the logs for each test, so the count of one covers only this screen's
        // opening.
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").size());
        activity.onBackPressed();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /**
     * The text must match exactly, not just be contained. The search is depth first and stops at
     * the first TextView that matches.
     */
    private static boolean containsText(android.view.View view, String text) {
        if (view instanceof TextView) return ((TextView) view).getText().toString().equals(text);
        if (!(view instanceof android.view.ViewGroup)) return false;
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (containsText(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void forbiddenScreen() {
        opensWithMessageLogsAndBackEndsTheApp(ForbiddenActivity.class,
                "A VPN connection was detected. Turn it off and open the app again.");
    }

    @Test
    public void invalidScreen() {
        opensWithMessageLogsAndBackEndsTheApp(InvalidActivity.class,
                "This copy of the app has been modified. Install the original app.");
    }
}
