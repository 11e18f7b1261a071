/*
 * Plain themed Dialog; callers set its content and behaviour after creating it.
 */
package com.xg.shopmall.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * 商品详情页用的对话框（使用时再设置内容）
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
