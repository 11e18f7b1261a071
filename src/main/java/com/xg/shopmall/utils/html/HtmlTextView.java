/*
 * A TextView whose text is set from strings through HtmlFormatter. setHtml passes a size and a
 * name to formatHtml, and setHtmlColorSize passes one name to formatColorSize; each then sets the
 * returned value as the text.
 */
package com.xg.shopmall.utils.html;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.common.util.text.HtmlFormatter;

/**
 * TextView that shows its text as formatted HTML.
 */
@SuppressLint("AppCompatCustomView")
public class HtmlTextView extends TextView {

    public HtmlTextView(Context context) {
        this(context, null);
    }

    public HtmlTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtml(String size, String name) {
        setText(HtmlFormatter.formatHtml(size, name));
    }

    public void setHtmlColorSize(String name) {
        setText(HtmlFormatter.formatColorSize(name));
    }
}
