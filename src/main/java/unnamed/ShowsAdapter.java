/*
 * Shows a list of TV shows in a grid as one title cell each. Its Holder wraps the TextView at the
 * root of item_title, and MoviesAdapter reuses it. The list is held by reference and read on each
 * bind.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.br.sytelin.R;

import java.util.List;

// One grid cell per show, with its name.
public class ShowsAdapter extends RecyclerView.Adapter<ShowsAdapter.Holder> {
    private final Context context;
    private final List<ShowItem> shows;

    public ShowsAdapter(Context context, List<ShowItem> shows) {
        this.context = context;
        this.shows = shows;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast needs item_title's root to be a TextView.
        return new Holder((TextView) LayoutInflater.from(context).inflate(R.layout.item_title, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.name.setText(shows.get(position).name);
    }

    @Override
    public int getItemCount() {
        return shows.size();
    }

    /**
     * The Holder's constructor is package-private, so MoviesAdapter in the same package can make
     * holders of this type.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
