/*
 * Shows the about screen: a collapsing app bar with the about-us title, a version line, and a back
 * icon whose tint follows how far the bar has collapsed. getLayoutId supplies act_about, and
 * initViews sets up the bound views. The nested listener reads the activity's bound backImage on
 * every offset change, so the views must be bound before the app bar starts reporting offsets.
 */
package com.xg.shopmall.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.appcompat.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.xg.shopmall.R;
import com.xg.shopmall.ui.activity.base.BaseActivity;
import app.util.CommonUtils2;
import com.gyf.immersionbar.ImmersionBar;

/**
 * <p>
 * 功能描述：关于我们界面
 */
public class AboutUsActivity extends BaseActivity {

    @Bind(R.id.tv_version)
    TextView mTvVersion;
    @Bind(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.app_bar)
    AppBarLayout appBarLayout;
    @Bind(R.id.back_image)
    ImageView backImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_about;
    }

    @Override
    protected void initViews() {

        // Makes the status bar transparent for this screen.
        ImmersionBar.with(AboutUsActivity.this).transparentStatusBar().init();

        setSupportActionBar(toolbar);

        // The listener keeps a reference to this activity so that it can tint backImage on every
        // scroll of the app bar.
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));

        toolbarLayout.setTitle(getText(R.string.str_about_us));

        // Expanded and collapsed title colours match the back icon tints that AppBarOffsetListener
        // picks: white while expanded, black once collapsed.
        toolbarLayout.setExpandedTitleColor(Color.WHITE);
        toolbarLayout.setCollapsedTitleTextColor(Color.BLACK);

        // The version name from CommonUtils2 fills the placeholder in the str_version format
        // string.
        mTvVersion.setText(getString(R.string.str_version, CommonUtils2.getVersionName(this)));

    }

    @Override
    protected void initAppState() {
        super.initAppState();
    }

    /**
     * 头图展开时返回键为白色，收起到工具栏后为黑色（和标题同色）
     */
    static class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
        private final AboutUsActivity host;

        AppBarOffsetListener(AboutUsActivity host) {
            this.host = host;
        }

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // verticalOffset is 0 when fully expanded and grows negative as the bar collapses.
            // With a scroll range of 300, an offset of -300 gives 300 >= 300, so the bar counts as
            // collapsed and the icon turns black; at -150 it stays white.
            boolean collapsed = Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange();
            host.backImage.setColorFilter(collapsed ? Color.BLACK : Color.WHITE);
        }
    }
}
