/*
 * Contract for map-based requests and byte uploads with a retry cap, both reporting errors to an
 * ErrorListener.
 */
package app.callback;

import java.util.Map;

public interface RequestSender {
    void sendRequest(String url, String method, Map<String, Object> params, ErrorListener listener);

    void uploadData(String url, byte[] data, String mediaType, int maxRetries, ErrorListener listener);
}
