/*
 * Binds SelfEntity entries into rows with an icon, a title and an optional description, inflating
 * each row through data binding kept in the view tag. Rows with no description show a 12sp title,
 * and rows with one show a 14sp fake-bold title. A red dot appears only for three fixed titles,
 * and only when that title's AppConfig flag is set and its stored time falls on a day other than
 * today.
 */
package com.xg.shopmall.ui.adapter;

import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.SelfEntity;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.settings.AppConfig;
import app.util.CommonUtils2;
import app.util.CollectionUtils;
import app.util.LogUtils;

import java.util.List;

public class SelfAdapter extends BaseQuickAdapter<SelfEntity, SelfAdapter.GoodsViewHolder> {

    public SelfAdapter(int layoutResId, @Nullable List<SelfEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // As in the other data-binding adapters, the binding goes into the view tag for
        // GoodsViewHolder.getBinding, and base inflation is used when inflate returns null.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    public void convert(GoodsViewHolder helper, SelfEntity item) {

       // The binding comes from the view tag set in getItemView; executePendingBindings flushes it
       // before manual updates.
       ViewDataBinding binding = helper.getBinding();
       binding.executePendingBindings();
        helper.setImageResource(R.id.iv_img, item.getImgRes());
        helper.setText(R.id.tv_title, item.getTitle());
        TextView textView = helper.getView(R.id.tv_title);
        // An empty description collapses tv_desc to GONE and shrinks the title to 12sp; otherwise
        // tv_desc is shown, the title is 14sp and the paint draws fake bold.
        if (CommonUtils2.isEmpty(item.getDesc())) {
            helper.setGone(R.id.tv_desc, false);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }else {
            helper.setGone(R.id.tv_desc, true).setText(R.id.tv_desc, item.getDesc());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            TextPaint paint = textView.getPaint();
            paint.setFakeBoldText(true);
        }
        ImageView imgDot =helper.getView(R.id.iv_dot);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)imgDot.getLayoutParams();
        // When showDot is false the dot is hidden and the method returns early, so the date checks
        // below never run.
        if (!item.isShowDot()){
            helper.setVisible(R.id.iv_dot, false);
            return;
        }
        //true为不在点击日期和没有点击全部日期，显示消息点
        long today = CollectionUtils.getCurrentTime(mContext);
        // The dot shows only when the flag is set and the stored time is on another day than
        // today; a stored time from earlier the same day hides it.
        if ("每天抢红包".equals(item.getTitle()) && AppConfig.isRedDotQiang() && !CollectionUtils.isSameDay(AppConfig.getRedDotQiangTime(), today)) {
            helper.setVisible(R.id.iv_dot, true);
            LogUtils.v("isQiangDot抢红包 =" + AppConfig.isRedDotQiang() + "isFriendDot =" + AppConfig.isRedDotFriend());
        } else if ("好友".equals(item.getTitle()) && AppConfig.isRedDotFriend()&& !CollectionUtils.isSameDay(AppConfig.getRedDotFriendTime(), today)) {
            helper.setVisible(R.id.iv_dot, true);
            LogUtils.v("isQiangDot好友 =" + AppConfig.isRedDotQiang() + "isFriendDot =" + AppConfig.isRedDotFriend());
        } else if ("平台分红".equals(item.getTitle()) && AppConfig.isHaveHongbao()&& !CollectionUtils.isSameDay(AppConfig.getRedDotHongbaoTime(), today)) {
            helper.setVisible(R.id.iv_dot, true);
        } else {
            LogUtils.v("dot --- gone" + item.getTitle());
            helper.setVisible(R.id.iv_dot, false);
        }
    }

    /**
     * getBinding returns null for rows that came from base inflation, since no tag was set.
     */
    public static class GoodsViewHolder extends BaseViewHolder {

        public GoodsViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
