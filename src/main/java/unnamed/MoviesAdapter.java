/*
 * Shows a list of favourite movies as one title cell each, using ShowsAdapter's holder and
 * item_title layout. The list is held by reference. After the caller changes it, refresh makes the
 * grid bind every cell again.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.br.sytelin.R;

import java.util.List;

// One grid cell per movie, with its title.
public class MoviesAdapter extends RecyclerView.Adapter<ShowsAdapter.Holder> {
    private final Context context;
    private final List<Movie> movies;

    public MoviesAdapter(Context context, List<Movie> movies) {
        this.context = context;
        this.movies = movies;
    }

    /**
     * Rebinds all cells, because the adapter cannot tell which items changed.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public ShowsAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of item_title must be a TextView, or this cast throws.
        return new ShowsAdapter.Holder((TextView) LayoutInflater.from(context).inflate(R.layout.item_title, parent, false));
    }

    @Override
    public void onBindViewHolder(ShowsAdapter.Holder holder, int position) {
        holder.name.setText(movies.get(position).title);
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }
}
