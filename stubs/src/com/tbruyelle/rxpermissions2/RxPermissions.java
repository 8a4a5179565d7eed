// Stand-in for RxPermissions: asks for permissions through a headless child fragment of the given fragment (the
// fragment permission API) and emits whether all of them were granted.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Fragment fragment;

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> {
            boolean granted = true;
            for (String p : permissions) {
                granted &= ContextCompat.checkSelfPermission(fragment.requireContext(), p) == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) return Observable.just(true);
            FragmentManager fm = fragment.getChildFragmentManager();
            Requester requester = (Requester) fm.findFragmentByTag(TAG);
            if (requester == null) {
                requester = new Requester();
                fm.beginTransaction().add(requester, TAG).commitNow();
            }
            requester.result = PublishSubject.create();
            requester.requestPermissions(permissions, 1);
            return requester.result;
        });
    }

    /** True when the system may still show its request dialog for one of the permissions. */
    public Observable<Boolean> shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
        boolean show = false;
        // Here one permission with a rationale is enough for true, while RxPermissions answers
        // false as soon as a permission that is not granted has no rationale.
        for (String p : permissions) show |= ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
        return Observable.just(show);
    }

    public static class Requester extends Fragment {
        PublishSubject<Boolean> result;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int r : grantResults) granted &= r == PackageManager.PERMISSION_GRANTED;
            if (result != null) {
                result.onNext(granted);
                result.onComplete();
            }
        }
    }
}
