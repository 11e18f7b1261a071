/*
 * Hosts an AgentWeb page for AppConfig.getKefuUrl inside containerLayout, created in
 * onActivityCreated. Pause, resume and destroy are forwarded to the web lifecycle. Each forward
 * checks for null, because agentWeb is null before creation and after onDestroyView clears it.
 */
package app.mall.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ConfigEntity;

import androidx.annotation.Nullable;

import app.sonic.base.BaseVmFragment;
import app.databinding2.FragmentWebviewBinding;
import app.settings.AppConfig;
import app.viewmodel2.EmptyViewModel;

public class WebViewFragment extends BaseVmFragment<EmptyViewModel, FragmentWebviewBinding> {

    private AgentWeb agentWeb;
    private ConfigEntity.ResultEntity.ShareInfo shareInfo;

    @Override
    public void loadData() { }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContent();

        // The layout params are MATCH_PARENT both ways, so the web view fills
        // containerLayout. Links that would open another app are not allowed.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.containerLayout, -1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件
                .useDefaultIndicator(-1, 3)// 指定进度条的颜色和高度
                .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//不允许打开其他应用
                .interceptUnkownUrl()//设置拦截非法链接
                .createAgentWeb()//创建 AgentWeb 对象
                .ready()//设置 WebSettings
                .go(AppConfig.getKefuUrl());
    }

    @Override
    public void onPause() {
        if (agentWeb != null) {
            // The web view is paused before the fragment's own pause.
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (agentWeb != null) {
            // The web view is resumed before the fragment's own resume.
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
            // Clearing the field stops later pause or resume calls from reaching a destroyed web
            // view.
            agentWeb = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPrepare() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview;
    }
}
