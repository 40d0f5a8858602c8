/*
 * Stand-in for the Alipay SDK's terminal-id request (SDK not served). It sends nothing: no Alipay
 * server is reachable here, so there is never a response.
 */
package api;

import android.content.Context;

import config.RequestConfig;
import net.HttpResponse;

public final class RegionSource {
    public HttpResponse fetchTid(RequestConfig config, Context context) {
        return null;
    }
}
