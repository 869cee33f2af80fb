/*
 * Lists TV shows of one category in a three-column grid and loads more pages from a JSON web API
 * as the user scrolls. onCreate reads the category into position, sets the title, builds the list,
 * adapter and grid, and attaches a scroll listener. It then either shows a no-connection message,
 * or adds the ad banner and asks for the first page. showContent builds the request URL from
 * position and currentPage, and addShows appends each returned name to showItems before refreshing
 * showsAdapter. The scroll listener and the static helpers share the loading, previousTotal and
 * currentPage fields, and together these decide when the next page is fetched.
 */
package com.br.sytelin.activities;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.br.sytelin.AppConfig;
import com.br.sytelin.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.AdConfig;
import unnamed.ApiUrls;
import unnamed.BannerAdHelper;
import unnamed.CastDetailHelper;
import unnamed.DensityUtils;
import unnamed.GridSpacingItemDecoration;
import unnamed.ShowItem;
import unnamed.ShowsAdapter;

/**
 * Every field is public and can also be reached through the static helpers below, which take the
 * activity as their first argument. Each setter-style helper stores its value and returns that
 * same value, so a call can sit inside a larger expression.
 */
public class ItemShowsActivity extends AppCompatActivity {

    /**
     * Grid that displays showItems. onCreate gives it its adapter, a spacing decoration and a
     * three-column GridLayoutManager, in that order, and then a scroll listener.
     */
    public RecyclerView recyclerView;

    /**
     * Backing list shared with showsAdapter. addShows only appends to it, so across pages it grows
     * and is never cleared here. The adapter sees new entries after notifyDataSetChanged.
     */
    public List<ShowItem> showItems;

    /**
     * Created in onCreate over the same showItems instance, so appending to the list and notifying
     * this adapter is enough to show a new page.
     */
    public ShowsAdapter showsAdapter;

    /**
     * Read and written only through getCount and setCount. The scroll listener declares its own
     * local of the same name and never touches this field.
     */
    public int totalItemCount;

    /**
     * Holds the most recent page request made by showContent. Each new page replaces the
     * reference, and onDestroy cancels whatever request it points to at that moment.
     */
    public Request<JSONObject> showsCall;

    /**
     * Cancelled in onDestroy only when it is not null.
     */
    public Request<JSONObject> seasonsCall;

    public Request<JSONObject> episodesCall;

    /**
     * Cancelled in onDestroy only when it is not null, like the other request fields.
     */
    public Request<JSONObject> detailsCall;

    /**
     * Made visible together with the message text on the no-connection branch of onCreate.
     */
    public CoordinatorLayout coordinatorLayout;

    /**
     * Receives the no_internet string on the no-connection branch of onCreate.
     */
    public TextView messageText;

    /**
     * Container looked up in onCreate and handed to BannerAdHelper.addBanner by configureActivity.
     * findViewById must therefore run before configureActivity.
     */
    public RelativeLayout adView;

    /**
     * Set in onCreate before the first event is logged. analytics dereferences it, so analytics
     * and runAnalytics must not run before onCreate.
     */
    public FirebaseAnalytics firebaseAnalytics;

    public boolean reachedEnd = false;

    /**
     * Page number placed in the request URL. It starts at 1, so the first request asks for page=1.
     * Only incrementPageNumber advances it, and that happens through nextPage.
     */
    public int currentPage = 1;

    /**
     * Starts true so that no scroll can request a second page before the first page has grown the
     * list. It is set true again right after each nextPage call. The scroll listener clears it
     * once the item count rises above previousTotal. addShows never changes it.
     */
    public boolean loading = true;

    /**
     * Item count recorded the last time loading was cleared. The next clear needs a count above
     * this value. It starts at 0, so the arrival of any first page is enough.
     */
    public int previousTotal = 0;

    /**
     * The category from the "type_view_all_tv_shows" extra, -1 when it is missing.
     */
    public int position;

    /**
     * Read and replaced only through getPosterView and setPosterView.
     */
    public PosterView posterView;

    public PosterView navButton;

    /**
     * Read and replaced only through getMainController and setMainController.
     */
    public ShowsController mainController;

    public ShowsController detailController;

    /**
     * The scroll listener reads this twice per scroll event: once in the block that may clear the
     * flag, and once in the block that may request a page.
     */
    public static boolean isLoading(ItemShowsActivity activity) {
        return activity.loading;
    }

    /**
     * Writes the same loading field as setLoading and returns the value it wrote.
     */
    public static boolean setEnabled(ItemShowsActivity activity, boolean value) {
        activity.loading = value;
        return value;
    }

    /**
     * Returns the stored field, not the adapter's item count.
     */
    public static int getCount(ItemShowsActivity activity) {
        return activity.totalItemCount;
    }

    public static PosterView getPosterView(ItemShowsActivity activity) {
        return activity.posterView;
    }

    public static PosterView setPosterView(ItemShowsActivity activity, PosterView value) {
        activity.posterView = value;
        return value;
    }

    public static int setCount(ItemShowsActivity activity, int value) {
        activity.totalItemCount = value;
        return value;
    }

    public static PosterView getNavButton(ItemShowsActivity activity) {
        return activity.navButton;
    }

    public static PosterView setNavButton(ItemShowsActivity activity, PosterView value) {
        activity.navButton = value;
        return value;
    }

    /**
     * Returns the category read from the intent extra in onCreate, or -1 when the extra was
     * absent.
     */
    public static int getPosition(ItemShowsActivity activity) {
        return activity.position;
    }

    /**
     * Like the other helpers, this dereferences activity, so passing null throws NullPointerException.
     */
    public static void runAnalytics(ItemShowsActivity activity, int value) {
        activity.analytics(value);
    }

    public static ShowsController getMainController(ItemShowsActivity activity) {
        return activity.mainController;
    }

    public static ShowsController setMainController(ItemShowsActivity activity,
            ShowsController value) {
        activity.mainController = value;
        return value;
    }

    /**
     * Returns the live list that the adapter displays, not a copy. The return type is the raw
     * List, and the elements are ShowItem.
     */
    public static List getItemList(ItemShowsActivity activity) {
        return activity.showItems;
    }

    public static ShowsAdapter getAdapter(ItemShowsActivity activity) {
        return activity.showsAdapter;
    }

    public static boolean setLoading(ItemShowsActivity activity,
            boolean value) {
        activity.loading = value;
        return value;
    }

    // Returns the current page number, then advances it.
    public static int incrementPageNumber(ItemShowsActivity activity) {
        // Post-increment. With currentPage at 1 this returns 1 and leaves the field at 2. nextPage
        // ignores the returned value.
        return activity.currentPage++;
    }

    public static int getLastItemCount(ItemShowsActivity activity) {
        return activity.previousTotal;
    }

    public static int setLastItemCount(ItemShowsActivity activity, int value) {
        activity.previousTotal = value;
        return value;
    }

    // Moves to the next page and requests it; the flag is the loading state before this request.
    public static void nextPage(ItemShowsActivity activity, boolean loading) {
        // The page is advanced before showContent reads currentPage. Starting from page 1, the
        // request therefore asks for page=2. The loading parameter is not read by this method.
        incrementPageNumber(activity);
        // Only enqueues the request. The new items arrive later in addShows.
        activity.showContent();
    }

    public static ShowsController getDetailController(ItemShowsActivity activity) {
        return activity.detailController;
    }

    public static ShowsController setDetailController(ItemShowsActivity activity,
            ShowsController value) {
        activity.detailController = value;
        return value;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework setup must come first, and setContentView must run before any findViewById
        // call below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_shows);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar from the layout the action bar, so getSupportActionBar refers to it
        // afterwards.
        setSupportActionBar(toolbar);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "id");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "movies_activity");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "activity");
        // Logged once per creation of the activity, with fixed item id, name and content type
        // values. analytics later logs the same event type with only a numeric id.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        // The setup below runs as a state machine. Each pass takes the hashCode of the current
        // state string XOR a fixed constant, and a case either assigns a new state and loops,
        // jumps to an enclosing labeled loop, or performs the real action and breaks out.
        String state = "0OOOo0Oo0OOoOoOo0O0o0ooO0OoOo0oo";
        setup:
        while (true) {
            // Two cases leave this loop with break: one that only breaks, and one that enables the
            // up button. Both continue with the intent read that follows the switch.
            switch (state.hashCode() ^ 0xd73fce4f) {
                case -1203113485: {
                    String actionBarState = "0OO0O0oo";
                    actionBar:
                    while (true) {
                        switch (actionBarState.hashCode() ^ 0) {
                            case -1531179103:
                                actionBarState = "0Oo00o0O00o0OoOoOOO0Oo00OO0OOo0";
                                continue;
                            case -1087984705:
                                state = "00O0o0oOo0OOOoOoO0OOO0oOo0OO00oOo";
                                continue setup;
                            case 877139953:
                                state = "";
                                continue setup;
                            case 1457299329: {
                                String actionBarCheck = "0O0oOO0O0O0oOO0OOoOOOO0OO0o";
                                while (true) {
                                    switch (actionBarCheck.hashCode() ^ 0x37831cf3) {
                                        case -1855275791:
                                            actionBarState = "0OOoo0o00O0oo0oO0Oo00OoO";
                                            continue actionBar;
                                        case -520783642:
                                            // The action bar is compared to null here, and the
                                            // result chooses the next state of this inner loop.
                                            actionBarCheck = getSupportActionBar() != null ? "0O0oo0ooOOOOo000O0Oo"
                                                    : "0Oo0oOOOO000O0O00oOO000Oo0OooO";
                                            continue;
                                        case 931339507:
                                            actionBarState = "0OO0OO0oooOOO0OO0OO0o0oO";
                                            continue actionBar;
                                        case 1265950834:
                                            actionBarCheck = "";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            default:
                                continue;
                        }
                    }
                }
                case -1165925594:
                    break;
                case -683684273:
                    state = "0Oo0OOOO00OO0o0Oo00OOooo";
                    continue;
                case 1930996689:
                    // Shows the up arrow on the toolbar set by setSupportActionBar. Pressing it
                    // arrives in onOptionsItemSelected as android.R.id.home.
                    getSupportActionBar()
                            .setDisplayHomeAsUpEnabled(true);
                    break;
                default:
                    continue;
            }
            // Chained assignment: the extra goes both into the position field, which showContent
            // reads later, and into the local type used by the -1 check below. A missing extra
            // yields -1.
            int type = position = getIntent().getIntExtra("type_view_all_tv_shows", -1);
            // A second state machine decides, based on whether type is -1, whether finish is
            // called before the rest of the setup.
            String typeState = "0O0oOo0O0Oo0oOO0O0oo0OO00OOooO0O";
            typeFlow:
            while (true) {
                switch (typeState.hashCode() ^ 0xfc0dcd70) {
                    case -1526811185:
                        // finish asks the system to close the activity but does not return from
                        // onCreate. After it, the title, views and network check below still run
                        // in this call.
                        finish();
                        break;
                    case -563376112:
                        typeState = "00O0oo00OO0oOOOOOO0O00";
                        continue;
                    case 1810994061: {
                        String typeBranch = "ooOOO00o0OOO0oo0";
                        typeBranchFlow:
                        while (true) {
                            switch (typeBranch.hashCode() ^ 0x37930d96) {
                                case -75973175: {
                                    String typeCheck = "";
                                    while (true) {
                                        switch (typeCheck.hashCode() ^ 0x810c36c1) {
                                            case -2129905983:
                                                // The only input to this branch is whether the
                                                // category extra was missing.
                                                typeCheck = type == -1 ? "00O000O0o0" : "0OOooooo";
                                                continue;
                                            case -1722179517:
                                                typeBranch = "0OoOOoO";
                                                continue typeBranchFlow;
                                            case -613427618:
                                                typeBranch = "0O0ooOOO";
                                                continue typeBranchFlow;
                                            case 1778359010:
                                                typeCheck = "0OO0O0OOO000";
                                                continue;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                                case 20737148:
                                    typeState = "00O000Oo0O0O00o0Oo";
                                    continue typeFlow;
                                case 317596840:
                                    typeState = "00OO0oo0o0O0O0oO00OoOOO0";
                                    continue typeFlow;
                                case 1336428614:
                                    typeBranch = "00OoO0O0o0OOO0o0000O00oO0OO0O00oO0o";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                    case 2146171764:
                        break;
                    default:
                        continue;
                }
                // Categories 1 to 6 get a title, four from string resources and two as literal
                // text. Any other value keeps the default title, and showContent also makes no
                // request for such a value.
                switch (position) {
                    case 1:
                        setTitle(R.string.airing_today_tv_shows);
                        break;
                    case 2:
                        setTitle(R.string.on_the_air_tv_shows);
                        break;
                    case 3:
                        setTitle(R.string.popular_tv_shows);
                        break;
                    case 4:
                        setTitle(R.string.top_rated_tv_shows);
                        break;
                    case 5:
                        setTitle("Netflix TV Shows");
                        break;
                    case 6:
                        setTitle("Amazon Prime TV Shows");
                        break;
                    default:
                        break;
                }
                adView = findViewById(R.id.adView);
                coordinatorLayout = findViewById(R.id.coordinator_lyt);
                messageText = findViewById(R.id.tv_noitem);
                recyclerView = findViewById(R.id.recycler_view_view_all);
                // A fresh empty list on each creation. The adapter below wraps this exact
                // instance.
                showItems = new ArrayList<>();
                showsAdapter = new ShowsAdapter(this, showItems);
                recyclerView.setAdapter(showsAdapter);
                // Three columns. The decoration on the next line is built with the same count so
                // that its spacing matches the columns.
                GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
                // The 6 dp gap is converted to pixels for the device's density before it is passed
                // in.
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dpToPx(this, 6), true));
                recyclerView.setLayoutManager(mLayoutManager);
                // Kept in a final local so that the anonymous listener can pass this activity to
                // the static helpers.
                final ItemShowsActivity activity = this;
                // Runs on every scroll, including small ones, so each check below is repeated many
                // times while the user moves through the grid.
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView view, int dx, int dy) {
                        // The three counts come from the layout manager for this event: children
                        // currently laid out, all items in the adapter, and the first visible
                        // position. findFirstVisibleItemPosition gives RecyclerView.NO_POSITION,
                        // which is -1, when nothing is laid out.
                        int visibleItemCount = mLayoutManager.getChildCount();
                        // This local hides the field of the same name. Every comparison in this
                        // listener uses the local.
                        int totalItemCount = mLayoutManager.getItemCount();
                        int pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                        // Paging: the flag and the item counts decide whether another page is requested
                        String scrollState = "00O000OOo00O00Oo00OO0OOOo";
                        // First state machine, which may clear the loading flag. Whichever case
                        // ends it, control reaches the page-request machine that follows.
                        scroll:
                        while (true) {
                            // The first block may clear the loading flag and hand the new total to
                            // setLastItemCount. The second block may request the next page. Both read the
                            // counts taken above in the same call.
                            switch (scrollState.hashCode() ^ 0x38b28e8d) {
                                case -1451684019:
                                    scrollState = "OoOOO00";
                                    continue;
                                case 150748594:
                                    break;
                                case 677277986: {
                                    String branch = "00o0OOoOoo0OOoo0OO";
                                    loadingFlow:
                                    while (true) {
                                        switch (branch.hashCode() ^ 0xc7442a22) {
                                            case -36121056:
                                                branch = "0Oo000oo";
                                                continue;
                                            case 264008099: {
                                                String check = "0O0oo0OO0Oo00ooO0O0ooO0";
                                                while (true) {
                                                    switch (check.hashCode() ^ 0x5e8f865f) {
                                                        case -1812883605:
                                                            // isLoading is read here and again in the
                                                            // page-request block below. Both checks see the flag
                                                            // as it is at the time of the scroll event.
                                                            check = ItemShowsActivity.isLoading(activity)
                                                                    ? "0OoOooo0" : "0O00o0OOo0o00oO00";
                                                            continue;
                                                        case -776764801:
                                                            check = "0OOO0oO00O0000oO0";
                                                            continue;
                                                        case 1251617549:
                                                            branch = "OO00O000OOoo00o00OOOooo0oooOoo";
                                                            continue loadingFlow;
                                                        case 1994659921:
                                                            branch = "00O0000ooOoO00OO0o00O0000o00OoOO000";
                                                            continue loadingFlow;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                            case 990642099:
                                                scrollState = "0OOo000o0OOoo0OO0Oo0ooo0oO0Oo0";
                                                continue scroll;
                                            case 1244508610:
                                                scrollState = "OOOO000OO0oo00";
                                                continue scroll;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                                case 742785058: {
                                    String branch = "";
                                    loadedFlow:
                                    while (true) {
                                        switch (branch.hashCode() ^ 0x2968ff11) {
                                            case -843321427:
                                                break;
                                            case 575807857: {
                                                // In this branch the loading flag is cleared first,
                                                // and then setLastItemCount receives the current total.
                                                ItemShowsActivity.setLoading(activity, false);
                                                ItemShowsActivity.setLastItemCount(activity, totalItemCount);
                                                break;
                                            }
                                            case 694746897: {
                                                String check = "";
                                                countFlow:
                                                while (true) {
                                                    switch (check.hashCode() ^ 0x7686ddb0) {
                                                        case -2068637699:
                                                            branch = "0OOoOOo";
                                                            continue loadedFlow;
                                                        case -1110064095:
                                                            branch = "0O0ooOOo0O0oO00o";
                                                            continue loadedFlow;
                                                        case 169553293:
                                                            check = "00O0o0o00";
                                                            continue;
                                                        case 1988550064: {
                                                            String condition = "0OOOo0oo0O0oO0OO00O0o0o0O00O000oOo";
                                                            while (true) {
                                                                switch (condition.hashCode() ^ 0xb634809a) {
                                                                    case -2062743404:
                                                                        check = "OO0000Oo0ooo0Oo";
                                                                        continue countFlow;
                                                                    case -1761525893:
                                                                        // Example: previousTotal is 0 and page 1 has brought
                                                                        // 20 items. 20 > 0, so loading turns false and
                                                                        // previousTotal becomes 20. A later scroll that
                                                                        // still sees 20 items does not pass this test.
                                                                        condition = totalItemCount > ItemShowsActivity.getLastItemCount(activity)
                                                                                ? "oo000ooo0Oo0Oo00OO0oOOO0OoOoO0O"
                                                                                : "00O0O0O0o00O000OoO0";
                                                                        continue;
                                                                    case -1238073190:
                                                                        check = "00OOooO0000O0Oo0oo0o0O0O";
                                                                        continue countFlow;
                                                                    case 1133816789:
                                                                        condition = "";
                                                                        continue;
                                                                    default:
                                                                        continue;
                                                                }
                                                            }
                                                        }
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                            case 1609441985:
                                                branch = "0OOoOOo00O00oO0o0Oo0O000O000oOoo";
                                                continue;
                                            default:
                                                continue;
                                        }
                                        break;
                                    }
                                    break;
                                }
                                default:
                                    continue;
                            }
                            // Second state machine. It may call nextPage, and every path through
                            // it ends in a return from onScrolled.
                            String loadState = "00O000OO0O00OOoO0OoO00oo0OOoO0OO";
                            loadMore:
                            while (true) {
                                switch (loadState.hashCode() ^ 0xb680c960) {
                                    case -1233073824:
                                        break;
                                    case 505227630:
                                        loadState = "0OO0OOOo0O00o0o0o";
                                        continue;
                                    case 1125179711: {
                                        String loadBranch = "0OoOOOO00O000o0oo";
                                        loadingCheckFlow:
                                        while (true) {
                                            switch (loadBranch.hashCode() ^ 0x56595b1e) {
                                                case -1095699140:
                                                    loadState = "00O000o0OO000O00O00oO";
                                                    continue loadMore;
                                                case 1048351139:
                                                    loadState = "";
                                                    continue loadMore;
                                                case 1448696606:
                                                    loadBranch = "00O0000ooo0Oo0OO00O0OOO0";
                                                    continue;
                                                case 1830720812: {
                                                    String loadCheck = "0OOO0o0OOO0ooO0OOOOO0O0o0";
                                                    while (true) {
                                                        switch (loadCheck.hashCode() ^ 0xb2c71201) {
                                                            case -1584741520:
                                                                loadBranch = "0OoO00OO0OOO0oOo";
                                                                continue loadingCheckFlow;
                                                            case -1160742122:
                                                                // This isLoading test and the item threshold below
                                                                // together decide whether nextPage runs in this
                                                                // call.
                                                                loadCheck = !ItemShowsActivity.isLoading(activity)
                                                                        ? "00O000ooO00OOOo0O00O0oOOoo"
                                                                        : "Oo0o0OO";
                                                                continue;
                                                            case 113368800:
                                                                loadCheck = "0OO0ooO0O00o0ooO0O0oo00OO0oooo";
                                                                continue;
                                                            case 707751006:
                                                                loadBranch = "";
                                                                continue loadingCheckFlow;
                                                            default:
                                                                continue;
                                                        }
                                                    }
                                                }
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    case 1911371214: {
                                        String loadBranch = "0OoO00o0O0o0ooO0O00Oo0OoOOOO";
                                        pageFlow:
                                        while (true) {
                                            switch (loadBranch.hashCode() ^ 0x5d3f17b0) {
                                                case -770566257:
                                                    return;
                                                case -3246369: {
                                                    // nextPage only enqueues the request. Volley
                                                    // delivers the response later on the main thread, so
                                                    // setting loading to true afterwards still happens
                                                    // before addShows runs. Further scrolls then skip
                                                    // nextPage until the list grows.
                                                    ItemShowsActivity.nextPage(activity, ItemShowsActivity.isLoading(activity));
                                                    ItemShowsActivity.setLoading(activity, true);
                                                    return;
                                                }
                                                case 466700816:
                                                    loadBranch = "0OoOooOO0O0oO0Oo00O0o0oOO";
                                                    continue;
                                                case 1632533620: {
                                                    String loadCheck = "0OOoO0oo";
                                                    thresholdFlow:
                                                    while (true) {
                                                        switch (loadCheck.hashCode() ^ 0xb961abdf) {
                                                            case -483015777: {
                                                                String threshold = "0OO0o00O00o00";
                                                                while (true) {
                                                                    switch (threshold.hashCode() ^ 0x7fae6dbf) {
                                                                        case -173460945:
                                                                            loadCheck = "00O00oo00o";
                                                                            continue thresholdFlow;
                                                                        case 1855183376:
                                                                            threshold = "";
                                                                            continue;
                                                                        case 1861774512:
                                                                            // Example: 20 items, 9 children laid out and first
                                                                            // visible position 6. Then 20 - 9 = 11 and 6 + 5 =
                                                                            // 11, so 11 <= 11 and the next page is due. With
                                                                            // first visible position 5 the test is 11 <= 10, and
                                                                            // nothing happens.
                                                                            threshold = totalItemCount - visibleItemCount <= pastVisiblesItems + 5
                                                                                    ? "0OOOo00o0O00O0oO00O0OOOoooO000OO0"
                                                                                    : "0O00oOOO0O0ooOo0O0oOo00";
                                                                            continue;
                                                                        case 2142137791:
                                                                            loadCheck = "00O000oOoo";
                                                                            continue thresholdFlow;
                                                                        default:
                                                                            continue;
                                                                    }
                                                                }
                                                            }
                                                            case 1055070529:
                                                                loadBranch = "0O0oo0Oo0OoOo0o0";
                                                                continue pageFlow;
                                                            case 1348667262:
                                                                loadCheck = "0O0OOo0OO0oOoo00OoOOOo";
                                                                continue;
                                                            case 1427657407:
                                                                loadBranch = "0OoOOOoO";
                                                                continue pageFlow;
                                                            default:
                                                                continue;
                                                        }
                                                    }
                                                }
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    default:
                                        continue;
                                }
                                return;
                            }
                        }
                    }
                });
                // Without a connection the message is shown, otherwise the list is loaded
                String networkState = "";
                network:
                while (true) {
                    // Decides between the two outcomes below. Both end onCreate through the return
                    // that follows the switch.
                    switch (networkState.hashCode() ^ 0x36478060) {
                        case -649203039:
                            networkState = "0OOOoO0O";
                            continue;
                        case 910655584: {
                            String networkBranch = "0O0oOo00OO00OOo0OO0o00O";
                            networkBranchFlow:
                            while (true) {
                                switch (networkBranch.hashCode() ^ 0x2368a503) {
                                    case -2076841069:
                                        networkState = "0OOOOoOO00O00oOo00";
                                        continue network;
                                    case -1883157668:
                                        networkBranch = "0O0o0O0O00OOooO000O0oOo0OOO0O00O";
                                        continue;
                                    case -953682702: {
                                        String networkCheck = "O0OO0OO00OO000oOo0ooooOO";
                                        while (true) {
                                            switch (networkCheck.hashCode() ^ 0x7108011e) {
                                                case -2121826192:
                                                    networkBranch = "0OoO000OO000oO00OOooO0OO0";
                                                    continue networkBranchFlow;
                                                case -2034014596:
                                                    // A new CastDetailHelper is created just for this
                                                    // check. Its isConnected result sets the next state,
                                                    // which selects one of the two branches below.
                                                    networkCheck = new CastDetailHelper(this).isConnected()
                                                            ? "" : "00O0OooOO";
                                                    continue;
                                                case -1966146707:
                                                    networkBranch = "0OoOOOo00OoOOO";
                                                    continue networkBranchFlow;
                                                case 1896349982:
                                                    networkCheck = "0OOO0oO0OO0o00Oo0o0";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    case 1355671043:
                                        networkState = "00O0oOoO";
                                        continue network;
                                    default:
                                        continue;
                                }
                            }
                        }
                        case 1171668991:
                            // On this branch no request is made and the grid stays empty. Only the
                            // message and its container are shown.
                            messageText.setText(getString(R.string.no_internet));
                            coordinatorLayout.setVisibility(View.VISIBLE);
                            break;
                        case 1860694270:
                            // configureActivity runs first, so the ad container is filled before
                            // the first page is requested. showContent then asks for currentPage,
                            // which is still 1 at this point.
                            configureActivity();
                            showContent();
                            break;
                        default:
                            continue;
                    }
                    return;
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        // Cancelling a Volley request stops its response from being delivered to its listener.
        // Each field is checked because a request field stays null until a request has been
        // assigned to it.
        super.onDestroy();
        // Cancel every request that may still be running
        if (showsCall != null) {
            // showsCall only ever holds the latest page request, so only that request is cancelled
            // here.
            showsCall.cancel();
        }
        if (detailsCall != null) {
            detailsCall.cancel();
        }
        if (seasonsCall != null) {
            seasonsCall.cancel();
        }
        if (episodesCall != null) {
            episodesCall.cancel();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Control flow is driven by string hash states
        String state = "0OoOOo0o0O0O00o0OooO0";
        outer: while (true) {
            // Only one case leaves this switch with the back action. Every other path that ends
            // the switch just breaks.
            switch (state.hashCode() ^ 0x1eb4c731) {
                case -2122433807:
                    break;
                case -1677547602:
                    state = "0OO0o0OO";
                    continue;
                case 91634082:
                    {
                        String innerState = "0Oo00ooo";
                        middle: while (true) {
                            switch (innerState.hashCode() ^ 0xccbffdd) {
                                case -2120124542:
                                    {
                                        String branchState = "0oOOoOO0OOoo0";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0x78cd36f) {
                                                case -727909375:
                                                    innerState = "0OOO0ooO0OOoOO0oOO00000";
                                                    continue middle;
                                                case 629685390:
                                                    innerState = "00OOO00Oo00OoOo0o0Oo0Oo00";
                                                    continue middle;
                                                case 1660775295:
                                                    // Only the toolbar home button is compared here. Any
                                                    // other menu item reaches the superclass unchanged.
                                                    branchState = item.getItemId() == android.R.id.home
                                                            ? "0O0OOo00OOOooO00O0O0O"
                                                            : "0O00o0o0";
                                                    continue;
                                                case 1876894592:
                                                    branchState = "0O00o0oOo0Oo00O00oOoooOo0oo0o";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -1121820407:
                                    innerState = "0OO00Oo0";
                                    continue;
                                case -1066301453:
                                    state = "00Oo0OoOo00O000OooO00Oo0o000";
                                    continue outer;
                                case 1510278141:
                                    state = "0Oo00OO0oOo00Ooo0O00Oo00oO00OOOO";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1214242896:
                    // Closes this screen the same way the system back button does.
                    onBackPressed();
                    break;
                default:
                    continue;
            }
            // This is the only return in the method. Every path, including the one that handles
            // home, returns the superclass result.
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Adds the banner ad into adView, depending on a comparison of AdConfig.adsEnabled with the
     * exact string "true". The comparison is case sensitive, and adsEnabled must not be null
     * because equals is called on it. The method has a single return, at the end of its loop.
     */
    public final void configureActivity() {
        // Control flow is driven by string hash states
        String state = "00oooOoO0OoOoOo";
        outer: while (true) {
            switch (state.hashCode() ^ 0x5a47395e) {
                case -312416020:
                    break;
                case -275814514:
                    {
                        String innerState = "000O00000oO0OO0OoO0";
                        middle: while (true) {
                            switch (innerState.hashCode() ^ 0x8d863b22) {
                                case -2057015809:
                                    state = "oOo000000O0oOOoo0OoOOo000OOoO";
                                    continue outer;
                                case -1920582878:
                                    innerState = "oOOO0Oo0";
                                    continue;
                                case -56080:
                                    {
                                        String branchState = "0Oo0oO000Oo0oo0OOooo0o";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0x931f2689) {
                                                case -1826675063:
                                                    branchState = "0OO0oO";
                                                    continue;
                                                case -1216672745:
                                                    // The only input to this method's decision is this
                                                    // string comparison.
                                                    branchState = AdConfig.adsEnabled.equals("true")
                                                            ? ""
                                                            : "0Oo0O0oo";
                                                    continue;
                                                case -981880983:
                                                    innerState = "";
                                                    continue middle;
                                                case 510170600:
                                                    innerState = "0OoOoOOo0O0O0o000Oo0oOO0";
                                                    continue middle;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1701569666:
                                    state = "00OoO00Oo0Oo000oO";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case 523609297:
                    state = "0OOoooo";
                    continue;
                case 750805134:
                    // Receives this activity and the adView container looked up in onCreate.
                    BannerAdHelper.addBanner(this, adView);
                    break;
                default:
                    continue;
            }
            // Reached after either break: the one that only breaks, or the one that has added the
            // banner.
            return;
        }
    }

    // Logs the given value as the selected item.
    public void analytics(int value) {
        Bundle bundle = new Bundle();
        // The value becomes the decimal ITEM_ID string; for example, 42 becomes "42". This bundle
        // carries only the id, unlike the event logged in onCreate.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(value));
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    // Requests page currentPage of the category in position; an unknown category requests nothing.
    public final void showContent() {
        String category;
        // position selects the API path. Cases 5 and 6 use a discover query with a network filter.
        // Each category string ends in '?' or '&', so api_key can be appended directly as the next
        // parameter.
        switch (position) {
            case 1: category = "tv/airing_today?"; break;
            case 2: category = "tv/on_the_air?"; break;
            case 3: category = "tv/popular?"; break;
            case 4: category = "tv/top_rated?"; break;
            case 5: category = "discover/tv?with_networks=213&"; break;
            case 6: category = "discover/tv?with_networks=1024&"; break;
            default: return;
        }
        // Example: with position 3 and currentPage 2, the URL is PRIMARY_URL followed by
        // "tv/popular?api_key=", the configured key string and "&page=2". The null body makes
        // JsonObjectRequest send a GET.
        showsCall = new JsonObjectRequest(ApiUrls.PRIMARY_URL + category + "api_key=" + AppConfig.configString
                + "&page=" + currentPage, null, this::addShows, error -> { });
        // A new RequestQueue is created on every call, and the request is added to it right away.
        Volley.newRequestQueue(this).add(showsCall);
    }

    // Appends each show of the answer's results to the grid.
    private void addShows(JSONObject response) {
        try {
            // getJSONArray throws JSONException if "results" is missing or is not an array. In
            // that case nothing is added and the catch below logs the stack trace.
            JSONArray results = response.getJSONArray("results");
            for (int i = 0; i < results.length(); i++) {
                // Only the name field of each entry is used. If one entry lacks it, getString
                // throws: the entries before it stay in showItems, but notifyDataSetChanged is
                // skipped for this page.
                showItems.add(new ShowItem(results.getJSONObject(i).getString("name")));
            }
            // One full refresh per page. The resulting rise in the layout manager's item count is
            // what lets the scroll listener clear loading.
            showsAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
