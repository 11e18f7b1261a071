/*
 * Builds a horizontal chip that shows a text and a delete icon, and reports taps to a single
 * registered listener. Every constructor runs initViews. initViews stamps the chip with the
 * current time in milliseconds as its index and inflates the layout that provides the text view
 * and the icon. A tap on the icon passes that index to onDelete. A tap on the text or anywhere
 * else on the chip passes the current text to onContentClick. The handlers call the listener
 * directly, so setOnDeleteButtonClickListener has to be called before any tap can reach them.
 */
package com.xg.shopmall.view.chooseedittext;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xg.shopmall.R;

public class DeleteButton extends LinearLayout {

    public TextView tvContent;
    public View rootView;
    /**
     * This is the creation time in milliseconds and serves as the identifier handed to onDelete.
     * Two chips created within the same millisecond get the same value.
     */
    public long index;
    public OnDeleteButtonClickListener listener;
    public final int type=0;

    public DeleteButton(Context context) {
        super(context);
        initViews(context);
    }

    @TargetApi(21)
    public DeleteButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    public DeleteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public DeleteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void createTextView(Context context) {
        tvContent = new TextView(context);
        tvContent.setBackgroundColor(Color.BLACK);
        tvContent.setTextColor(Color.WHITE);
        tvContent.setPadding(0, 0, 0, 0);
        tvContent.setText("Button");
        tvContent.setClickable(true);
        tvContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onContentClick(getText());
            }
        });
        addView(tvContent);
    }



    public void initViews(Context context) {
        index = System.currentTimeMillis();
        setOrientation(HORIZONTAL);
        // A type of 1 builds a plain black text view in code. Any other value inflates
        // layout_delete_button.
        if(type==1){
            createTextView(context);
            return;
        }
        // Inflating with this as root attaches the layout to the chip and returns the chip itself.
        // As a result, view, rootView and this are the same object, and the listener set on view
        // covers taps that miss both the text and the icon.
        View view = View.inflate(getContext(), R.layout.layout_delete_button, this);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        rootView = view;
        view.findViewById(R.id.iv_delete).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(index);
            }
        });
        tvContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // getText reads the label when the tap happens, so it reflects any setText call
                // made after construction.
                listener.onContentClick(getText());
            }
        });
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onContentClick(getText());
            }
        });
    }

    private void placeholder(Context context){

    }

    public long getIndex() {
        return index;
    }

    /**
     * This depends on tvContent, which initViews assigns in every constructor.
     */
    public String getText() {
        return tvContent.getText().toString();
    }

    public void setOnDeleteButtonClickListener(OnDeleteButtonClickListener onDeleteButtonClickListener) {
        this.listener = onDeleteButtonClickListener;
    }

    public void setText(String text) {
        tvContent.setText(text);
    }


    public interface OnDeleteButtonClickListener {
        public void onDelete(long index);

        public void onContentClick(String text);
    }
}
