/*
 * Runs one screen of the app under Robolectric against a local TmdbServer and prints the visible
 * text on that screen. The screen is chosen by a system property and opened with the extras it
 * reads. The run waits until a list has items or five seconds pass, lays the window out at a fixed
 * size, and prints each non-empty visible TextView in tree order. The server is stopped even when
 * the run fails.
 */
package com.br.sytelin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.br.sytelin.activities.EpisodeActivity;
import com.br.sytelin.activities.ItemShowsActivity;
import com.br.sytelin.activities.ItemWishListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tmdb.TmdbServer;
import unnamed.ApiUrls;

/**
 * Starts the app in its host, not part of the normal test run: the TMDB stand-in on a free port,
 * then the screen named by -Dscreen ("ItemShowsActivity TYPE", "EpisodeActivity TVID SEASON" or
 * "ItemWishListActivity"), and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() throws Exception {
        // This splits on single spaces: "EpisodeActivity 1000 2" gives three words. A screen that
        // needs numbers throws when one is missing or not numeric.
        String[] screen = System.getProperty("screen", "ItemShowsActivity 3").split(" ");
        TmdbServer tmdb = new TmdbServer(0);
        // Port 0 lets the server take a free port. The primary URL is then pointed at that port so
        // that the app's API calls reach this server.
        ApiUrls.PRIMARY_URL = "http://127.0.0.1:" + tmdb.port() + "/3/";
        try {
            Intent intent = new Intent();
            // Any first word other than the two names checked below opens My List, which needs no
            // extras.
            Class<? extends Activity> type = ItemWishListActivity.class;
            if (screen[0].equals("ItemShowsActivity")) {
                type = ItemShowsActivity.class;
                intent.putExtra("type_view_all_tv_shows", Integer.parseInt(screen[1]));
            } else if (screen[0].equals("EpisodeActivity")) {
                type = EpisodeActivity.class;
                intent.putExtra("tvId", Integer.parseInt(screen[1])).putExtra("seasonNo", Integer.parseInt(screen[2]))
                        .putExtra("seasonTitle", "Season " + screen[2]);
            }
            intent.setClass(RuntimeEnvironment.getApplication(), type);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            View root = activity.getWindow().getDecorView();
            // Each pass runs the main looper's pending work and then sleeps 20 ms, giving
            // background requests time to deliver. When five seconds pass with nothing loaded, the
            // run goes on and prints whatever the screen shows.
            for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end && !loaded(root); ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // The 6000 px height lets a list lay out many rows as child views, so that print can
            // reach their text.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 6000);
            System.out.println("== " + activity.getTitle());
            print(root);
        } finally {
            tmdb.stop();
        }
    }

    /**
     * Searches the tree depth first and returns true as soon as one RecyclerView has an adapter
     * with at least one item. A list whose adapter is not yet set counts as not loaded.
     */
    private static boolean loaded(View view) {
        if (view instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
            return adapter != null && adapter.getItemCount() > 0;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (loaded(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    private static void print(View view) {
        // A view that is not visible is skipped along with all of its children. A TextView with
        // empty text prints nothing, and its children are not searched.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
