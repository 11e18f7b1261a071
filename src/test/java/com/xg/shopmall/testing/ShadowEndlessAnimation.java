package com.xg.shopmall.testing;

import android.view.animation.Animation;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric plays a view animation frame by frame even on hidden views, and stops only an
 * INFINITE one after its first cycle. The task page's badges shake for Integer.MAX_VALUE repeats,
 * which would keep the main looper busy for ever: here they count as INFINITE, as on a device.
 */
@Implements(Animation.class)
public class ShadowEndlessAnimation {

    @RealObject
    private Animation animation;

    @Implementation
    protected void setRepeatCount(int repeatCount) {
        ReflectionHelpers.setField(animation, "mRepeatCount",
                repeatCount < 0 || repeatCount == Integer.MAX_VALUE ? Animation.INFINITE : repeatCount);
    }
}
