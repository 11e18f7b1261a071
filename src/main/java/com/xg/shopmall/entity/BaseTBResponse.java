/*
 * Holds a version string v and a list of ret strings; unlike the other entities here, it does not
 * extend BaseInfo.
 */
package com.xg.shopmall.entity;

import java.util.List;

public class BaseTBResponse {

    public String v;
    public List<String> ret;


    public List<String> getRet() {
        return ret;
    }

    public String getV() {
        return v;
    }

    public void setRet(List<String> ret) {
        this.ret = ret;
    }

    public void setV(String v) {
        this.v = v;
    }
}
