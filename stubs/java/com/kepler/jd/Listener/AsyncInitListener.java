package com.kepler.jd.Listener;

/**
 * Stand-in for the JD Kepler SDK (not served; not rebuilt): the answer to
 * KeplerApiManager.asyncInitSdk.
 */
public interface AsyncInitListener {

    void onSuccess();

    void onFailure();
}
