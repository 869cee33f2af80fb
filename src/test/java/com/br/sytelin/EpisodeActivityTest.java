/*
 * Tests the season screen against the test server: the rows it lists, the extras passed on to the
 * links screen, the toast for unaired episodes, and the VPN block. open builds the screen from a
 * full set of extras and waits for its adapter. It then lays out the list so that rows have
 * holders to click. waitFor comes from TmdbTest.
 */
package com.br.sytelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.br.sytelin.activities.EpisodeActivity;
import com.br.sytelin.activities.ForbiddenActivity;
import com.br.sytelin.activities.LinksActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import unnamed.VpnState;

@RunWith(RobolectricTestRunner.class)
public class EpisodeActivityTest extends TmdbTest {

    /**
     * VpnState.detected is static, so it is set back to false after each test. Otherwise a VPN
     * found in one test would still count in the next.
     */
    @After
    public void clearVpnState() {
        VpnState.detected = false;
    }

    /**
     * Sets every extra the screen reads. The title, showImdb and poster values come back later as
     * extras on the links intent.
     */
    private static EpisodeActivity open(int tvId, int seasonNo) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EpisodeActivity.class)
                .putExtra("title", "Harbor Lights").putExtra("seasonTitle", "Season " + seasonNo)
                .putExtra("seasonNo", seasonNo).putExtra("tvId", tvId).putExtra("backDrop", "/back.jpg")
                .putExtra("poster", "/poster1000.jpg").putExtra("showImdb", "tt9000000");
        EpisodeActivity activity = Robolectric.buildActivity(EpisodeActivity.class, intent).setup().get();
        // The adapter is only there once the season's episodes have arrived, so the assertions
        // after this can read the rows.
        waitFor(() -> activity.adapter != null);
        RecyclerView list = activity.recyclerView;
        // Without a measure and layout, the list makes no row holders, and row would get null from
        // findViewHolderForAdapterPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return activity;
    }

    /**
     * Works only for positions that are laid out inside the 1920 px height set in open.
     */
    private static View row(EpisodeActivity activity, int position) {
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * peek waits without using up the started intent. getNextStartedActivity then takes it, so a
     * later call only sees activities started after this one.
     */
    private static Intent started(EpisodeActivity activity) throws Exception {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsTheSeasonAndOpensAnAiredEpisodesLinks() throws Exception {
        EpisodeActivity activity = open(1000, 1);
        // The header shows the seasonTitle extra as it was passed.
        assertEquals("Season 1", activity.header.getText().toString());
        assertTrue(activity.adView.getChildAt(0) instanceof MaxAdView);
        assertEquals(3, activity.adapter.getItemCount());
        View first = row(activity, 0);
        assertEquals("1", text(first, R.id.episode_number));
        assertEquals("Low Tide", text(first, R.id.episode_name));
        // The row shows the air date as day, month name and year, with two digits for the day.
        assertEquals("04 March 2019", text(first, R.id.episode_date));
        assertEquals("The harbor wakes to a missing boat.", text(first, R.id.episode_overview));
        assertEquals("High Water", text(row(activity, 2), R.id.episode_name));

        first.performClick();
        // Every value on the links intent is passed as a string, so the tv id 1000 arrives as
        // "1000" and the numbers as "1".
        Intent links = started(activity);
        assertEquals(LinksActivity.class.getName(), links.getComponent().getClassName());
        // The IMDb id comes from the first episode's own data, not from the show's id passed in as
        // showImdb.
        assertEquals("tt9000101", links.getStringExtra("imdbID"));
        assertEquals("1000", links.getStringExtra("videoID"));
        assertEquals("1", links.getStringExtra("seasonNo"));
        assertEquals("1", links.getStringExtra("episodeNo"));
        assertEquals("Harbor Lights", links.getStringExtra("title"));
        assertEquals("tt9000000", links.getStringExtra("showImdb"));
        // The poster extra is passed on under the castImageUrl key.
        assertEquals("/poster1000.jpg", links.getStringExtra("castImageUrl"));
    }

    @Test
    public void anEpisodeWithoutImdbIdOpensLinksWithoutIt() throws Exception {
        EpisodeActivity activity = open(1000, 1);
        row(activity, 2).performClick();
        Intent links = started(activity);
        assertEquals("3", links.getStringExtra("episodeNo"));
        // With no IMDb id for the third episode, the intent has no imdbID extra at all, not an
        // empty one.
        assertFalse(links.hasExtra("imdbID"));
    }

    @Test
    public void aFutureEpisodeOnlyShowsAToast() throws Exception {
        EpisodeActivity activity = open(1000, 2);
        row(activity, 1).performClick();
        assertEquals("This episode has not aired yet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withAVpnUpResumeOpensTheBlockScreenAndATapOnlyShowsAToast() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        // Gives the active network a VPN transport before the screen opens, so the check finds a
        // VPN as soon as the screen is resumed.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), vpn);

        EpisodeActivity activity = open(1000, 1);
        // This call uses up the block screen's intent, so the null check below can only fail if
        // the tap itself starts a new screen.
        assertEquals(ForbiddenActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        row(activity, 0).performClick();
        assertEquals("Turn off your VPN to watch", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void formatDateWritesDayMonthYearOrNothing() {
        // An ISO date becomes day, month name and year. Text that does not parse gives an empty
        // string.
        assertEquals("24 August 2020", EpisodeActivity.formatDate("2020-08-24"));
        assertEquals("", EpisodeActivity.formatDate("soon"));
    }
}
