/*
 * Contract returning a boolean decision, given whether the network is not Wi-Fi.
 */
package app.callback;

public interface Toggle {
    boolean confirm(boolean isNotWifi);
}
