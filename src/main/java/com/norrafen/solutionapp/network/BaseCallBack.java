/*
 * OkGo drives the callback. onStart opens the optional dialog, convertResponse turns the raw
 * answer into the envelope with the full text kept, and onSuccess splits on the status. onFinish
 * then closes the dialog. The three flags are fixed per request when the callback is built.
 */
package com.norrafen.solutionapp.network;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.AbsCallback;
import com.norrafen.solutionapp.R;
import com.norrafen.solutionapp.base.BaseResponse;

import java.io.IOException;

import okhttp3.Response;

/**
 * Reads the content service's envelope: "ok" hands the answer's text to onSucess, anything else
 * hands its error message to onError, and so does a failed request. onFinish follows both. A null
 * context (a detached fragment) shows neither the loading dialog nor the error toast.
 */
public abstract class BaseCallBack<T extends BaseResponse> extends AbsCallback<T> {
    private final Context context;
    private final boolean isShow;
    private final boolean isShowError;
    private ProgressDialog dialog;

    public BaseCallBack(Context context, boolean isShow, boolean isShowError) {
        this.context = context;
        this.isShow = isShow;
        this.isShowError = isShowError;
    }

    @Override
    public void onStart() {
        if (isShow && context != null) {
            // Kept in a field so onFinish can dismiss it; it stays null when no dialog is shown.
            dialog = ProgressDialog.show(context, null, context.getString(R.string.loading));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T convertResponse(Response response) throws IOException {
        // The body can be read only once, so its text is kept here for the receivers.
        String body = response.body().string();
        // Only the envelope keys are taken. The data keys stay in body for the receiver to parse,
        // as KnowActivity does with post.content.
        T res = (T) JSON.parseObject(body, BaseResponse.class);
        res.body = body;
        return res;
    }

    @Override
    public void onSuccess(T res) {
        // Comparing from the literal sends a missing status to the error branch instead of
        // throwing.
        if ("ok".equals(res.status)) {
            onSucess(res.body);
        } else {
            // With no error key the toast text is "null", since String.valueOf turns the null into
            // that word.
            onError(res.error);
        }
    }

    @Override
    public void onError(Exception e) {
        // A failed request arrives as an exception, and its toString, the class name plus the
        // message, becomes the text; a refused connection thus shows a toast containing
        // "Exception".
        onError(e.toString());
    }

    public abstract void onSucess(Object res);

    public void onError(Object res) {
        if (isShowError && context != null) {
            Toast.makeText(context, String.valueOf(res), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFinish() {
        // Null when no dialog was opened, because isShow was false or the context was null.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
