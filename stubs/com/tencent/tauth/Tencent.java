// Stand-in for QQ's Open SDK (com.tencent.tauth, not served by a registry). Plain: a sign-in is
// answered at once as a user who confirms. Only the members the code calls.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * QQ's entry point: {@link #login} answers the listener with the stand-in user's openid and an
 * access token ({@code ret} 0), as QQ does when the user confirms.
 */
public class Tencent {

  public static final String OPEN_ID = "qq-openid-stand-in";

  private static boolean permissionGranted;

  private final String appId;

  private Tencent(String appId) {
    this.appId = appId;
  }

  public static Tencent createInstance(String appId, Context context) {
    return new Tencent(appId);
  }

  /** Whether the user allowed the SDK to read the device (the privacy consent). */
  public static void setIsPermissionGranted(boolean granted) {
    permissionGranted = granted;
  }

  public int login(Activity activity, String scope, IUiListener listener) {
    JSONObject answer = new JSONObject();
    try {
      answer.put("ret", 0);
      answer.put("openid", OPEN_ID);
      answer.put("access_token", "qq-token-" + appId);
      answer.put("expires_in", 7776000);
    } catch (JSONException e) {
      listener.onError(new UiError(-1, e.getMessage(), null));
      return -1;
    }
    listener.onComplete(answer);
    return 0;
  }

  /** QQ's answer comes back through onActivityResult; the stand-in has answered already. */
  public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
    return false;
  }
}
