/*
 * Exposes one shared builder for clients taking SignInNoOptions, created once at class
 * initialization.
 */
package signin;

import com.google.android.gms.common.api.Scope;

public final class SignInConstants {

    public static final com.google.android.gms.common.api.a_2.a_3<com.google.android.gms.signin.internal.a_2, SignInNoOptions> CLIENT_NO_OPTIONS_BUILDER = new NoOptionsClientFactory();

    static {
        new SignInClientFactory();
        new Scope("profile");
        new Scope("email");
    }
}
