/*
 * Keeps one process-wide WebSocket connection in static fields and reconnects it after drops.
 * startConnection builds a new connection and a handler whose callbacks are passed to a
 * replaceable listener. onOpen sends the connect message and resets the attempt counter. onClose
 * waits two seconds, checks the network and calls scheduleReconnect. Pongs go through respondPong,
 * which sends a heartbeat and may refresh user info. close sets the closed flag that the reconnect
 * paths check, while disconnect drops the connection and handler objects.
 */
package app.util;

import com.xg.shopmall.app.ShopmallApplication;

import bolts.Continuation;
import bolts.Task;

import io.crossbar.autobahn.utils.ABLogger;
import io.crossbar.autobahn.utils.IABLogger;
import io.crossbar.autobahn.websocket.WebSocketConnection;
import io.crossbar.autobahn.websocket.WebSocketConnectionHandler;
import io.crossbar.autobahn.websocket.exceptions.WebSocketException;
import io.crossbar.autobahn.websocket.types.ConnectionResponse;
import io.crossbar.autobahn.websocket.types.WebSocketOptions;

import lib.net.NetworkUtils;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.settings.UserPrefs;

public class WebSocketManager {

    /**
     * Replaced by startConnection, set to null by disconnect and created on demand by reconnect.
     */
    public static WebSocketConnection connection;
    public static WebSocketConnectionHandler handler;
    public static String url = "wss://203.0.113.10:8181/";

    // 是否正在重连
    public static volatile boolean reconnecting = false;
    // WebSocket 是否被强制关闭
    public static volatile boolean stopped = false;
    // 是否真的断开
    public static volatile boolean closed = false;
    // 重连是否成功
    public static volatile boolean reconnected = false;
    // 连接 / 重新连接的时候的检查以及等待重连过程使用
    public final static Object lock = new Object();
    // 连接重试次数
    public static int attempts = 1;
    // 重连次数
    public static int reconnectCount = 1;
    // 重连间隔时间
    public static int reconnectInterval = 3000;
    // 最大重连次数
    public static int maxReconnects = 10;

    public static int getAttempts(){
        return attempts;
    }

    public static int setAttempts(int count){
        attempts = count;
        return attempts;
    }

    public static int incrementAttempts(){
        return ++attempts;
    }

    public static int getAndIncrementAttempts(){
        return attempts++;
    }

    public static void handlePong() {
        // 发送心跳应答
        respondPong();
    }

    public static int getReconnectCount() {
        return reconnectCount;
    }

    public static int getAndIncrementReconnectCount() {
        return reconnectCount++;
    }

    public static boolean isStopped() {
        return stopped;
    }

    public static boolean isClosed() {
        return closed;
    }

    public static boolean setReconnecting(boolean reconnecting) {
        WebSocketManager.reconnecting = reconnecting;
        return reconnecting;
    }

    public static boolean isReconnected() {
        return reconnected;
    }

    public static boolean setReconnected(boolean reconnected) {
        WebSocketManager.reconnected = reconnected;
        return reconnected;
    }

    public static int getMaxReconnects() {
        return maxReconnects;
    }

    public static WebSocketConnectionHandler getHandler() {
        return handler;
    }

    public static Object getLock(){
        return lock;
    }

    public static int getReconnectInterval() {
        return reconnectInterval;
    }

    /**
     * Connects with auto-ping enabled (interval 30, timeout 5); connection and handler must
     * already exist, as startConnection ensures before calling this.
     */
    public static void connect() throws WebSocketException {
        WebSocketOptions options = new WebSocketOptions();
        options.setAutoPingTimeout(5);
        options.setAutoPingInterval(30);
        connection.connect(ApiFactory.host(url), handler, options);
        LogUtils.v("WebSocketException -- connect");
    }

    /**
     * Sends a close frame and clears both connection and handler; unlike close, it leaves the
     * closed flag unchanged.
     */
    public static void disconnect(){
        if(connection != null){
            connection.sendClose();
            handler = null;
            connection = null;
        }
    }

    /**
     * The task makes up to maxReconnects connect calls and waits up to reconnectInterval
     * milliseconds on lock after each one. It returns early once the reconnected flag reads true
     * after a wait; an interrupt or the closed flag ends the loop. Whatever the outcome, the
     * finally block bumps reconnectCount and clears reconnecting.
     */
    public static Runnable createReconnectTask() {
        return new Runnable() {
            @Override
            public void run() {
                // 如果被禁止重连，则不进行连接操作
                if (isStopped() || isClosed()) {
                    setReconnecting(false);
                    return;
                }
                LogUtils.w("oksocket", "开始重连:" + getAttempts());
                // attempts rises once per run of the task, not once per loop pass.
                getAndIncrementAttempts();
                setReconnecting(true);
                setReconnected(false);
                try {
                    for (int i = 0; i < getMaxReconnects(); i++) {
                        LogUtils.w("oksocket", String.format("第%s次重连", i+1));
                        //创建新的连接
                        connection.connect(ApiFactory.host(url), getHandler());

                        // wait releases lock while sleeping, so a thread that sets the reconnected
                        // flag and notifies lock can wake this loop before the interval ends.
                        synchronized (getLock()) {
                            try {
                                getLock().wait(getReconnectInterval());
                            } catch (InterruptedException e) {
                                break;
                            }
                            if (isReconnected()) {
                                LogUtils.w("oksocket", "reconnectOnce success!");
                                return;
                            }

                            // 如果关闭连接，则不再进行连接操作
                            if (isClosed()) {
                                break;
                            }
                        }
                    }
                    LogUtils.w("oksocket", "reconnectOnce failed!");
                } catch (WebSocketException e) {
                    e.printStackTrace();
                } finally {
                    LogUtils.w("oksocket", "重连结束:" + getReconnectCount());
                    getAndIncrementReconnectCount();
                    setReconnecting(false);
                    LogUtils.w("oksocket", "reconnecting = false");
                }
            }
        };
    }

    /**
     * Returns at once if a connection is already up. Otherwise it drops any old connection, clears
     * closed and builds a new connection and handler, so a call after close allows reconnection
     * again.
     */
    public static void startConnection(){

        IABLogger _logger = ABLogger.getLogger(WebSocketConnection.class.getName());
        _logger.w("WebSocketConnection");

        if(connection != null && connection.isConnected()){
            _logger.w("WebSocketConnection   warring");
            return;
        }
        _logger.w("WebSocketConnection   success");

        disconnect();
        closed = false;
        connection = new WebSocketConnection();

        handler = new WebSocketConnectionHandler(){
            @Override
            public void onConnect(ConnectionResponse response) {
                super.onConnect(response);
                LogUtils.w("oksocket","onConnect");
            }

            @Override
            public void onClose(int code, String reason) {
                super.onClose(code, reason);
                LogUtils.w("oksocket","onClose :" + getAttempts());
                if (listener != null){
                    listener.onClose(getAttempts());
                }
                //判断是不是网络不可用
                Task.delay(2000L).continueWith(new Continuation<Void, Object>() {
                    @Override
                    public Object then(Task<Void> task) throws Exception {
                        if (NetworkUtils.getNetworkType(CommonUtils2.getContext()) == NetworkUtils.NETWORK_NONE) {
                            LogUtils.w("oksocket", "no_network");
                        } else {
                            LogUtils.w("oksocket", "isNetworkAvailable");
                            scheduleReconnect();
                        }
                        return null;
                    }
                },Task.UI_THREAD_EXECUTOR);
            }

            @Override
            public void setConnection(WebSocketConnection connection) {
                super.setConnection(connection);
                LogUtils.w("oksocket","setConnection");
            }

            @Override
            public void onPing() {
                super.onPing();
                LogUtils.w("oksocket","onPing");
            }

            @Override
            public void onPing(byte[] payload) {
                super.onPing(payload);
                LogUtils.w("oksocket","onPing");
            }

            @Override
            public void onPong() {
                super.onPong();
                handlePong();
            }

            @Override
            public void onPong(byte[] payload) {
                super.onPong(payload);
                handlePong();
            }

            @Override
            public void onOpen() {
                super.onOpen();
                LogUtils.w("oksocket","Success");
                // Each successful open sends the connect message before the listener is told.
                // attempts goes back to 1, so the next drop gets an immediate retry.
                connection.sendMessage(ApiParams.getConnectParams("1"));
                if (listener != null){
                    listener.onOpen();
                }
                setAttempts(1);
            }

            @Override
            public void onMessage(String payload) {
                super.onMessage(payload);
                if (listener != null){
                    listener.onMessage(payload);
                }
            }

            @Override
            public void onMessage(byte[] payload, boolean isBinary) {
                super.onMessage(payload, isBinary);
            }
        };
        try {
            connect();
        } catch (WebSocketException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unless the listener returns true from onPong, sends the connect message and a pong frame as
     * a heartbeat. Separately, each pong refreshes user info while the app is in the foreground,
     * the user is logged in and the network is Wi-Fi.
     */
    public static void respondPong() {
        if (listener == null || !listener.onPong()){
            //发送心跳
            if (connection != null){
                connection.sendMessage(ApiParams.getConnectParams("1"));
                connection.sendPong();
            }
        }
        LogUtils.w("oksocket","onPong");
        //判断是否在前台
        if (ShopmallApplication.isInForeground() && UserPrefs.isLoggedIn()) {
            //刷新用户信息
            if (NetworkUtils.getNetworkType(CommonUtils2.getContext()) == NetworkUtils.NETWORK_WIFI) {
                UserPrefs.fetchUserInfo(CommonUtils2.getContext(), null);
            }
        }
    }

    /**
     * Reuses the current handler and creates a connection only if none exists; it connects without
     * the auto-ping options that connect uses.
     */
    public static void reconnect(boolean isNetworkAvailable){
        if (connection == null){
            connection = new WebSocketConnection();
        }
        LogUtils.w("oksocket","reconnect ---" + (connection == null ? "false" : connection.isConnected()));
        try {
            connection.connect(ApiFactory.host(url), handler);
            LogUtils.w("oksocket","reconnect --" + connection.isConnected());
        } catch (WebSocketException e) {
            e.printStackTrace();
        }
    }

    /**
     * Data is dropped without notice when there is no open connection.
     */
    public static void sendText(String data){
        if (connection != null && connection.isConnected()){
            connection.sendMessage(data);
        }
    }

    /**
     * Returns at once if closed or already connected. Example: after onOpen attempts is 1, so the
     * first drop retries immediately and sets attempts to 2. If a later close leads here again, it
     * waits reconnectInterval (3000 ms) on the UI thread, checks closed again, sets attempts to 3
     * and retries.
     */
    public static void scheduleReconnect() {
        if (isClosed()) {
            return;
        }
        if (connection != null && connection.isConnected()){
            LogUtils.w("oksocket", "isConnected = true");
            return;
        }
        int times = getAttempts();
        if (times == 1){
            incrementAttempts();
            try {
                connection.reconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        Task.delay(reconnectInterval).continueWith(new Continuation<Void, Object>() {
            @Override
            public Object then(Task<Void> task) throws Exception {
                if (isClosed()) {
                    return null;
                }
                incrementAttempts();
                try {
                    connection.reconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        },Task.UI_THREAD_EXECUTOR);
    }

    /**
     * 关闭
     */
    public static void close() {
        // Setting closed makes pending delayed retries and the reconnect task give up; the
        // connection object itself is kept.
        closed = true;
        reconnecting = false;
        if (connection != null) {
            connection.sendClose();
        }
    }

    /**
     * The default listener ignores every event and returns false from onPong, so respondPong sends
     * its own heartbeat until another listener is assigned.
     */
    public static ConnectionListener listener = new ConnectionListener() {
        @Override
        public boolean onPong() {
            return false;
        }

        @Override
        public void onClose(int attempts) {}

        @Override
        public void onOpen() {}

        @Override
        public void onMessage(String payload) {}
    };

    /**
     * Receives events from the handler; onPong returning true marks the pong as handled and
     * suppresses the default heartbeat, and onClose gets the current attempt count.
     */
    public interface ConnectionListener {

        boolean onPong();

        void onClose(int attempts);

        void onOpen();

        void onMessage(String payload);
    }
}
