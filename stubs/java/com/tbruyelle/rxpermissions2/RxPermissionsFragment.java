// Stand-in for RxPermissions 0.9 for RxJava 2 (not served by any registry), written for this app: the
// headless fragment that receives the permission result.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;
    boolean logging;
    /**
     * One subject per joined permission list carries a single combined answer, whereas
     * RxPermissions keeps one subject per permission and emits a Permission for each.
     */
    private final Map<String, PublishSubject<Boolean>> pending = new HashMap<>();

    Observable<Boolean> request(String[] permissions) {
        String key = TextUtils.join(",", permissions);
        PublishSubject<Boolean> subject = pending.get(key);
        if (subject == null) {
            subject = PublishSubject.create();
            pending.put(key, subject);
            requestPermissions(permissions, REQUEST_CODE);
        }
        return subject.take(1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        boolean granted = grantResults.length == permissions.length;
        for (int r : grantResults) {
            granted &= r == PackageManager.PERMISSION_GRANTED;
        }
        if (logging) {
            Log.d(RxPermissions.TAG, "onRequestPermissionsResult " + TextUtils.join(",", permissions) + " granted: " + granted);
        }
        PublishSubject<Boolean> subject = pending.remove(TextUtils.join(",", permissions));
        if (subject != null) {
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
