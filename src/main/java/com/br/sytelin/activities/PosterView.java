package com.br.sytelin.activities;

import android.content.Context;
import android.widget.ImageView;

/**
 * An image view that ItemShowsActivity keeps for a poster and a navigation button.
 */
public class PosterView extends ImageView {

    public PosterView(Context context) {
        super(context);
    }
}
