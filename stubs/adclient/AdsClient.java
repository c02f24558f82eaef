package adclient;

/**
 * Stand-in for the ads SDK's client: one shared instance.
 */
public final class AdsClient {
    private static final AdsClient INSTANCE = new AdsClient();

    private AdsClient() {
    }

    public static AdsClient getInstance() {
        return INSTANCE;
    }
}
