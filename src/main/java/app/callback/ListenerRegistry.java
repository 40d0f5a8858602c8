/*
 * Contract for adding and removing DownloadEventModel listeners; both methods require a non-null
 * model.
 */
package app.callback;

import androidx.annotation.NonNull;

import ads.download.DownloadEventModel;

public interface ListenerRegistry {
    void addListener(@NonNull DownloadEventModel model);
    void removeListener(@NonNull DownloadEventModel model);
}
