/*
 * Holds a fixed one-element key list, "asid", which b here copies.
 */
package com.ironsource.environment.b

import java.util.Collections

class a_2 {

    @JvmField
    internal val a: List<String> = Collections.singletonList("asid")
}
