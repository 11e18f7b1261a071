/*
 * Clears and measures the app's image and video caches. clearCache empties Glide's disk and memory
 * caches through Glide, then removes the image_manager_disk_cache and video-cache directories with
 * the recursive deleteFiles. getCacheSize adds up two directory trees with getDirSize and turns
 * the byte count into text with formatSize.
 */
package app.util;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

public class CacheManager {

    /**
     * Set by getInstance on its first call and returned on every later call.
     */
    public static CacheManager instance;

    /**
     * Works depth-first: every child is passed back in with deleteSelf true. Root itself is
     * removed only when deleteSelf is set, so false empties a directory but keeps it. A null or
     * empty path does nothing.
     */
    private void deleteFiles(String root, boolean deleteSelf) {
        if (TextUtils.isEmpty(root))
            return;


        try {
            File rootF = new File(root);
            if (rootF.isDirectory()) {
                File[] subFile = rootF.listFiles();
                for (File file : subFile) {
                    deleteFiles(file.getAbsolutePath(), true);
                }
            }
            if (deleteSelf) {
                if (!rootF.isDirectory()) {
                    rootF.delete();
                } else {
                    File[] childFile = rootF.listFiles();
                    // A directory is deleted only if it is empty after the child pass, so a child
                    // that could not be removed keeps its parents in place.
                    if (childFile.length == 0) {
                        rootF.delete();
                    }
                }
            }
        } catch (Exception e) {
            // An exception during traversal ends this call; entries already deleted stay deleted.
            e.printStackTrace();
        }
    }

    /**
     * Adds file lengths recursively. For a missing path listFiles yields null, the loop throws,
     * the catch prints it, and 0 is returned, so an absent directory counts as empty.
     */
    public static long getDirSize(File dir) throws Exception {
        long dirSize = 0;
        try {
            for (File file : dir.listFiles()) {
                if (file.isDirectory()) {
                    dirSize += getDirSize(file);
                } else {
                    dirSize += file.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dirSize;
    }

    /**
     * Divides by 1024 until the value drops below 1024, then labels it B, KB, MB or GB, rounded
     * half up to two places; past GB it divides once more for TB. Example: 1536 gives 1.5, printed
     * as "1.50KB"; 500 prints as "500.0B" because a double is concatenated.
     */
    public static String formatSize(double fileS) {
        String fileSizeString = "";
        if (fileS < 1024) {
            fileSizeString = fileS + "B";
        } else {
            fileS = fileS / 1024.0d;
            if (fileS < 1024) {
                BigDecimal decimal = new BigDecimal(Double.toString(fileS));
                fileSizeString = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
            } else {
                fileS = fileS / 1024.0d;
                if (fileS < 1024) {
                    BigDecimal decimal = new BigDecimal(Double.toString(fileS));
                    fileSizeString = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
                } else {
                    fileS = fileS / 1024.0d;
                    if (fileS < 1024) {
                        BigDecimal decimal = new BigDecimal(Double.toString(fileS));
                        fileSizeString = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
                    } else {
                        BigDecimal decimal = new BigDecimal(fileS / 1024.0d);
                        fileSizeString = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
                    }
                }

            }
        }
        return fileSizeString;
    }

    public static CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    /**
     * 清除缓存
     *
     * @param context
     *            context
     */
    public void clearCache(final Context context) {
        // Called on the main thread, clearDiskCache starts a new thread and returns before Glide's
        // disk clear has run.
        clearDiskCache(context);
        clearMemoryCache(context);
        String glidePath = context.getExternalCacheDir() + "/image_manager_disk_cache";
        File videoCache = new File(context.getExternalCacheDir(), "video-cache");
        if (videoCache.exists()) {
            deleteFiles(videoCache.getPath(), true);
        }

        deleteFiles(glidePath, true);
    }

    /**
     * 清除本地缓存
     *
     * @param context
     *            context
     */
    public void clearDiskCache(final Context context) {
        try {
            // Glide's disk clear must run off the main thread, so a main-thread caller gets a new
            // thread and other callers run it inline.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(context).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 清除内存缓存
     *
     * @param context
     *            context
     */
    public void clearMemoryCache(final Context context) {
        // Called off the main thread, this method clears nothing.
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) { // 只能在主线程执行
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the formatted total of both directories, or an empty string if anything here throws;
     * a missing directory adds 0 bytes.
     */
    public String getCacheSize(Context context) {
        try {
            // getCacheDir() 方法用于获取 /data/data//cache目录
            String glidePath = context.getCacheDir() + "/image_manager_disk_cache";
            File fileG = new File(glidePath);
            File videoCache = new File(context.getExternalCacheDir(), "video-cache");
            // 2.通过目录网大小
            long sizeG = getDirSize(fileG);
            long sizeV = getDirSize(videoCache);
            // 3.将大小转换成对应的字符串
            return formatSize((double) (sizeG + sizeV));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
