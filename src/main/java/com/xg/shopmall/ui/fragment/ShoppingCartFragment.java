/*
 * Shows the shopping cart page: a title plus a login prompt that is visible only while BaiChuanSdk
 * reports no login. The prompt is rechecked when the view is built, when the fragment is unhidden
 * and when it becomes visible again. Tapping the login button, which the generated view binder
 * wires to onClick, opens ShoppingCartActivity for a result. lazyLoad is empty, so this page
 * fetches no data itself.
 */
package com.xg.shopmall.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xg.shopmall.R;
import com.xg.shopmall.utils.BaiChuanSdk;
import com.xg.shopmall.ui.fragment.base.BaseFragment;
import android.content.Intent;
import com.xg.shopmall.ui.activity.ShoppingCartActivity;

/**
 * 描述    ：购物车
 */

public class ShoppingCartFragment extends BaseFragment implements View.OnClickListener {


    @Bind(R.id.textview_carts_tb_login)
    TextView tvTBLogin;
    @Bind(R.id.layout_carts_login_content)
    LinearLayout mLayoutLoginContent;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    public ShoppingCartFragment() {
        // pageName belongs to BaseFragment; setting it in the constructor puts it in place before
        // any lifecycle callback runs.
        pageName = "购物车";
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden){
             // This is checked only when the fragment is shown again, so a login completed while
             // it was hidden removes the prompt.
             mLayoutLoginContent.setVisibility(BaiChuanSdk.isLoggedIn() ?View.GONE :View.VISIBLE);

        }
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText(getString(R.string.nav_shopping_cart));
        mLayoutLoginContent.setVisibility(BaiChuanSdk.isLoggedIn() ?View.GONE :View.VISIBLE);
    }

    @Override
    protected void onVisibleAgain() {
        mLayoutLoginContent.setVisibility(BaiChuanSdk.isLoggedIn() ?View.GONE :View.VISIBLE);
    }

    public void startTBLogin() {
        // The request goes through the host activity, so result code 20 reaches the activity's
        // onActivityResult rather than this fragment.
        activity.startActivityForResult(new Intent(activity, ShoppingCartActivity.class), 20);
    }

    @Override
    @OnClick({R.id.textview_carts_tb_login})
    public void onClick(View v) {
        // Only the login button id is registered; any other id falls through with no action.
        switch (v.getId()) {
            case R.id.textview_carts_tb_login:
                startTBLogin();
                break;
        }
    }

    @Override
    protected void lazyLoad() {

    }
}
