package com.xg.shopmall.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.ShopServer;

/**
 * Starts the stand-in for the shop's server on a free loopback port and points the app at it
 * (the shopmall.server setting), so that the app's own network calls reach it.
 */
public abstract class ServerTestBase {

    protected static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        // the same port for every test class: WebSocketManager keeps the socket URL it first read
        port = ShopServer.start(port);
        System.setProperty("shopmall.server", "http://127.0.0.1:" + port + "/");
    }

    @AfterClass
    public static void stopServer() {
        ShopServer.stop();
        System.setProperty("shopmall.server", "http://127.0.0.1:9/");
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static boolean waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** Advances the main looper's clock, running what was posted for that time (delays, countdowns). */
    protected static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
