/*
 * Logs the extra message WeChat returns when a mini program launch finishes, then passes each
 * response, of any type, on to the Umeng callback activity.
 */
package com.xg.shopmall.wxapi;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import app.util.LogUtils;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) { // 小程序返回
            WXLaunchMiniProgram.Resp launchProfileResp = (WXLaunchMiniProgram.Resp) resp;
            LogUtils.v("WXEntryActivity ==" + launchProfileResp.extMsg);
        }
        // This runs for every response type, so the parent's share and login handling still
        // happens after the mini program branch.
        super.onResp(resp);
    }


}
