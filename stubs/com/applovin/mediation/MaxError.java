// Stand-in for the AppLovin MAX error type that the project calls; not the real library.
package com.applovin.mediation;

/**
 * An ad error: a code and a message.
 */
public interface MaxError {
    int getCode();

    String getMessage();
}
