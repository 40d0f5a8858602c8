/*
 * Defines the search intent action string and the name of its query extra as constants.
 */
package app.google.intents;

import androidx.annotation.RecentlyNonNull;

public class SearchIntents {

    @RecentlyNonNull
    public static final String searchAction = "com.google.android.gms.actions.SEARCH_ACTION";

    @RecentlyNonNull
    public static final String searchQueryExtra = "query";

}
