/*
 * Two independent checks with no state: whether a SIM operator is reported, and whether a string
 * is not an http or https address.
 */
package com.norrafen.solutionapp.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class CheckUtils {
    /**
     * Whether the phone has a SIM operator.
     */
    public static boolean checkOperators(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // No telephony service, or an empty operator code, both give false.
        return manager != null && !TextUtils.isEmpty(manager.getSimOperator());
    }

    /**
     * Whether the url is empty or not an http(s) address.
     */
    public static boolean isSdk(String url) {
        return TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"));
    }
}
