// Stand-in for the AppLovin SDK entry point that the project calls; not the real library, and it
// serves no ads.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Process-wide SDK instance.
 */
public final class AppLovinSdk {

    private static AppLovinSdk instance;

    private AppLovinSdk() {
    }

    /**
     * Returns the shared instance; the stand-in keeps nothing from the context.
     */
    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    /**
     * Starts the SDK and reports back at once with a new configuration.
     */
    public void initializeSdk(SdkInitializationListener listener) {
        // The listener runs on the caller's thread before this method returns, whereas the real
        // AppLovin SDK calls back only once its start-up has finished.
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }

    /**
     * Logs that the mediation debugger would open; the stand-in has none.
     */
    public void showMediationDebugger() {
        Log.i("AppLovinSdk", "The mediation debugger would open here; this stand-in has none.");
    }

    /**
     * Told when SDK start-up is done.
     */
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration config);
    }
}
