// Stand-in for the ironSource SDK utilities that the project calls; not the real library.
package com.ironsource.sdk.utils;

/**
 * SDK helpers.
 */
public final class SDKUtils {

    private SDKUtils() {
    }

    /**
     * The stand-in's SDK version.
     */
    public static String getSDKVersion() {
        return com.ironsource.sdk.e.a.a_2.a;
    }
}
