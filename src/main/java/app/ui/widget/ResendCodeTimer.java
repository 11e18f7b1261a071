/*
 * Drives a resend-code countdown on a TextView. startCountdown greys the text and starts the
 * timer, and each tick shows the whole seconds left and blocks clicks. onFinish restores the
 * resend label and makes the view clickable again. release clears the view and context and cancels
 * the timer; the null checks in the callbacks then skip all UI work.
 */
package app.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.xg.shopmall.R;

public class ResendCodeTimer extends CountDownTimer {
    public TextView textView;
    public Context context;

    public ResendCodeTimer(Context context, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.context = context;
    }

    /**
     * After release, startCountdown must not be called, because it uses textView and context
     * without a null check.
     */
    public void release() {
        this.context = null;
        this.textView = null;
        cancel();
    }

    public void startCountdown() {
        textView.setTextColor(context.getResources().getColor(R.color.gray));
        start();
    }

    @Override
    public void onFinish() {
        if (textView != null) {
            textView.setText(context.getString(R.string.re_send));
            textView.setTextColor(context.getResources().getColor(R.color.gray_999999));
            textView.setClickable(true);
        }
    }

    @Override
    public void onTick(long l) {
        if (textView != null) {
            textView.setClickable(false);
            textView.setTextColor(context.getResources().getColor(R.color.g424242));
            // Integer division drops the fraction, e.g. 59500 ms left shows "59s".
            textView.setText(l / 1000 + "s");
        }
    }

}
