package com.bun.miitmdid.supplier;

/**
 * Stand-in for the MSA OAID SDK (not served; not rebuilt): the device's advertising ids.
 */
public interface IdSupplier {

    String getOAID();

    String getVAID();

    String getAAID();

    void shutDown();
}
