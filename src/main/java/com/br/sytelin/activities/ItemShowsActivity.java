package com.br.sytelin.activities;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.List;
import unnamed.DetailsResponse;
import unnamed.SeasonsResponse;
import unnamed.EpisodesResponse;
import unnamed.ShowItem;
import unnamed.ShowsAdapter;
import unnamed.ShowsResponse;
import unnamed.RequestCall;

public class ItemShowsActivity extends AppCompatActivity {

    public RecyclerView recyclerView;

    public List<ShowItem> showItems;

    public ShowsAdapter showsAdapter;

    public int totalItemCount;

    public RequestCall<ShowsResponse> showsCall;

    public RequestCall<SeasonsResponse> seasonsCall;

    public RequestCall<EpisodesResponse> episodesCall;

    public RequestCall<DetailsResponse> detailsCall;

    public CoordinatorLayout coordinatorLayout;

    public TextView messageText;

    public RelativeLayout loadingLayout;

    public FirebaseAnalytics firebaseAnalytics;

    public boolean reachedEnd = false;

    /**
     * Page numbering starts at 1, not 0.
     */
    public int currentPage = 1;

    /**
     * Starts true, so isLoading reports a load in progress before any request has been made or
     * finished.
     */
    public boolean loading = true;

    public int previousTotal = 0;

    /**
     * Static read of the loading flag; a null activity throws NullPointerException instead of
     * returning false.
     */
    public static boolean isLoading(ItemShowsActivity activity) {
        return activity.loading;
    }

}
