/*
 * Background worker for app-wide chores chosen by boolean extras on each start intent: fetching
 * remote config, downloading a new APK, measuring cache size and loading hot search words. Network
 * calls run on RxJava io threads and deliver results on the main thread to static callback
 * classes. Those callbacks write into static fields or persistent stores, which other screens read
 * through the static getters. APK downloads use three reusable DownloadTask slots, each run on its
 * own thread with a progress notification and resume support. A main-looper handler receives each
 * finished task, frees its slot, installs the APK or reports failure, then starts the next queued
 * download.
 */
package com.xg.shopmall.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Proxy;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.xg.shopmall.R;
import android.os.Environment;
import android.os.Looper;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.util.JsonUtil;
import app.util.MmkvUtils;
import com.xg.shopmall.bean.Result;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import com.xg.shopmall.config.AppState;
import com.xg.shopmall.config.ConfigStore;
import com.xg.shopmall.bean.ConfigBean;
import com.xg.shopmall.bean.DownloadAppInfo;
import com.xg.shopmall.bean.HotSearchBean;
import com.xg.shopmall.bean.UpdateVerBean;
import app.util.CommonUtils2;
import app.util.LogUtils;
import com.xg.shopmall.update.UpdateUtil;
import lib.net.NetworkUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class XgService extends Service {
    /**
     * Static so callers can read it through getUpdateVerInfo without a service instance.
     * ConfigCallback sets it when the server reports an update, and downloadNewVersionApp reads
     * the APK URL from it.
     */
    static UpdateVerBean updateVerInfo = null;
    /**
     * Formatted cache size, written by CacheSizeThread from its worker thread and cleared in
     * onDestroy.
     */
    private static String cacheSizeInfo = null;
    static List<HotSearchBean> hotSearchDatas;
    /**
     * Fixed pool of three download slots created in onCreate; a slot counts as free when its
     * thread is null.
     */
    private DownloadTask downloadTasks[] = null;
    /**
     * Downloads waiting because three were already running. Created lazily and drained one entry
     * at a time by UpdateHandler.
     */
    private ArrayList<DownloadAppInfo> pendingDownloads = null;
    /**
     * Assigned in enqueueDownload before any DownloadRunnable is built, because initNotification
     * and the progress updates post through it.
     */
    NotificationManager notificationManager = null;
    boolean pendingStart = false;
    private Handler handler = null;
    /**
     * Guards calculateCacheSize so only one CacheSizeThread runs at a time; the thread clears it
     * when it finishes.
     */
    boolean calculating = false;
    private boolean cancelled = false;
    /**
     * Count of running downloads, raised in enqueueDownload and lowered in UpdateHandler. At 3,
     * new requests go to pendingDownloads.
     */
    int activeDownloadCount;

    public XgService() {
        // The handler uses the main looper, so download results are handled on the UI thread
        // whichever thread sends them.
        if (handler == null) {
            handler = new UpdateHandler(this);
        }
    }

    public static UpdateVerBean getUpdateVerInfo() {
        return updateVerInfo;
    }

    public static void setCacheSizeInfo(String info) {
        cacheSizeInfo = info;
    }

    public static String GetCacheSizeInfo() {
        return cacheSizeInfo;
    }

    public static List<HotSearchBean> getHotSearchDatas() {
        return hotSearchDatas;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding throws, so the service is driven only through onStartCommand extras.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        activeDownloadCount = 0;
        if (downloadTasks == null) {
            downloadTasks = new DownloadTask[]{
                    new DownloadTask(),
                    new DownloadTask(),
                    new DownloadTask()
            };
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent skips all work but still asks to be kept sticky.
        if (intent == null)
            return Service.START_STICKY;

        // Each flag triggers one independent job, and several may be set at once; check.version is
        // only used in the log line.
        boolean isCheckConfig = intent.getBooleanExtra("check.config", false);
        boolean isCheckVersion = intent.getBooleanExtra("check.version", false);
        boolean isDownloadNewVerApp = intent.getBooleanExtra("donwload.new.ver.app", false);
        boolean isClearCacheSize = intent.getBooleanExtra("clear.cache.size", false);
        boolean isHotSearch = intent.getBooleanExtra("get_hot_seaarch", false);
        LogUtils.i("XG--->XgService,onStartCommand,isCheckConfig=" + isCheckConfig
                + ",isCheckVersion=" + isCheckVersion);
        if (isCheckConfig)
            requestConfig();

        if (isDownloadNewVerApp)
            downloadNewVersionApp(this);

        if (isClearCacheSize) {
            calculateCacheSize();
        }

        if (isHotSearch) {
            loadHotSearch();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dropping queued messages and nulling the field makes a download thread that finishes
        // later skip its result message, since DownloadRunnable reads the field into a local
        // before sending.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        cacheSizeInfo = null;
    }

    private void loadHotSearch() {
        // KeyWordsCallback stores the result on the main thread; failures are only logged.
        ApiFactory.getApi().getKeyWords(ApiParams.signedBaseParams()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new KeyWordsCallback(XgService.this));
    }

    private void applyConfig(ConfigBean config) {
        // Copies the comment, share and nav sort fields into the shared AppState and persists it.
        // ConfigCallback calls this only after checking that comment and share are non-null.
        AppState state = ConfigStore.appState;

        ConfigBean.ResultEntity result = config.getResult();
        state.commentNum = result.getComment().getNum();
        state.commentUrl = result.getComment().getUrl();
        state.configVersion = result.getConfig_version();
        state.shareDesc = result.getShare().getDesc();
        state.shareImg = result.getShare().getImg();
        state.shareUrl = result.getShare().getUrl();
        state.shareTitle = result.getShare().getTitle();
        state.navCatSort = result.getNav_cat_sort();
        state.navActivitySort = result.getNav_activity_sort();
        //下一次拉config时间设置为1天后，本地存储
        state.nextSpecTime = System.currentTimeMillis() + 24 * 3600 * 1000L;
        ConfigStore.writeData(XgService.this);
    }

    private void requestConfig() {
        // The local version goes to the server, and ConfigCallback keeps the same value to decide
        // whether to apply the response.
        long ver = ConfigStore.appState.configVersion;
        LogUtils.i("XG--->XgService,requestConfig,configVer=" + ver);

        ApiFactory.getApi().requestUpdateConfig(ApiParams.fieldParams("config_version", String.valueOf(ver))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConfigCallback(XgService.this, ver));
    }

    private void calculateCacheSize() {
        // While a calculation runs, later requests are ignored. Readers see the "0KB" placeholder
        // until the worker thread replaces it.
        if (!calculating) {
            calculating = true;
            cacheSizeInfo = "0B";
            cacheSizeInfo = "0KB";
            new CacheSizeThread(XgService.this).start();
        }
    }

    /**
     * Runs one download on its own thread. The constructor prepares the temp file and notification
     * on the calling thread. run retries the transfer and reports a what code: 0 for success, 2 or
     * -1 for a stopped task, 1 for failure.
     */
    class DownloadRunnable implements Runnable {
        private Message message;
        private DownloadTask task = null;
        private int retryCount = 0;

        public DownloadRunnable(DownloadTask task) {
            // The message is obtained up front and sent once, from run's finally block, with the
            // task as obj.
            message = handler.obtainMessage();
            this.task = task;

            initNotification();

            retryCount = 0;
            // The same .tmp name is used on every attempt, so bytes left from an earlier attempt
            // let DownloadNewFile resume. UpdateHandler later renames it to fileName.
            task.file = new File(
                    getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + task.fileName + ".tmp");
            try {
                // createNewFile leaves an existing file untouched, keeping any partial content.
                task.file.createNewFile();
            } catch (IOException e) {

            }
            if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                String[] args = {"chmod", "777", task.file.getAbsolutePath()};
                ProcessBuilder pb = new ProcessBuilder(args);
                try {
                    pb.start();
                } catch (IOException e) {
                }
            }
        }

        @SuppressWarnings("deprecation")
        public boolean initNotification() {

            task.launchIntent = new Intent("android.intent.action.MAIN");
            task.launchIntent.addCategory("android.intent.category.LAUNCHER");
            task.launchIntent.setPackage(getPackageName());
            task.launchIntent
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            task.contentIntent = PendingIntent.getActivity(XgService.this, task.notifyId,
                    task.launchIntent, PendingIntent.FLAG_IMMUTABLE);

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                Notification.Builder builder = new Notification.Builder(
                        XgService.this).setAutoCancel(true).setContentTitle("下载")
                        .setContentText("0%")
                        .setTicker("开始下载 " + task.appName).setOngoing(true)
                        .setContentIntent(task.contentIntent)
                        .setSmallIcon(R.mipmap.notification_icon)
                        .setWhen(System.currentTimeMillis());
                // From Android O a notification must name a channel, so a low-importance download
                // channel is created and attached. Creating it again with the same id adds no
                // second channel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(new NotificationChannel(
                            "download", "下载", NotificationManager.IMPORTANCE_LOW));
                    builder.setChannelId("download");
                }

                task.notification = builder.build();
            } else {
                Notification.Builder builder = new Notification.Builder(
                        XgService.this).setAutoCancel(true).setContentTitle("下载")
                        .setContentText("0%")
                        .setTicker("开始下载 " + task.appName)
                        .setContentIntent(task.contentIntent)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setWhen(System.currentTimeMillis()).setOngoing(true);
                task.notification = builder.getNotification();
            }
            RemoteViews rv = new RemoteViews(XgService.this.getPackageName(),
                    R.layout.notification_layout);
            rv.setTextViewText(R.id.notificationTitle, task.appName + " 下载中");
            rv.setTextViewText(R.id.notificationPercent, "0%");
            rv.setProgressBar(R.id.notificationProgress, 100, 0, false);
            // contentView replaces the builder's standard layout. DownloadNewFile later edits this
            // same RemoteViews and re-posts it to show progress.
            task.notification.contentView = rv;

            notificationManager.notify(task.notifyId, task.notification);

            return true;
        }

        @Override
        public void run() {
            try {
                boolean downloaded;
                // At most three attempts: the loop continues only while the task is still active
                // (state 1) and the last attempt failed. For example, two failures then a success
                // stop with retryCount 2. An Exception thrown by DownloadNewFile, such as the 404
                // case, leaves the loop at once and is reported as code 1.
                do {
                    downloaded = DownloadNewFile(task.appUrl, task.file);
                    if (!downloaded)
                        retryCount++;
                } while (task.state == 1 && !downloaded && retryCount < 3);
                if (downloaded) {
                    message.what = 0;
                    return;
                }

                // A failed transfer on a task that is no longer active is reported by its state: 0
                // gives code 2 and 2 gives -1. UpdateHandler only frees the slot for these.
                if (task.state == 0) {
                    message.what = 2;
                    return;
                }

                if (task.state == 2) {
                    message.what = -1;
                    return;
                }

                if (task.state == 2) {
                    message.what = 3;
                    return;
                }

                // Reached after three failed attempts while the task was still active.
                message.what = 1;
            } catch (Exception e) {
                message.what = 1;
            } finally {
                // The finally block sends the slot-releasing message on every path, exceptions
                // included, unless the service has already cleared its handler.
                message.obj = task;
                Handler h = handler;
                if (h != null)
                    h.sendMessage(message);
            }
        }

        /**
         * Performs one HTTP GET into destinationFile, resuming from its current length. It returns
         * true only when the byte count reaches the expected total.
         */
        public boolean DownloadNewFile(String url, File destinationFile)
                throws Exception {
            long currentSize = destinationFile.length();
            long count = 0;
            long totalSize = 0;
            InputStream stream = null;
            FileOutputStream fos = null;
            HttpURLConnection urlCon = null;
            URL targetURL = null;
            boolean reading = true;

            try {
                targetURL = new URL(url);
                String proxyHost = Proxy.getDefaultHost();
                int proxyPort = Proxy.getDefaultPort();
                // Connects directly on Wi-Fi or when no default proxy is reported; otherwise it
                // routes through that HTTP proxy.
                if ((NetworkUtils.getNetworkType(getBaseContext()) == NetworkUtils.NETWORK_WIFI)
                        || proxyHost == null || proxyPort == -1) {
                    urlCon = (HttpURLConnection) targetURL.openConnection();
                } else {
                    InetSocketAddress sa = new InetSocketAddress(proxyHost,
                            proxyPort);
                    java.net.Proxy proxy = new java.net.Proxy(
                            java.net.Proxy.Type.HTTP, sa);
                    urlCon = (HttpURLConnection) targetURL.openConnection(proxy);
                }
                urlCon.setRequestMethod("GET");
                urlCon.setRequestProperty("User-Agent", "PacificHttpClient");
                if (currentSize > 0) {
                    // 设置断点续传的开始位置
                    urlCon.setRequestProperty("RANGE", "bytes=" + currentSize
                            + "-");
                }
                urlCon.setConnectTimeout(30000);
                urlCon.setReadTimeout(30000);
                urlCon.setUseCaches(true);
                urlCon.connect();
                // If the server does not answer a range request with 206, the download restarts
                // from zero. The file is then overwritten instead of appended, through the append
                // flag below.
                if (currentSize > 0 && urlCon.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                    currentSize = 0;
                }
                // With a partial response the content length covers only the rest, so the total is
                // the kept bytes plus it. For example, 4,000 bytes on disk and 6,000 returned give
                // count 4,000 and totalSize 10,000.
                int fileLength = urlCon.getContentLength();
                if (fileLength > 0) {
                    count += currentSize;
                    totalSize += currentSize + fileLength;
                }

                // The IOException handler below does not catch this Exception, so it reaches run
                // after the streams are closed.
                if (urlCon.getResponseCode() == 404 || urlCon.getResponseCode() < 0 || fileLength < 0) {
                    throw new Exception("404 fail!");
                }

                // The task state is checked before and during reading, so a stop ends the transfer
                // after the current buffer.
                if (task.state == 1) {
                    stream = urlCon.getInputStream();
                    fos = new FileOutputStream(destinationFile, currentSize > 0);
                    byte buf[] = new byte[10 * 1024];
                    int percentToShow = 5;
                    while (reading) {
                        if (task.state == 1) {
                            int numread = stream.read(buf);
                            if (numread > 0) {
                                // 始终是最新的buf写在末尾
                                fos.write(buf, 0, numread);
                                count += numread;
                                // Progress is recomputed for each 10 KB buffer, but the
                                // notification is re-posted only when it passes the next 5% step
                                // or reaches 100. For example, 6% posts and raises the threshold
                                // to 10, so the next post is at 11%. The threshold rises by 5 per
                                // post, so after a big jump several posts follow in a row.
                                int percentage = (int) (100 * count / totalSize);
                                if (percentage > percentToShow || percentage == 100) {
                                    percentToShow += 5;
                                    task.notification.contentView
                                            .setTextViewText(
                                                    R.id.notificationPercent,
                                                    new StringBuilder()
                                                            .append(percentage)
                                                            .append("%").toString());
                                    task.notification.contentView
                                            .setProgressBar(
                                                    R.id.notificationProgress,
                                                    100, percentage, false);
                                    notificationManager.notify(task.notifyId,
                                            task.notification);
                                }
                            } else {
                                reading = false;
                            }
                        } else {
                            reading = false;
                        }
                    }
                }
            } catch (MalformedURLException e) {
            } catch (IOException e) {
            } finally {
                if (stream != null)
                    stream.close();

                if (fos != null)
                    fos.close();

                if (urlCon != null)
                    urlCon.disconnect();
            }
            // After an IOException the partial file stays on disk and this returns false, so run
            // may retry and resume from the new length.
            return (count == totalSize && count > 0);
        }
    }

    /**
     * Queues the app's own APK with fixed app_id 999999 and notify_id 1, so enqueueDownload treats
     * a repeated request as a duplicate.
     */
    public void downloadNewVersionApp(Context context) {
        DownloadAppInfo appInfo = new DownloadAppInfo();
        appInfo.file_name = "shopmall" + ".apk";
        appInfo.app_url = updateVerInfo.getResult().getUrl();
        appInfo.notify_id = 1;
        appInfo.app_id = 999999;
        appInfo.appname = getResources().getString(R.string.app_name);
        enqueueDownload(appInfo);
    }

    /**
     * Returns true only when a download thread was started. Queued, rejected or duplicate requests
     * return false.
     */
    private boolean enqueueDownload(DownloadAppInfo appInfo) {
        boolean status = false;

        if (appInfo == null)
            return status;

        // The pending queue skips an app_id already waiting. A queued request is started later by
        // UpdateHandler, which calls this method again.
        if (activeDownloadCount >= 3) {
            // 如果正在下载的数量达到最大并发下载的数量，则放在缓冲区
            if (pendingDownloads == null)
                pendingDownloads = new ArrayList<DownloadAppInfo>();

            for (DownloadAppInfo pending : pendingDownloads) {
                if (pending.app_id == appInfo.app_id)
                    return status;
            }

            pendingDownloads.add(appInfo);

            return status;
        }

        String fileName = appInfo.file_name;
        String appUrl = appInfo.app_url;
        int notifyId = appInfo.notify_id;
        long appId = appInfo.app_id;
        String appName = appInfo.appname;

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (CommonUtils2.isEmpty(fileName) || CommonUtils2.isEmpty(appUrl))
            return status;

        int index = 0;
        if (downloadTasks.length > 0) {
            // An appId already held by a slot means that app is downloading now, so the user gets
            // a toast and nothing starts.
            for (index = 0; index < downloadTasks.length; index++) {
                if (downloadTasks[index].appId == appId) {
                    Toast.makeText(this, getString(R.string.str_app_is_dling_xxx, appInfo.appname), Toast.LENGTH_SHORT).show();
                    return status;
                }
            }

            for (index = 0; index < downloadTasks.length; index++) {
                if (downloadTasks[index].thread == null) {
                    break;
                }
            }

            // When every slot has a thread, the request is dropped, not queued.
            if (index == downloadTasks.length)
                return status;
        } else {
            index = 0;
        }

        downloadTasks[index].fileName = fileName;
        downloadTasks[index].appUrl = appUrl;
        downloadTasks[index].notifyId = notifyId;
        downloadTasks[index].appId = appId;
        // State 1 marks the task active; the download loops keep going only while it stays 1.
        downloadTasks[index].state = (short) 1;
        downloadTasks[index].appName = appName;
        // Building DownloadRunnable here, on the calling thread, creates the temp file and posts
        // the first notification before the thread starts.
        Thread thread = new Thread(new DownloadRunnable(downloadTasks[index]));
        downloadTasks[index].thread = thread;
        downloadTasks[index].thread.start();
        activeDownloadCount++;
        status = true;
        return status;
    }

    /**
     * Mutable per-slot record reused across downloads. A null thread and appId -1 mark the slot
     * free; state 1 means active, and other values stop the transfer.
     */
    class DownloadTask {
        Intent launchIntent = null;
        PendingIntent contentIntent = null;
        Notification notification = null;
        File file = null;
        int notifyId = -1;
        Thread thread = null;
        private long appId = -1;
        private String fileName = "";
        private String appUrl = "";
        private Short state = (short) 1;
        String appName = "";
    }

    public void setJsonBeanList(List<HotSearchBean> jsonBeanList) {
        hotSearchDatas = jsonBeanList;
    }

    /**
     * 下载线程的结果：成功时把临时文件改成安装包并打开安装，失败时在通知里提示；
     * 每结束一个任务就从排队里再开始一个
     */
    static class UpdateHandler extends Handler {
        private final XgService service;

        UpdateHandler(XgService service) {
            super(Looper.getMainLooper());
            this.service = service;
        }

        @Override
        public void handleMessage(Message msg) {
            // Only messages carrying a DownloadTask are handled, and every outcome code releases
            // the slot first so the next download can use it.
            if (!(msg.obj instanceof DownloadTask)) {
                return;
            }
            DownloadTask task = (DownloadTask) msg.obj;
            service.activeDownloadCount--;
            task.thread = null;
            // appId -1 clears this app from the duplicate check in enqueueDownload.
            task.appId = -1;
            if (service.notificationManager != null) {
                service.notificationManager.cancel(task.notifyId);
            }
            if (msg.what == 0 && task.file != null) {
                // Renaming within the same directory drops the .tmp suffix. Install runs only if
                // the rename succeeds, and install errors are only logged.
                File apk = new File(task.file.getParent(), task.fileName);
                if (task.file.renameTo(apk)) {
                    try {
                        UpdateUtil.install(service, apk, false);
                    } catch (Exception e) {
                        LogUtils.e("XgService install: " + e.getMessage());
                    }
                }
            } else if (msg.what == 1) {
                Toast.makeText(service, task.appName + " 下载失败", Toast.LENGTH_SHORT).show();
            }
            // Starts one queued download per finished task; a request that enqueueDownload rejects
            // at this point is dropped.
            if (service.pendingDownloads != null && !service.pendingDownloads.isEmpty()) {
                service.enqueueDownload(service.pendingDownloads.remove(0));
            }
        }
    }

    /**
     * 计算缓存（内部和外部缓存目录）的大小，结果写进 cacheSizeInfo
     */
    static class CacheSizeThread extends Thread {
        private final XgService service;

        CacheSizeThread(XgService service) {
            this.service = service;
        }

        @Override
        public void run() {
            // getExternalCacheDir can return null, which sizeOf counts as 0.
            long size = sizeOf(service.getCacheDir()) + sizeOf(service.getExternalCacheDir());
            // Sizes under 1 KB show as bytes, such as "500B". Under 1 MB they show as whole
            // kilobytes by integer division, so 1536 gives "1KB". Larger sizes get one decimal, so
            // 1572864 gives "1.5MB".
            setCacheSizeInfo(size < 1024 ? size + "B" : size < 1024 * 1024 ? size / 1024 + "KB"
                    : String.format("%.1fMB", size / 1024f / 1024f));
            service.calculating = false;
        }

        /**
         * Recursive sum of file lengths; a missing path or a directory whose listFiles returns
         * null contributes 0.
         */
        private static long sizeOf(File file) {
            if (file == null || !file.exists()) {
                return 0;
            }
            if (file.isFile()) {
                return file.length();
            }
            long size = 0;
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    size += sizeOf(child);
                }
            }
            return size;
        }
    }

    /**
     * 热门搜索词，搜索页从 getHotSearchDatas 读
     */
    static class KeyWordsCallback extends DisposableObserver<Result<List<HotSearchBean>>> {
        private final XgService service;

        KeyWordsCallback(XgService service) {
            this.service = service;
        }

        @Override
        public void onNext(Result<List<HotSearchBean>> result) {
            // The hot word list is replaced only on code 0 with a non-null list; otherwise the
            // earlier list stays.
            if (result != null && result.getCode() == 0 && result.getResult() != null) {
                service.setJsonBeanList(result.getResult());
            }
        }

        @Override
        public void onError(Throwable e) {
            LogUtils.e("getKeyWords: " + e.getMessage());
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * 配置：版本变了才应用；反馈标签、客服 QQ、积分说明存进 config_pref；
     * 带新版本信息时记下并通知页面弹出升级提示
     */
    static class ConfigCallback extends DisposableObserver<ConfigBean> {
        private final XgService service;
        private final long localVersion;

        ConfigCallback(XgService service, long localVersion) {
            this.service = service;
            this.localVersion = localVersion;
        }

        @Override
        public void onNext(ConfigBean config) {
            if (config == null || config.getCode() != 0 || config.getResult() == null) {
                return;
            }
            ConfigBean.ResultEntity result = config.getResult();
            // Config fields are applied only when the server version differs from the one sent and
            // both comment and share exist, because applyConfig dereferences them.
            if (result.getConfig_version() != localVersion && result.getComment() != null && result.getShare() != null) {
                service.applyConfig(config);
            }
            // These entries are stored on every successful response, whatever the version check
            // decided.
            if (result.getFeed_back_label() != null) {
                MmkvUtils.putString(service, "feed_back_label", JsonUtil.toJson(result.getFeed_back_label()), "config_pref");
            }
            if (!CommonUtils2.isEmpty(result.getQq_custom_service())) {
                MmkvUtils.putString(service, "feed_back_qq_custom_service", result.getQq_custom_service(), "config_pref");
                MmkvUtils.putInt(service, "feed_back_qq_custom_service_type", result.getQq_custom_service_type(), "config_pref");
            }
            if (!CommonUtils2.isEmpty(result.getPoints_explain())) {
                MmkvUtils.putString(service, "points_explain", result.getPoints_explain(), "config_pref");
            }
            // A positive update status publishes the version data in the static updateVerInfo
            // before broadcasting, so a receiver can read it through getUpdateVerInfo.
            if (result.getUpdate() != null && result.getUpdate().getStatus() > 0) {
                UpdateVerBean bean = new UpdateVerBean();
                bean.setResult(result.getUpdate());
                updateVerInfo = bean;
                service.sendBroadcast(new Intent("show.update.dialog"));
            }
        }

        @Override
        public void onError(Throwable e) {
            LogUtils.e("requestUpdateConfig: " + e.getMessage());
        }

        @Override
        public void onComplete() {
        }
    }
}
