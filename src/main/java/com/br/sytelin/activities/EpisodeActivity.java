/*
 * Shows the episodes of one TV season and opens a chosen episode's links screen. onCreate reads
 * the show and season from intent extras, builds the views, then requests the season JSON;
 * parseEpisodes turns the "episodes" array into Episode items and only then attaches the adapter.
 * A click passes through the shared VpnState flags (set in onResume) and an air-date check before
 * a second request fetches external ids. openLinks then starts LinksActivity, with or without an
 * imdb id.
 */
package com.br.sytelin.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.br.sytelin.AppConfig;
import com.br.sytelin.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import unnamed.ActivityHelper;
import unnamed.Episode;
import unnamed.EpisodeAdapter;
import unnamed.VpnState;
import unnamed.AdConfig;
import unnamed.ApiUrls;
import unnamed.BannerAdHelper;

/**
 * Acts as the adapter's click listener, so taps on list items come back to onEpisodeClick with the
 * season, episode number and formatted air date.
 */
public class EpisodeActivity extends AppCompatActivity implements EpisodeAdapter.OnEpisodeClickListener {

    public String title,seasonTitle;
    public String backDrop,poster;
    public String imdbId,showImdb;
    public String seasonUrl;
    /**
     * Holds the raw air date of the last episode parsed, since parseEpisodes overwrites it for
     * each item.
     */
    public String airDate;
    /**
     * Both fall back to 0 when the starting intent lacks the extra, and both are built into every
     * request URL.
     */
    public int seasonNo,tvId;

    public Toolbar toolbar;
    public RelativeLayout adView;
    public TextView header;
    public List<Episode> episodes ;

    public boolean vpnCheck;
    public boolean vpnActive;
    public RecyclerView recyclerView;
    public EpisodeAdapter adapter;
    public JsonObjectRequest request;
    //    api key in url
    public final String apiKeyQuery = "?api_key=" + AppConfig.configString + "&language=pt-BR";
    public RequestQueue requestQueue;

    // converts a date like 2020-08-24 into "dd MMMM yyyy", empty if it can't be parsed
    public static String formatDate(String date) {
        // One formatter parses with the input pattern and is then switched to the display pattern,
        // so "2020-08-24" becomes "24 August 2020", with the month name in the default locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String formatted;
        try {
            Date parsed = format.parse(date);
            format.applyPattern("dd MMMM yyyy");
            formatted = format.format(parsed);
        } catch (ParseException e) {
            e.printStackTrace();
            // An empty result later makes openEpisode's parse fail, so clicking such an episode
            // does nothing.
            formatted = "";
        }
        return formatted;
    }

    public final void init(){
        toolbar = findViewById(R.id.toolbarEpisode);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adView = findViewById(R.id.adView);
        header = findViewById(R.id.tvEpisodeHeader);
        recyclerView = findViewById(R.id.seasonRecyclerView);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because init looks up its views by id.
        setContentView(R.layout.activity_episode);

        init();

        // getting intent values passed from previous activities
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        seasonTitle = intent.getStringExtra("seasonTitle");
        seasonNo = intent.getIntExtra("seasonNo",0);
        tvId = intent.getIntExtra("tvId",0);
        backDrop = intent.getStringExtra("backDrop");
        poster = intent.getStringExtra("poster");
        showImdb = intent.getStringExtra("showImdb");

//        setting episode header
        header.setText(seasonTitle);

        // loadEpisodes builds its URL from tvId and seasonNo, so it has to run after the extras
        // are read.
        loadEpisodes();
        loadAd();
    }
    private void parseEpisodes(JSONObject response){

        try {
            // A missing "episodes" key or a missing field in any item throws here, which stops the
            // loop and skips setupRecyclerView, so no list is shown.
            JSONArray episodeArray = response.getJSONArray("episodes");
            for (int i = 0; i < episodeArray.length(); i++) {
                JSONObject jsonObject = episodeArray.getJSONObject(i);
                int airEpisodeNo = jsonObject.getInt("episode_number");
                airDate = jsonObject.getString("air_date");
                String airEpisodeName = jsonObject.getString("name");
                String airEpisodeOverview = jsonObject.getString("overview");
                // The still path from the JSON is appended to a fixed image-host prefix to make a
                // full image URL for the item.
                String airEpisodeStillPath = "https://image.tmdb.org/t/p/w500/" +  jsonObject.getString("still_path");

                // sending episode data to recycler views individual items
                Episode airepisode = new Episode(
                        airEpisodeNo,seasonNo,formatDate(airDate),airEpisodeName,
                        airEpisodeOverview,airEpisodeStillPath,backDrop
                );
                // Items keep the order of the JSON array, which is the order shown in the list.
                episodes.add(airepisode);
            }
            // all episodes parsed, show them in the list
            setupRecyclerView();
        } catch (JSONException e) {

            e.printStackTrace();
        }
    }
    public static void logError(VolleyError error) {
        new StringBuilder().append("onErrorResponse: Error: ").append(error.toString());
    }

    public static void ignoreError(VolleyError error) {
        error.toString();
    }

    @Override
    public void onResume() {
        super.onResume();
// checking for VPN connection
        ActivityHelper vpnHelper = new ActivityHelper(this);
        // The chained assignment stores the check in the shared static VpnState.detected, which
        // onEpisodeClick reads, and also in the field.
        VpnState.detected = vpnCheck = vpnHelper.checkVpn();

        ActivityHelper vpnHelper2 = new ActivityHelper(this);
        vpnActive = vpnHelper2.isVpnActive(this);

        // This uses a second check that is separate from checkVpn; when it finds an active VPN,
        // ForbiddenActivity is started each time the screen resumes.
        if (vpnActive) {
            Intent intent = new Intent(EpisodeActivity.this, ForbiddenActivity.class);
            startActivity(intent);
        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Handles the toolbar's up arrow, which init enables, as a back press.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

//    recycler view data passing and events
    @Override
    public void onEpisodeClick(int seasonNo,int episodeNo,String airDate) {
//        on episode selected
        // check for vpn
        if (VpnState.restricted) {
            // When restricted is set but checkWhenRestricted is not, a click neither shows a toast
            // nor opens the episode.
            if (VpnState.checkWhenRestricted) {
                if (VpnState.detected) {
                    Toast.makeText(this, getResources().getString(R.string.vpn_toast), Toast.LENGTH_SHORT).show();
                } else {
                    openEpisode(seasonNo,episodeNo,airDate);
                }
            }
        } else {
            if (VpnState.detected) {
                Toast.makeText(this, getResources().getString(R.string.vpn_toast), Toast.LENGTH_SHORT).show();
            } else {
                openEpisode(seasonNo,episodeNo,airDate);
            }
        }

    }

    /**
     * Runs only after parsing succeeds, so the adapter receives the filled list; the click
     * listener is set so taps reach onEpisodeClick.
     */
    public final void setupRecyclerView(){
        adapter = new EpisodeAdapter(episodes,this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setClickListener(this);
    }


// opening selected episode
    public final void openEpisode(int seasonNo,int episodeNo,String airDate){

        // checking if the episode was released or not
        Date date = null;
        try {
            // Parses the display string made by formatDate back into a Date, so this pattern must
            // match that one; a failed parse leaves date null and the click has no visible effect.
            date = new SimpleDateFormat("dd MMMM yyyy").parse(airDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // showing the appropriate responses
        if (date != null) {
            // An air date later than now means the episode is not out yet, so only a toast is
            // shown.
            if (date.after(new Date())) {
                Toast.makeText(this, R.string.episode_not_published, Toast.LENGTH_SHORT).show();
            } else {
                RequestQueue requestQueue = Volley.newRequestQueue(EpisodeActivity.this);
                // Fetches the episode's external ids and hands them to openLinks; request errors
                // go to ignoreError, so a failed fetch opens nothing.
                requestQueue.add(new JsonObjectRequest(ApiUrls.PRIMARY_URL + "tv/" + tvId + "/season/" + seasonNo + "/episode/" + episodeNo + "/external_ids?api_key=" + AppConfig.configString,
                        response -> openLinks(seasonNo, episodeNo, response), EpisodeActivity::ignoreError));
            }
        }

    }

    private void openLinks(int seasonNo,int episodeNo,JSONObject response) {
        if (response == null) return;
        String episodeNumber = String.valueOf(episodeNo);
        String seasonNumber = String.valueOf(seasonNo);
        try {
            // When "imdb_id" is missing, the catch block below opens the same screen with the same
            // extras except "imdbID".
            imdbId = response.getString("imdb_id");

            Intent intent = new Intent(EpisodeActivity.this, LinksActivity.class);


            intent.putExtra("type", "tvshow");
            intent.putExtra("server", "number");
            intent.putExtra("videoID", String.valueOf(tvId));
            intent.putExtra("seasonNo", String.valueOf(seasonNumber));
            intent.putExtra("episodeNo", String.valueOf(episodeNumber));
            intent.putExtra("title", title);
            intent.putExtra("showImdb", showImdb);
            intent.putExtra("imdbID", imdbId);
            intent.putExtra("castImageUrl", poster);
            // NEW_TASK with CLEAR_TOP makes an existing LinksActivity in the task come to the
            // front, and the activities above it are cleared.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);


        } catch (JSONException e) {


            e.printStackTrace();
            // Fallback launch without an imdb id, so an episode still opens when that field is
            // absent.
            Intent intent = new Intent(EpisodeActivity.this, LinksActivity.class);

            intent.putExtra("type", "tvshow");
            intent.putExtra("server", "number");
            intent.putExtra("videoID", String.valueOf(tvId));
            intent.putExtra("seasonNo", String.valueOf(seasonNumber));
            intent.putExtra("episodeNo", String.valueOf(episodeNumber));
            intent.putExtra("title", title);
            intent.putExtra("showImdb", showImdb);
            intent.putExtra("castImageUrl", poster);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(intent);
        }
    }

    public final void loadEpisodes(){
        // A fresh list is made on each call, so parseEpisodes adds into an empty list and never
        // adds to an older one.
        episodes = new ArrayList<>();
        seasonUrl =ApiUrls.PRIMARY_URL + "tv/"+ tvId +"/season/"
                + seasonNo +apiKeyQuery;
        // The GET response is handled on the main thread by parseEpisodes, and a failure goes only
        // to logError, leaving the list empty.
        request = new JsonObjectRequest(
                seasonUrl,null,
                response -> parseEpisodes(response),
                error -> logError(error)
        );

//           Create the queue and add the prepared request
        requestQueue = Volley.newRequestQueue(EpisodeActivity.this);
        requestQueue.add(request);
    }



    public final void loadAd(){
//        banner is shown only when enabled in the settings
        if (AdConfig.adsEnabled.equals("true")) {
            BannerAdHelper.addBanner(this,adView);
        }
    }

}
