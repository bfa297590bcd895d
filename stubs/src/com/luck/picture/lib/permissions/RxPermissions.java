package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Stand-in for PictureSelector's RxPermissions, which no registry serves: asks the activity for the
 * permissions not granted, and emits a Permission for each name as it then stands.
 */
public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        List<String> ask = new ArrayList<>();
        for (String name : permissions) {
            if (!granted(name)) {
                ask.add(name);
            }
        }
        if (!ask.isEmpty()) {
            ActivityCompat.requestPermissions(activity, ask.toArray(new String[0]), 1);
        }
        // Emits at subscription, before the user can answer the request above; the library emits
        // each Permission only once answered.
        return Observable.fromArray(permissions).map(name -> new Permission(name, granted(name),
                ActivityCompat.shouldShowRequestPermissionRationale(activity, name)));
    }

    private boolean granted(String name) {
        return ActivityCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED;
    }
}
