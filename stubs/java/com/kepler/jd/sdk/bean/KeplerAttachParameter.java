package com.kepler.jd.sdk.bean;

/**
 * Stand-in for the JD Kepler SDK (not served; not rebuilt): the extra (affiliate) data sent with a
 * page-open request; the app sends none.
 */
public class KeplerAttachParameter {
}
