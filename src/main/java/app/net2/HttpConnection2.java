package app.net2;

import java.net.CookieManager;

import org.jsoup.Connection;

/**
 * Connection types of CookieUtils.
 */
public class HttpConnection2 {

    /**
     * A jsoup request that also gives the cookie manager its cookies are kept in.
     */
    public interface Request2 extends Connection.Request {
        CookieManager cookieManager();
    }
}
