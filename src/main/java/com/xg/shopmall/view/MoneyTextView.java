package com.xg.shopmall.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;

/**
 * TextView that shows an amount of money: rounded to two decimals, with trailing zeros dropped,
 * so 12.5f shows "12.5" and 3.0f shows "3".
 */
public class MoneyTextView extends AppCompatTextView {

    public MoneyTextView(Context context) {
        super(context);
    }

    public MoneyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoneyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAmount(float amount) {
        setText(new BigDecimal(Float.toString(amount)).setScale(2, BigDecimal.ROUND_HALF_UP)
                .stripTrailingZeros().toPlainString());
    }
}
