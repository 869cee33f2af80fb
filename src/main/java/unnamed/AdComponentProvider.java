package unnamed;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AdComponentProvider {
    public static Retrofit instance;

    /**
     * Builds one shared Retrofit lazily; only the first call's base URL and client are used, and
     * later calls return that same instance.
     */
    public static Retrofit getInstance() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(loggingInterceptor);

        if (instance == null) {
            instance = new Retrofit.Builder()
                    .baseUrl(StringLookup.lookup(-209332679084769L))
                    .client(clientBuilder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        return instance;
    }
}
