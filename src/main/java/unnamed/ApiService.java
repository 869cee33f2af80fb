package unnamed;

/**
 * The Retrofit service that HttpClientProvider.createApiService builds.
 */
public interface ApiService {
}
