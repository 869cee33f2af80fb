/*
 * Builds and keeps one Retrofit instance whose calls go through an OkHttp client with a disk
 * cache, a body-logging interceptor and two interceptors that rewrite request and response
 * headers. getClient picks a base URL on the first call and returns that same instance afterwards,
 * while createApiService builds a separate service without the cache each time. Both interceptors
 * depend on isNetworkAvailable or the network path, and isNetworkAvailable reads connectivity from
 * the application context rather than the caller's.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.br.sytelin.utils.MyAppClass;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public class HttpClientProvider {
    /**
     * Holds the instance from the first getClient call; later calls return it unchanged, whatever
     * context they pass.
     */
    public static Retrofit client;

    static {
        StringLookup.lookup(-208619714513633L);
        client = null;
    }

    public static Retrofit getClient(Context context) {
        File cacheDirectory = new File(context.getCacheDir(), StringLookup.lookup(-208825872943841L));
        // 50 * 1024 * 1024 caps the cache at 52,428,800 bytes inside the app's cache directory.
        Cache cache = new Cache(cacheDirectory, 50 * 1024 * 1024); // 50 MB

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // This client is built on every call but is only used while client is still null.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new OfflineInterceptor())
                .addNetworkInterceptor(new NetworkInterceptor())
                .cache(cache)
                .build();

        if (client == null) {
            // The primary URL is chosen only if it is non-empty and contains the looked-up
            // substring; otherwise the backup URL is used.
            if (!ApiUrls.PRIMARY_URL.isEmpty() && ApiUrls.PRIMARY_URL.contains(StringLookup.lookup(-208456505756385L))) {
                // Retrofit's client() sets the call factory, so the callFactory call after it
                // replaces that setting and requests run through okHttpClient.
                client = new Retrofit.Builder()
                        .baseUrl(ApiUrls.PRIMARY_URL)
                        .client(ConfigSource.httpClient())
                        .callFactory(okHttpClient)
                        .build();
            } else {
                client = new Retrofit.Builder()
                        .baseUrl(ApiUrls.BACKUP_URL)
                        .client(ConfigSource.httpClient())
                        .callFactory(okHttpClient)
                        .build();
            }
        }

        return client;
    }

    /**
     * Builds a new client on every call, without the cache and interceptors of getClient.
     */
    public static ApiService createApiService() {
        Retrofit client = new Retrofit.Builder()
                .baseUrl(StringLookup.lookup(-208482275560161L))
                .client(ConfigSource.httpClient())
                .build();

        // Each call yields a new service bound to its own Retrofit instance.
        return client.create(ApiService.class);
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) MyAppClass.getAppContext().getSystemService(StringLookup.lookup(-208392081246945L));
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means no active network, so it returns false instead of throwing.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    // Altera a requisição quando não há conexão
    public static class OfflineInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            // Added after the logging interceptor, so logs show the request before this rewrite;
            // the new header's value is a looked-up prefix followed by 60 * 60 * 24 * 28 =
            // 2,419,200, the seconds in 28 days.
            if (!isNetworkAvailable()) {
                request = request.newBuilder()
                        .removeHeader(StringLookup.lookup(-208125793274593L))
                        .header(StringLookup.lookup(-208293296999137L), StringLookup.lookup(-208250347326177L) + 60 * 60 * 24 * 28)
                        .build();
            }

            return chain.proceed(request);
        }
    }

    // Substitui cabeçalhos da resposta conforme o valor recebido
    public static class NetworkInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // A network interceptor runs only when OkHttp goes to the network, not on cache hits,
            // and the response it returns is the one the cache stores.
            Response response = chain.proceed(chain.request());

            String headerValue = response.header(StringLookup.lookup(-207816555629281L));

            // A missing header, or one containing any of the four looked-up substrings, gets the
            // response rebuilt with one header removed and another set; any other value passes
            // through untouched.
            if (headerValue == null || headerValue.contains(StringLookup.lookup(-208014124124897L)) ||
                    headerValue.contains(StringLookup.lookup(-208052778830561L)) ||
                    headerValue.contains(StringLookup.lookup(-207953994582753L)) ||
                    headerValue.contains(StringLookup.lookup(-208709908826849L))) {
                return response.newBuilder()
                        .removeHeader(StringLookup.lookup(-208649779284705L))
                        .header(StringLookup.lookup(-208645484317409L), StringLookup.lookup(-208843052813025L))
                        .build();
            } else {
                return response;
            }
        }
    }
}
