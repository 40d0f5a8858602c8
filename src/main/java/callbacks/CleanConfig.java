package callbacks;

/**
 * Told when AppDownloadManager registers and unregisters its app-install receiver.
 */
public interface CleanConfig {
    void onRegister();

    void onUnregister();
}
