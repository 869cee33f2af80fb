/*
 * Keeps a static set of host names read line by line from an app asset, and reports whether a
 * URL's host, or any suffix of it that follows a separator, is in that set. createResponse builds
 * a fixed WebView response for such requests. loadInBackground fills the set on an AsyncTask, so
 * lookups made before it finishes see only the lines added so far.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import okhttp3.HttpUrl;
import okio.BufferedSource;
import okio.Okio;

public class HostBlocklist {
    /**
     * Filled only by readHosts and never cleared, so a second load adds to the same set and
     * duplicate lines collapse.
     */
    public static final Set<String> hosts;

    static {
        StringLookup.lookup(-151913261304545L);
        hosts = new HashSet<>();
    }

    public static Void load(Context context) throws IOException {
        return readHosts(context);
    }

    public static WebResourceResponse createResponse() {
        return new WebResourceResponse(
                StringLookup.lookup(-151973390846689L),
                StringLookup.lookup(-151883196533473L),
                new ByteArrayInputStream(StringLookup.lookup(-151908966337249L).getBytes())
        );
    }

    public static void loadInBackground(final Context context) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... params) {
                // On a read failure the set keeps whatever lines were added before it.
                try { load(context); } catch (IOException ignored) {}
                return null;
            }
        }.execute();
    }
    public static boolean isBlocked(String url) {
        HttpUrl parsedUrl = HttpUrl.parse(url);

        // A URL that HttpUrl cannot parse is checked against a fixed fallback host instead.
        return isHostBlocked(parsedUrl != null ? parsedUrl.host() : StringLookup.lookup(-151969095879393L));
    }

    // Checks the host itself, then recursively the part after each separator.
    public static boolean isHostBlocked(String host) {
        if (TextUtils.isEmpty(host))
            return false;

        int separatorIndex = host.indexOf(StringLookup.lookup(-151999160650465L));
        // A segment with no separator is rejected before the set lookup, so "x<sep>y<sep>z" checks
        // the whole host, then "y<sep>z", and stops at "z".
        if (separatorIndex < 0)
            return false;

        if (hosts.contains(host))
            return true;

        int nextSegmentIndex = separatorIndex + 1;
        if (nextSegmentIndex >= host.length())
            return false;
        else
            return isHostBlocked(host.substring(nextSegmentIndex));
    }

    public static Void readHosts(Context context) throws IOException {
        InputStream ins = context.getAssets().open(StringLookup.lookup(-151939031108321L));
        BufferedSource reader = Okio.buffer(Okio.source(ins));
        String host;
        // Lines are stored untrimmed; a blank line stores an empty string, which isHostBlocked
        // rejects before any lookup.
        while ((host = reader.readUtf8Line()) != null)
            hosts.add(host);
        reader.close();
        ins.close();
        return null;
    }
}
