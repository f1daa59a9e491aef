/*
 * Builder that creates a client from the given options: it casts the options to SignInOptions and
 * passes them, with the context, looper, ClientConfig and both connection callbacks, to a new a_2.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import support.ClientConfig;

final class SignInClientFactory extends com.google.android.gms.common.api.a_2.a_3<com.google.android.gms.signin.internal.a_2, SignInOptions> {
    @Override
    public final com.google.android.gms.common.api.a_2.e_2 a(Context context, Looper looper, ClientConfig clientConfig,
            com.google.android.gms.common.api.a_2.c_2 options,
            com.google.android.gms.common.api.c_2.a_2 connectionCallbacks,
            com.google.android.gms.common.api.c_2.b connectionFailedListener) {
        // Throws ClassCastException when options of any other type are passed.
        SignInOptions signInOptions = (SignInOptions) options;
        return new com.google.android.gms.signin.internal.a_2(context, looper, clientConfig, signInOptions,
                connectionCallbacks, connectionFailedListener);
    }
}
