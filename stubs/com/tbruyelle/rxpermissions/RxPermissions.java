// Stand-in for rxpermissions 0.9 (com.tbruyelle.rxpermissions, RxJava 1): on subscription, permissions already
// held are answered at once and the others are asked for through the framework (a headless fragment of the
// activity receives the answer); requestEach emits a Permission for each, request one Boolean for all of them.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.subjects.ReplaySubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).toList().map(new Func1<List<Permission>, Boolean>() {
            @Override
            public Boolean call(List<Permission> results) {
                for (Permission p : results) {
                    if (!p.granted) {
                        return false;
                    }
                }
                return true;
            }
        });
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new Func0<Observable<Permission>>() {
            @Override
            public Observable<Permission> call() {
                return ask(permissions);
            }
        });
    }

    private Observable<Permission> ask(String[] permissions) {
        List<Observable<Permission>> answers = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        PermissionsFragment fragment = null;
        for (String name : permissions) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                    || activity.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED) {
                answers.add(Observable.just(new Permission(name, true)));
            } else {
                if (fragment == null) {
                    fragment = fragment();
                }
                // Each ask makes a new subject and puts it in pending in place of any subject
                // still waiting for the same name. rxpermissions instead reuses the subject of a
                // request already in flight for that permission and does not ask for it again.
                ReplaySubject<Permission> answer = ReplaySubject.create();
                fragment.pending.put(name, answer);
                answers.add(answer);
                toAsk.add(name);
            }
        }
        if (fragment != null) {
            fragment.requestPermissions(toAsk.toArray(new String[0]), REQUEST_CODE);
        }
        return Observable.concat(Observable.from(answers));
    }

    private PermissionsFragment fragment() {
        FragmentManager fm = activity.getFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        return fragment;
    }

    /** Headless fragment that asks for permissions and hands each answer to its waiting subject. */
    public static class PermissionsFragment extends Fragment {

        final Map<String, ReplaySubject<Permission>> pending = new HashMap<>();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            for (int i = 0; i < permissions.length; i++) {
                ReplaySubject<Permission> answer = pending.remove(permissions[i]);
                if (answer != null) {
                    answer.onNext(new Permission(permissions[i],
                            grantResults[i] == PackageManager.PERMISSION_GRANTED));
                    answer.onCompleted();
                }
            }
        }
    }
}
