/*
 * Routes NFC tag intents to the given activity while it is in the foreground, using foreground
 * dispatch with a pending intent back to that activity. enableForeground and disableForeground do
 * nothing when the device has no NFC adapter. The platform requires enabling during onResume and
 * disabling before onPause completes.
 */
package com.pelnedor.vest8.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcA;

public class NfcForegroundHelper {

    public final NfcAdapter adapter;
    public final Activity activity;
    public final PendingIntent pendingIntent;

    // 前台分发监听的两种 NFC 动作
    public static final IntentFilter[] techFilters = new IntentFilter[]{
            new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
            new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)
    };

    // 需要同时支持 NfcA 与 IsoDep 的标签
    public static final String[][] techLists = new String[][]{
            new String[]{ NfcA.class.getName(), IsoDep.class.getName() }
    };

    public NfcForegroundHelper(Activity activity) {
        this.activity = activity;
        // Null when the device has no NFC hardware, which is why both methods check it.
        this.adapter = NfcAdapter.getDefaultAdapter(activity);

        // SINGLE_TOP delivers the tag to the running instance through onNewIntent instead of
        // stacking a new copy.
        Intent intent = new Intent(activity, activity.getClass())
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // FLAG_MUTABLE lets the system add the tag extras to this intent when it fires.
        this.pendingIntent = PendingIntent.getActivity(
                activity,
                0,
                intent,
                PendingIntent.FLAG_MUTABLE
        );
    }

    /** 开启前台分发 */
    public void enableForeground() {
        if (adapter != null) {
            // Within the single techLists entry, a tag must offer both NfcA and IsoDep to match.
            adapter.enableForegroundDispatch(activity, pendingIntent, techFilters, techLists);
        }
    }

    /** 关闭前台分发 */
    public void disableForeground() {
        if (adapter != null) {
            adapter.disableForegroundDispatch(activity);
        }
    }
}
