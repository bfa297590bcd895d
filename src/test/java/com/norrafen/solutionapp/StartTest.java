/*
 * Checks where a launch leads. With init data of rt_code 200 and show_url 1, WelcomeActivity
 * finishes and MyWebViewActivity loads the given url. The other init answers, and no server at
 * all, are each expected to reach MainActivity through next. launch finds the launcher activity as
 * the system would and drives it through Robolectric.
 */
package com.norrafen.solutionapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.alibaba.fastjson.JSON;
import com.norrafen.solutionapp.activity.MyWebViewActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTest {
    /** Starts the manifest's MAIN/LAUNCHER activity, as the launcher does. */
    @SuppressWarnings("unchecked")
    static Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // Takes the first match; a manifest with no launcher activity gives an empty list, and
        // get(0) throws.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        // setup runs create, start, postCreate, resume and visible, as a real launch does.
        return Robolectric.buildActivity(cls, main).setup().get();
    }

    @Test
    public void initShowUrlOpensTheWebPage() throws Exception {
        setData("init", JSON.parse("{\"rt_code\":200,\"show_url\":1,\"url\":\"http://web.example/promo\"}"));
        Activity welcome = launch();
        assertEquals(WelcomeActivity.class, welcome.getClass());
        MyWebViewActivity web = next(MyWebViewActivity.class);
        assertTrue(welcome.isFinishing());
        assertEquals("http://web.example/promo", shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void otherwiseTheHomeScreenOpens() throws Exception {
        Object[] inits = {JSON.parse("{\"rt_code\":200,\"show_url\":0}"), JSON.parse("{\"rt_code\":500,\"show_url\":1}"), "not json"};
        for (Object init : inits) {
            setData("init", init);
            launch();
            next(MainActivity.class);
        }
        // Stopped only after the loop, since every case in it needs the server to answer.
        server.stop();
        launch();
        next(MainActivity.class);
    }
}
