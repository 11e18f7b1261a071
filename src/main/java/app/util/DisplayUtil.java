/*
 * Converts between dp and px using the application's display density, and sizes views by replacing
 * their layout params. It can set margins, set a height from a ratio of the screen width or a
 * given width, and lay out a poster and text pair side by side. Every density or screen lookup
 * goes through the application singleton, which must already exist. Methods that build new params
 * pick the class from layoutType: 1 gives LinearLayout, 2 gives RelativeLayout and any other value
 * gives FrameLayout.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.xg.shopmall.app.ShopmallApplication;

public class DisplayUtil {


    /**
     * dp转px
     */
    public static int dpToPx(float dp) {
        DisplayMetrics dm = ShopmallApplication.getInstance().getResources().getDisplayMetrics();
        // Adding 0.5 before truncating rounds positive values to the nearest pixel, so 10dp at
        // density 2.75 gives 27.5 + 0.5, truncated to 28px.
        return (int) (dp * dm.density + 0.5f);
    }

    /**
     * px转dp
     */
    public static int pxToDp(float px) {
        DisplayMetrics dm = ShopmallApplication.getInstance().getResources().getDisplayMetrics();
        // Uses the same rounding the other way, so 100px at density 3 gives 33.33 + 0.5, truncated
        // to 33dp.
        return (int) (px / dm.density + 0.5f);
    }


    /**
     * 给View添加margin
     * True：以dp为单位，False： 以px为单位。
     */
    public static ViewGroup.LayoutParams setViewMargins(View view, boolean isdp, int left, int right, int top, int bottom) {
        if (view == null) {
            return null;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        ViewGroup.MarginLayoutParams params;
        // Existing margin params are reused so that parent-specific fields survive. Otherwise
        // plain MarginLayoutParams are built from lp, which keeps its width and height.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams) lp;
        } else {
            params = new ViewGroup.MarginLayoutParams(lp);
        }
        // The arguments arrive as left, right, top, bottom, but setMargins takes left, top, right,
        // bottom, so each call reorders them.
        if (isdp) {
            // 单位为dp
            params.setMargins(dpToPx(left), dpToPx(top), dpToPx(right), dpToPx(bottom));
        } else {
            // 单位为px
            params.setMargins(left, top, right, bottom);
        }
        view.setLayoutParams(params);
        view.requestLayout();
        return params;
    }


    /**
     * 根据比例（比如16:9，设置为 16/9、屏幕宽度和比例，设置Layout）
     *
     * @param layoutType  布局类型(0:FrameLayout 1:LinearLayout 2:RelativeLayout)
     * @param ratio       比例
     * @param sideMarginDp   左右边距(dp)
     * @param topMarginDp    上边距(dp)
     * @param bottomMarginDp 下边距(dp)
     */
    public static void setLayoutByRatio(View view
            , float ratio, int layoutType, int sideMarginDp, int topMarginDp, int bottomMarginDp) {
        WindowManager wm = (WindowManager) ShopmallApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        // Height is screen width divided by ratio, so a 1080px screen with ratio 16/9 gives 1080 /
        // 1.778 ≈ 607px, and the width fills the parent.
        int height = (int) (wm.getDefaultDisplay().getWidth() / ratio);

        if (layoutType == 1) {
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        } else if (layoutType == 2) {
            view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
        } else {
            view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
        }
        // All three params classes extend MarginLayoutParams, so the cast holds. The margins are
        // written into the object the view already holds, with the same side value used for left
        // and right.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(dpToPx(sideMarginDp), dpToPx(topMarginDp), dpToPx(sideMarginDp), dpToPx(bottomMarginDp));
    }


    /**
     * 根据比例（比如16:9，设置为 16/9、图片固定宽度和比例，设置Layout）
     */
    public static void setLayoutHeight(View view, int width, float ratio, int layoutType) {
        // Uses the same rule as setLayoutByRatio but divides the given width, so 720 at ratio 2
        // gives 360px. No margins are set.
        int height = (int) (width / ratio);
        if (layoutType == 1) {
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        } else if (layoutType == 2) {
            view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
        } else {
            view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
        }
    }

    //获取屏幕宽度
    public static int getScreenWidth() {
        // Falls back to 1080px if the window service or display lookup throws.
        int screenWidth = 1080;

        //获取屏幕宽度
        try {
            WindowManager mWindowManager = (WindowManager) ShopmallApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
            Display mDisplay = mWindowManager.getDefaultDisplay();
            screenWidth = mDisplay.getWidth();
        } catch (Exception e) {
        }
        return screenWidth;
    }


    //获得状态栏的高度
    public static int getStatusBarHeight(Context context) {
        int statusHeight = -1;
        try {
            // Reads the platform's internal status bar dimension id by reflection and resolves it
            // in pixels. Any failure is printed, and -1 is returned.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int resId = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusHeight = context.getApplicationContext().getResources().getDimensionPixelSize(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }


    @SuppressLint("ResourceType")
    public static void setupPosterLayout(View posterView, View textView) {
        int screenWidth = getScreenWidth();
        // The poster takes two thirds of the screen width and two thirds of width / 1.8 in height,
        // so a 1080px screen gives 720 by 400px.
        RelativeLayout.LayoutParams posterParams = new RelativeLayout.LayoutParams((int) (0.6666667f * screenWidth), (int) (0.6666667f * (screenWidth / 1.8f)));
        posterView.setLayoutParams(posterParams);
        // The fixed id lets the text params anchor with RIGHT_OF, and the lint suppression covers
        // this literal id. Both views must sit in the same RelativeLayout.
        posterView.setId(1);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (0.6666667f * (screenWidth / 1.8f)));
        textParams.addRule(RelativeLayout.RIGHT_OF, posterView.getId());
        textView.setLayoutParams(textParams);
    }

}
