package event;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Switches of the download status reports, off until set. isInstallListed answers whether an ad's
 * install was already listed, and lists it on the first call.
 */
public class ReportConfig {
    public static final ReportConfig INSTANCE = new ReportConfig();

    public boolean fastMode;
    public boolean installReportEnabled;
    public final Set<String> listedInstalls = new CopyOnWriteArraySet<>();

    public static ReportConfig getInstance() {
        return INSTANCE;
    }

    public boolean isFastMode() {
        return fastMode;
    }

    public boolean isInstallReportEnabled() {
        return installReportEnabled;
    }

    public boolean isInstallListed(long adId, String logExtra) {
        return !listedInstalls.add(adId + "|" + logExtra);
    }
}
