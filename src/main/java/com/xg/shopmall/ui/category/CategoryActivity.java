/*
 * Puts a CategoryFragment into the fl_container view and hides the top bar. When the launching
 * intent carries a non-empty "catid" extra, it asks that fragment to scroll to that category one
 * second later. The initViews and initDatas hooks are empty, so all setup happens in onCreate.
 */
package com.xg.shopmall.ui.category;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.xg.shopmall.R;

import app.databinding2.ActivityCategoryBinding;
import app.category.CategoryFragment;
import app.sonic.base.BaseActivity;
import app.util.CommonUtils2;
import app.viewmodel2.EmptyViewModel;

public class CategoryActivity extends BaseActivity<EmptyViewModel, ActivityCategoryBinding> {

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initDatas() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        showContentView();
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        getTopbar().setVisibility(View.GONE);
        // If the extra is absent or CommonUtils2.isEmpty judges it empty, no scroll is scheduled
        // and the fragment opens at its default position.
        String catId = getIntent().getStringExtra("catid");

        CategoryFragment fragment = new CategoryFragment();
        fm.replace(R.id.fl_container, fragment).commit();
        // commit() only schedules the transaction, so the fragment is not yet attached here; the
        // 1000 ms post on contentLayout runs scrollToCategoryId later, once the fragment has had
        // time to build its views.
        if (!CommonUtils2.isEmpty(catId)) {
            // 延迟定位到指定分类
            bindingView.contentLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    fragment.scrollToCategoryId(catId);
                }
            }, 1000);
        }
    }
}
