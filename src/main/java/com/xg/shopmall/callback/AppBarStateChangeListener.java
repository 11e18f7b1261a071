package com.xg.shopmall.callback;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns the offsets of an AppBarLayout into three states: fully expanded, fully collapsed, or in
 * between. onStateChanged hears each change of state; onOffsetChanged hears every move, with the
 * collapsed share (0 expanded, 1 collapsed) and the raw vertical offset.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    public State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        float ratio = range == 0 ? 0f : Math.abs(verticalOffset) / (float) range;
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= range) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
        onOffsetChanged(state, ratio, verticalOffset);
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    public void onOffsetChanged(State state, float ratio, float verticalOffset) {
    }
}
