package useragent;

/**
 * User-Agent sent with downloads that bring none of their own: the platform's HTTP agent.
 */
public class UserAgentHolder {
    public static String userAgent = System.getProperty("http.agent");
}
