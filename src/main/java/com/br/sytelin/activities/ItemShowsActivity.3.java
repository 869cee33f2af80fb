package com.br.sytelin.activities;

import androidx.appcompat.app.AppCompatActivity;
import java.util.List;
import unnamed.ShowsAdapter;

/**
 * Static accessors that let other code read or replace this activity's fields by passing the
 * activity in.
 */
public class ItemShowsActivity extends AppCompatActivity {

    public static ShowsController getMainController(ItemShowsActivity activity) {
        return activity.mainController;
    }

    /**
     * Returns the stored value, so a call can stand in for an assignment expression.
     */
    public static ShowsController setMainController(ItemShowsActivity activity,
            ShowsController value) {
        activity.mainController = value;
        return value;
    }

    /**
     * Returns the activity's own list, so changes made through it are seen by the activity.
     */
    public static List getItemList(ItemShowsActivity activity) {
        return activity.itemList;
    }

    public static ShowsAdapter getAdapter(ItemShowsActivity activity) {
        return activity.adapter;
    }

    public static boolean setLoading(ItemShowsActivity activity,
            boolean value) {
        activity.loading = value;
        return value;
    }

    // Returns the current page number, then advances it.
    public static int incrementPageNumber(ItemShowsActivity activity) {
        return activity.pageNumber++;
    }

    public static ShowsController getDetailController(ItemShowsActivity activity) {
        return activity.detailController;
    }

    public static ShowsController setDetailController(ItemShowsActivity activity,
            ShowsController value) {
        activity.detailController = value;
        return value;
    }
}
