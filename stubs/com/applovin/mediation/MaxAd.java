// Stand-in for the AppLovin MAX ad type that the project calls; not the real library.
package com.applovin.mediation;

/**
 * A loaded ad.
 */
public interface MaxAd {
    /**
     * Only this getter exists here; the real MaxAd declares more, such as getAdUnitId.
     */
    String getNetworkName();
}
