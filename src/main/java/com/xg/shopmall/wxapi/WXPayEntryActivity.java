/*
 * Activity that WeChat opens to deliver payment results. onCreate builds the API object and hands
 * it the launch intent, which calls back onReq or onResp here. Any response closes the activity
 * without reading its result.
 */
package com.xg.shopmall.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.LogUtils;

/**
 * 微信支付回调页面，收到回调后关闭
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String TAG = "WXPayEntryActivity";
    public IWXAPI api;
    public String defaultPayCode = "100002";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
        LogUtils.v("onCreate -- WxPay");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return this one rather than the
        // launch intent.
        setIntent(intent);
        // api is already set because onNewIntent only reaches an existing instance, whose onCreate
        // has run.
        api.handleIntent(intent, this);
        LogUtils.v("onCreate -- onNewIntent");
    }


    @Override
    public void onReq(BaseReq req) {
        LogUtils.v("onCreate -- onReq");
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.v("onCreate -- onResp");
        finish();
    }

}
