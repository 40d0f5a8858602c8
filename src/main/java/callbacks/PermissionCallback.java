package callbacks;

/**
 * Result of the notification permission request made before a download starts.
 */
public interface PermissionCallback {
    void onGranted();

    void onDenied();
}
