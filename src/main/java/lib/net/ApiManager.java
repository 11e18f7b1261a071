package lib.net;

import android.content.Context;

import com.xg.shopmall.app.ShopmallApplication;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services: one OkHttp client for every host, bodies read with Gson, calls
 * returned as RxJava 2 Observables.
 *
 * A request header named "cache" says whether the answer may be kept: with "true" a successful
 * answer is stored in the app's cache dir, and when the network fails the stored answer is served
 * instead. The header itself is removed before the request is sent.
 */
public final class ApiManager {

    public static final String CACHE_HEADER = "cache";
    public static final String CACHE_DIR = "api";

    private static volatile ApiManager instance;

    private final OkHttpClient client;
    private final Map<String, Retrofit> retrofits = new HashMap<>();

    private ApiManager() {
        client = new OkHttpClient.Builder().addInterceptor(OUTSIDE_HOSTS).addInterceptor(new CacheInterceptor()).build();
    }

    /** Call.enqueue answers on the main thread, as Retrofit does on Android. */
    private static final android.os.Handler MAIN_THREAD = new android.os.Handler(android.os.Looper.getMainLooper());

    /**
     * With the shopmall.server setting, Taobao's and Tmall's own H5 hosts (detail, rates, suggest)
     * are asked at that server too, like the shop's hosts; unset, they are asked as written.
     */
    public static final Interceptor OUTSIDE_HOSTS = chain -> {
        Request request = chain.request();
        String host = request.url().host();
        if (host.endsWith("taobao.com") || host.endsWith("tmall.com")) {
            String url = app.api.ApiFactory.host(request.url().toString());
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    };

    public static ApiManager getInstance() {
        if (instance == null) {
            synchronized (ApiManager.class) {
                if (instance == null) {
                    instance = new ApiManager();
                }
            }
        }
        return instance;
    }

    public synchronized <T> T create(Class<T> service, String baseUrl) {
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .callbackExecutor(MAIN_THREAD::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit.create(service);
    }

    /**
     * Drops every answer kept for the "cache" header, e.g. when a screen whose sort changed closes.
     */
    public void clearCache(Context context) {
        File[] files = new File(context.getCacheDir(), CACHE_DIR).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /**
     * Honours the "cache" header. The stored answer is keyed by the method, the URL and the form
     * fields, leaving out timestamp and sign, which change with every request.
     */
    static final class CacheInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String cache = request.header(CACHE_HEADER);
            if (cache == null) {
                return chain.proceed(request);
            }
            request = request.newBuilder().removeHeader(CACHE_HEADER).build();
            File file = "true".equals(cache) ? cacheFile(request) : null;
            if (file == null) {
                return chain.proceed(request);
            }
            Response response;
            try {
                response = chain.proceed(request);
            } catch (IOException e) {
                Response cached = readCache(request, file);
                if (cached == null) {
                    throw e;
                }
                return cached;
            }
            if (!response.isSuccessful() || response.body() == null) {
                return response;
            }
            MediaType type = response.body().contentType();
            byte[] bytes = response.body().bytes();
            writeCache(file, type, bytes);
            return response.newBuilder().body(ResponseBody.create(type, bytes)).build();
        }

        private static File cacheFile(Request request) {
            ShopmallApplication app = ShopmallApplication.getInstance();
            if (app == null) {
                return null;
            }
            StringBuilder key = new StringBuilder(request.method()).append(' ').append(request.url());
            if (request.body() instanceof FormBody) {
                FormBody form = (FormBody) request.body();
                List<String> fields = new ArrayList<>();
                for (int i = 0; i < form.size(); i++) {
                    String name = form.name(i);
                    if (!"timestamp".equals(name) && !"sign".equals(name)) {
                        fields.add(form.encodedName(i) + "=" + form.encodedValue(i));
                    }
                }
                Collections.sort(fields);
                for (String field : fields) {
                    key.append('&').append(field);
                }
            }
            File dir = new File(app.getCacheDir(), CACHE_DIR);
            return new File(dir, ByteString.encodeUtf8(key.toString()).md5().hex());
        }

        private static Response readCache(Request request, File file) {
            if (!file.isFile()) {
                return null;
            }
            try (BufferedSource source = Okio.buffer(Okio.source(file))) {
                String type = source.readUtf8LineStrict();
                byte[] bytes = source.readByteArray();
                return new Response.Builder()
                        .request(request)
                        .protocol(Protocol.HTTP_1_1)
                        .code(200)
                        .message("OK")
                        .body(ResponseBody.create(type.isEmpty() ? null : MediaType.parse(type), bytes))
                        .build();
            } catch (IOException e) {
                return null;
            }
        }

        private static void writeCache(File file, MediaType type, byte[] bytes) {
            File dir = file.getParentFile();
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return;
            }
            try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                sink.writeUtf8(type == null ? "" : type.toString()).writeUtf8("\n").write(bytes);
            } catch (IOException e) {
                file.delete();
            }
        }
    }
}
