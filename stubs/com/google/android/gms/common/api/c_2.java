// Stand-in for the Google Play services connection listener types that the project calls; not the real library.
package com.google.android.gms.common.api;

/**
 * Holder of the connection listener types.
 */
public final class c_2 {

    private c_2() {
    }

    /**
     * Marker for connection callbacks.
     */
    public interface a_2 {
    }

    /**
     * Marker for a connection-failed listener.
     */
    public interface b {
    }
}
