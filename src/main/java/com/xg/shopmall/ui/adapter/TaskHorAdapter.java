/*
 * Binds horizontal task tiles with an icon chosen by task type string and a title. The tiles at
 * adapter positions 0 and 2 pulse in scale. The running AnimatorSet is stored in the root view's
 * tag under R.id.root, so startPulse and stopPulse can find and cancel the one started by an
 * earlier bind.
 */
package com.xg.shopmall.ui.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.CommTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class TaskHorAdapter extends BaseQuickAdapter<CommTask.ResultEntity.TaskEntity.DataEntity, BaseViewHolder> {

    public TaskHorAdapter(@Nullable List<CommTask.ResultEntity.TaskEntity.DataEntity> data) {
        super(R.layout.item_home_hor, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommTask.ResultEntity.TaskEntity.DataEntity item) {
        // Other positions are stopped explicitly, because a recycled view may still carry a pulse
        // started for position 0 or 2.
        if (helper.getAdapterPosition() == 0 || helper.getAdapterPosition() == 2) {
            startPulse(helper.getView(R.id.root));
        } else {
            stopPulse(helper.getView(R.id.root));
        }

        // A type not listed sets no image, so the tile keeps whatever icon its recycled view last
        // showed.
        switch (item.getType()) {
            case "meiriqiandao":
                helper.setImageResource(R.id.iv_image, R.mipmap.task_hor1);
                break;
            case "zoulu":
                helper.setImageResource(R.id.iv_image, R.mipmap.task_ico3);
                break;
            case "tiantianchou":
                helper.setImageResource(R.id.iv_image, R.mipmap.task_hor3);
                break;
            case "kanshipin":
                helper.setImageResource(R.id.iv_image, R.mipmap.task_hor4);
                break;
            case "yuedu":
                helper.setImageResource(R.id.iv_image, R.mipmap.task_hor5);
                break;
            case "day_yundong_integral":
                helper.setImageResource(R.id.iv_image, R.mipmap.ico_task_hor6);
                break;
            case "heshui_integral":
                helper.setImageResource(R.id.iv_image, R.mipmap.task_hor7);
                break;
        }
        helper.setText(R.id.tv_name, item.getTitle());
    }

    public static void startPulse(View view) {
        // Cancels any earlier set first so that repeated binds of the same view never stack
        // animators.
        stopPulse(view);
        AnimatorSet set = new AnimatorSet();
        // Each cycle scales from 1 to 1.2 and back to 1 over 1000 ms and repeats indefinitely on
        // both axes together.
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f, 1f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f, 1f);
        scaleXAnim.setRepeatCount(ObjectAnimator.INFINITE);
        scaleYAnim.setRepeatCount(ObjectAnimator.INFINITE);
        set.setDuration(1000);
        set.play(scaleXAnim).with(scaleYAnim);
        view.setTag(R.id.root, set);
        set.start();
    }

    private static void stopPulse(View view) {
        Object tag = view.getTag(R.id.root);
        if (tag instanceof AnimatorSet) {
            ((AnimatorSet) tag).cancel();
        }
        // The tag is cleared and the scale reset to 1, since a cancelled animation can leave the
        // view at an in-between size such as 1.1.
        view.setTag(R.id.root, null);
        view.setScaleX(1f);
        view.setScaleY(1f);
    }


}
