/*
 * Tells whether the device has a connected active network, using the context given when the helper
 * was built.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CastDetailHelper {
    private final Context context;

    public CastDetailHelper(Context context) {
        this.context = context;
    }

    // Whether the active network is connected.
    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, which counts as not connected.
        return info != null && info.isConnected();
    }
}
