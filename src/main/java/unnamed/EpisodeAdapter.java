/*
 * Shows a season's episodes as list rows and reports a tap on a row to a listener. The adapter
 * draws from the caller's list by reference, so a change to that list shows only after the caller
 * notifies the adapter. A listener set with setClickListener is looked up at tap time, so it can
 * be set before or after the rows are bound.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.br.sytelin.R;

import java.util.List;

// One row per episode: number, name, date and overview; a tap goes to the click listener.
public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.Holder> {

    /**
     * Gets the tapped episode's season number, episode number and formatted air date, not its
     * position in the list.
     */
    public interface OnEpisodeClickListener {
        void onEpisodeClick(int seasonNo, int episodeNo, String airDate);
    }

    private final List<Episode> episodes;
    private final Context context;
    /**
     * This stays null until setClickListener is called; while it is null, a tap does nothing.
     */
    private OnEpisodeClickListener clickListener;

    public EpisodeAdapter(List<Episode> episodes, Context context) {
        this.episodes = episodes;
        this.context = context;
    }

    public void setClickListener(OnEpisodeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_episode, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Episode episode = episodes.get(position);
        holder.number.setText(String.valueOf(episode.episodeNo));
        holder.name.setText(episode.name);
        holder.date.setText(episode.airDate);
        holder.overview.setText(episode.overview);
        // The lambda captures the episode bound at this position. When the holder is bound again
        // for another row, its click listener is replaced with one for the new episode.
        holder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onEpisodeClick(episode.seasonNo, episode.episodeNo, episode.airDate);
            }
        });
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        /**
         * The four views are looked up once per holder in item_episode and then reused for every
         * row the holder shows.
         */
        final TextView number, name, date, overview;

        Holder(View view) {
            super(view);
            number = view.findViewById(R.id.episode_number);
            name = view.findViewById(R.id.episode_name);
            date = view.findViewById(R.id.episode_date);
            overview = view.findViewById(R.id.episode_overview);
        }
    }
}
