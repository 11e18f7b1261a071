/*
 * Static helpers around Android system services and text formatting: clipboard read, write and
 * clear, soft keyboard show and hide, package and version lookups, screen and status bar sizes, a
 * URL view intent, path splitting and currency text for Locale.CHINA. Most of them take their
 * context from ShopmallApplication.getInstance() or CommonUtils2.getContext() rather than from the
 * caller, so the application object must exist before they run. Failures in the reflective,
 * package and clipboard calls are caught and turned into a default value or a log line.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.xg.shopmall.app.ShopmallApplication;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class CommonUtils {

	public static void copyToClipboard(String content) {
		// Null and empty input writes nothing, but whitespace-only input such as "  " passes this
		// check and is stored as "" after the trim.
		if(!TextUtils.isEmpty(content)){
			ClipboardManager cmb = (ClipboardManager) ShopmallApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
			cmb.setText(content.trim());
		}
	}

	public static void clearClipboard(){
		ClipboardManager cm = (ClipboardManager) CommonUtils2.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
		if (null != cm) {
			try {
				// API 28 and later can clear the clip directly; older levels overwrite it with an
				// empty plain-text clip instead.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
					cm.clearPrimaryClip();
				} else {
					String empty = "";
					ClipData cd = ClipData.newPlainText(null, empty);
					cm.setPrimaryClip(cd);
					cm.setText(empty);
				}
			} catch (Exception e) {
				LogUtils.e(e.getMessage());
			}
		}
	}

	public static String getClipboardText(){
		ClipboardManager cm = (ClipboardManager) ShopmallApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
		// The clip and its first item must both exist before getItemAt(0) is read; otherwise the
		// method returns "".
		if (null != cm && cm.hasPrimaryClip() && cm.getPrimaryClip().getItemCount() > 0) {
			CharSequence text = cm.getPrimaryClip().getItemAt(0).getText();
			// non-text clips have no text; skip them instead of using "null"
			if (!TextUtils.isEmpty(text)) {
				return StringUtil.normalizeUrl(String.valueOf(text));
			}
		}
		return "";
	}

	public static void hideKeyboard(Activity activity) {
		// A missing decor view or a view without a window token means the window is not attached,
		// so there is nothing to hide.
		View view = activity.getWindow().peekDecorView();
		if (view != null) {
			IBinder binder = view.getWindowToken();
			if (binder != null) {
				try {
					InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
					// The token comes from the focused view, not the decor view; with nothing
					// focused getCurrentFocus() is null, the call throws, and the catch only logs
					// it.
					inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				} catch (Exception e) {
					Log.w("TAG", e.toString());
				}

			}
		}
	}

	public static void showKeyboard(Activity activity, View view) {
		InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

		inputMethodManager.showSoftInput(view, 0);
	}

	public static void setTextSafely(String value, TextView view) {
		if (view != null) {
			// Null and empty values both clear the view, so an earlier text does not remain.
			if (TextUtils.isEmpty(value)) {
				view.setText("");
			} else {
				view.setText(value);
			}
		}
	}


	public static String getVersionName() {
		PackageManager manager = ShopmallApplication.getInstance().getPackageManager();
		PackageInfo info = null;
		try {
			info = manager.getPackageInfo(ShopmallApplication.getInstance().getPackageName(), 0);
			return info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return "1.0";

	}

	public static boolean isPackageInstalled(Context context, String pkgName) {
		boolean install = false;
		try {
			PackageManager pm = context.getPackageManager();
			// Compares every installed package name; any exception, including one from a null
			// pkgName, is swallowed and the result stays false.
			List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
			if (packageInfos != null) {
				for (int i = 0; i < packageInfos.size(); i++) {
					String tmpPkgName = packageInfos.get(i).packageName;
					if (pkgName.equals(tmpPkgName)) {
						install = true;
						break;
					}
				}
			}
		} catch (Exception e) {
		}
		return install;

	}


	public static void openUrl(Context context, String url) {
		// No handler lookup is done, so a URI nothing can open surfaces as an exception from
		// startActivity to the caller.
		Uri uri = Uri.parse(url);
		Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
		context.startActivity(viewIntent);
	}


	public String getTopActivityName(Context context) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Reads only the first running task; an empty list makes get(0) throw.
		ActivityManager.RunningTaskInfo taskInfo = manager.getRunningTasks(1).get(0);
		return taskInfo.topActivity.getClassName();
	}

	public static int getStatusBarHeight(Context context) {
		int statusBarHeight = 0;
		try {
			// Looks up the status_bar_height resource id by reflection on the platform's internal
			// dimen class and resolves it to pixels; any failure leaves 0.
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object dimenInstance = c.newInstance();
			Field field = c.getField("status_bar_height");
			int resId = Integer.parseInt(field.get(dimenInstance).toString());
			statusBarHeight = context.getResources().getDimensionPixelSize(resId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return statusBarHeight;
	}

	public static int getScreenHeight(Context context) {
		WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		Display display = manager.getDefaultDisplay();
		display.getMetrics(metrics);
		return metrics.heightPixels;
	}

	public static int getScreenWidth(Context context) {
		WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		Display display = manager.getDefaultDisplay();
		display.getMetrics(metrics);
		return metrics.widthPixels;
	}

	public static String getParentFolderName(String path) {
		// Cuts at the last '/' and then keeps the segment after the one before it: "/a/b/c.txt"
		// gives "/a/b", then "b". A path with no '/' makes this substring throw.
		String pathStr = path.substring(0, path.lastIndexOf('/'));
		pathStr = pathStr.substring(pathStr.lastIndexOf('/') + 1, pathStr.length());
		return pathStr;
	}

	public static String formatCurrencyTrimmed(double amount) {
		String format = formatCurrency(amount);
		// Only whole amounts are shortened: 12.0 formats ending in ".00" and loses it, while 12.5
		// keeps ".50".
		if(format.endsWith(".00")){
			format = format.substring(0, format.length() - 3);
		}
		return format;
	}

	public static String formatCurrency(double amount) {
		String currency = "";
		try {
			// If the returned format is not a DecimalFormat the cast throws and the catch falls
			// back to plain double text, so 12.0 becomes "12.0".
			DecimalFormat priceFormat = (DecimalFormat) NumberFormat.getCurrencyInstance(Locale.CHINA);
			currency = priceFormat.format(amount);

		} catch (Exception e) {
			e.printStackTrace();
			currency = amount + "";
		}
		return currency;
	}
}
