/*
 * Requests device identifiers from MdidSdk and passes the result to a callback. initAndLog starts
 * the SDK through MdidSdkHelper and logs the call's return code and how long it took. The SDK
 * answers through OnSupport, which stores the OAID in a static field and logs all three ids. It
 * then shuts the supplier down and hands a text summary to the callback.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.MdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;

import androidx.annotation.NonNull;

public class OaidHelper implements IIdentifierListener {

    /**
     * Shared across instances and empty until OnSupport gets a non-null supplier; each later call
     * overwrites it.
     */
    public static String oaid = "";
    public OaidCallback callback;

    public interface OaidCallback {
        void onOaidObtained(@NonNull String info);
    }

    public OaidHelper(OaidCallback callback) {
        this.callback = callback;
    }

    // 方式一：通过MdidSdkHelper初始化
    private int initWithHelper(Context context) {
        return MdidSdkHelper.InitSdk(context, true, this);
    }

    // 方式二：通过MdidSdk初始化
    private int initWithSdk(Context context) {
        final MdidSdk sdk = new MdidSdk();
        return sdk.InitSdk(context, this);
    }

    // 实现IIdentifierListener中的接口
    @Override
    public void OnSupport(boolean supported, IdSupplier supplier) {
        LogUtils.v("devices,   Onsupport");
        // With no supplier nothing is stored and the callback is not invoked for this call.
        if (supplier == null) return;
        oaid = supplier.getOAID(); // 获取OAID
        String vaid = supplier.getVAID(); // VAID
        String aaid = supplier.getAAID(); // AAID

        String res = "support: "
                + (supported ? "true" : "false") + "\n"
                + "OAID: " + oaid + "\n"
                + "VAID: " + vaid + "\n"
                + "AAID: " + aaid + "\n";
        LogUtils.v("devices,   Onsupport" + res);
        // All ids are read before this line because the supplier is released here.
        supplier.shutDown();

        if (callback != null) {
            // The callback receives the whole multi-line summary, not only the OAID; the static
            // oaid field holds the bare value.
            callback.onOaidObtained(res);
        }
    }

    // 启动入口
    public void initAndLog(Context context) {
        // offset is how many milliseconds InitSdk takes to return; the identifiers themselves are
        // delivered through OnSupport.
        long startTime = System.currentTimeMillis();
        final int resCode = initWithHelper(context);
        long endTime = System.currentTimeMillis();
        long offset = endTime - startTime;
        Log.d(OaidHelper.class.getSimpleName(), "return value: " + String.valueOf(resCode));
        LogUtils.w("devices", "offset ---- " + offset + "nres =" + resCode);
    }


}
