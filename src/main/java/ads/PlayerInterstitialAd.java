package ads;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.obnomex.swfplayer.MainActivity;

public final class PlayerInterstitialAd {

    private static volatile PlayerInterstitialAd instance;
    private final MainActivity activity;
    private final MaxInterstitialAd interstitialAd;

    /**
     * Double-checked lazy singleton; volatile makes the built instance visible to other threads.
     * A new activity, such as one recreated on rotation, gets a new instance, so the ad is bound to
     * the current activity and an earlier, destroyed one is let go.
     */
    public static PlayerInterstitialAd getInstance(MainActivity activity) {
        if (instance == null || instance.activity != activity) {
            synchronized (PlayerInterstitialAd.class) {
                if (instance == null || instance.activity != activity) {
                    instance = new PlayerInterstitialAd(activity);
                }
            }
        }
        return instance;
    }

    private PlayerInterstitialAd(MainActivity activity) {
        this.activity = activity;
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", activity);
        interstitialAd.setListener(new InterstitialListener(this));
    }

    public void loadIfNotReady() {
        // Skips a new load while an ad is already loaded and waiting.
        if (!interstitialAd.isReady()) {
            interstitialAd.loadAd();
        }
    }

    public void showIfReady() {
        // Does nothing when no ad has loaded yet.
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        }
    }

}
