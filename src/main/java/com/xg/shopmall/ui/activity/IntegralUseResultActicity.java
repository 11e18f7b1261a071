/*
 * Shows the result text passed by the caller, or a default success line when none came, with a
 * done button that leaves the page.
 */
package com.xg.shopmall.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.xg.shopmall.R;
import com.xg.shopmall.ui.activity.base.BaseActivity;

import app.util.CommonUtils2;

/**
 * 积分兑换话费/流量提交成功：显示服务端返回的说明（extra "success"），点完成返回
 */
public class IntegralUseResultActicity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_use_result;
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.textview_title)).setText(getString(R.string.mobile_pay));
        // A missing or empty extra falls back to the default text set on the next line.
        String message = getIntent().getStringExtra("success");
        ((TextView) findViewById(R.id.tv_result)).setText(CommonUtils2.isEmpty(message) ? "兑换成功，请留意到账" : message);
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed, so the button behaves like the system back key.
                onBackPressed();
            }
        });
    }
}
