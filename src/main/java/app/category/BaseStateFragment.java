/*
 * Hosts a screen inside a FlexibleLayout that switches between content, empty and network-error
 * states, and ties it to a presenter. onCreateView creates the presenter if none exists, builds
 * the state layout, calls loadData and then initState. The content view is inflated only when the
 * layout asks for it through onCreateContentView, so initViews runs at that point. The presenter
 * is attached to this fragment in onResume and detached in onDestroy. Each reload from the state
 * layout goes through onReload, which ensures a presenter exists before calling reload.
 */
package app.category;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.xg.shopmall.R;
import com.xg.shopmall.ui.category.FlexibleLayout;

public abstract class BaseStateFragment<T extends BasePresenter, V> extends Fragment implements View.OnClickListener, ValueConsumer<V> {
    /**
     * state布局，仅用于初始化一些东西
     *
     * @param inflater  要填充的Inflate
     * @param container 要填充到那个容器里面
     */
    private ViewGroup createStateLayout(LayoutInflater inflater, ViewGroup container) {
        // An anonymous subclass lets the layout reach this fragment's inflater, container and
        // presenter without extra fields.
        stateLayout = new FlexibleLayout(context) {
            @Override
            public ViewGroup onCreateContentView() {
                // Content is built lazily, so titleView, rightView and topLayout stay null until
                // the layout requests it.
                return inflateContent(inflater, container);
            }

            @Override
            public void onReload() {
                // The first reload after a failed start creates and attaches the presenter before
                // reloading.
                if (presenter == null) {
                    presenter = createPresenter();
                    presenter.attachView(BaseStateFragment.this);
                }
                reload();
            }
        };
        return stateLayout;
    }


    private ViewGroup inflateContent(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false so that FlexibleLayout decides where the content is
        // added.
        ViewGroup contentView = (ViewGroup) inflater.inflate(getContentLayoutId(), container, false);

        titleView = contentView.findViewById(R.id.tv_title);
        rightView = contentView.findViewById(R.id.tv_right);
        // The right button is optional in the layout; with no R.id.tv_right, onRightClick is never
        // triggered.
        if (rightView != null) rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightClick();
            }
        });
        topLayout = contentView.findViewById(R.id.top_layout);
        initViews(contentView); // 加载布局显示
        return contentView;
    }

    public T presenter; // presenter对象
    public Context context;

    public boolean isLoaded;
    public boolean viewCreated; // 视图是否创建完成
    public FlexibleLayout stateLayout; // 状态布局
    public TextView titleView;
    public TextView rightView;
    public LinearLayout topLayout;

    public void setTopBackgroundColor(int color) {
        // color is a color resource id, resolved through the current context.
        if (topLayout != null) topLayout.setBackgroundColor(ContextCompat.getColor(context, color));
    }

    public void setTitle(String str) {
        if (titleView != null) titleView.setText(str);
    }

    public void onRightClick() {

    }

    /**
     * 根据状态码切换状态布局
     *
     * @param code 状态码
     */
    public void setStateView(int code) {
        // Codes other than 0, 1 and 2 leave the current state unchanged.
        switch (code) {
            case 0:  //空数据
                stateLayout.setState(FlexibleLayout.State.Empty);
                break;
            case 1: // 正常
                stateLayout.setState(FlexibleLayout.State.Normal);
                break;
            case 2:
                stateLayout.setState(FlexibleLayout.State.NetWorkError);
                break;
        }
    }


    /**
     * 创建Presenter
     */
    public abstract T createPresenter();


    /***
     * 刷新
     */
    public abstract void reload();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // A presenter kept from an earlier view creation is reused instead of being replaced.
        if (presenter == null) presenter = createPresenter();
        ViewGroup root = createStateLayout(inflater, container);
        // loadData runs before initState, so the state layout is set up only after the request has
        // started.
        loadData();
        stateLayout.initState();
        viewCreated = true; // 正式创建完成
        return root;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the view reference is dropped here; the presenter object stays in the field.
        presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view so no view-less fragment keeps a reference to the Activity.
        if (context != null) {
            context = null;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reattaching on every resume restores the view reference if it was detached.
        presenter.attachView(this);
    }


    /**
     * 初始化布局view
     *
     * @param view
     */
    public abstract void initViews(View view);

    // 内容布局的资源ID
    public abstract int getContentLayoutId();

    /**
     * 请求加载数据
     */
    public abstract void loadData();
}
