// Stand-in for SpaceNavigationView (not served by any registry), written for this app: a bottom bar with its
// items split left and right of a round centre button. A tap on an item selects it and reports
// onItemClick (onItemReselected when it was already selected); a tap on the centre button reports
// onCentreButtonClick. Colours come from the app's attributes active_item_color, inactive_item_color,
// space_background_color, centre_button_color and centre_button_icon when it declares them.
package com.luseen.spacenavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every addSpaceItem rebuilds the whole bar of equal-weight cells and puts the centre slot after
 * the first half, rounded up. With 3 items the order is item 0, item 1, centre, item 2; with 4
 * items there are two on each side. currentIndex is the single selection state, with -1 meaning
 * the centre button, and updateSelection repaints the icons, the label colours and the button's
 * selected flag from it. Attributes are looked up by name in the app's package, so an undeclared
 * attribute or a null AttributeSet gives the default.
 */
public class SpaceNavigationView extends FrameLayout {
    private static final String CURRENT_ITEM_KEY = "currentItem";
    private static final int CENTRE = -1;

    private final List<SpaceItem> items = new ArrayList<>();
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> labels = new ArrayList<>();
    private final LinearLayout bar;
    private final ImageView centreButton;
    private int activeColor = Color.parseColor("#E94715");
    private int inactiveColor = Color.parseColor("#999999");
    private int currentIndex;
    private SpaceOnClickListener listener;

    public SpaceNavigationView(Context context) {
        this(context, null);
    }

    public SpaceNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpaceNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activeColor = colorAttr(attrs, "active_item_color", activeColor);
        inactiveColor = colorAttr(attrs, "inactive_item_color", inactiveColor);
        bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(colorAttr(attrs, "space_background_color", Color.WHITE));
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        centreButton = new ImageView(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(colorAttr(attrs, "centre_button_color", activeColor));
        centreButton.setBackground(circle);
        centreButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        int icon = resourceAttr(attrs, "centre_button_icon");
        if (icon != 0) {
            centreButton.setImageResource(icon);
        }
        centreButton.setOnClickListener(v -> {
            setCentreButtonSelected();
            if (listener != null) {
                listener.onCentreButtonClick();
            }
        });
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private TypedArray attr(AttributeSet attrs, String name) {
        int id = attrs == null ? 0 : getResources().getIdentifier(name, "attr", getContext().getPackageName());
        return id == 0 ? null : getContext().obtainStyledAttributes(attrs, new int[]{id});
    }

    private int colorAttr(AttributeSet attrs, String name, int def) {
        TypedArray a = attr(attrs, name);
        if (a == null) {
            return def;
        }
        int c = a.getColor(0, def);
        a.recycle();
        return c;
    }

    private int resourceAttr(AttributeSet attrs, String name) {
        TypedArray a = attr(attrs, name);
        if (a == null) {
            return 0;
        }
        int r = a.getResourceId(0, 0);
        a.recycle();
        return r;
    }

    /** Restores the selected item saved in the bundle (if any); call before the items are added. */
    public void initWithSaveInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt(CURRENT_ITEM_KEY, currentIndex);
        }
    }

    public void addSpaceItem(SpaceItem item) {
        items.add(item);
        rebuild();
    }

    public void setSpaceOnClickListener(SpaceOnClickListener listener) {
        this.listener = listener;
    }

    /** Selects the item (the centre button for -1); with notify, the listener hears it like a tap. */
    public void changeCurrentItem(int index, boolean notify) {
        if (index == CENTRE) {
            setCentreButtonSelected();
            if (notify && listener != null) {
                listener.onCentreButtonClick();
            }
            return;
        }
        if (index < 0 || index >= items.size()) {
            return;
        }
        currentIndex = index;
        updateSelection();
        if (notify && listener != null) {
            listener.onItemClick(index, items.get(index).getItemName());
        }
    }

    /** Shows the centre button as the selected one; no item stays selected. */
    public void setCentreButtonSelected() {
        currentIndex = CENTRE;
        updateSelection();
    }

    private void rebuild() {
        bar.removeAllViews();
        icons.clear();
        labels.clear();
        int half = (items.size() + 1) / 2;
        for (int i = 0; i < items.size(); i++) {
            if (i == half) {
                addCentre();
            }
            addItem(i);
        }
        if (items.size() == half) {
            addCentre();
        }
        updateSelection();
    }

    private void addCentre() {
        if (centreButton.getParent() != null) {
            ((ViewGroup) centreButton.getParent()).removeView(centreButton);
        }
        FrameLayout slot = new FrameLayout(getContext());
        slot.addView(centreButton, new LayoutParams(dp(48), dp(48), Gravity.CENTER));
        bar.addView(slot, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    private void addItem(final int index) {
        LinearLayout cell = new LinearLayout(getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        cell.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
        TextView label = new TextView(getContext());
        label.setText(items.get(index).getItemName());
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        label.setGravity(Gravity.CENTER);
        cell.addView(label);
        cell.setOnClickListener(v -> {
            if (currentIndex == index) {
                if (listener != null) {
                    listener.onItemReselected(index, items.get(index).getItemName());
                }
            } else {
                changeCurrentItem(index, true);
            }
        });
        icons.add(icon);
        labels.add(label);
        bar.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    private void updateSelection() {
        for (int i = 0; i < items.size(); i++) {
            boolean selected = i == currentIndex;
            SpaceItem item = items.get(i);
            icons.get(i).setImageResource(selected ? item.getSelectedIcon() : item.getItemIcon());
            labels.get(i).setTextColor(selected ? activeColor : inactiveColor);
        }
        centreButton.setSelected(currentIndex == CENTRE);
    }
}
