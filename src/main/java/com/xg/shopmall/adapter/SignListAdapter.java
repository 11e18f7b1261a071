/*
 * Binds one cell per day of the sign-in list: the points to earn, the day label and a checked or
 * unchecked box. The list is held by reference and read on every bind, so changes to it need a
 * notify call from the owner.
 */
package com.xg.shopmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.R;
import com.xg.shopmall.bean.SignDetailBean;

import java.util.List;

/**
 * 签到页横向的每日格子：可得积分、是否已签、第几天
 */
public class SignListAdapter extends RecyclerView.Adapter<SignListAdapter.SignHolder> {

    private final Context context;
    private final List<SignDetailBean.ResultBean.SignListBean> signList;

    public SignListAdapter(Context context, List<SignDetailBean.ResultBean.SignListBean> signList) {
        this.context = context;
        this.signList = signList;
    }

    @Override
    public SignHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SignHolder(LayoutInflater.from(context).inflate(R.layout.item_old_sign, parent, false));
    }

    @Override
    public void onBindViewHolder(SignHolder holder, int position) {
        SignDetailBean.ResultBean.SignListBean item = signList.get(position);
        // Prefixed with a plus sign, e.g. 10 points shows as +10.
        holder.points.setText("+" + item.getPoints());
        holder.day.setText(item.getDay());
        // Only is_sign equal to 1 counts as signed; any other value, 0 included, shows the empty
        // box. Both images are the platform's stock checkbox drawables.
        holder.state.setImageResource(item.getIs_sign() == 1 ? android.R.drawable.checkbox_on_background
                : android.R.drawable.checkbox_off_background);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells.
        return signList == null ? 0 : signList.size();
    }

    static class SignHolder extends RecyclerView.ViewHolder {
        final TextView points;
        final ImageView state;
        final TextView day;

        SignHolder(View itemView) {
            super(itemView);
            points = (TextView) itemView.findViewById(R.id.tv_sign_points);
            state = (ImageView) itemView.findViewById(R.id.iv_sign_state);
            day = (TextView) itemView.findViewById(R.id.tv_sign_day);
        }
    }
}
