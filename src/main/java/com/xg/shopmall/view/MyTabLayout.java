/*
 * Sets TabLayout's scrollable tab minimum width to one sixth of the screen width, so about six
 * tabs fit across when the tabs scroll. Every constructor calls initTabMinWidth after the
 * superclass constructor, and that method writes the private TabLayout field named by
 * MIN_WIDTH_FIELD_NAME through reflection.
 */
package com.xg.shopmall.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

/**
 * 重设tab 最小 宽度
 */
public class MyTabLayout extends TabLayout {

    public static final int VISIBLE_TAB_COUNT = 6;
    public static final String MIN_WIDTH_FIELD_NAME = "mScrollableTabMinWidth";

    public MyTabLayout(Context context) {
        super(context);
        initTabMinWidth();
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTabMinWidth();
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTabMinWidth();
    }

    private void initTabMinWidth() {
        // 获取屏幕宽度

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Integer division, e.g. 1080 px / 6 = 180 px; 1085 px also gives 180 px.
        int tabMinWidth = screenWidth / VISIBLE_TAB_COUNT;

        // 通过反射设置mScrollableTabMinWidth的值
        try {
            // If the field is absent or inaccessible, the stack trace is printed and TabLayout
            // keeps its own minimum width.
            Field field = TabLayout.class.getDeclaredField(MIN_WIDTH_FIELD_NAME);
            field.setAccessible(true);
            field.set(this, tabMinWidth);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
