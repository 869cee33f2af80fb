/*
 * Checks whether the device has a network running over a VPN. A helper built with a context can
 * check through that context with checkVpn, or any caller can pass its own context to isVpnActive.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class ActivityHelper {
    private final Context context;

    public ActivityHelper(Context context) {
        this.context = context;
    }

    public boolean checkVpn() {
        return isVpnActive(context);
    }

    // Whether any network of the device runs over a VPN.
    public boolean isVpnActive(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (Network network : manager.getAllNetworks()) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            // A network whose capabilities are null is skipped. The loop stops at the first VPN it
            // finds, and the method returns false when the device has no networks at all.
            if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                return true;
            }
        }
        return false;
    }
}
