/*
 * Public fields for device, network, package, carrier and phone-identifier values, with no logic
 * of its own.
 */
package com.xg.shopmall.bean;

public class UpCommonInfo {
    public int androidVer;
    public int netType;
    public int hpx;
    public int wpx;
    public String pkg;
    public String mac;
    public String carrier;
    public String imei;   //手机设备号
    public String imsi;
    public String phoneModel;  //手机型号
}
