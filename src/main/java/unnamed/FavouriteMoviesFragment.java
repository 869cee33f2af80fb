/*
 * Shows the favourite movies as a three-column grid. onCreateView inflates the layout, hands a
 * list to the adapter, then calls loadMovies, which either adds the repository's movies to that
 * list or shows the empty layout.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.br.sytelin.R;

import java.util.ArrayList;
import java.util.List;

public class FavouriteMoviesFragment extends Fragment {

    public RecyclerView recyclerView;
    public List<Movie> movies;
    public MoviesAdapter adapter;
    public CoordinatorLayout emptyLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_favourite_movies, container, false);

        recyclerView = root.findViewById(R.id.recycler_view_fav_movies);

        movies = new ArrayList<>();
        adapter = new MoviesAdapter(getContext(), movies);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The span count of 3 matches the GridLayoutManager's columns, and the spacing of 6 dp is
        // converted to pixels.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dpToPx(getActivity(), 6), true));

        emptyLayout = root.findViewById(R.id.layout_recycler_view_fav_movies_empty);

        // This runs after emptyLayout is looked up, because loadMovies makes it visible when there
        // are no favourites.
        loadMovies();

        return root;
    }

    public final void loadMovies() {
        List<Movie> favouriteMovies = FavouriteMoviesRepository.getFavouriteMovies(getContext());
        // An empty result shows the empty layout and leaves the adapter untouched.
        if (favouriteMovies.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
            return;
        }

        // Movies are appended, so entries already in the list stay.
        movies.addAll(favouriteMovies);
        adapter.refresh();
    }
}
