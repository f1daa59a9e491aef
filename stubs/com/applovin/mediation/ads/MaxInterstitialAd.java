// Stand-in for the AppLovin MAX interstitial that the project calls; not the real library. No ad
// network is reachable from it, so every load fails and nothing is ever shown.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Interstitial ad for one ad unit.
 */
public class MaxInterstitialAd {

    private static final int NO_NETWORK_CODE = -1009;
    private static final String NO_NETWORK_MESSAGE = "No ad network is reachable";

    private final String adUnitId;
    private MaxAdListener listener;

    /**
     * The activity is ignored here; the real library uses it to show ads.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always false: no ad can load.
     */
    public boolean isReady() {
        return false;
    }

    /**
     * Reports a failed load to the listener, if any.
     */
    public void loadAd() {
        if (listener != null) {
            // This stub calls back synchronously inside loadAd; the real library calls back later.
            listener.onAdLoadFailed(adUnitId, new MaxError() {
                @Override
                public int getCode() {
                    return NO_NETWORK_CODE;
                }

                @Override
                public String getMessage() {
                    return NO_NETWORK_MESSAGE;
                }
            });
        }
    }

    /**
     * Does nothing, since no ad is ever ready.
     */
    public void showAd() {
    }
}
