/*
 * Defines one constant: the intent action string for reserving a taxi.
 */
package app.google.intents;

import androidx.annotation.RecentlyNonNull;

public class TaxiIntents {

    @RecentlyNonNull
    public static final String reserveTaxiReservationAction = "com.google.android.gms.actions.RESERVE_TAXI_RESERVATION";

}
