/*
 * Holds a type string and a qq string, both package-private and starting null, with no accessors.
 */
package com.xg.shopmall.bean.statistics;

public class ClickQQBean {
    String type = null;
    String qq = null;
}
