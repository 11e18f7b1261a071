package com.xg.shopmall.widget;

import android.content.Context;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.util.Log;

import app.util.CommonUtils;

/**
 * 粘贴前检查剪贴板内容的编辑框
 *
 */
public class MyEditText extends AppCompatEditText {
    private Context context;
    public MyEditText(Context context) {
        super(context);
        this.context = context;
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Paste is swallowed (returns false, text unchanged) when CommonUtils.getClipboardText returns an empty text.
     * Otherwise the normal paste runs. Other menu items always pass straight through.
     */
    @Override public boolean onTextContextMenuItem(int id) {
        switch (id) {
            case android.R.id.paste: //粘贴
                if (!android.text.TextUtils.isEmpty(CommonUtils.getClipboardText())) { //现在复制板中有不为空的数据
                    Log.i("casey", "复制的内容是=" + CommonUtils.getClipboardText());
                } else {
                    Log.i("casey", "复制的内容是=" + CommonUtils.getClipboardText());
                    return false;
                }
                break;
        }
        return super.onTextContextMenuItem(id);
    }
}
