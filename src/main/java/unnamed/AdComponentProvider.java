package unnamed;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AdComponentProvider {
    public static Retrofit instance;

    /**
     * Builds one shared Retrofit lazily; only the first call's endpoint and session are used, and
     * later calls return that same instance.
     */
    public static Retrofit getInstance() {
        HttpLoggingInterceptor requestConfig = new HttpLoggingInterceptor();
        requestConfig.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder sessionBuilder = new OkHttpClient.Builder();
        sessionBuilder.addInterceptor(requestConfig);

        if (instance == null) {
            instance = new Retrofit.Builder()
                    .baseUrl(StringLookup.lookup(-209332679084769L))
                    .client(sessionBuilder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        return instance;
    }
}
