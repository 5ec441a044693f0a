// Stand-in for RxPermissions3 (com.tbruyelle.rxpermissions3), written from the app's calls.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/** Asks for runtime permissions through a headless fragment; request emits true once all are granted. */
public class RxPermissions {
    private static final String TAG = "RxPermissions3Stub";
    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) { this.activity = activity; }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits one Boolean (all granted) and completes; the dialog is only shown for missing permissions. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            boolean all = true;
            for (String p : permissions) all &= isGranted(p);
            if (all) return Observable.just(true);
            FragmentManager fm = activity.getSupportFragmentManager();
            PermissionFragment f = (PermissionFragment) fm.findFragmentByTag(TAG);
            if (f == null) {
                f = new PermissionFragment();
                fm.beginTransaction().add(f, TAG).commitNowAllowingStateLoss();
            }
            PublishSubject<Boolean> subject = PublishSubject.create();
            // A request made while another is still waiting replaces this subject, so the earlier
            // subscriber never gets a result; the library instead keeps a subject for each
            // permission and shares one that is pending.
            f.subject = subject;
            f.requestPermissions(permissions, 42);
            return subject;
        });
    }

    public static class PermissionFragment extends Fragment {
        PublishSubject<Boolean> subject;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean all = grantResults.length > 0;
            for (int r : grantResults) all &= r == PackageManager.PERMISSION_GRANTED;
            if (subject != null) {
                PublishSubject<Boolean> s = subject;
                subject = null;
                s.onNext(all);
                s.onComplete();
            }
        }
    }
}
