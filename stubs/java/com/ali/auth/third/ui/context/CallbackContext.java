package com.ali.auth.third.ui.context;

import android.content.Intent;

/**
 * Stand-in for the Alibaba Baichuan login 4.x (not served; not rebuilt): hands activity results
 * back to the login SDK. The stand-in starts no activity of its own, so no result is its: it
 * answers false (not handled).
 */
public class CallbackContext {

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
