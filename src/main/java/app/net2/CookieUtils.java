/*
 * Builds Cookie and Cookie2 request headers for an HttpURLConnection from a request's own cookies
 * plus those its cookie manager holds for the URL, and hands response headers back to that manager
 * through storeCookies. Both paths turn the URL into a URI with toUriSafe, so a bad URL surfaces
 * as an IOException.
 */
package app.net2;

import android.text.TextUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jsoup.Connection;

public class CookieUtils {
   public static final String COOKIE2_HEADER = "Cookie2";
   public static final String COOKIE_HEADER = "Cookie";
   public static final Map<String, List<String>> EMPTY_COOKIES = Collections.<String, List<String>>unmodifiableMap(new HashMap());
   public static final String COOKIE_SEPARATOR = "; ";
   /**
    * Stored Cookie values merge into the request's own name=value set, so a pair present in both
    * is sent once. Cookie2 values go into a separate set that exists only if the manager returns
    * that key, and other keys are ignored.
    */
   public static void addCookieHeaders(HttpConnection2.Request2 req, HttpURLConnection connection) throws IOException {
      Set<String> cookieHeaders = cookieSet(req);
      Set<String> cookie2 = null;

      for (Map.Entry<String, List<String>> entry : req.cookieManager().get(toUriSafe(req.url()), EMPTY_COOKIES).entrySet()) {
         List<String> value = entry.getValue();
         // Null or empty value lists are skipped, so they never create an empty Cookie2 set.
         if (value != null && value.size() != 0) {
            Set<String> targetSet;
            if (COOKIE_HEADER.equals(entry.getKey())) {
               targetSet = cookieHeaders;
            } else {
               if (!COOKIE2_HEADER.equals(entry.getKey())) {
                  continue;
               }

               targetSet = new HashSet<>();
               cookie2 = targetSet;
            }

            targetSet.addAll(value);
         }
      }

      if (cookieHeaders.size() > 0) {
         // The values become one header joined by "; "; for example, cookies a=1 and b=2 are sent
         // as a=1; b=2.
         connection.addRequestProperty(COOKIE_HEADER, TextUtils.join("; ", cookieHeaders));
      }

      if (cookie2 != null && cookie2.size() > 0) {
         connection.addRequestProperty(COOKIE2_HEADER, TextUtils.join("; ", cookie2));
      }
   }

   public static URI toUriSafe(URL url) throws IOException {
      try {
         return url.toURI();
      } catch (URISyntaxException e) {
         // Re-thrown as MalformedURLException, an IOException subtype, with the syntax error kept
         // as its cause.
         MalformedURLException mue = new MalformedURLException(e.getMessage());
         mue.initCause(e);
         throw mue;
      }
   }

   /**
    * A LinkedHashSet keeps the request's cookie order and drops repeated name=value strings.
    */
   public static LinkedHashSet<String> cookieSet(Connection.Request connection) {
      LinkedHashSet<String> cookieList = new LinkedHashSet<>();

      for (Map.Entry entry : connection.cookies().entrySet()) {
         cookieList.add((String)entry.getKey() + "=" + (String)entry.getValue());
      }

      return cookieList;
   }

   public static void storeCookies(HttpConnection2.Request2 request, URL url, Map<String, List<String>> headersMap) throws IOException {
      request.cookieManager().put(toUriSafe(url), headersMap);
   }
}
