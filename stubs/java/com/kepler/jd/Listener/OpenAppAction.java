package com.kepler.jd.Listener;

/**
 * Stand-in for the JD Kepler SDK (not served; not rebuilt): the state of a page-open request.
 */
public interface OpenAppAction {

    void onStatus(int status, String msg);
}
