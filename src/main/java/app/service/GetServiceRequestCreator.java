/*
 * Writes and reads GetServiceRequest in tagged Parcel form. writeGetServiceRequest opens an object
 * header, writes tags 1 to 15 with 9 left out, and closes the header using the position the
 * opening call returned. createFromParcel reads the same tags back in any order and passes them to
 * the GetServiceRequest constructor. The two methods must keep the same tag for each field,
 * because a tag changed in only one of them makes the value land in a different constructor
 * argument or be dropped.
 */
package app.service;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import o00oOoo.o00000O0_2;

/**
 * Creator for GetServiceRequest
 */
public final class GetServiceRequestCreator implements Parcelable.Creator {
    /**
     * The int argument is forwarded only to the writes of tags 6, 8, 10 and 11, which
     * createFromParcel reads back as the Scope array, the Account and the two Feature arrays.
     */
    public static void writeGetServiceRequest(GetServiceRequest getServiceRequest, Parcel parcel, int i) {
        int beginObjectHeader = o00000O0_2.OooO00o(parcel);
        o00000O0_2.Oooo000(parcel, 1, getServiceRequest.OooOO0O);
        o00000O0_2.Oooo000(parcel, 2, getServiceRequest.OooOO0o);
        o00000O0_2.Oooo000(parcel, 3, getServiceRequest.OooOOO0);
        o00000O0_2.OoooOo0(parcel, 4, getServiceRequest.OooOOO, false);
        o00000O0_2.OooOoo0(parcel, 5, getServiceRequest.OooOOOO, false);
        o00000O0_2.Ooooo0o(parcel, 6, getServiceRequest.OooOOOo, i, false);
        o00000O0_2.OooOO0O(parcel, 7, getServiceRequest.OooOOo0, false);
        o00000O0_2.OoooO0O(parcel, 8, getServiceRequest.OooOOo, i, false);
        o00000O0_2.Ooooo0o(parcel, 10, getServiceRequest.OooOOoo, i, false);
        o00000O0_2.Ooooo0o(parcel, 11, getServiceRequest.OooOo00, i, false);
        o00000O0_2.OooO0oO(parcel, 12, getServiceRequest.OooOo0);
        o00000O0_2.Oooo000(parcel, 13, getServiceRequest.OooOo0O);
        o00000O0_2.OooO0oO(parcel, 14, getServiceRequest.OooOo0o);
        // Tag 15 takes its value from a method call on the request, not directly from a field, and
        // is read back as a String.
        o00000O0_2.OoooOo0(parcel, 15, getServiceRequest.OooO0OO(), false);
        // Must follow every field write; the position saved by the opening call is passed back
        // here.
        o00000O0_2.OooO0O0(parcel, beginObjectHeader);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.OoooooO(parcel);
        // Every field starts at null, false or 0, so a tag missing from the parcel leaves that
        // default in the constructed request.
        Feature[] featureArr = null;
        Feature[] featureArr2 = null;
        String str = null;
        Account account = null;
        Bundle bundle = null;
        Scope[] scopeArr = null;
        IBinder iBinder = null;
        String str2 = null;
        boolean flag = false;
        int i3 = 0;
        boolean flag2 = false;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;

        while (parcel.dataPosition() < validateObjectHeader) {
            int header = SafeParcelReader.OoooOOo(parcel);
            switch (SafeParcelReader.Oooo0oo(header)) {
                case 1:
                    i6 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 2:
                    i5 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 3:
                    i4 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 4:
                    str = SafeParcelReader.Oooo00O(parcel, header);
                    break;
                case 5:
                    iBinder = SafeParcelReader.OoooOo0(parcel, header);
                    break;
                case 6:
                    scopeArr = SafeParcelReader.Oooo0OO(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    bundle = SafeParcelReader.OooO0oO(parcel, header);
                    break;
                case 8:
                    account = SafeParcelReader.OooOoo(parcel, header, Account.CREATOR);
                    break;
                // Tag 9 has no case here and is never written above, so it falls to the default
                // branch if present.
                case 10:
                    featureArr = SafeParcelReader.Oooo0OO(parcel, header, Feature.CREATOR);
                    break;
                case 11:
                    featureArr2 = SafeParcelReader.Oooo0OO(parcel, header, Feature.CREATOR);
                    break;
                case 12:
                    flag = SafeParcelReader.Oooo(parcel, header);
                    break;
                case 13:
                    i3 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 14:
                    flag2 = SafeParcelReader.Oooo(parcel, header);
                    break;
                case 15:
                    str2 = SafeParcelReader.Oooo00O(parcel, header);
                    break;
                default:
                    SafeParcelReader.Oooooo(parcel, header);
                    break;
            }
        }
        SafeParcelReader.Oooo0oO(parcel, validateObjectHeader);
        // The int from tag 1 is i6, tag 2 is i5 and tag 3 is i4, so the constructor receives them
        // in tag order despite the reversed local names.
        return new GetServiceRequest(i6, i5, i4, str, iBinder, scopeArr, bundle, account, featureArr, featureArr2, flag, i3, flag2, str2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new GetServiceRequest[i];
    }
}
