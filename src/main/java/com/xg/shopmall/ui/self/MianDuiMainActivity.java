/*
 * Shows the face-to-face invite page for the ShareAPPInfo result passed in the "data" extra. It
 * draws a square QR code of the result's short share link, plus the inviter's avatar and nickname.
 * Everything is drawn once in onCreate, and onClick, initDatas and initViews are empty. A bus
 * event with tag 8 closes shareDialog when it is showing.
 */
package com.xg.shopmall.ui.self;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ConfigEntity;
import com.xg.shopmall.entity.InviteRuleInfo;
import com.xg.shopmall.entity.ShareAPPInfo;

import app.databinding.ImageLoader2;
import app.events.BusEvent;
import app.events.RxBus;
import app.sonic.base.BaseActivity;
import app.databinding2.MianduimianBinding;
import app.util.CommonUtils2;
import app.util.qrcode.BitmapUtils;
import app.viewmodel2.EmptyViewModel;
import app.view.popup.CommonDialog;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MianDuiMainActivity extends BaseActivity<EmptyViewModel, MianduimianBinding> implements View.OnClickListener {

    public CommonDialog shareDialog;
    public ShareAPPInfo.ResultEntity shareAppResult;
    public ConfigEntity.ResultEntity.ShareInfo shareInfo;
    public String shareUrl;


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(getTopbar(), false).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mianduimian);
        setTitle("面对面邀请赚积分", false);
        showContentView();

        // The "data" extra must hold a result with share info, because its short URL, avatar and
        // nickname are read below without null checks. The invite page checks both before opening
        // this one.
        shareAppResult = getIntent().getParcelableExtra("data");


        // Close the share dialog when a share event (tag 8) arrives
        addSubscription(RxBus.getInstance().observeTagged(8, BusEvent.class).subscribe(new Consumer<BusEvent>() {
            @Override
            public void accept(BusEvent rxBusEvent) throws Exception {
                if (shareDialog != null && shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
            }
        }));

        // The QR code side is the screen width minus 120 dp. For example, a 1080 px wide screen at
        // density 3 gives 1080 - 360 = 720, so a 720 x 720 bitmap.
        int qrcodeSize = CommonUtils2.screenWidth - CommonUtils2.dp2px(120f);
        // The code encodes the short link from the shortening response, not the long URL built on
        // the invite page.
        Bitmap qrCode = BitmapUtils.createQrCode(shareAppResult.getShareInfo().getShort_url(), qrcodeSize, qrcodeSize);
        bindingView.secondImage.setImageBitmap(qrCode);
        // The default portrait is used both while the avatar loads and when loading fails.
        ImageLoader2.loadFixedSize(this, shareAppResult.getHeadimg(), R.mipmap.ico_default_portrait, R.mipmap.ico_default_portrait, bindingView.firstImage);
        bindingView.fifthText.setText(shareAppResult.getNick());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initDatas() {

    }


    @Override
    public void onClick(View v) {

    }


    /**
     * Binds each InviteRuleInfo to the item_rule layout: its res drawable, title and description.
     */
    public class MianDuiRuleAdapter extends BaseQuickAdapter<InviteRuleInfo, BaseViewHolder> {

        public MianDuiRuleAdapter(@Nullable List<InviteRuleInfo> data) {
            super(R.layout.item_rule, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, InviteRuleInfo item) {
            helper.setImageResource(R.id.iv_res, item.res).setText(R.id.tv_title, item.title).setText(R.id.tv_desc, item.desc);
        }
    }
}
