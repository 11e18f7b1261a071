/*
 * Base class for dialog fragments. It applies the MyDialog style in onCreate and inflates the
 * subclass layout into rootView. Once the view exists, it runs the immersion-bar setup (unless
 * needsPresenter returns false) and then calls initViews, initListeners and initData in that
 * order. When the dialog starts, outside taps are set to cancel it, its window is captured and the
 * screen size is recorded in pixels. That size is refreshed again on configuration changes.
 */
package app.mall.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;

public abstract class  BaseDialogFragment extends DialogFragment {
    public abstract int getLayoutId();

    protected Window window;
    protected Activity activity;
    protected Integer[] screenSize;
    protected View rootView;

    /**
     * Returns {width, height} in pixels. On KitKat and later, getRealMetrics gives the full
     * display size without subtracting system bars. Earlier versions fall back to getMetrics.
     */
    public static Integer[] getScreenSize(Window window) {
        Integer[] screenSize = new Integer[2];
        DisplayMetrics dm = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        } else {
            window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        }
        screenSize[0] = dm.widthPixels;
        screenSize[1] = dm.heightPixels;
        return screenSize;
    }

    /**
     * Subclasses return false to skip initPresenter, and with it the immersion-bar setup, in
     * onViewCreated.
     */
    public boolean needsPresenter() {
        return true;
    }

    public void initViews() {
    }

    public void initListeners() {
    }

    public void initPresenter() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        activity = (Activity) context;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes from the window captured in onStart, so screenSize follows rotation.
        screenSize = getScreenSize(window);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MyDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching to container, because the fragment attaches the
        // returned view itself.
        return rootView = inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        //是否点击默认是 外部是否可点击销毁
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(true);
        // The dialog and its window are read here because both exist by onStart; getScreenSize
        // needs this window.
        window = dialog.getWindow();
        screenSize = getScreenSize(window);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This order lets initViews see the styled bars, and lets listeners and data loading find
        // views that initViews has already set up.
        if (needsPresenter())
            initPresenter();
        initViews();
        initListeners();
        initData();
    }

    public void initData() {
    }



}
