/*
 * A single button opens the Taobao order list once two checks pass. If the user is not logged in
 * through BaiChuanSdk, the login is shown instead. If UserPrefs.checkAndBindSiyuMember returns
 * true, Taobao authorization is shown, and authSuccess then opens the same order URL. The login
 * callbacks do nothing, so after a login the button must be tapped again.
 */
package app.mall.fragment;

import android.os.Bundle;
import android.view.View;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.UserEntity;
import com.xg.shopmall.utils.BaiChuanSdk;

import androidx.annotation.Nullable;

import app.sonic.base.BaseVmFragment;
import app.callback.AuthCallback;
import app.callback.UserCallback;
import app.databinding2.TborderFragmentBinding;
import app.settings.UserPrefs;
import app.util.DialogHelper;
import app.viewmodel2.EmptyViewModel;

public class TaobaoOrderFragment extends BaseVmFragment<EmptyViewModel, TborderFragmentBinding> implements
        View.OnClickListener, UserCallback, AuthCallback {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContent();
        binding.shapeButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Login is checked first; the authorization check runs only for a logged-in user.
        if (!BaiChuanSdk.isLoggedIn()) {
            BaiChuanSdk.showLogin2(host, this, this);
            return;
        }
        if (UserPrefs.checkAndBindSiyuMember(null, host)) {
            DialogHelper.openTaobaoAuth(host, this, this);
            return;
        }
        // The order list opens only when neither check diverted the tap.
        BaiChuanSdk.openTaobaoUrl(host, "taobao://h5.m.taobao.com/mlapp/olist.html");

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onSuccess(UserEntity result) {

    }

    @Override
    public void onError(String error, int code) {

    }

    @Override
    public void authFailed() {

    }

    @Override
    public void authSuccess() {
        // Opens the same URL as onClick once authorization succeeds.
        BaiChuanSdk.openTaobaoUrl(host, "taobao://h5.m.taobao.com/mlapp/olist.html");
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.tborder_fragment;
    }

}
