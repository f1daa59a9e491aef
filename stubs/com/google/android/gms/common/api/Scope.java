// Stand-in for the Google Play services Scope type that the project calls; not the real library.
package com.google.android.gms.common.api;

/**
 * An access scope named by its string.
 */
public final class Scope {

    public final String scopeUri;

    public Scope(String scopeUri) {
        this.scopeUri = scopeUri;
    }
}
