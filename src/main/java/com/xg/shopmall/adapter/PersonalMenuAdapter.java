/*
 * Feeds a fixed array of menu titles to a list adapter, using the array index as both position and
 * item id. The red dot on the first row is read from the config store on every getView call, so a
 * notifyDataSetChanged after that flag changes updates it.
 */
package com.xg.shopmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xg.shopmall.R;

import app.util.MmkvUtils;

/**
 * 个人中心的菜单行，顺序和 PerCenterFragment.onItemClick 的位置一一对应；"我的消息"有新消息时带红点
 */
public class PersonalMenuAdapter extends BaseAdapter {

    private static final String[] TITLES = {"我的消息", "足迹", "收藏夹", "积分", "分享应用", "帮助中心", "问题反馈",
            "密码找回", "侵权处罚"};

    private final Context context;

    public PersonalMenuAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public Object getItem(int position) {
        return TITLES[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when given; every call resets both the title and the dot so a reused
        // row keeps no stale state. Only position 0 can show the dot.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_old_personal_menu, parent, false);
        ((TextView) view.findViewById(R.id.tv_menu_title)).setText(TITLES[position]);
        boolean showDot = position == 0 && MmkvUtils.getBoolean(context, "pref_per_msg_dot", false, "config_pref");
        view.findViewById(R.id.view_menu_dot).setVisibility(showDot ? View.VISIBLE : View.GONE);
        return view;
    }
}
