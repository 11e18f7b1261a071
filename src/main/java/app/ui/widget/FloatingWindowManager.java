/*
 * Shows stacked SwipeNotification views in a full-width overlay window pinned to the top of the
 * screen. getInstance builds one shared manager on the application context, and its constructor
 * configures the window and adds the vertical container at once. showNotification adds the
 * container back if it was detached, drops the oldest child when the cap is reached, and appends
 * the new notification. Each notification's disappear callback removes that notification and
 * detaches the container once it is empty, so attached records whether the container is currently
 * added to the window manager.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.xg.shopmall.view.SwipeNotification;

public class FloatingWindowManager {
    public static final String TAG = "FloatingWindowManager";
    public static FloatingWindowManager instance;
    public Context context;
    public WindowManager windowManager;
    public LinearLayout container;
    public WindowManager.LayoutParams layoutParams;
    public boolean attached;
    /**
     * When the child count equals this value, showNotification removes the oldest child before
     * adding the new one, so the stack holds at most this many while the cap is unchanged.
     */
    public int maxNotifications = 3;

    public FloatingWindowManager(Context context) {
        this.context = context;
        layoutParams = new WindowManager.LayoutParams();
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        configureLayoutParams(windowManager, layoutParams);
        windowManager.addView(container, layoutParams);
        attached = true;
    }

    public static FloatingWindowManager getInstance(Context context) {
        if (instance == null) {
            synchronized (FloatingWindowManager.class) {
                if (instance == null) {
                    // The application context is stored rather than the caller's context, so this
                    // long-lived instance holds no activity reference.
                    instance = new FloatingWindowManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private void configureLayoutParams(WindowManager wm, WindowManager.LayoutParams params) {
        // Android O and later require TYPE_APPLICATION_OVERLAY for app overlay windows; older
        // releases use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // Not focusable, so key input and the soft keyboard stay with the window underneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.gravity = Gravity.TOP;
        params.x = 0;
        params.y = 0;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    private void setMaxNotifications(int maxNotifications) {
        this.maxNotifications = maxNotifications;
    }

    public void showNotification(final CharSequence message, int dura) {
        final SwipeNotification notification = new SwipeNotification(context);
        notification.setOnClickNotificationListener(new SwipeNotification.OnClickNotificationListener() {
            @Override
            public void onClick() {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
        // The container is removed once its last notification disappears, so it must be added back
        // before a child is attached.
        if (!attached) {
            windowManager.addView(container, layoutParams);
            Log.d(TAG, "addNotification: addView");
            attached = true;
        }
        // Children are appended at the end, so index 0 is always the oldest notification.
        if (container.getChildCount() == maxNotifications) {
            container.removeViewAt(0);
        }
        container.addView(notification);
        notification.setOnDisappearListener(new SwipeNotification.OnDisappearListener() {
            @Override
            public void onDisappear() {
                container.removeView(notification);
                // Detaching the empty container stops an empty overlay from staying on screen; the
                // next showNotification adds it back.
                if (container.getChildCount() == 0) {
                    windowManager.removeViewImmediate(container);
                    attached = false;
                }
            }
        });
    }

}
