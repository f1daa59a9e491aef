/*
 * Handles MAX interstitial callbacks for one PlayerInterstitialAd: closing an ad asks the owner to
 * load the next one, a failed load is logged with its error code and message, and the remaining
 * callbacks do nothing.
 */
package ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

final class InterstitialListener implements MaxAdListener {
    /**
     * Owner whose loadIfNotReady runs after each hidden ad.
     */
    final PlayerInterstitialAd owner;

    InterstitialListener(PlayerInterstitialAd owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        ad.getNetworkName();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Prepare the next interstitial once the current one is closed.
        this.owner.loadIfNotReady();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.e("PlayerInterstitialAd", "onAdLoadFailed " + error.getCode() + " " + error.getMessage());
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
