// Stand-in for the ironSource SDK version holder that the project reads; not the real library.
package com.ironsource.sdk.e.a;

/**
 * Holds the SDK's version string.
 */
public final class a_2 {

    public static final String a = "5.0";

    private a_2() {
    }
}
