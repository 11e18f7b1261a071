/*
 * Gives the base pager adapter the caller's fragments with two fixed tab titles, so the fragment
 * list has to be in the same order as those titles.
 */
package com.xg.shopmall.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.xg.shopmall.ui.fragment.SubsPageFragment;

import java.util.Arrays;
import java.util.List;

import app.share.AuctionPagerAdapter;

/**
 * 我的提醒的两页：开抢提醒、已开抢
 */
public class SubsPagerAdapter extends AuctionPagerAdapter {

    public SubsPagerAdapter(Context context, FragmentManager fm, List<SubsPageFragment> fragments) {
        super(fm, fragments, Arrays.asList("开抢提醒", "已开抢"));
    }
}
