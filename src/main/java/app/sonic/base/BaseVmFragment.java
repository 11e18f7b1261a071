package app.sonic.base;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;

import d.b.i0;
import d.b.j0;
import d.c.a.e_2;
import d.l.m_2;
import d.r.b;
import d.r.b0_2;

import app.util.GenericTypes;

import m.b.s0.a;

public abstract class BaseVmFragment<VM extends b, SV extends ViewDataBinding> extends BaseFragment {

    public SV binding;
    public e_2 host;
    public View loadingView, noNetworkView, emptyView;
    public AnimationDrawable loadingAnimation;
    public VM viewModel;
    public a disposables;
    public ViewDataBinding headerBinding;
    public View rootView;
    public boolean dataInitialized = false;
    public boolean firstVisible = true;
    public boolean loadPending = false;

    public abstract int getLayoutId();

    public int getHeaderLayoutId() {
        return 0;
    }

    public abstract void loadData();

    private void initViewModel() {
        Class modelClass = GenericTypes.getTypeArgument(this);
        if (modelClass != null) {
            viewModel = (VM) b0_2.a(this).a(modelClass);
        }
    }

    public View getHeaderView() {
        return headerBinding.a();
    }

    public void onVisibilityChanged(boolean visible, boolean firstTime) {
    }

    public <T extends View> T findView(int id) {
        return getView().findViewById(id);
    }

    public void onVisible() {
        onVisibilityChanged(true, false);
    }

    // The first call only marks the fragment ready; the second one loads.
    public synchronized void loadLazily() {
        if (loadPending) {
            loadData();
        } else {
            loadPending = true;
        }
    }

    public void disposeRequests() {
        if (disposables != null && !disposables.isDisposed()) disposables.dispose();
    }

    public void setEmptyView2(BaseQuickAdapter adapter, int layoutId) {
        adapter.setEmptyView(View.inflate(host, layoutId, null));
    }

    public void setEmptyViewWithMessage(BaseQuickAdapter adapter, int layoutId, String msg) {
        View emptyView = View.inflate(host, layoutId, null);
        TextView emptyTv = emptyView.findViewById(R.id.empty_view_tv);
        emptyTv.setText(msg);
        adapter.setEmptyView(emptyView);
    }

    public void showContent() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (noNetworkView != null) {
            noNetworkView.setVisibility(View.GONE);
        }
        if (binding.a().getVisibility() != View.VISIBLE) {
            binding.a().setVisibility(View.VISIBLE);
        }
    }

    public void showEmpty() {
        if (loadingView != null && loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }
        if (emptyView == null) {
            emptyView = ((ViewStub) findView(R.id.vs_empty_refresh)).inflate();
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (binding.a().getVisibility() != View.GONE) {
            binding.a().setVisibility(View.GONE);
        }
    }

    public void showEmptyWithMessage(String message) {
        if (loadingView != null && loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }
        if (emptyView == null) {
            emptyView = ((ViewStub) findView(R.id.vs_empty_refresh)).inflate();
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
            TextView emptyTv = emptyView.findViewById(R.id.empty_view_tv);
            if (emptyTv != null) {
                emptyTv.setText(message);
            }
        }
        if (binding.a().getVisibility() != View.GONE) {
            binding.a().setVisibility(View.GONE);
        }
    }

    public void onPrepare() {
    }

    public void showNoNetwork() {
        if (loadingView != null && loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }
        if (noNetworkView == null) {
            noNetworkView = ((ViewStub) findView(R.id.vs_error_refresh)).inflate();
            final View noNetworkRetryView = findView(R.id.no_network_retry_view);
            if (noNetworkRetryView != null) {
                noNetworkRetryView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideStatusViews();
                        onRetry();
                    }
                });
            }
        } else {
            noNetworkView.setVisibility(View.VISIBLE);
        }
        if (binding.a().getVisibility() != View.GONE) {
            binding.a().setVisibility(View.GONE);
        }
    }

    public void onRetry() {

    }

    public void hideStatusViews() {
        if (loadingView != null) loadingView.setVisibility(View.GONE);
        if (binding.a().getVisibility() != View.GONE)
            binding.a().setVisibility(View.GONE);
        if (noNetworkView != null) noNetworkView.setVisibility(View.GONE);
        if (emptyView != null) emptyView.setVisibility(View.GONE);
    }

    public void onInvisible() {
        onVisibilityChanged(false, false);
    }

    @Override
    public void onActivityCreated(@j0 Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadingView = ((ViewStub) findView(R.id.vs_loading)).inflate();
        loadingView.setVisibility(View.VISIBLE);
        binding.a().setVisibility(View.GONE);
        initViewModel();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (e_2) context;
    }

    @j0
    @Override
    public View onCreateView(@i0 LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_base, null);
        binding = m_2.j(getActivity().getLayoutInflater(), getLayoutId(), null, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.a().setLayoutParams(params);
        ((RelativeLayout) rootView.findViewById(R.id.container)).addView(binding.a());
        if (getHeaderLayoutId() != 0) {
            headerBinding = m_2.j(getLayoutInflater(), getHeaderLayoutId(), null, false);
            RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            headerBinding.a().setLayoutParams(headerParams);
            ((RelativeLayout) rootView.findViewById(R.id.header_container)).addView(headerBinding.a());
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null && !disposables.isDisposed()) disposables.e();
    }

    @Override
    public void onSaveInstanceState(@i0 Bundle outState) {
        super.onSaveInstanceState(outState);
        // Drop the saved child fragment state so it is not restored later
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onUserVisible();
        } else {
            onInvisible();
        }
    }

    public void onUserVisible() {
        if (firstVisible) {
            firstVisible = false;
            loadLazily();
        } else {
            onVisible();
        }
    }

    public void addDisposable(m.b.s0.b disposable) {
        if (disposables == null) {
            disposables = new a();
        }
        disposables.b(disposable);
    }
}
