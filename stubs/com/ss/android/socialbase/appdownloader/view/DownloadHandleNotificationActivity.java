/*
 * Stand-in for a socialbase app-downloader activity (not served by any registry); it shows nothing.
 */
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;

public class DownloadHandleNotificationActivity extends Activity {
}
