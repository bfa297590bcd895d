/*
 * Fills the about screen: the title bar gets the about-us string, and the name view gets the app
 * name joined to the installed version name. initData loads nothing.
 */
package com.norrafen.solutionapp.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.norrafen.solutionapp.R;
import com.norrafen.solutionapp.base.BaseActivity;

/**
 * The app's name, its version and a short about text.
 */
public class AboutUsActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        setTitle(R.string.about_us);
        String name = getString(R.string.app_name);
        try {
            // Reads this package's own info with flags 0, so name "solutionapp" and versionName
            // "1.0" read "solutionapp 1.0". If the lookup fails, the stack trace is printed and
            // the bare app name is shown.
            name += " " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.tv_name)).setText(name);
    }

    @Override
    public void initData() {

    }
}
