/*
 * Application class that stores itself in a static field and starts the AppLovin SDK with a
 * listener that ignores the result.
 */
package com.obnomex.swfplayer;

import android.app.Application;

import com.applovin.sdk.AppLovinSdk;

/**
 * The application: keeps the running instance for UserPrefs and starts the ad SDK.
 */
public class PlayerApp extends Application {

    private static PlayerApp instance;

    public static PlayerApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
        AppLovinSdk.getInstance(this).initializeSdk(new NoOpSdkInitListener());
    }
}
