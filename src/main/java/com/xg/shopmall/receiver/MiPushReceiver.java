package com.xg.shopmall.receiver;

import android.content.Context;

import com.xg.shopmall.sdk.PushHelper;
import com.xg.shopmall.util.CommonUtil;
import com.xg.shopmall.util.DeviceUtil;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class MiPushReceiver extends PushMessageReceiver {

    /**
     * Left empty, so messages delivered here trigger no action.
     */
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
        // to PushHelper unchanged.
        if (message != null) {
            String logContent = message.getContent();
            CommonUtil.Log('i', "XG--->xm push content=" + logContent);
            PushHelper.startPush(context, logContent);
        }
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        super.onReceivePassThroughMessage(context, message);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        super.onReceiveRegisterResult(context, message);
        CommonUtil.Log('i', "XG--->XiaomiReceiver,registerMessage=" + message.toString());
    }

    //设置用户别名和标签
    public void setXiaoMiUserTag(Context context) {
        // The alias is the device's unique ID and the topic is a fixed tag. Both results arrive
        // later in onCommandResult.
        String deviceId = DeviceUtil.getUniqueID();
        String tag = "0703";
        MiPushClient.setAlias(context, deviceId, null);//这里装入deviceId
        MiPushClient.subscribe(context, tag, null);//这里装入标签
    }

    /**
     * 用来接收客户端向服务器发送命令后的响应结果。
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        CommonUtil.Log('i', "xiao mi push onReceiveMessage,message content=" + message.toString());
        String command = message.getCommand();
        String logTips = "";   //XIAO MI tips
        // Tag setup runs only after a successful register (result code 0), so alias and topic are
        // never set before registration.
        if ("register".equals(command)) {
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
            // For any other command, the SDK's reason text is logged instead of a fixed message.
            logTips = message.getReason();
        }

        CommonUtil.Log('i', "XioaoMi push,log tips=" + logTips);
    }
}
