package com.br.sytelin.activities;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.ApiCall;
import unnamed.EpisodeData;
import unnamed.ItemData;
import unnamed.SeasonData;
import unnamed.ShowData;

public class ItemShowsActivity extends AppCompatActivity {

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancel every request that may still be running
        ApiCall<ShowData> showRequest = showCall;
        if (showRequest != null) {
            showRequest.cancel();
        }
        ApiCall<ItemData> itemRequest = itemCall;
        if (itemRequest != null) {
            itemRequest.cancel();
        }
        ApiCall<SeasonData> seasonRequest = seasonCall;
        if (seasonRequest != null) {
            seasonRequest.cancel();
        }
        ApiCall<EpisodeData> episodeRequest = episodeCall;
        if (episodeRequest != null) {
            episodeRequest.cancel();
        }
    }
}
