// Stand-in for the Google Play services sign-in client that the project calls; not the real library.
package com.google.android.gms.signin.internal;

import android.content.Context;
import android.os.Looper;

import support.ClientConfig;

/**
 * Sign-in client; it only holds what it was built from.
 */
public class a_2 implements com.google.android.gms.common.api.a_2.e_2 {

    public final Context context;
    public final Looper looper;
    public final ClientConfig clientConfig;
    public final com.google.android.gms.common.api.a_2.c_2 options;
    public final com.google.android.gms.common.api.c_2.a_2 connectionCallbacks;
    public final com.google.android.gms.common.api.c_2.b connectionFailedListener;

    public a_2(Context context, Looper looper, ClientConfig clientConfig,
            com.google.android.gms.common.api.a_2.c_2 options,
            com.google.android.gms.common.api.c_2.a_2 connectionCallbacks,
            com.google.android.gms.common.api.c_2.b connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.clientConfig = clientConfig;
        this.options = options;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }
}
