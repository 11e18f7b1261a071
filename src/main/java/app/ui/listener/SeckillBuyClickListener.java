package app.ui.listener;

import android.view.View;

import com.xg.shopmall.ui.activity.DetailActivity;

/** Confirm button of the seckill tip layer on the detail page: the buy goes on to the order layer. */
public class SeckillBuyClickListener implements View.OnClickListener {

    public final DetailActivity activity;

    public SeckillBuyClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showOrderLayer();
    }
}
