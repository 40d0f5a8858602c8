/*
 * Stand-in for the AMap location SDK's event reporter (obfuscated inside the SDK, not served):
 * reports nothing.
 */
package locationcore;

import android.content.Context;

import org.json.JSONObject;

public final class EventTracker {
    private EventTracker() {
    }

    public static void track(Context context, String event, JSONObject extra) {
    }
}
