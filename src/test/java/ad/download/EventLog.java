package ad.download;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import ads.download.DownloadEventModel;

import app.callback.ListenerRegistry;

/**
 * Event logger for tests: keeps every event the download code sends, in order.
 */
public class EventLog implements ListenerRegistry {
    public final List<DownloadEventModel> events = new ArrayList<>();

    /** Registers a fresh log as the download code's event logger. */
    public static EventLog install() {
        EventLog log = new EventLog();
        DownloadRegistry.setTaskControl(log);
        return log;
    }

    public DownloadEventModel find(String label) {
        for (DownloadEventModel event : events) {
            if (label.equals(event.getLabel())) {
                return event;
            }
        }
        return null;
    }

    @Override
    public void addListener(@NonNull DownloadEventModel model) {
        events.add(model);
    }

    @Override
    public void removeListener(@NonNull DownloadEventModel model) {
    }
}
