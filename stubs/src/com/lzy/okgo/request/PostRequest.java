package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.AbsCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for OkGo's PostRequest: a form POST through okhttp3, its result handed to the callback
 * on the main thread.
 */
public class PostRequest<T> {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> params(String key, String value) {
        // A repeated key is sent twice; the library's params replaces the earlier value by
        // default.
        form.add(key, value);
        return this;
    }

    public void execute(AbsCallback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        callback.onStart();
        CLIENT.newCall(new Request.Builder().url(url).post(form.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> {
                    callback.onError(e);
                    callback.onFinish();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    T body = callback.convertResponse(r);
                    main.post(() -> {
                        callback.onSuccess(body);
                        callback.onFinish();
                    });
                } catch (Exception e) {
                    main.post(() -> {
                        callback.onError(e);
                        callback.onFinish();
                    });
                }
            }
        });
    }
}
