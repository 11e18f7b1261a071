package com.xg.shopmall.ui.activity;

import j.v.a.h_2;

public class FullScreenWebViewActivity extends SonicWebViewActivity {

     @Override
     public void initImmersionBar() {
          // This replaces the parent's bar setup entirely, because super.initImmersionBar() is not
          // called.
          h_2.Y2(this)
                  .C2(false)
                  .c1(true)
                  .P0();
     }

     @Override
     public void initViews() {
          super.initViews();
     }

}
