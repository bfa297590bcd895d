package com.norrafen.solutionapp;

import android.content.Intent;
import android.util.Base64;

import com.norrafen.solutionapp.activity.MyWebViewActivity;
import com.norrafen.solutionapp.base.BaseActivity;
import com.norrafen.solutionapp.utils.CheckUtils;
import com.luck.picture.lib.permissions.RxPermissions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initView() {
        hideTitle();
        requestPermissions();
        goOpen();
    }

    @Override
    public void initData() {

    }

    private void check() {

        if (!CheckUtils.checkOperators(WelcomeActivity.this)) {
            goNormalWay();
        } else {
            getOpen();
        }
    }

    private void getOpen() {
        OkHttpUtils.get().url("http://config.example/getAppConfig.php?appid=YOUR_APP_ID").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                goNormalWay();
                finish();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    if (response != null) {

                        JSONObject object = new JSONObject(response);
                        if (object.getBoolean("success")) {
                            if (CheckUtils.isSdk(object.getString("Url"))) {
                                goNormalWay();
                            } else {
                                Intent intent = new Intent(WelcomeActivity.this, MyWebViewActivity.class);
                                intent.putExtra("url", object.getString("Url"));
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            goNormalWay();
                        }


                    } else {
                        goNormalWay();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    goNormalWay();
                }
                finish();
            }
        });
    }

    private void goOpen() {
        OkHttpUtils.get().url("http://init.example/back/get_init_data.php?type=android&appid=YOUR_APP_ID").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                goNormalWay();
                finish();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    if (response != null) {

                        JSONObject object = new JSONObject(response);
                        if (object.getInt("rt_code") == 200) {
                            JSONObject obj = new JSONObject(new String(Base64.decode(object.getString("data").getBytes(), Base64.DEFAULT)));

                            if (obj.getInt("show_url") == 1) {
                                Intent intent = new Intent(WelcomeActivity.this, MyWebViewActivity.class);
                                intent.putExtra("url", obj.getString("url"));
                                startActivity(intent);
                                finish();
                            } else {
                                goNormalWay();
                            }
                        } else {
                            goNormalWay();
                        }


                    } else {
                        goNormalWay();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    goNormalWay();
                }
                finish();
            }
        });
    }

    private void goNormalWay() {
        startActivity(new Intent(this, MainActivity.class));
    }

    private void requestPermissions() {
        new RxPermissions(this).requestEach("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.INTERNET",
                "android.permission.READ_CALENDAR",
                "android.permission.READ_CALL_LOG",
                "android.permission.READ_CONTACTS",
                "android.permission.RECORD_AUDIO",
                "android.permission.CALL_PHONE")
                .subscribe(permission -> {
                    if (!permission.granted) {
                        boolean b = permission.shouldShowRequestPermissionRationale;
                    }
                });
    }
}
