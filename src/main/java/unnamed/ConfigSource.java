/*
 * Makes a new OkHttp client with default settings on each call.
 */
package unnamed;

import okhttp3.OkHttpClient;

public class ConfigSource {

    public static OkHttpClient httpClient() {
        return new OkHttpClient();
    }
}
