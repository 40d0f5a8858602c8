/*
 * Stand-in for the Alipay SDK's HTTP response (SDK not served): the body text of a response.
 */
package net;

public final class HttpResponse {
    public final String body;

    public HttpResponse(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }
}
