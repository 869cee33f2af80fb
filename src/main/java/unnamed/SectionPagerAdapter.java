/*
 * Supplies the My List pager with a single page, which holds the favourite movies fragment.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.br.sytelin.R;

// The pages of My List: the favourite movies.
public class SectionPagerAdapter extends FragmentPagerAdapter {
    private final Context context;

    public SectionPagerAdapter(FragmentManager fragmentManager, Context context) {
        // With this behaviour, only the page on screen is moved on to the resumed state.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // The position is not used; each call returns a new fragment for the single page.
        return new FavouriteMoviesFragment();
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(R.string.movies);
    }
}
