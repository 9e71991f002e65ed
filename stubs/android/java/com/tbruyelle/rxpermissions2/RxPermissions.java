// Stand-in for RxPermissions (rxpermissions2), a library that no reachable registry serves; only the members this app calls.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

/**
 * Asks the user for runtime permissions and answers as RxJava 2 Observables. Permissions that are
 * already granted are answered at once; the others are requested through a headless fragment
 * added to the activity, and answered when the system dialog returns.
 */
public class RxPermissions {
    static final String TAG = "RxPermissionsStandIn";

    private final Activity activity;

    /** {@code activity} must be a FragmentActivity (e.g. an AppCompatActivity) when a dialog has to be shown. */
    public RxPermissions(@NonNull Activity activity) {
        this.activity = activity;
    }

    /** Emits once: true if every permission is granted (after asking for those that are not). */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(new Function<List<Permission>, Boolean>() {
            @Override
            public Boolean apply(List<Permission> results) {
                for (Permission p : results) if (!p.granted) return false;
                return !results.isEmpty();
            }
        }).toObservable();
    }

    /** Emits one {@link Permission} per requested permission, in the order asked. */
    public Observable<Permission> requestEach(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            return Observable.error(new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission"));
        }
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(final ObservableEmitter<Permission> emitter) {
                final List<String> missing = new ArrayList<>();
                for (String p : permissions) if (!isGranted(p)) missing.add(p);
                if (missing.isEmpty()) {
                    for (String p : permissions) emitter.onNext(new Permission(p, true));
                    emitter.onComplete();
                    return;
                }
                if (!(activity instanceof FragmentActivity)) {
                    emitter.onError(new IllegalStateException("RxPermissions needs a FragmentActivity to ask for " + missing));
                    return;
                }
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    emitter.onError(new IllegalStateException("RxPermissions must be subscribed on the main thread"));
                    return;
                }
                FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
                if (fragment == null) {
                    fragment = new RequestFragment();
                    fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
                }
                fragment.ask(permissions, missing.toArray(new String[0]), new RequestFragment.Callback() {
                    @Override
                    public void onResult(List<Permission> results) {
                        if (emitter.isDisposed()) return;
                        for (Permission p : results) emitter.onNext(p);
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Headless fragment that owns the system permission dialog and receives its answer. */
    public static class RequestFragment extends Fragment {
        interface Callback {
            void onResult(List<Permission> results);
        }

        private final android.util.SparseArray<Object[]> pending = new android.util.SparseArray<>();
        private int nextCode = 1;

        public RequestFragment() {
            setRetainInstance(true);
        }

        void ask(String[] all, String[] missing, Callback callback) {
            int code = nextCode;
            nextCode = nextCode % 200 + 1; // request codes must fit in the lower 16 bits
            pending.put(code, new Object[]{all, callback});
            requestPermissions(missing, code);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] grantResults) {
            Object[] entry = pending.get(requestCode);
            if (entry == null) return;
            pending.remove(requestCode);
            String[] all = (String[]) entry[0];
            Callback callback = (Callback) entry[1];
            Activity activity = requireActivity();
            List<Permission> results = new ArrayList<>();
            for (String p : all) {
                // the dialog's answer for asked permissions; the live state for those already granted
                boolean granted = ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
                for (int i = 0; i < names.length && i < grantResults.length; i++) {
                    if (names[i].equals(p)) granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                }
                results.add(new Permission(p, granted));
            }
            callback.onResult(results);
        }
    }
}
