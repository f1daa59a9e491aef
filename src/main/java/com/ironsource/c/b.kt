/*
 * Exposes three static string getters: the SDK version from SDKUtils, the value a_2.a, and the
 * constant "7".
 */
package com.ironsource.c

import com.ironsource.sdk.e.a.a_2
import com.ironsource.sdk.utils.SDKUtils

object b {
    @JvmStatic
    fun a(): String {
        return SDKUtils.getSDKVersion()
    }

    @JvmStatic
    fun b(): String {
        return a_2.a
    }

    @JvmStatic
    fun c(): String {
        return "7"
    }
}
