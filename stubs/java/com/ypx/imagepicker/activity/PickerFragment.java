// Stand-in for YImagePicker 3 (not served by any registry), written for this app: a headless fragment that opens the system image picker (and the camera
// when asked), copies what comes back into the app's cache as files, crops when asked, and hands the files
// to the listener.
package com.ypx.imagepicker.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Opens the system document picker, wrapped in a chooser that also offers the camera when
 * showCamera is set, then copies the returned images into files under the cache folder
 * "imagepicker" on a worker thread. If crop is set, it centre-crops the first image. It then
 * passes the non-empty list to the listener on the main thread. start() adds the fragment with
 * commitNow before launch(), because startActivityForResult needs an attached fragment. The
 * fragment removes itself once its request's result arrives, keeping the context and listener
 * first. Unlike YImagePicker, which shows its own gallery grid and crop screen, selection and the
 * picks-per-call limit rest with whichever system picker app answers.
 */
public class PickerFragment extends Fragment {
    private static final String TAG = "ImagePicker";
    private static final int REQUEST_PICK = 0x1A01;

    private Set<MimeType> mimeTypes;
    private int maxCount;
    private boolean showCamera;
    private boolean crop;
    private int ratioX, ratioY;
    private boolean circle;
    private OnImagePickCompleteListener listener;

    public static void start(Activity activity, Set<MimeType> mimeTypes, int maxCount, boolean showCamera, boolean crop,
                             int ratioX, int ratioY, boolean circle, OnImagePickCompleteListener listener) {
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalArgumentException("ImagePicker needs a FragmentActivity");
        }
        PickerFragment f = new PickerFragment();
        f.mimeTypes = mimeTypes;
        f.maxCount = Math.max(1, maxCount);
        f.showCamera = showCamera;
        f.crop = crop;
        f.ratioX = ratioX;
        f.ratioY = ratioY;
        f.circle = circle;
        f.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(f, TAG + System.nanoTime()).commitNow();
        f.launch();
    }

    private void launch() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        List<String> types = new ArrayList<>();
        for (MimeType t : mimeTypes) {
            types.add(t.toString());
        }
        pick.setType(types.size() == 1 ? types.get(0) : "image/*");
        pick.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        Intent intent = pick;
        if (showCamera) {
            intent = Intent.createChooser(pick, null);
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        final Context context = requireContext().getApplicationContext();
        final OnImagePickCompleteListener pickListener = listener;
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (resultCode != Activity.RESULT_OK || data == null) {
            return; // cancelled: nothing picked
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final ArrayList<ImageItem> items = collect(context, data);
            main.post(() -> {
                if (!items.isEmpty() && pickListener != null) {
                    pickListener.onImagePickComplete(items);
                }
            });
        }, "image-picker").start();
    }

    private ArrayList<ImageItem> collect(Context context, Intent data) {
        File dir = new File(context.getCacheDir(), "imagepicker");
        dir.mkdirs();
        List<Uri> uris = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        try {
            if (uris.isEmpty() && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                File f = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
                save((Bitmap) data.getExtras().get("data"), f, Bitmap.CompressFormat.JPEG);
                items.add(item(f));
            }
            ContentResolver resolver = context.getContentResolver();
            for (int i = 0; i < uris.size() && items.size() < maxCount; i++) {
                File f = new File(dir, "pick_" + System.currentTimeMillis() + "_" + i);
                try (InputStream in = resolver.openInputStream(uris.get(i)); OutputStream out = new FileOutputStream(f)) {
                    byte[] buf = new byte[8192];
                    for (int n; in != null && (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
                items.add(item(f));
            }
            if (crop && !items.isEmpty()) {
                File cropped = new File(dir, "crop_" + System.currentTimeMillis() + (circle ? ".png" : ".jpg"));
                if (cropTo(items.get(0).path, cropped)) {
                    items.get(0).path = cropped.getAbsolutePath();
                }
            }
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "cannot read the picked image", e);
        }
        return items;
    }

    private static ImageItem item(File f) {
        ImageItem item = new ImageItem();
        item.path = f.getAbsolutePath();
        return item;
    }

    /** Centre crop to ratioX:ratioY, as a circle when asked; at most 1080px wide. */
    private boolean cropTo(String path, File out) throws IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        o.inSampleSize = 1;
        while (o.outWidth / (o.inSampleSize * 2) >= 1080 || o.outHeight / (o.inSampleSize * 2) >= 1080) {
            o.inSampleSize *= 2;
        }
        o.inJustDecodeBounds = false;
        Bitmap src = BitmapFactory.decodeFile(path, o);
        if (src == null) {
            return false;
        }
        int rx = ratioX > 0 ? ratioX : 1, ry = ratioY > 0 ? ratioY : 1;
        int w = src.getWidth(), h = w * ry / rx;
        if (h > src.getHeight()) {
            h = src.getHeight();
            w = h * rx / ry;
        }
        Bitmap cut = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
        if (circle) {
            Bitmap round = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(cut, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(round).drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, paint);
            cut = round;
        }
        save(cut, out, circle ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG);
        return true;
    }

    private static void save(Bitmap bitmap, File f, Bitmap.CompressFormat format) throws IOException {
        try (OutputStream out = new FileOutputStream(f)) {
            bitmap.compress(format, 90, out);
        }
    }
}
