/*
 * Opens About through the drawer of a launched main screen, checks the shown version and counts
 * debugger log lines per icon tap. It then follows the policy link into the privacy page and
 * checks its web view URL and its asset text.
 */
package com.obnomex.swfplayer;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static com.obnomex.swfplayer.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * About from the drawer: version, the debugger on the fifth tap, and the Privacy page.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    /**
     * Counts every captured log message that contains the phrase; leaving off the first letter
     * lets it match Mediation with either case.
     */
    private static int debuggerLogs() {
        return (int) ShadowLog.getLogs().stream().filter(log -> log.msg.contains("ediation debugger")).count();
    }

    @Test
    public void aboutShowsVersionOpensDebuggerOnFifthTapAndPrivacy() throws Exception {
        MainActivity main = launch();
        open(main, R.id.nav_about);
        Intent intent = nextStartedActivity();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        assertEquals("1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        // Four taps log nothing, and the fifth and sixth each log once, so every tap from the
        // fifth on opens the debugger.
        for (int i = 0; i < 4; i++) {
            about.findViewById(R.id.iv_icon).performClick();
        }
        assertEquals(0, debuggerLogs());
        about.findViewById(R.id.iv_icon).performClick();
        assertEquals(1, debuggerLogs());
        about.findViewById(R.id.iv_icon).performClick();
        assertEquals(2, debuggerLogs());

        about.findViewById(R.id.tv_policy).performClick();
        // Read from the About activity's own shadow rather than the application's, unlike
        // TestSupport.nextStartedActivity.
        Intent privacy = shadowOf(about).getNextStartedActivity();
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        assertEquals("file:///android_asset/privacy.htm",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.privacy_webview)).getLastLoadedUrl());
        assertTrue(new String(page.getAssets().open("privacy.htm").readAllBytes()).contains("history"));
    }
}
