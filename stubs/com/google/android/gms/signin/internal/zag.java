// Stand-in for the Google Play services sign-in record that the project builds from parcels; not the real library.
package com.google.android.gms.signin.internal;

import java.util.List;

/**
 * A string list and a string, as read from a parcel; either may be null.
 */
public final class zag {

    public final List<String> list;
    public final String str;

    public zag(List<String> list, String str) {
        this.list = list;
        this.str = str;
    }
}
