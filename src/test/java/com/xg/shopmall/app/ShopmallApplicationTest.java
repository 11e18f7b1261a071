package com.xg.shopmall.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ShopmallApplicationTest {

    @Test
    public void startsAsTheManifestApplicationAndTracksTheForeground() {
        assertSame(RuntimeEnvironment.getApplication(), ShopmallApplication.getInstance());
        assertFalse(ShopmallApplication.isInForeground());

        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(ShopmallApplication.isInForeground());
        screen.pause().stop();
        assertFalse(ShopmallApplication.isInForeground());
    }
}
