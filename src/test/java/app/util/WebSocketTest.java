package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;

import com.xg.shopmall.MainActivity;
import com.xg.shopmall.receiver.NetworkStateChangedReceiver;
import com.xg.shopmall.view.DropDownWarning;
import com.xg.shopmall.testing.ServerTestBase;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import app.api.ApiFactory;
import app.api.ApiParams;
import stubserver.ServerState;

/** The live connection to the stand-in's socket, its frames, and its reconnects. */
@RunWith(RobolectricTestRunner.class)
public class WebSocketTest extends ServerTestBase {

    private final List<String> frames = new CopyOnWriteArrayList<>();
    private int closes;
    private int pongs;

    @Before
    public void listen() {
        WebSocketManager.listener = new WebSocketManager.ConnectionListener() {
            @Override
            public boolean onPong() {
                pongs++;
                return false;
            }

            @Override
            public void onClose(int attempts) {
                closes++;
            }

            @Override
            public void onOpen() {
            }

            @Override
            public void onMessage(String payload) {
                frames.add(payload);
            }
        };
        // The application started the connection; it is open once the stand-in has answered.
        assertTrue(waitFor(() -> WebSocketManager.connection != null && WebSocketManager.connection.isConnected(), 10_000));
    }

    private boolean frameOfType(String type) {
        for (String f : frames) {
            if (f.contains("\"message_type\":\"" + type + "\"")) {
                return true;
            }
        }
        return false;
    }

    private static void network(int type, boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setActiveNetworkInfo(info);
    }

    @Test
    public void helloSubscribeAndUnsubscribeAgainstTheStandIn() throws Exception {
        assertTrue(ApiFactory.host(WebSocketManager.url).startsWith("ws://127.0.0.1:" + port));
        // The hello frame "1" is answered.
        WebSocketManager.sendText(ApiParams.getConnectParams("1"));
        assertTrue(waitFor(() -> frameOfType("0"), 5_000));
        assertEquals("200", new JSONObject(frames.get(frames.size() - 1)).getString("code"));
        // Subscribing to auctions ("5") brings the live list to the listener.
        WebSocketManager.sendText(ApiParams.getConnectParams("5"));
        assertTrue(waitFor(() -> frameOfType("1"), 5_000));
        JSONObject auctions = null;
        for (String f : frames) {
            if (f.contains("\"message_type\":\"1\"")) {
                auctions = new JSONObject(f);
            }
        }
        assertTrue(auctions.getJSONArray("list").length() > 0);
        // After "6" the connection stays open and a hello is still answered.
        WebSocketManager.sendText(ApiParams.getConnectParams("6"));
        frames.clear();
        WebSocketManager.sendText(ApiParams.getConnectParams("1"));
        assertTrue(waitFor(() -> frameOfType("0"), 5_000));
        assertFalse(frameOfType("1"));
    }

    /** Heartbeat: a pong reaching the app's handler is answered with the hello frame "1". */
    @Test
    public void aPongIsAnsweredWithTheHelloFrame() {
        // (the answer to the hello sent on open has come)
        waitFor(() -> false, 500);
        frames.clear();
        ServerState.pong();
        assertTrue(waitFor(() -> pongs > 0 && frameOfType("0"), 5_000));
    }

    @Test
    public void networkComingBackReconnects() {
        // Lost network: the closed connection is not retried.
        network(ConnectivityManager.TYPE_WIFI, false);
        WebSocketManager.connection.sendClose();
        assertTrue(waitFor(() -> closes > 0, 5_000));
        waitFor(() -> false, 2_500);
        assertFalse(WebSocketManager.connection.isConnected());

        // A broadcast of a network that is not connected changes nothing.
        NetworkStateChangedReceiver receiver = new NetworkStateChangedReceiver();
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertFalse(waitFor(() -> WebSocketManager.connection.isConnected(), 1_000));

        // Wi-Fi comes back: the receiver reconnects, and the attempt count starts over once open.
        network(ConnectivityManager.TYPE_WIFI, true);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // (the count starts over in onOpen, which the main thread runs after the socket is up)
        assertTrue(waitFor(() -> WebSocketManager.connection.isConnected() && WebSocketManager.getAttempts() == 1, 5_000));
    }

    @Test
    public void laterReconnectsWaitTheIntervalAndAnOpenConnectionIsLeftAlone() {
        // Already connected: nothing is counted.
        int before = WebSocketManager.getAttempts();
        WebSocketManager.scheduleReconnect();
        assertEquals(before, WebSocketManager.getAttempts());

        // With the network up the app retries by itself after a drop; a retry after the first waits 3 s.
        network(ConnectivityManager.TYPE_MOBILE, false);
        WebSocketManager.connection.sendClose();
        assertTrue(waitFor(() -> closes > 0, 5_000));
        waitFor(() -> false, 2_500);
        WebSocketManager.setAttempts(2);
        network(ConnectivityManager.TYPE_MOBILE, true);
        WebSocketManager.scheduleReconnect();
        assertFalse(waitFor(() -> WebSocketManager.connection.isConnected(), 2_000));
        assertTrue(waitFor(() -> WebSocketManager.connection.isConnected() && WebSocketManager.getAttempts() == 1, 4_000));
    }

    private static DropDownWarning notice(MainActivity main) {
        ViewGroup content = main.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof DropDownWarning) {
                return (DropDownWarning) content.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aNoticeOverTheSocketShowsItsPopUpOnTheMainScreen() {
        // (the build's manifest does not start WorkManager's own initializer under the test runner)
        try {
            WorkManager.getInstance(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException notStarted) {
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        }
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        waitFor(() -> false, 2_000);
        advance(6_000);
        // Signing up (on the login screen, in front of the main one) gives the new user unread messages;
        // back on the main screen, the socket reconnects with the user's hello and the stand-in sends
        // the newest message as a notice.
        String seen = MmkvUtils.getString("sms_data_id", "0");
        screen.pause().stop();
        AdTest.signUp("13800000072");
        screen.restart().resume();
        // The main screen notes the notice's message id and shows the pop-up a second later.
        assertTrue(waitFor(() -> !seen.equals(MmkvUtils.getString("sms_data_id", "0")), 10_000));
        assertEquals(null, notice(main));
        advance(1_100);
        assertNotNull(notice(main));
        assertFalse(notice(main).binding.confirmText.getText().toString().isEmpty());
        // (its home feed's timers would otherwise run on in the next test)
        closeScreen(screen);
    }
}
