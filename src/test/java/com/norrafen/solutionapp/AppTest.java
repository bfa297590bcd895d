/*
 * Base of the app's Robolectric tests. Before each test a fresh copy of the data file is served by
 * StandInServer, and all http traffic is sent to it through the JVM proxy properties; after each
 * test the server stops and the copy is deleted. Helpers wait on the main looper for asynchronous
 * answers, take the next started activity, open the home screen once rows show, click and read
 * text.
 */
package com.norrafen.solutionapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app under Robolectric with the stand-in server on a copy of stubs/server/data.json,
 * reached through the proxy settings as the app reaches its servers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StandInServer server;
    private Path data;

    @Before
    public void startServer() throws Exception {
        // A temporary copy, so setData changes never reach the checked-in file or other tests.
        data = Files.createTempFile("data", ".json");
        Files.write(data, Files.readAllBytes(Paths.get("stubs/server/data.json")));
        // The proxy port below is taken from server.port() rather than the 0 passed here.
        server = new StandInServer(data, 0);
        // These JVM-wide properties send plain http requests to this host, so the app's own
        // addresses need no change.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        Files.delete(data);
    }

    /** Sets one entry of the server's data file. */
    protected void setData(String key, Object value) throws Exception {
        // Reads the whole file, replaces one top-level key and writes the file back. Later
        // requests see the change, so setData("posts", List.of()) empties every category.
        JSONObject json = JSON.parseObject(new String(Files.readAllBytes(data), StandardCharsets.UTF_8));
        json.put(key, value);
        Files.write(data, json.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper, as the app's requests answer on other threads, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        // Ten-second deadline; fail throws and ends the test.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Each pass runs 20 ms of main-looper time, so posted callbacks such as answers
            // delivered to the UI get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Waits for the next screen of the app that it starts (passing over permission requests), checks its class and starts it. */
    protected static <T extends Activity> T next(Class<T> cls) {
        Intent[] intent = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so intents with no component,
        // such as permission requests, are passed over and the loop moves on to the next.
        waitFor(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && intent[0].getComponent() != null);
        assertEquals(cls.getName(), intent[0].getComponent().getClassName());
        // The intent is started by hand, since Robolectric records started activities without
        // creating them.
        return Robolectric.buildActivity(cls, intent[0]).setup().get();
    }

    /** The home screen once its first rows show. */
    protected static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Position 3 existing means the list has laid out rows up to that position from the first
        // answer.
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.lv_home)).findViewHolderForAdapterPosition(3) != null);
        return main;
    }

    /** Clicks and lets ButterKnife's click debouncing settle. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs pending main-looper work, so posted click handling and debounce resets finish
        // before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
