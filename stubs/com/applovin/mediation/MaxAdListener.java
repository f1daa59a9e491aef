// Stand-in for the AppLovin MAX ad listener that the project implements; not the real library.
package com.applovin.mediation;

/**
 * Callbacks for an ad's load and display events.
 */
public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
