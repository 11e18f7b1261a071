/*
 * Checks whether the app may draw overlays and, when it may not, opens the system overlay settings
 * screen for this app. checkOrRequestOverlayPermission starts that screen with request code 0, so
 * the activity must pass its activity result to handleOverlayResult. handleOverlayResult then
 * rechecks the permission and reports the outcome by toast and through the optional callback.
 * Below API 23 both methods treat the permission as granted.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

/**
 * 悬浮窗权限助手类 - 管理Android悬浮窗权限的检查和请求
 * 处理不同Android版本的悬浮窗权限逻辑
 */
public class OverlayPermissionHelper {

    /**
     * 检查或请求悬浮窗权限
     * 在Android 6.0+版本中，需要引导用户到系统设置页面手动开启悬浮窗权限
     * @param activity Activity实例
     * @return 是否已有悬浮窗权限
     */
    public static boolean checkOrRequestOverlayPermission(Activity activity) {
        // Android 6.0+ 需要手动开启悬浮窗权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // canDrawOverlays exists only from API 23, which is why it sits inside the version
            // check.
            if (!Settings.canDrawOverlays(activity)) {

                // 提示用户当前无权限并引导跳转到设置页面
                Toast.makeText(activity, "当前无权限，请授权", Toast.LENGTH_SHORT).show();
                // Request code 0 is the value handleOverlayResult matches; the package URI opens
                // the page for this app.
                activity.startActivityForResult(
                        new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + activity.getPackageName())),
                        0);
                // false means the permission is not granted yet; the outcome comes later through
                // handleOverlayResult.
                return false;
            }
        }
        // Reached when the permission is already granted or the device is below API 23.
        return true;
    }

    /**
     * 处理悬浮窗权限设置结果 - 处理用户从设置页面返回的结果
     * @param activity Activity实例
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 返回的数据
     * @param callback 权限结果回调
     */
    public static void handleOverlayResult(Activity activity,
                                    int requestCode,
                                    int resultCode,
                                    Intent data,
                                    OverlayPermissionCallback callback) {
        // Other request codes are ignored. resultCode and data are never read; the outcome comes
        // only from rechecking the permission.
        if (requestCode == 0) {
            // Android 6.0+ 检查悬浮窗权限授权结果
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                    Settings.canDrawOverlays(activity)) {
                // 授权成功
                Toast.makeText(activity.getApplicationContext(),
                        "授权成功",
                        Toast.LENGTH_SHORT).show();
                // With a null callback only the toast shows.
                if (callback != null) {
                    callback.onSuccess();
                }
            } else {
                // 授权失败
                Toast.makeText(activity.getApplicationContext(),
                        "授权失败",
                        Toast.LENGTH_SHORT).show();
                if (callback != null) {
                    callback.onFailure();
                }
            }
        }
    }

    /**
     * 悬浮窗权限回调接口
     */
    public interface OverlayPermissionCallback {
        /**
         * 权限授权成功回调
         */
        void onSuccess();

        /**
         * 权限授权失败回调
         */
        void onFailure();
    }
}
