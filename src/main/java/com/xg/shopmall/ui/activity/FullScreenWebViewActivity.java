/*
 * Sonic web view screen whose only change is the status bar: light icons and keyboard adjustment
 * through ImmersionBar, without calling super.initImmersionBar.
 */
package com.xg.shopmall.ui.activity;

import com.gyf.immersionbar.ImmersionBar;

public class FullScreenWebViewActivity extends SonicWebViewActivity {

     @Override
     public void initImmersionBar() {
          ImmersionBar.with(this)
                  .statusBarDarkFont(false)
                  .keyboardEnable(true)
                  .init();
     }

     @Override
     public void initViews() {
          super.initViews();
     }

}
