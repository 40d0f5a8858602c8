/*
 * Builds the explicit intent that opens the account chooser in the com.google.android.gms package.
 * Callers fill an AccountPickerOptions.Builder. Its build method copies the six builder fields
 * into a fresh AccountPickerOptions through the static set helpers and sets every other option to
 * null, false or 0. createIntent reads the options back through the static get and is helpers and
 * writes them as extras. Only the allowable accounts and types, add-account options, selected
 * account, prompt flag and description override come from the caller; the other extras carry
 * constant defaults. createLegacyIntent builds the same action straight from its arguments.
 */
package app.google.config;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;
import java.util.List;

import app.service.Preconditions;

public final class AccountPickerIntents {
    /**
     * Fields are public and can be written directly, but createIntent reads them only through the
     * static accessors, several of which ignore the stored value, so direct writes to those fields
     * never reach the intent.
     */
    public static class AccountPickerOptions {
        public int overrideTheme;
        @Nullable
        public Account selectedAccount;
        public boolean selectedAccountIsNotClickable;
        @Nullable
        public ArrayList<Account> allowableAccounts;
        @Nullable
        public ArrayList<String> allowableAccountTypes;
        @Nullable
        public String descriptionTextOverride;
        public boolean alwaysPromptForAccount;
        @Nullable
        public Bundle addAccountOptions;
        public boolean setGmsCoreAccount;
        @Nullable
        public String hostedDomainFilter;
        public boolean accountChipStyle;
        @Nullable
        public PickerStyle pickerStyle;
        public boolean firstPartyOptionsEnabled;
        @Nullable
        public String realClientPackage;
        public boolean firstPartyOptionsRequired;

        /**
         * Holds just the six caller-settable options. Each setter returns this for chaining. build
         * can run many times; every call gives a new options object, but all of them share the
         * builder's list and Bundle references.
         */
        public static class Builder {
            @Nullable
            public Account selectedAccount;
            @Nullable
            public ArrayList<Account> allowableAccounts;
            @Nullable
            public ArrayList<String> allowableAccountTypes;
            @Nullable
            public Bundle addAccountOptions;
            @Nullable
            public String descriptionTextOverride;
            public boolean alwaysPromptForAccount = false;

            @RecentlyNonNull
            public AccountPickerOptions build() {
                Preconditions.checkArgument(true, "We only support hostedDomain filter for account chip styled account picker");
                Preconditions.checkArgument(true, "Consent is only valid for account chip styled account picker");
                AccountPickerOptions options = new AccountPickerOptions();
                AccountPickerOptions.setAllowableAccountTypes(options, this.allowableAccountTypes);
                AccountPickerOptions.setAllowableAccounts(options, this.allowableAccounts);
                AccountPickerOptions.setAlwaysPromptForAccount(options, this.alwaysPromptForAccount);
                // Options the builder does not expose are set explicitly, and their setters store
                // the fixed null, false or 0 whatever argument they get.
                AccountPickerOptions.setPickerStyle(options, null);
                AccountPickerOptions.setHostedDomainFilter(options, null);
                AccountPickerOptions.setAddAccountOptions(options, this.addAccountOptions);
                AccountPickerOptions.setSelectedAccount(options, this.selectedAccount);
                AccountPickerOptions.setSelectedAccountNotClickable(options, false);
                AccountPickerOptions.setSetGmsCoreAccount(options, false);
                AccountPickerOptions.setRealClientPackage(options, null);
                AccountPickerOptions.setOverrideTheme(options, 0);
                AccountPickerOptions.setDescriptionTextOverride(options, this.descriptionTextOverride);
                AccountPickerOptions.setAccountChipStyle(options, false);
                AccountPickerOptions.setFirstPartyOptionsEnabled(options, false);
                AccountPickerOptions.setFirstPartyOptionsRequired(options, false);
                return options;
            }

            @RecentlyNonNull
            public Builder setAddAccountOptions(@Nullable Bundle bundle) {
                // Stores the reference without copying, so the same Bundle object reaches every
                // options object built from this builder and any later change to it shows there.
                this.addAccountOptions = bundle;
                return this;
            }

            @RecentlyNonNull
            public Builder setAllowableAccountTypes(@Nullable List<String> list) {
                // Copies the caller's list, so later edits to the caller's list do not reach the
                // builder; null clears the option.
                this.allowableAccountTypes = list == null ? null : new ArrayList<>(list);
                return this;
            }

            @RecentlyNonNull
            public Builder setAllowableAccounts(@Nullable List<Account> list) {
                // Same copy-on-set as for account types, so a null list leaves allowableAccounts
                // unset.
                this.allowableAccounts = list == null ? null : new ArrayList<>(list);
                return this;
            }

            @RecentlyNonNull
            public Builder setAlwaysPromptForAccount(boolean z) {
                this.alwaysPromptForAccount = z;
                return this;
            }

            @RecentlyNonNull
            public Builder setDescriptionTextOverride(@Nullable String str) {
                this.descriptionTextOverride = str;
                return this;
            }

            @RecentlyNonNull
            public Builder setSelectedAccount(@Nullable Account account) {
                this.selectedAccount = account;
                return this;
            }
        }

        // Several accessors read their field but always report the fixed default.
        public static int getOverrideTheme(AccountPickerOptions accountPickerOptions) {
            int i = accountPickerOptions.overrideTheme;
            return 0;
        }

        /**
         * Stores str as given, null included, and returns it; it becomes the
         * descriptionTextOverride extra.
         */
        public static String setDescriptionTextOverride(AccountPickerOptions accountPickerOptions, String str) {
            accountPickerOptions.descriptionTextOverride = str;
            return str;
        }

        /**
         * Writes false whatever z is; the same holds for the other setters of options the builder
         * lacks, which store and return a fixed null, false or 0.
         */
        public static boolean setAccountChipStyle(AccountPickerOptions accountPickerOptions, boolean z) {
            accountPickerOptions.accountChipStyle = false;
            return false;
        }

        public static boolean setFirstPartyOptionsEnabled(AccountPickerOptions accountPickerOptions, boolean z) {
            accountPickerOptions.firstPartyOptionsEnabled = false;
            return false;
        }

        public static boolean setFirstPartyOptionsRequired(AccountPickerOptions accountPickerOptions, boolean z) {
            accountPickerOptions.firstPartyOptionsRequired = false;
            return false;
        }

        public static String getHostedDomainFilter(AccountPickerOptions accountPickerOptions) {
            String str = accountPickerOptions.hostedDomainFilter;
            return null;
        }

        public static boolean isAccountChipStyle(AccountPickerOptions accountPickerOptions) {
            boolean z = accountPickerOptions.accountChipStyle;
            return false;
        }

        public static PickerStyle getPickerStyle(AccountPickerOptions accountPickerOptions) {
            PickerStyle pickerStyle = accountPickerOptions.pickerStyle;
            return null;
        }

        public static boolean isSelectedAccountNotClickable(AccountPickerOptions accountPickerOptions) {
            boolean z = accountPickerOptions.selectedAccountIsNotClickable;
            return false;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter the
         * options.
         */
        public static ArrayList getAllowableAccounts(AccountPickerOptions accountPickerOptions) {
            return accountPickerOptions.allowableAccounts;
        }

        public static ArrayList getAllowableAccountTypes(AccountPickerOptions accountPickerOptions) {
            return accountPickerOptions.allowableAccountTypes;
        }

        public static Bundle getAddAccountOptions(AccountPickerOptions accountPickerOptions) {
            return accountPickerOptions.addAccountOptions;
        }

        public static boolean isAlwaysPromptForAccount(AccountPickerOptions accountPickerOptions) {
            return accountPickerOptions.alwaysPromptForAccount;
        }

        public static Account getSelectedAccount(AccountPickerOptions accountPickerOptions) {
            return accountPickerOptions.selectedAccount;
        }

        public static String getDescriptionTextOverride(AccountPickerOptions accountPickerOptions) {
            return accountPickerOptions.descriptionTextOverride;
        }

        public static boolean isSetGmsCoreAccount(AccountPickerOptions accountPickerOptions) {
            boolean z = accountPickerOptions.setGmsCoreAccount;
            return false;
        }

        public static boolean isFirstPartyOptionsEnabled(AccountPickerOptions accountPickerOptions) {
            boolean z = accountPickerOptions.firstPartyOptionsEnabled;
            return false;
        }

        public static String getRealClientPackage(AccountPickerOptions accountPickerOptions) {
            String str = accountPickerOptions.realClientPackage;
            return null;
        }

        public static boolean isFirstPartyOptionsRequired(AccountPickerOptions accountPickerOptions) {
            boolean z = accountPickerOptions.firstPartyOptionsRequired;
            return false;
        }

        public static String setHostedDomainFilter(AccountPickerOptions accountPickerOptions, String str) {
            accountPickerOptions.hostedDomainFilter = null;
            return null;
        }

        /**
         * Stores the reference as given; when called from build it is the builder's own copy.
         */
        public static ArrayList setAllowableAccounts(AccountPickerOptions accountPickerOptions, ArrayList arrayList) {
            accountPickerOptions.allowableAccounts = arrayList;
            return arrayList;
        }

        public static ArrayList setAllowableAccountTypes(AccountPickerOptions accountPickerOptions, ArrayList arrayList) {
            accountPickerOptions.allowableAccountTypes = arrayList;
            return arrayList;
        }

        public static boolean setAlwaysPromptForAccount(AccountPickerOptions accountPickerOptions, boolean z) {
            accountPickerOptions.alwaysPromptForAccount = z;
            return z;
        }

        public static PickerStyle setPickerStyle(AccountPickerOptions accountPickerOptions, PickerStyle pickerStyle) {
            accountPickerOptions.pickerStyle = null;
            return null;
        }

        public static Account setSelectedAccount(AccountPickerOptions accountPickerOptions, Account account) {
            accountPickerOptions.selectedAccount = account;
            return account;
        }

        public static Bundle setAddAccountOptions(AccountPickerOptions accountPickerOptions, Bundle bundle) {
            accountPickerOptions.addAccountOptions = bundle;
            return bundle;
        }

        public static boolean setSelectedAccountNotClickable(AccountPickerOptions accountPickerOptions, boolean z) {
            accountPickerOptions.selectedAccountIsNotClickable = false;
            return false;
        }

        public static String setRealClientPackage(AccountPickerOptions accountPickerOptions, String str) {
            accountPickerOptions.realClientPackage = null;
            return null;
        }

        public static boolean setSetGmsCoreAccount(AccountPickerOptions accountPickerOptions, boolean z) {
            accountPickerOptions.setGmsCoreAccount = false;
            return false;
        }

        public static int setOverrideTheme(AccountPickerOptions accountPickerOptions, int i) {
            accountPickerOptions.overrideTheme = 0;
            return 0;
        }
    }

    @RecentlyNonNull
    public static Intent createIntent(@RecentlyNonNull AccountPickerOptions accountPickerOptions) {
        Intent intent = new Intent();
        AccountPickerOptions.isAccountChipStyle(accountPickerOptions);
        AccountPickerOptions.getHostedDomainFilter(accountPickerOptions);
        Preconditions.checkArgument(true, "We only support hostedDomain filter for account chip styled account picker");
        AccountPickerOptions.getPickerStyle(accountPickerOptions);
        Preconditions.checkArgument(true, "Consent is only valid for account chip styled account picker");
        AccountPickerOptions.isSelectedAccountNotClickable(accountPickerOptions);
        Preconditions.checkArgument(true, "Making the selected account non-clickable is only supported for the theme THEME_DAY_NIGHT_GOOGLE_MATERIAL2");
        AccountPickerOptions.isAccountChipStyle(accountPickerOptions);
        // The action together with an explicit package limits resolution to components of
        // com.google.android.gms.
        intent.setAction("com.google.android.gms.common.account.CHOOSE_ACCOUNT");
        intent.setPackage("com.google.android.gms");
        intent.putExtra("allowableAccounts", AccountPickerOptions.getAllowableAccounts(accountPickerOptions));
        // Sent only when set: a list of two types becomes a two-element String[], while a null
        // list leaves no allowableAccountTypes key. The other extras here are put even when their
        // value is null.
        if (AccountPickerOptions.getAllowableAccountTypes(accountPickerOptions) != null) {
            intent.putExtra("allowableAccountTypes", (String[]) AccountPickerOptions.getAllowableAccountTypes(accountPickerOptions).toArray(new String[0]));
        }
        intent.putExtra("addAccountOptions", AccountPickerOptions.getAddAccountOptions(accountPickerOptions));
        intent.putExtra("selectedAccount", AccountPickerOptions.getSelectedAccount(accountPickerOptions));
        AccountPickerOptions.isSelectedAccountNotClickable(accountPickerOptions);
        // This extra and the GMS-account, real-client-package, theme, custom-theme and
        // hosted-domain extras below are literal defaults that match what their accessors report.
        intent.putExtra("selectedAccountIsNotClickable", false);
        intent.putExtra("alwaysPromptForAccount", AccountPickerOptions.isAlwaysPromptForAccount(accountPickerOptions));
        intent.putExtra("descriptionTextOverride", AccountPickerOptions.getDescriptionTextOverride(accountPickerOptions));
        AccountPickerOptions.isSetGmsCoreAccount(accountPickerOptions);
        intent.putExtra("setGmsCoreAccount", false);
        AccountPickerOptions.getRealClientPackage(accountPickerOptions);
        intent.putExtra("realClientPackage", (String) null);
        AccountPickerOptions.getOverrideTheme(accountPickerOptions);
        intent.putExtra("overrideTheme", 0);
        AccountPickerOptions.isAccountChipStyle(accountPickerOptions);
        intent.putExtra("overrideCustomTheme", 0);
        AccountPickerOptions.getHostedDomainFilter(accountPickerOptions);
        intent.putExtra("hostedDomainFilter", (String) null);
        // The first party options are fixed to their defaults, so this bundle stays empty.
        Bundle bundle = new Bundle();
        AccountPickerOptions.isAccountChipStyle(accountPickerOptions);
        AccountPickerOptions.getPickerStyle(accountPickerOptions);
        AccountPickerOptions.isFirstPartyOptionsEnabled(accountPickerOptions);
        AccountPickerOptions.isFirstPartyOptionsRequired(accountPickerOptions);
        // An empty bundle means the intent carries no first_party_options_bundle key at all.
        if (!bundle.isEmpty()) {
            intent.putExtra("first_party_options_bundle", bundle);
        }
        return intent;
    }

    @RecentlyNonNull
    @Deprecated
    public static Intent createLegacyIntent(@Nullable Account account, @Nullable ArrayList<Account> arrayList, @Nullable String[] strArr, boolean z, @Nullable String str, @Nullable String str2, @Nullable String[] strArr2, @Nullable Bundle bundle) {
        Intent intent = new Intent();
        Preconditions.checkArgument(true, "We only support hostedDomain filter for account chip styled account picker");
        intent.setAction("com.google.android.gms.common.account.CHOOSE_ACCOUNT");
        intent.setPackage("com.google.android.gms");
        intent.putExtra("allowableAccounts", arrayList);
        intent.putExtra("allowableAccountTypes", strArr);
        intent.putExtra("addAccountOptions", bundle);
        intent.putExtra("selectedAccount", account);
        intent.putExtra("alwaysPromptForAccount", z);
        intent.putExtra("descriptionTextOverride", str);
        intent.putExtra("authTokenType", str2);
        intent.putExtra("addAccountRequiredFeatures", strArr2);
        intent.putExtra("setGmsCoreAccount", false);
        intent.putExtra("overrideTheme", 0);
        intent.putExtra("overrideCustomTheme", 0);
        intent.putExtra("hostedDomainFilter", (String) null);
        return intent;
    }
}
