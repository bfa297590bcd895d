package com.lzy.okgo.callback;

import okhttp3.Response;

/**
 * Stand-in for OkGo's request callback: convertResponse runs on okhttp's thread, the others on
 * the main thread, onFinish last.
 */
public abstract class AbsCallback<T> {
    public void onStart() {
    }

    public abstract T convertResponse(Response response) throws Exception;

    public abstract void onSuccess(T body);

    public abstract void onError(Exception e);

    public void onFinish() {
    }
}
