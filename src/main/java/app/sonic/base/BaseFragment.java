package app.sonic.base;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import d.b.j0;

import j.v.a.t.g_2;
import j.v.a.t.h_2;

public abstract class BaseFragment extends Fragment implements g_2 {
    public h_2 lifecycleHelper = new h_2(this);

    @Override
    public void onActivityCreated(@j0 Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lifecycleHelper.b(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        lifecycleHelper.c(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleHelper.d();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lifecycleHelper.e(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lifecycleHelper.g(isVisibleToUser);
    }

    @Override
    public boolean b() {
        return true;
    }


}
