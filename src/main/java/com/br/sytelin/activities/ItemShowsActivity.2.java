package com.br.sytelin.activities;

import androidx.appcompat.app.AppCompatActivity;

public class ItemShowsActivity extends AppCompatActivity {

  /**
   * Each setter returns the value it just stored, so a caller can use it inside a larger
   * expression, as with a plain assignment.
   */
  public static boolean setEnabled(ItemShowsActivity cthis, boolean value) {
      cthis.enabled = value;
      return value;
  }

  public static int getCount(ItemShowsActivity cthis) {
      return cthis.count;
  }

  public static PosterView getPosterView(ItemShowsActivity cthis) {
      return cthis.posterView;
  }

  public static PosterView setPosterView(ItemShowsActivity cthis, PosterView value) {
      cthis.posterView = value;
      return value;
  }

  public static int setCount(ItemShowsActivity cthis, int value) {
      cthis.count = value;
      return value;
  }

  public static PosterView getNavButton(ItemShowsActivity cthis) {
      return cthis.navButton;
  }

  public static PosterView setNavButton(ItemShowsActivity cthis, PosterView value) {
      cthis.navButton = value;
      return value;
  }

  public static int getPosition(ItemShowsActivity cthis) {
      return cthis.position;
  }

  /**
   * Like the other helpers, this dereferences cthis, so passing null throws NullPointerException.
   */
  public static void runAnalytics(ItemShowsActivity cthis, int value) {
      cthis.analytics(value);
  }

}
