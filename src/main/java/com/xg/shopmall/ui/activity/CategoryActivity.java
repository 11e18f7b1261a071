/*
 * Hosts the category list: initViews puts a new CategoryFragment into the fl_container frame
 * through a fragment transaction, replacing any fragment already there.
 */
package com.xg.shopmall.ui.activity;

import androidx.fragment.app.Fragment;

import com.xg.shopmall.R;
import com.xg.shopmall.ui.activity.base.BaseActivity;
import com.xg.shopmall.ui.fragment.CategoryFragment;

/**
 * @Description：分类
 */
public class CategoryActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.act_category;
    }

    @Override
    protected void initViews() {
        Fragment fragment = new CategoryFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }

}
