/*
 * Wraps a subclass's data-binding layout in a common shell with an optional header, and switches
 * between loading, content, empty and error views. onAttach keeps the host activity, and
 * onCreateView inflates the shell, the subclass layout and the header. onActivityCreated then
 * shows the loading view, hides the content and creates the view model. Visibility hints drive
 * lazy loading: the first visible hint goes to loadLazily and later ones go to onVisible. RxJava
 * disposables collected through addDisposable are cleared in onDestroy.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.util.GenericTypes;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseVmFragment<VM extends AndroidViewModel, SV extends ViewDataBinding> extends BaseFragment {

    /**
     * Subclass layout binding; its root sits inside the shell's container and is hidden until
     * showContent runs.
     */
    public SV binding;
    /**
     * Set by casting the attached context, so this fragment must be attached to an
     * AppCompatActivity or onAttach throws ClassCastException.
     */
    public AppCompatActivity host;
    public View loadingView, noNetworkView, emptyView;
    public AnimationDrawable loadingAnimation;
    public VM viewModel;
    public CompositeDisposable disposables;
    public ViewDataBinding headerBinding;
    public View rootView;
    public boolean dataInitialized = false;
    /**
     * firstVisible routes the first visible hint to loadLazily, and loadPending records that
     * loadLazily has already been called once.
     */
    public boolean firstVisible = true;
    public boolean loadPending = false;

    public abstract int getLayoutId();

    /**
     * Returning 0 means no header; onCreateView inflates a header only for a nonzero id.
     */
    public int getHeaderLayoutId() {
        return 0;
    }

    public abstract void loadData();

    private void initViewModel() {
        // The model class comes from this instance via GenericTypes; when it returns null,
        // viewModel stays null.
        Class modelClass = GenericTypes.getTypeArgument(this);
        if (modelClass != null) {
            viewModel = (VM) ViewModelProviders.of(this).get(modelClass);
        }
    }

    /**
     * headerBinding is set only when getHeaderLayoutId is nonzero, so this call needs a header
     * layout.
     */
    public View getHeaderView() {
        return headerBinding.getRoot();
    }

    public void onVisibilityChanged(boolean visible, boolean firstTime) {
    }

    public <T extends View> T findView(int id) {
        // getView() returns null before onCreateView finishes or after the view is destroyed, so
        // every lookup through this helper must run while the view exists.
        return getView().findViewById(id);
    }

    public void onVisible() {
        onVisibilityChanged(true, false);
    }

    // The first call only marks the fragment ready; the second one loads.
    public synchronized void loadLazily() {
        // loadPending is never reset, so every call after the first one calls loadData.
        if (loadPending) {
            loadData();
        } else {
            loadPending = true;
        }
    }

    public void disposeRequests() {
        // dispose() also makes the composite unusable, and RxJava disposes anything later added to
        // it at once; onDestroy uses clear(), which keeps it reusable.
        if (disposables != null && !disposables.isDisposed()) disposables.dispose();
    }

    public void setEmptyView2(BaseQuickAdapter adapter, int layoutId) {
        adapter.setEmptyView(View.inflate(host, layoutId, null));
    }

    public void setEmptyViewWithMessage(BaseQuickAdapter adapter, int layoutId, String msg) {
        View emptyView = View.inflate(host, layoutId, null);
        // The inflated layout must contain empty_view_tv, otherwise setText throws
        // NullPointerException.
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
        // Loading and error views are hidden only if their stubs were inflated; the content root
        // becomes visible.
        if (binding.getRoot().getVisibility() != View.VISIBLE) {
            binding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    public void showEmpty() {
        if (loadingView != null && loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }
        // A ViewStub can be inflated only once, so the first call inflates it and keeps the view,
        // and later calls only make the kept view visible again.
        if (emptyView == null) {
            emptyView = ((ViewStub) findView(R.id.vs_empty_refresh)).inflate();
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (binding.getRoot().getVisibility() != View.GONE) {
            binding.getRoot().setVisibility(View.GONE);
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
            // Unlike setEmptyViewWithMessage, this tolerates an empty layout without
            // empty_view_tv.
            if (emptyTv != null) {
                emptyTv.setText(message);
            }
        }
        if (binding.getRoot().getVisibility() != View.GONE) {
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    public void onPrepare() {
    }

    public void initImmersionBar() {
    }

    public void showError() {
        if (loadingView != null && loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }
        if (noNetworkView == null) {
            // The error stub is inflated once, and the retry listener is attached only then, so it
            // is not registered twice.
            noNetworkView = ((ViewStub) findView(R.id.vs_error_refresh)).inflate();
            final View noNetworkRetryView = findView(R.id.no_network_retry_view);
            if (noNetworkRetryView != null) {
                noNetworkRetryView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hides every status view and the content before the onRetry hook runs, so
                        // a subclass can show the loading or content view itself.
                        hideStatusViews();
                        onRetry();
                    }
                });
            }
        } else {
            noNetworkView.setVisibility(View.VISIBLE);
        }
        if (binding.getRoot().getVisibility() != View.GONE) {
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    public void onRetry() {

    }

    public void hideStatusViews() {
        if (loadingView != null) loadingView.setVisibility(View.GONE);
        if (binding.getRoot().getVisibility() != View.GONE)
            binding.getRoot().setVisibility(View.GONE);
        if (noNetworkView != null) noNetworkView.setVisibility(View.GONE);
        if (emptyView != null) emptyView.setVisibility(View.GONE);
    }

    public void onInvisible() {
        onVisibilityChanged(false, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the shell's vs_loading stub can be found; the content stays
        // hidden until showContent is called.
        loadingView = ((ViewStub) findView(R.id.vs_loading)).inflate();
        loadingView.setVisibility(View.VISIBLE);
        binding.getRoot().setVisibility(View.GONE);
        initViewModel();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (AppCompatActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout_ attributes of each inflated root are ignored;
        // that is why MATCH_PARENT RelativeLayout params are set explicitly before adding the root
        // to its container.
        rootView = inflater.inflate(R.layout.fragment_base, null);
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), getLayoutId(), null, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.getRoot().setLayoutParams(params);
        ((RelativeLayout) rootView.findViewById(R.id.container)).addView(binding.getRoot());
        if (getHeaderLayoutId() != 0) {
            headerBinding = DataBindingUtil.inflate(getLayoutInflater(), getHeaderLayoutId(), null, false);
            RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            headerBinding.getRoot().setLayoutParams(headerParams);
            ((RelativeLayout) rootView.findViewById(R.id.header_container)).addView(headerBinding.getRoot());
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes pending requests but keeps the composite usable.
        if (disposables != null && !disposables.isDisposed()) disposables.clear();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Drop the saved child fragment state so it is not restored later
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // super also forwards the hint to the immersion proxy in BaseFragment. For example, the
        // first true hint calls loadLazily, a later true hint calls onVisible, and any false hint
        // calls onInvisible.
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

    public void addDisposable(io.reactivex.disposables.Disposable disposable) {
        // Created lazily on the first add, so disposeRequests and onDestroy check for null.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }
}
