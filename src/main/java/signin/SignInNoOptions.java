/*
 * Option type that carries no settings, with one shared DEFAULT_OPTIONS instance; the
 * package-private constructor keeps creation inside this package. hashCode hashes a fixed array,
 * so every instance returns the same hash code, while equals rejects any object of another type
 * before its field comparisons.
 */
package signin;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import java.util.Arrays;

import support.EqualsHelper;

public final class SignInNoOptions implements com.google.android.gms.common.api.a_2.c_2 {

    @RecentlyNonNull
    public static final SignInNoOptions DEFAULT_OPTIONS = new SignInNoOptions();

    SignInNoOptions() {
    }

    // Every option is empty, so any two instances are equal.
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignInNoOptions)) {
            return false;
        }
        return EqualsHelper.equal(null, null) && EqualsHelper.equal(null, null) && EqualsHelper.equal(null, null)
                && EqualsHelper.equal(null, null) && EqualsHelper.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The array never changes, so every call and every instance returns the same value.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
