package app.model;

import org.json.JSONObject;

/**
 * What DownloadSettings needs to pick the settings store of a download.
 */
public interface SettingsSource {
    /** Download id, 0 when the download has not started. */
    int getId();

    boolean isAd();

    JSONObject getJson();

    boolean isReserveAllowed();
}
