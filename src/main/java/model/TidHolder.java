/*
 * Mutable pair of a tid and its client key, with plain getters and setters.
 */
package model;

public class TidHolder {

    public String clientKey;
    public String tid;

    public String getTid() {
        return tid;
    }

    public String getClientKey() {
        return clientKey;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }
}
