/*
 * Tells single taps from double taps by counting ACTION_DOWN events within a 400 ms window that
 * opens at the first press, and consumes every touch event it sees.
 */
package app.callback;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

/**
 * 区分单击和双击
 */

public class RepeatTouchListener implements View.OnTouchListener {
    public RepeatCallback callback;
    public int pressCount = 0; // click
    public static int LONG_PRESS_DELAY = 400;
    public Handler handler;

    public RepeatTouchListener(RepeatCallback callback) {
        this.callback = callback;
        handler = new Handler();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                pressCount += 1;
                // Every press posts a check, but only the first one runs: it fires 400 ms after
                // the first press, and removeCallbacksAndMessages drops the later ones. Example:
                // presses at 0 and 250 ms give a count of 2 at 400 ms, so onDoubleClick is called;
                // three presses in the window call neither.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pressCount == 1){
                            callback.onSingleClick();
                        }else if (pressCount == 2){
                            callback.onDoubleClick();
                        }
                        handler.removeCallbacksAndMessages(null); // clear
                        pressCount = 0;
                    }
                }, LONG_PRESS_DELAY);
                break;
        }
        return true;
    }

    public interface RepeatCallback{

        void onSingleClick();
        void onDoubleClick();
    }
}
