package app.auction.listener;

import com.xg.shopmall.ui.activity.SeckillActivity;

import cn.iwgang.countdownview.CountdownView;

/** When the current seckill slot runs out, the slot list is requested again. */
public class SeckillCountdownEndListener implements CountdownView.OnCountdownEndListener {

    public final SeckillActivity activity;

    public SeckillCountdownEndListener(SeckillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnd(CountdownView cv) {
        if (!activity.isFinishing()) {
            activity.initDatas();
        }
    }
}
