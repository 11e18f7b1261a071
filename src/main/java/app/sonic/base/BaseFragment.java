/*
 * Forwards the fragment's lifecycle and visibility callbacks to a SimpleImmersionProxy, which
 * drives immersion-bar (status bar) setup for every subclass. Each override calls super first and
 * then the proxy, so the proxy sees the fragment's updated state.
 */
package app.sonic.base;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;

public abstract class BaseFragment extends Fragment implements SimpleImmersionOwner {
    /**
     * Built with this fragment as its owner at field initialization, so it exists before any
     * lifecycle callback forwards to it.
     */
    public SimpleImmersionProxy lifecycleHelper = new SimpleImmersionProxy(this);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lifecycleHelper.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        lifecycleHelper.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleHelper.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lifecycleHelper.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lifecycleHelper.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Returning true makes the proxy treat all subclasses as opted in to immersion-bar handling.
     */
    @Override
    public boolean immersionBarEnabled() {
        return true;
    }


}
