/*
 * Holds a fixed two-key list, "asid" and "lat", copied by b here.
 */
package com.ironsource.environment.d

import java.util.Arrays

/**
 *
 * Store init keys.
 *
 */

class a_2 {

    @JvmField
    internal val a: List<String> = Arrays.asList("asid", "lat")
}
