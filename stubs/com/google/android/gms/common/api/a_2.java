// Stand-in for the Google Play services client API types that the project calls; not the real library.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import support.ClientConfig;

/**
 * Holder of the client builder, options and client types.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * Builds a client of type T from options of type O.
     */
    public abstract static class a_3<T extends e_2, O extends c_2> {
        public abstract e_2 a(Context context, Looper looper, ClientConfig clientConfig, c_2 options,
                com.google.android.gms.common.api.c_2.a_2 connectionCallbacks,
                com.google.android.gms.common.api.c_2.b connectionFailedListener);
    }

    /**
     * Marker for client options.
     */
    public interface c_2 {
    }

    /**
     * Marker for a built client.
     */
    public interface e_2 {
    }
}
