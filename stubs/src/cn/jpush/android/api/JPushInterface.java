package cn.jpush.android.api;

import android.content.Context;

/**
 * Plain stand-in for JPush's push service, which is not rebuilt here: onResume does nothing.
 */
public class JPushInterface {
    /**
     * The library's onResume feeds JPush's usage statistics; nothing is reported here.
     */
    public static void onResume(Context context) {
    }
}
