// Stand-in for the AppLovin SDK configuration type that the project receives; not the real library.
package com.applovin.sdk;

/**
 * Configuration handed over when the SDK has started; it carries nothing.
 */
public final class AppLovinSdkConfiguration {
}
