// Stand-in for AvoidOnResult (io.github.anotherjack.avoidonresult), written from the app's calls.
package io.github.anotherjack.avoidonresult;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Starts an activity for a result from a headless (framework) fragment, so the caller needs no
 * onActivityResult; the Observable emits one ActivityResultInfo and completes.
 */
@SuppressWarnings("deprecation")
public class AvoidOnResult {
    private static final String TAG = "AvoidOnResultStub";
    private final Activity activity;

    public AvoidOnResult(Activity activity) { this.activity = activity; }

    public Observable<ActivityResultInfo> startForResult(final Intent intent) {
        return Observable.defer(() -> {
            FragmentManager fm = activity.getFragmentManager();
            ResultFragment f = (ResultFragment) fm.findFragmentByTag(TAG);
            if (f == null) {
                f = new ResultFragment();
                fm.beginTransaction().add(f, TAG).commitAllowingStateLoss();
                fm.executePendingTransactions();
            }
            PublishSubject<ActivityResultInfo> subject = PublishSubject.create();
            int code = f.nextCode++ & 0xffff;
            f.pending.put(code, subject);
            f.startActivityForResult(intent, code);
            return subject;
        });
    }

    public static class ResultFragment extends Fragment {
        final java.util.Map<Integer, PublishSubject<ActivityResultInfo>> pending = new java.util.HashMap<>();
        int nextCode = 1;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            PublishSubject<ActivityResultInfo> s = pending.remove(requestCode);
            if (s != null) {
                s.onNext(new ActivityResultInfo(resultCode, data));
                s.onComplete();
            }
        }
    }
}
