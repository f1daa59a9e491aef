/*
 * Declares no members beyond those it inherits.
 */
package signin;

public interface SignInClient extends com.google.android.gms.common.api.a_2.e_2 {
}
