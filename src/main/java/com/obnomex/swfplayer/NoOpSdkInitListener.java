/*
 * AppLovin SDK initialization callback that ignores the configuration it receives, so starting
 * initialization triggers no follow-up work here.
 */
package com.obnomex.swfplayer;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

final class NoOpSdkInitListener implements AppLovinSdk.SdkInitializationListener {

    @Override
    public final void onSdkInitialized(final AppLovinSdkConfiguration config) {
        ; // DO NOTHING.
    }
}
