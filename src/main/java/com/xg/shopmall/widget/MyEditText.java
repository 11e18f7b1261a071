package com.xg.shopmall.widget;

import android.content.Context;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.util.Log;

import com.xg.shopmall.util.CommonUtil;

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
     * Paste is swallowed (returns false, text unchanged) when CommonUtil.getShareNum returns null.
     * Otherwise the normal paste runs. Other menu items always pass straight through.
     */
    @Override public boolean onTextContextMenuItem(int id) {
        switch (id) {
            case android.R.id.paste: //粘贴
                if (CommonUtil.getShareNum(context) !=null) { //现在复制板中有不为空的数据
                    Log.i("casey", "复制的内容是=" + CommonUtil.getShareNum(context));
                } else {
                    Log.i("casey", "复制的内容是=" + CommonUtil.getShareNum(context));
                    return false;
                }
                break;
        }
        return super.onTextContextMenuItem(id);
    }
}
