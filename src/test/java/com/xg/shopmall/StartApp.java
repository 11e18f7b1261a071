package com.xg.shopmall;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.xg.shopmall.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android does (the launcher intent on MainActivity) against the stand-in server,
 * runs its main looper past the splash, prints what the screen shows and saves it as
 * target/screen-main.png (the build directory): mvn -q -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends ServerTestBase {

    @Test
    public void start() throws Exception {
        MainActivityTest.installWorkManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.xg.shopmall", MainActivity.class.getName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // the network answers, then the splash's countdown and the pop-ups after it
        waitFor(() -> main.hasSplashDismissed(), 15000);
        for (int i = 0; i < 8; i++) {
            advance(1000);
            waitFor(() -> false, 300);
        }
        View screen = main.getWindow().getDecorView();
        System.out.println("tab: " + main.getCurrentTab() + " (0 home, 1 auction hall, -1 tasks, 2 red packets, 3 me)");
        System.out.println("screen texts: " + MainActivityTest.texts(screen));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                System.out.println("dialog texts: " + MainActivityTest.texts(d.getWindow().getDecorView()));
            }
        }
        File out = new File(System.getProperty("startapp.out", buildDir() + "/screen-main.png"));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screen saved: " + out.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        assertTrue(main.hasSplashDismissed());
    }

    /** The build directory (target/ unless -Dbuild.dir is given): it holds the test classes' Robolectric config. */
    private static String buildDir() throws Exception {
        File config = new File(StartApp.class.getClassLoader().getResource("com/android/tools/test_config.properties").toURI());
        return config.getParentFile().getParentFile().getParentFile().getParentFile().getParent();
    }
}
