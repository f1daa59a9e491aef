/*
 * Option type passed to SignInClientFactory; equals and hashCode both throw NullPointerException
 * on any call.
 */
package signin;

import androidx.annotation.Nullable;

public final class SignInOptions implements com.google.android.gms.common.api.a_2.c_2 {

    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
