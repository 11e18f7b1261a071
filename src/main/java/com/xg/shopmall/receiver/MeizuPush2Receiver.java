/*
 * Subclasses the agoo MeizuPushReceiver without adding or overriding anything.
 */
package com.xg.shopmall.receiver;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuPush2Receiver extends MeizuPushReceiver {
}
