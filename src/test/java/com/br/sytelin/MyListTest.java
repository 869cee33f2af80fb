/*
 * Tests the My List screen on a database written before the screen opens. storeFavourites writes
 * the movies table straight into the file that DatabaseHelper opens. The screen's fragment then
 * has to show those titles in the order they were stored, or show its empty view when there are
 * none.
 */
package com.br.sytelin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.br.sytelin.activities.ItemWishListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import unnamed.DatabaseHelper;
import unnamed.FavouriteMoviesFragment;

@RunWith(RobolectricTestRunner.class)
public class MyListTest {

    /** Makes the database that DatabaseHelper opens, as an earlier install left it. */
    private static void storeFavourites(String... titles) {
        Context context = RuntimeEnvironment.getApplication();
        String name = new DatabaseHelper(context).getDatabaseName();
        // The databases folder may not exist yet in a new test app, and opening the file needs it
        // in place.
        context.getDatabasePath(name).getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null);
        db.execSQL("CREATE TABLE movies (title TEXT)");
        for (String title : titles) {
            ContentValues values = new ContentValues();
            values.put("title", title);
            db.insert("movies", null, values);
        }
        // A nonzero user version keeps SQLiteOpenHelper from treating the file as a new database,
        // which it does at version 0, so DatabaseHelper's onCreate is not run on it.
        db.setVersion(30);
        db.close();
    }

    /**
     * The one-element array hands the opened activity back to the caller alongside the fragment
     * that is returned.
     */
    private static FavouriteMoviesFragment openMyList(ItemWishListActivity[] opened) {
        ItemWishListActivity activity = Robolectric.buildActivity(ItemWishListActivity.class).setup().get();
        // Idling the main looper lets the pager finish adding its fragment before getFragments is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        opened[0] = activity;
        return (FavouriteMoviesFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void myListShowsTheStoredFavouriteMoviesUnderItsTab() {
        storeFavourites("Paper Harbor", "The Ninth Gate Road");
        ItemWishListActivity[] activity = new ItemWishListActivity[1];
        FavouriteMoviesFragment fragment = openMyList(activity);
        assertEquals("My List", activity[0].getSupportActionBar().getTitle().toString());
        assertEquals("Movies", activity[0].viewPager.getAdapter().getPageTitle(0).toString());
        // The first tab is read as a TextView, and its label must match the adapter's page title.
        assertEquals("Movies", ((TextView) activity[0].tabLayout.getTabAt(0)).getText().toString());
        assertEquals(true, activity[0].adView.getChildAt(0) instanceof MaxAdView);

        RecyclerView grid = fragment.recyclerView;
        // The grid is laid out so that its two cells exist as child views in the order they were
        // stored.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        assertEquals(2, grid.getChildCount());
        assertEquals("Paper Harbor", ((TextView) grid.getChildAt(0)).getText().toString());
        assertEquals("The Ninth Gate Road", ((TextView) grid.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, fragment.emptyLayout.getVisibility());

        activity[0].onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(true, activity[0].isFinishing());
    }

    @Test
    public void withNoFavouritesTheEmptyViewShows() {
        // With no titles, the table exists but is empty, so the fragment gets an empty list and
        // shows its empty view.
        storeFavourites();
        FavouriteMoviesFragment fragment = openMyList(new ItemWishListActivity[1]);
        assertEquals(View.VISIBLE, fragment.emptyLayout.getVisibility());
        assertEquals(0, fragment.adapter.getItemCount());
    }
}
