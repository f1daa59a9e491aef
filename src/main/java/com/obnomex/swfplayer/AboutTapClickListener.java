/*
 * Counts taps in the about activity's shared counter and opens the AppLovin mediation debugger on
 * every tap once the counter reaches at least five.
 */
package com.obnomex.swfplayer;

import android.view.View;

import com.applovin.sdk.AppLovinSdk;

final class AboutTapClickListener implements View.OnClickListener {

    final AboutActivity activity;

    AboutTapClickListener(final AboutActivity requester) {
        activity = requester;
    }

    @Override
    public final void onClick(final View v) {
        activity.counter++;
        if (activity.counter >= 5) {
            AppLovinSdk.getInstance(activity).showMediationDebugger();
        }
    }
}
