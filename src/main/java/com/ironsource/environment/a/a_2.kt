package com.ironsource.environment.a

import java.util.Collections

/**
 * Store auction keys.
 */
class a_2 {

    /**
     * Immutable single-element list holding only "md".
     */
    @JvmField
    internal val a: List<String> = Collections.singletonList("md")
}
