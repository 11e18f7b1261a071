/*
 * Provides the shared lifecycle and view scaffolding for the app's fragments. The root view is
 * inflated from getResourceId() once and cached. On that first inflation it is bound with
 * ButterKnife, then passed to initView and then to initData. Later onCreateView calls only detach
 * the cached view from its old parent and return it. The Activity is captured in onAttach and
 * initParams runs in onCreate, both before any view exists. Subclasses that host tabs fill
 * fragmentList and titleList, then call setUpAdapter to wire the ViewPager to the
 * SlidingTabLayout.
 */
package com.xg.shopmall.ui.fragment.base;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.xg.shopmall.R;
import app.share.AuctionPagerAdapter;
import com.xg.shopmall.listener.AppEventListener;
import com.xg.shopmall.ui.LogView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment extends Fragment implements AppEventListener, LogView {

    /**
     * 系统Android依赖对应的Activity
     */
    public AppCompatActivity activity;

    /**
     * ViewPager中的子fragment列表
     */
    public List<Fragment> fragmentList = new ArrayList<>();

    protected SlidingTabLayout slidingTabLayout;
    protected ViewPager viewPager;
    protected AuctionPagerAdapter fragmentsAdapter;

    protected TextView statusText;
    protected ImageView statusImage;
    protected ViewStub errorStub, loadingStub;

    /**
     * 当前fragment的友盟页面统计关键参数
     */
    protected String pageName;

    /**
     * 当前fragment依赖的标题列表
     */
    protected List<String> titleList = new ArrayList<>();

    /**
     * Cached across onDestroyView/onCreateView cycles, so initView and initData run only for the
     * first inflation of this instance.
     */
    private View rootView;
    private LayoutInflater layoutInflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view can still be attached to the container it was returned to before, and
        // adding a view that already has a parent throws, so it is detached first.
        if (null != rootView) {
            // 缓存的rootView需要判断是否已经被加过parent
            // 如果有parent需要从parent删除，要不然会发生这个rootView已经有parent的错误
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // attachToRoot is false because the framework adds the returned view to the container
            // itself.
            rootView = inflater.inflate(getResourceId(), container, false);
            layoutInflater = inflater;
            // Binding happens only here, so the fields it fills must be ready before initView
            // reads them.
            ButterKnife.bind(this, rootView);
            initView(rootView);
            // 初始化数据的方法
            initData();
        }
        return rootView;
    }

    /**
     * 保存依附的activity
     *
     * @param context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity; any other Context makes this cast throw
        // ClassCastException.
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so parameters set here are available when the view is built.
        initParams();
    }

    /**
     * 获取资源文件
     *
     * @return 布局的id
     */
    public abstract int getResourceId();

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * 初始化view
     *
     * @param view
     */
    public abstract void initView(View view);

    @Override
    public void onDetach() {
        super.onDetach();
        if (activity != null) {
            activity = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the pager adapter together with the fragment instance, not with its view,
        // because the cached view can be reused.
        destroyFragmentsAdapter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * 设置ViewPager适配器
     *
     * @param pageChangeListener 页面滑动监听
     * @param tabSelectListener  按钮选中监听
     */
    public void setUpAdapter(ViewPager.OnPageChangeListener pageChangeListener, OnTabSelectListener tabSelectListener) {
        // viewPager and slidingTabLayout must already be set, and both lists filled, before this
        // call. The adapter receives the same list objects held by this fragment.
        fragmentsAdapter = new AuctionPagerAdapter(getChildFragmentManager(), fragmentList, titleList);
        // Using the page count as the offscreen limit keeps every page alive. For example, with 4
        // tabs all 4 child fragments stay created while swiping.
        viewPager.setOffscreenPageLimit(fragmentsAdapter.getCount());
        viewPager.setAdapter(fragmentsAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setOnTabSelectListener(tabSelectListener);
    }

    /**
     * 销毁adapter
     */
    public void destroyFragmentsAdapter() {
        if (fragmentsAdapter != null) {
            // Drops the adapter's reference to the child fragment list so the adapter no longer
            // holds those fragments.
            fragmentsAdapter.fragments = null;
            fragmentsAdapter = null;
        }
    }

    /**
     * 显示或隐藏加载中的gif
     */
    public void setLoadingView(boolean show, ViewStub loadingStub, ImageView statusImage) {
        if (show) {
            // The gif is shown only on the main thread and only when a stub was passed; otherwise
            // the call does nothing.
            if (Util.isOnMainThread() && loadingStub != null) {
                loadingStub.setVisibility(View.VISIBLE);
                // Loading through the application context ties the Glide request to the
                // application rather than to this fragment. DiskCacheStrategy.RESOURCE keeps the
                // decoded gif on disk.
                Glide.with(getContext().getApplicationContext())
                        .asGif()
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .load(R.mipmap.loading_gif)
                        .load(R.mipmap.loading_gif)
                        .into(statusImage);
            }
        } else {
            // Hiding does not check the thread; it only needs a non-null stub.
            if (loadingStub != null) {
                loadingStub.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 根据状态提示网络是否异常
     *
     * @param error
     */
    public void setErrorView(boolean error) {
        if (errorStub != null) {
            errorStub.setVisibility(error ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 按id检查数据是否过期
     *
     * @param token 数据的id
     */
    protected void checkExpiredById(String token) {
    }

    /**
     * 在onCreate中初始化参数
     */
    protected void initParams() {
    }

    /**
     * 初始化数据，在initView之后调用
     */
    protected void initData() {
    }

    /**
     * 懒加载数据
     */
    protected void lazyLoad() {
    }

    /**
     * 再次可见时调用
     */
    protected void onVisibleAgain() {
    }

}
