package unnamed;

public class AdComponentProvider {
    public static AdConfig instance;

    /**
     * Builds one shared AdConfig lazily; only the first call's endpoint and session are used, and
     * later calls return that same instance.
     */
    public static AdConfig getInstance() {
        RequestConfig requestConfig = new RequestConfig();
        requestConfig.setLevel(RequestConfig.Level.BODY);

        ConfigSession.Builder sessionBuilder = new ConfigSession.Builder();
        sessionBuilder.addRequestConfig(requestConfig);

        if (instance == null) {
            instance = new AdConfig.Builder()
                    .setEndpoint(StringLookup.lookup(-209332679084769L))
                    .setSession(sessionBuilder.build())
                    .addConverter(DataConverter.create())
                    .build();
        }

        return instance;
    }
}
