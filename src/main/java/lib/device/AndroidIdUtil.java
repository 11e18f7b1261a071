/*
 * Reads the device's ANDROID_ID string from secure settings through the given context's content
 * resolver.
 */
package lib.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * ANDROID_ID
 */
public class AndroidIdUtil {

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
