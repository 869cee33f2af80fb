/*
 * Tests the all-shows screen for each category type it is given. The checks cover its title, its
 * banner, loading one page at a time on scroll, the no-connection message, finishing without a
 * category, and cancelling the request on close. open returns the controller, not the activity, so
 * a test can drive the lifecycle, such as the destroy in the cancel test. The test that turns ads
 * off sets the static flag back afterwards.
 */
package com.br.sytelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.br.sytelin.activities.ItemShowsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import unnamed.AdConfig;
import unnamed.ShowItem;

@RunWith(RobolectricTestRunner.class)
public class ItemShowsActivityTest extends TmdbTest {

    /**
     * The category is passed as an int in type_view_all_tv_shows. Type 3 is the popular shows
     * category in these tests.
     */
    private static ActivityController<ItemShowsActivity> open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemShowsActivity.class)
                .putExtra("type_view_all_tv_shows", type);
        return Robolectric.buildActivity(ItemShowsActivity.class, intent).setup();
    }

    private static List<String> names(ItemShowsActivity activity) {
        List<String> names = new ArrayList<>();
        for (ShowItem item : activity.showItems) names.add(item.name);
        return names;
    }

    @Test
    public void popularShowsLoadPageByPageAsTheUserScrolls() throws Exception {
        ItemShowsActivity activity = open(3).get();
        assertEquals("Popular TV Shows", activity.getTitle().toString());
        assertTrue(activity.adView.getChildAt(0) instanceof MaxAdView);
        // The first page has 20 shows.
        waitFor(() -> activity.showItems.size() == 20);
        assertEquals(List.of("Tidewater", "Northbound", "Saltwater Kings"), names(activity).subList(0, 3));

        RecyclerView grid = activity.recyclerView;
        // A 400 px height keeps only a few cells on screen, so the scroll below is what reaches
        // the end of the first page.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 400);
        assertEquals("Tidewater", ((TextView) grid.getChildAt(0)).getText().toString());
        // After the pending work runs, there are still 20 shows, so no second page is asked for
        // until the user scrolls.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(20, activity.showItems.size());
        // Scrolling to position 19, the last item of the first page, loads the next page. That
        // page adds 5 shows, making 25.
        grid.scrollToPosition(19);
        waitFor(() -> activity.showItems.size() == 25);
        assertEquals("Velvet District", activity.showItems.get(24).name);
    }

    @Test
    public void networkCategoryHasItsOwnTitleAndShows() throws Exception {
        ItemShowsActivity activity = open(5).get();
        // Type 5 gets its own title, and its list is a single page of 7 shows.
        assertEquals("Netflix TV Shows", activity.getTitle().toString());
        waitFor(() -> !activity.showItems.isEmpty());
        assertEquals("Saltwater Kings", activity.showItems.get(0).name);
        assertEquals(7, activity.showItems.size());
    }

    @Test
    public void withoutConnectionShowsTheMessageAndRequestsNothing() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the screen treats the device as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        ItemShowsActivity activity = open(3).get();
        assertEquals("No internet connection", activity.messageText.getText().toString());
        assertEquals(View.VISIBLE, activity.coordinatorLayout.getVisibility());
        // A null call means no request was made while offline.
        assertEquals(null, activity.showsCall);
    }

    @Test
    public void withoutCategoryItFinishes() {
        // Opened with no category extra, the screen finishes at once.
        ItemShowsActivity activity = Robolectric.buildActivity(ItemShowsActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closingCancelsTheRunningRequest() {
        ActivityController<ItemShowsActivity> controller = open(4);
        // Type 4 starts a request that is still running right after setup, and destroying the
        // screen cancels it.
        assertFalse(controller.get().showsCall.isCanceled());
        controller.destroy();
        assertTrue(controller.get().showsCall.isCanceled());
    }

    @Test
    public void withAdsOffThereIsNoBanner() {
        // Any value other than "true" removes the banner. The finally block sets the static flag
        // back so that it does not reach the other tests.
        AdConfig.adsEnabled = "false";
        try {
            assertEquals(0, open(3).get().adView.getChildCount());
        } finally {
            AdConfig.adsEnabled = "true";
        }
    }

    @Test
    public void homeGoesBack() {
        ItemShowsActivity activity = open(3).get();
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
