/*
 * Downloads a remote image and copies it into the shared Pictures directory as a JPEG, then asks
 * the media scanner to index it so galleries list it. save returns a lazy Observable whose work
 * runs on the io scheduler once something subscribes, and it emits the saved file's absolute path.
 * saveImage subscribes to it, moves to the main thread, and shows a toast with either a fixed
 * success text or the error's message.
 */
package app.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.databinding.ImageLoader2;
import app.shop.core.widget.toast.ToastUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 把网络图片保存到系统相册（Pictures 目录）
 */
public class ImageSaveUtils {

    /**
     * 在 io 线程下载并保存为 name.jpg，成功时发出文件路径
     */
    public static Observable<String> save(Context context, String url, String name) {
        // Only the application context is captured, so the deferred work holds no reference to an
        // activity.
        final Context appContext = context.getApplicationContext();
        return Observable.fromCallable(() -> {
            File source = ImageLoader2.downloadFile(appContext, url);
            if (source == null) {
                throw new IOException("图片下载失败");
            }
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // mkdirs is tried only when the directory is missing, and a failed create errors the
            // stream before anything is written.
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("无法创建相册目录");
            }
            // An existing file with the same name is overwritten.
            File target = new File(dir, name + ".jpg");
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            // The scan is fire-and-forget because its callback is null, so the path is emitted
            // without waiting for indexing.
            MediaScannerConnection.scanFile(appContext, new String[]{target.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
            return target.getAbsolutePath();
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 保存并提示结果
     */
    public static void saveImage(Context context, String url, String name) {
        save(context, url, name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> ToastUtils.show("已保存至系统相册"), e -> ToastUtils.show(e.getMessage()));
    }
}
