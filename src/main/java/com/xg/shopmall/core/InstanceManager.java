/*
 * Static entry point that flushes and drops the ConfigStore singleton, using the context from
 * CommonUtils2.getContext().
 */
package com.xg.shopmall.core;

import com.xg.shopmall.config.ConfigStore;

import app.util.CommonUtils2;

/**
 * 旧版页面共用的单例：页面销毁时把 ConfigStore 写回存储并释放单例，下次取用时重建
 */
public class InstanceManager {

    public static void clearInstance() {
        ConfigStore.releaseInstance(CommonUtils2.getContext());
    }
}
