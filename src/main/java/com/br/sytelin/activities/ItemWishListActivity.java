/*
 * Sets up a screen with a toolbar titled from the my_list string, a tab strip bound to a paged
 * view, and a banner area. onCreate inflates the layout, turns on the toolbar's up arrow and binds
 * the pager to the tabs. It then calls loadBanner, which adds an ad to the adView container only
 * when the ad flag is on.
 */
package com.br.sytelin.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.br.sytelin.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import unnamed.SectionPagerAdapter;
import unnamed.AdConfig;
import unnamed.BannerAdHelper;

public class ItemWishListActivity extends AppCompatActivity {


    public RelativeLayout adView;
    public SmartTabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_favs);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getResources().getString(R.string.my_list));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        adView = findViewById(R.id.adView);

        tabLayout = findViewById(R.id.tab_view_pager_fav);
        viewPager = findViewById(R.id.view_pager_fav);
        // The adapter is set before the tab strip is bound, because the tabs are built from the
        // pager's pages.
        viewPager.setAdapter(new SectionPagerAdapter(getSupportFragmentManager(), this));
        tabLayout.setViewPager(viewPager);

        loadBanner();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts like the back button; the item is still passed on to super.
            ItemWishListActivity.this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void loadBanner() {
        // The flag is a string, so only an exact, case-sensitive "true" shows the banner; "TRUE"
        // does not.
        if (AdConfig.adsEnabled.equals("true")) {
            BannerAdHelper.addBanner(ItemWishListActivity.this, adView);
        }
    }
}
