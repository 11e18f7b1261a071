package app.api;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;

import java.net.URI;

import lib.net.ApiManager;

public final class ApiFactory {

    /**
     * System property that points every server the app talks to (both API hosts, the captcha and
     * update hosts, the socket, Qiniu's upload host) at one base URL, e.g.
     * -Dshopmall.server=http://127.0.0.1:8080/. Unset, the hosts written in the code are used.
     */
    public static final String SERVER_PROPERTY = "shopmall.server";

    /**
     * Both factories build the same ShopApi interface against different hosts.
     */
    public static ShopApi getApi() {
        return ApiManager.getInstance().create(ShopApi.class, host("https://main.mall.example/"));
    }

    public static ShopApi getJfhbApi() {
        return ApiManager.getInstance().create(ShopApi.class, host("https://bonus.mall.example/"));
    }

    /**
     * Returns url with its scheme and host taken from the shopmall.server property, keeping the
     * path and query; a ws:// url keeps a socket scheme (ws, or wss for an https server).
     * Without the property, url is returned as it is.
     */
    public static String host(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        int slash = url.indexOf('/', url.indexOf("://") + 3);
        String path = slash < 0 ? "/" : url.substring(slash);
        String base = server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
        if (url.startsWith("ws")) {
            base = base.replaceFirst("^http", "ws");
        }
        return base + path;
    }

    /**
     * Qiniu's upload settings. With the shopmall.server property the photos go to that server (a
     * fixed upload host in place of the zone the SDK looks up at Qiniu) and the SDK keeps no upload
     * log to send to Qiniu. Without it, the SDK's defaults.
     */
    public static Configuration qiniuConfig() {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return new Configuration.Builder().build();
        }
        com.qiniu.android.collect.Config.isRecord = false;
        // Qiniu 7.5.2 has no setting for the DNS prefetch of its upload hosts that the first
        // UploadManager starts; marked as already run, it does not look them up.
        try {
            java.lang.reflect.Field prefetched = com.qiniu.android.storage.UploadManager.class.getDeclaredField("atomicLocalPrefetch");
            prefetched.setAccessible(true);
            ((java.util.concurrent.atomic.AtomicBoolean) prefetched.get(null)).set(true);
        } catch (ReflectiveOperationException e) {
        }
        return new Configuration.Builder().zone(new FixedZone(new String[]{URI.create(server).getAuthority()}))
                .useHttps(server.startsWith("https")).build();
    }
}
