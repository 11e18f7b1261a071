/*
 * Receives Xiaomi push callbacks. When onCommandResult reports a successful register command, it
 * calls setXiaoMiUserTag, which sets the device UUID as the alias and subscribes a fixed tag; the
 * later set-alias and subscribe-topic results are only logged. A clicked notification passes its
 * content to startPush, which builds a MainActivity intent from the JSON payload and starts it.
 */
package com.xg.shopmall.receiver;

import android.content.Context;
import android.content.Intent;

import com.xg.shopmall.MainActivity;
import app.util.DeviceUtils;
import app.util.LogUtils;

import org.json.JSONObject;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class MiPushReceiver extends PushMessageReceiver {

    @Override
    public void onReceiveMessage(Context context, MiPushMessage message) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        super.onNotificationMessageArrived(context, message);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        super.onNotificationMessageClicked(context, message);
        // Only a clicked notification with a non-null message is forwarded, and its content goes
        // to startPush unchanged.
        if (message != null) {
            String logContent = message.getContent();
            LogUtils.i("XG--->xm push content=" + logContent);
            startPush(context, logContent);
        }
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        super.onReceivePassThroughMessage(context, message);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        super.onReceiveRegisterResult(context, message);
        LogUtils.i("XG--->XiaomiReceiver,registerMessage=" + message.toString());
    }

    //设置用户别名和标签
    public void setXiaoMiUserTag(Context context) {
        // Sets the device UUID as this device's alias and subscribes it to the fixed tag; both
        // calls pass null as their third argument.
        String deviceId = DeviceUtils.getUuid();
        String tag = "0703";
        MiPushClient.setAlias(context, deviceId, null);//这里装入deviceId
        MiPushClient.subscribe(context, tag, null);//这里装入标签
    }

    /**
     * 用来接收客户端向服务器发送命令后的响应结果。
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        LogUtils.i("xiao mi push onReceiveMessage,message content=" + message.toString());
        String command = message.getCommand();
        String logTips = "";   //XIAO MI tips
        if ("register".equals(command)) {
            // A result code of 0 counts as success, and only then are the alias and tag set, so a
            // failed registration never reaches setXiaoMiUserTag.
            if (message.getResultCode() == 0) {
                logTips = "小米push注册成功";
                setXiaoMiUserTag(context);
            } else {
                logTips = "小米push注册失败";
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0) {
                logTips = "设置别名成功";
            } else {
                logTips = "设置别名失败";
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0) {
                logTips = "设置标签成功";
            } else {
                logTips = "设置标签失败";
            }
        } else {
            // Any other command logs the SDK's reason text in place of a fixed tip.
            logTips = message.getReason();
        }

        LogUtils.i("XioaoMi push,log tips=" + logTips);
    }

    /**
     * Opens MainActivity with the push extras it dispatches on (the same ones MipushTestActivity
     * puts for a notification that came through Umeng): key_push_main 2 and, when the content
     * holds body.custom, its redirect type, link, name, parent category and image.
     */
    public static void startPush(Context context, String content) {
        Intent toMain = new Intent(context, MainActivity.class);
        // NEW_TASK lets startActivity work from a receiver's non-Activity context; CLEAR_TOP
        // removes the activities above an existing MainActivity, so that activity is brought
        // forward and not stacked again.
        toMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Put before parsing, so MainActivity still gets the push marker when the content is not
        // JSON.
        toMain.putExtra("key_push_main", 2);
        try {
            JSONObject json = new JSONObject(content);
            JSONObject body = json.optJSONObject("body");
            // custom is JSON text stored as a string value, so it is parsed a second time; a
            // missing body or custom key skips every extra below.
            String custom = body == null ? "" : body.optString("custom");
            if (!custom.isEmpty()) {
                JSONObject customObject = new JSONObject(custom);
                toMain.putExtra("type", customObject.optString("redirect_type"));
                toMain.putExtra("data", customObject.optString("link_url"));
                toMain.putExtra("name", customObject.optString("name"));
                toMain.putExtra("parent_id", customObject.optString("parent_cat_id"));
                toMain.putExtra("img", customObject.optString("img"));
                // Unlike the other extras, hongbao_type is read from the top-level object, not
                // from custom.
                toMain.putExtra("hongbao_type", json.optString("hongbao_type"));
            }
        } catch (Exception e) {
            LogUtils.i("XG--->xm push content is not json: " + e);
        }
        context.startActivity(toMain);
    }
}
