package ads.download;

/**
 * Network request settings held by DownloadRegistry; the default one is built from an empty
 * Builder.
 */
public class NetworkRequest {

    public NetworkRequest(Builder builder) {
    }

    public static class Builder {
        public NetworkRequest build() {
            return new NetworkRequest(this);
        }
    }
}
