/*
 * Robolectric tests of PlayerInterstitialAd: load attempts are counted through its log lines, and
 * the instance is checked across activity recreation.
 */
package ads;

import com.obnomex.swfplayer.MainActivity;
import com.obnomex.swfplayer.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.*;

/**
 * The interstitial is asked for at start and again after an ad is hidden; failed loads are logged.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    private static long failedLoads() {
        // Each failed load logs a line with this prefix, so within a test the count stands for the
        // number of load attempts.
        return ShadowLog.getLogsForTag("PlayerInterstitialAd").stream()
                .filter(log -> log.msg.startsWith("onAdLoadFailed -1009")).count();
    }

    @Test
    public void loadsAtStartAndAgainAfterHiddenAd() throws Exception {
        MainActivity main = TestSupport.launch();
        // One load, from loadIfNotReady in MainActivity.onCreate.
        assertEquals(1, failedLoads());
        // Hiding an ad starts a fresh load, which raises the count to two.
        new InterstitialListener(PlayerInterstitialAd.getInstance(main)).onAdHidden(null);
        assertEquals(2, failedLoads());
    }

    @Test
    public void aRecreatedActivityGetsItsOwnInterstitial() throws Exception {
        // Cleared first so that an instance left by another test cannot be returned.
        TestSupport.resetSingletons();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        PlayerInterstitialAd first = PlayerInterstitialAd.getInstance(controller.get());
        controller.recreate();
        // Getting a new instance after recreate shows that the instance is tied to the activity it
        // was fetched with.
        assertNotSame(first, PlayerInterstitialAd.getInstance(controller.get()));
    }
}
