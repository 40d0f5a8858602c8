/*
 * Checks the intents built for picking a Google account and for resolving a Play services error,
 * plus two device checks made under Robolectric. The picker options builder has its public fields
 * set directly before build(). The resulting intent must target the Play services chooser action
 * and package and carry the options as extras.
 */
package app.google.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GoogleIntentsTest {

    @Test
    public void accountPickerIntentTargetsTheChooser() {
        AccountPickerIntents.AccountPickerOptions.Builder builder = new AccountPickerIntents.AccountPickerOptions.Builder();
        builder.allowableAccountTypes = new java.util.ArrayList<>(Collections.singletonList("com.google"));
        builder.selectedAccount = new Account("a@b.c", "com.google");
        Intent intent = AccountPickerIntents.createIntent(builder.build());

        assertEquals("com.google.android.gms.common.account.CHOOSE_ACCOUNT", intent.getAction());
        assertEquals("com.google.android.gms", intent.getPackage());
        // The allowed types travel as a string array extra, and the selected account as a
        // Parcelable extra.
        assertEquals("com.google", intent.getStringArrayExtra("allowableAccountTypes")[0]);
        assertEquals("a@b.c", ((Account) intent.getParcelableExtra("selectedAccount")).name);
    }

    @Test
    public void errorResolutionOpensTheStoreWithAReferrer() {
        Context context = RuntimeEnvironment.getApplication();
        // Error code 1 yields a Play Store intent. Its URI names the Play services package in the
        // id parameter.
        Intent intent = GooglePlayServices.getInstance().buildErrorResolutionIntent(context, 1, "d");
        Uri uri = intent.getData();

        assertEquals("com.android.vending", intent.getPackage());
        assertEquals("com.google.android.gms", uri.getQueryParameter("id"));
        // The referrer reads gcore_, then the version code, then -d- built from the tag argument,
        // then the package name, a dash and a run of digits. The regex strips the trailing digits,
        // so the rest can be compared exactly.
        assertEquals("gcore_" + GooglePlayServices.GMS_VERSION_CODE + "-d-" + context.getPackageName() + "-",
                uri.getQueryParameter("referrer").replaceAll("[0-9]+$", ""));
        // For code 9 with a null tag, no intent is built.
        assertEquals(null, GooglePlayServices.getInstance().buildErrorResolutionIntent(context, 9, null));
        // No Play services on this device.
        assertEquals(1, GooglePlayServices.getInstance().isGooglePlayServicesAvailable(context));
        // A null argument is not reported as Google-signed.
        assertFalse(GoogleSignatureVerifier.getInstance(context).isGoogleSigned(null));
    }
}
