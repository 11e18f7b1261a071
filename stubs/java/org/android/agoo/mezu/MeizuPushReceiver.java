package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Umeng/Agoo Meizu push channel (not served; not rebuilt): the receiver that the
 * Meizu push service delivers to. No Meizu push service runs here, so whatever arrives is not a
 * Meizu push message and is left alone.
 */
public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
