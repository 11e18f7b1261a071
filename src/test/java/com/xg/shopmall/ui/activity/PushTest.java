/*
 * Drives the push paths with Robolectric. tap() feeds a message body to MipushTestActivity, calls
 * its onMessage, checks that it finishes after starting MainActivity, and returns that intent so
 * each test can read the extras mapped from the message. The receiver test builds a MiPushMessage
 * instead and reads the start from the application. The last test resolves a small cache file
 * through the app's FileProvider.
 */
package com.xg.shopmall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import com.xg.shopmall.MainActivity;
import com.xg.shopmall.receiver.MiPushReceiver;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

/** A tap on a push notification opens the main screen with what the push carries; the share file provider. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /** The notification's click, as the push SDK hands it to the screen: the message JSON in the "body" extra. */
    private static Intent tap(String body) {
        Intent click = new Intent().putExtra("body", body);
        MipushTestActivity screen = Robolectric.buildActivity(MipushTestActivity.class, click).setup().get();
        // onMessage is invoked by hand after setup, as the push SDK would call it with the click
        // intent.
        screen.onMessage(click);
        assertTrue(screen.isFinishing());
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // key_push_main is 2 on every path these tests take, whatever the body holds, so tap()
        // checks it once for all of them.
        assertEquals(2, main.getIntExtra("key_push_main", 0));
        return main;
    }

    @Test
    public void notificationBodyOpensMainWithItsExtras() throws Exception {
        // custom is nested inside body as a JSON string (custom.toString()), not as an object, so
        // it has to be parsed a second time.
        JSONObject custom = new JSONObject().put("redirect_type", "10").put("link_url", "http://127.0.0.1/page/help.html")
                .put("name", "帮助").put("parent_cat_id", "3").put("img", "http://127.0.0.1/img/a.png");
        String body = new JSONObject().put("msg_id", "uu01").put("display_type", "notification").put("hongbao_type", "2")
                .put("body", new JSONObject().put("title", "t").put("custom", custom.toString())).toString();
        Intent main = tap(body);
        // Extras are renamed from the custom keys: redirect_type 10 becomes type, link_url becomes
        // data and parent_cat_id 3 becomes parent_id; hongbao_type comes from the outer message,
        // not from custom.
        assertEquals("10", main.getStringExtra("type"));
        assertEquals("http://127.0.0.1/page/help.html", main.getStringExtra("data"));
        assertEquals("帮助", main.getStringExtra("name"));
        assertEquals("3", main.getStringExtra("parent_id"));
        assertEquals("http://127.0.0.1/img/a.png", main.getStringExtra("img"));
        assertEquals("2", main.getStringExtra("hongbao_type"));
    }

    @Test
    public void bodiesWithoutCustomDataOrNotJsonOpenThePlainMainScreen() throws Exception {
        // Three bodies: one whose body has no custom, one with no body at all, and text that is
        // not JSON. Each still opens the main screen, just without a type extra.
        for (String body : new String[]{
                new JSONObject().put("body", new JSONObject().put("title", "t")).toString(),
                new JSONObject().put("display_type", "notification").toString(),
                "not json"}) {
            Intent main = tap(body);
            assertFalse(body, main.hasExtra("type"));
        }
        // custom that is not JSON is malformed too: the plain main screen.
        Intent main = tap(new JSONObject().put("body", new JSONObject().put("custom", "{broken")).toString());
        assertFalse(main.hasExtra("type"));
    }

    @Test
    public void xiaomiNotificationClickOpensMainWithItsExtras() throws Exception {
        JSONObject custom = new JSONObject().put("redirect_type", "7").put("link_url", "").put("name", "收益");
        MiPushMessage message = new MiPushMessage();
        // The message's private content field is filled by reflection, in the same body and custom
        // JSON shape that tap() sends.
        Field content = MiPushMessage.class.getDeclaredField("content");
        content.setAccessible(true);
        content.set(message, new JSONObject().put("body", new JSONObject().put("custom", custom.toString())).toString());
        // The receiver is given the application as context, so the started activity is read from
        // the application's shadow.
        new MiPushReceiver().onNotificationMessageClicked(RuntimeEnvironment.getApplication(), message);
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(2, main.getIntExtra("key_push_main", 0));
        assertEquals("7", main.getStringExtra("type"));
        assertEquals("收益", main.getStringExtra("name"));
    }

    @Test
    public void shareProviderGivesSharedFilesAContentUri() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File image = new File(context.getCacheDir(), "share.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{1, 2, 3});
        }
        // getUriForFile only succeeds if the provider's configured paths cover the cache directory
        // under this authority.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".updatefileprovider", image);
        assertEquals("content", uri.getScheme());
        // The type is inferred from the .png extension.
        assertEquals("image/png", context.getContentResolver().getType(uri));
        try (Cursor row = context.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals("share.png", row.getString(row.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // The size is 3 because three bytes were written above.
            assertEquals(3, row.getLong(row.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
