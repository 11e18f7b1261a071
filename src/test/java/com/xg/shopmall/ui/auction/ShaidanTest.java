/*
 * Runs a won auction through to a photo review in the order the app needs. The server state
 * records the win, the address is confirmed directly through the API, and the order screen's
 * button leads to the dialog. The dialog's confirm leads to the review screen. There a generated
 * PNG goes in through the picker result and submit sends it. The test fetches the image the server
 * lists with the stored review from the local port, compares its bytes to the file the screen
 * holds, then waits for the reward dialog.
 */
package com.xg.shopmall.ui.auction;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.xg.shopmall.ui.activity.ConfirmAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.auction.chongding.AuctionTestBase;
import app.databinding.PageNavigator;
import app.util.AdDialogs;
import stubserver.ServerState;

/** The winner's review with a photo, from the order screen, through common/qn_token and Qiniu's upload. */
@RunWith(RobolectricTestRunner.class)
public class ShaidanTest extends AuctionTestBase {

    @Test
    public void reviewWithAPhotoUploadsThePhotoAndPostsIt() throws Exception {
        // login comes from AuctionTestBase and returns the user id used below to look up the order
        // in the server state.
        String uid = login();
        // Records a win of auction au4 for this user and returns its order id.
        String order = ServerState.winAuction(uid, "au4");
        // The address is confirmed (the goods ship); the order screen then offers the review.
        ApiFactory.getJfhbApi().confirmAuctionAddress(ApiParams.addressParams(order, "张三", "13800002222", "幸福路1号", 11, 1101, 110101, null))
                .blockingFirst();
        // open starts the screen through PageNavigator and returns the built activity.
        ConfirmAddressActivity confirm = open(ConfirmAddressActivity.class, from -> PageNavigator.openConfirmAddress(from, order));
        // The save button is awaited because it becomes visible only once the screen has loaded
        // the order.
        assertTrue(waitFor(() -> confirm.bindingView.saveButton.getVisibility() == View.VISIBLE, 10000));
        confirm.bindingView.saveButton.performClick();
        // "Have you received it?" and its confirm button open the review screen.
        assertTrue(waitFor(() -> AdDialogs.getCommonAdDialog() != null && AdDialogs.getCommonAdBinding() != null, 5000));
        AdDialogs.getCommonAdBinding().loadingButton.performClick();
        // The review screen is started from the confirm screen, so its shadow holds the intent.
        Intent next = shadowOf(confirm).getNextStartedActivity();
        assertEquals(ShaidanActivity.class.getName(), next.getComponent().getClassName());
        ShaidanActivity screen = Robolectric.buildActivity(ShaidanActivity.class, next).setup().get();

        // The add tile opens the picker; the user picks one photo.
        ViewGroup grid = screen.bindingView.imageGrid;
        // The add tile is the grid's last child; with no photo yet it is the only one.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        // getNextStartedActivityForResult keeps the request intent so the result below is matched
        // to that request.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = new File(screen.getCacheDir(), "received.png");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        // A 400x300 single-colour bitmap written as PNG gives a real image file; the quality value
        // 100 does not affect PNG output.
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the file URI as the picker's successful result.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(waitFor(() -> screen.picList.size() == 1, 10000));
        // Two children now: the picked photo and the add tile after it.
        assertEquals(2, grid.getChildCount());

        screen.bindingView.inputText.setText("耳机收到了，和图上一样");
        screen.bindingView.submitText.performClick();
        // An is_comment value of 2 on the prize order marks the review stored; the wait is long
        // because upload and post both run asynchronously.
        assertTrue(waitFor(() -> ServerState.prizeOrder(uid, order).get("is_comment").getAsInt() == 2, 15000));
        // Index 0 relies on this being the first comment held in the server state.
        JsonObject review = ServerState.comments().get(0);
        assertEquals("耳机收到了，和图上一样", review.get("content").getAsString());
        JsonArray imgs = review.getAsJsonArray("img");
        assertEquals(1, imgs.size());
        // The photo the server now shows with the review is the file the screen uploaded.
        byte[] served;
        // The listed url is a path on the local test server, so the loopback host and the base
        // class's port are prefixed.
        try (InputStream in = new URL("http://127.0.0.1:" + port + imgs.get(0).getAsJsonObject().get("url").getAsString()).openStream()) {
            served = in.readAllBytes();
        }
        // Compared with the file the screen keeps in picList, not the generated PNG, so any
        // re-encoding the screen does before upload still matches.
        assertArrayEquals(Files.readAllBytes(new File(screen.picList.get(0).getPath()).toPath()), served);
        // The reward layer follows.
        assertTrue(waitFor(() -> AdDialogs.getCommonAdBinding() != null
                && AdDialogs.getCommonAdBinding().titleText.getText().toString().contains("获得50积分"), 5000));
    }
}
