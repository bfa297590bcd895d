/*
 * Tests the other screens: post pages opened from a row and from the banner, feedback, about, and
 * the browser's buttons on Robolectric's shadow web view.
 */
package com.norrafen.solutionapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.norrafen.solutionapp.activity.AboutUsActivity;
import com.norrafen.solutionapp.activity.FeedBackActivity;
import com.norrafen.solutionapp.activity.KnowActivity;
import com.norrafen.solutionapp.activity.MyWebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class ScreensTest extends AppTest {
    @Test
    public void bannerAndRowsOpenThePostWithItsContent() {
        MainActivity main = home();
        // A row click opens the post screen with the row's title; its content arrives later from
        // get_post.
        main.lvHome.findViewHolderForAdapterPosition(1).itemView.performClick();
        KnowActivity know = next(KnowActivity.class);
        assertEquals("Life story 9", text(know, R.id.tv_title));
        // trim drops the whitespace around the rendered HTML text.
        waitFor(() -> text(know, R.id.tv_content).trim().equals("Story 9"));
        main.findViewById(R.id.iv_banner).performClick();
        KnowActivity banner = next(KnowActivity.class);
        assertEquals("Health story 10", text(banner, R.id.tv_title));
        waitFor(() -> text(banner, R.id.tv_content).trim().equals("Story 10"));
        // Opened directly with id 99, a post the data lacks, so the error status shows its message
        // as a toast.
        Robolectric.buildActivity(KnowActivity.class, new Intent().putExtra("id", 99)).setup();
        waitFor(() -> "Post 99 not found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void feedbackIsRefusedWhenEmptyAndSentOtherwise() {
        // tv_seven on the home screen opens feedback.
        click(home(), R.id.tv_seven);
        FeedBackActivity feedback = next(FeedBackActivity.class);
        // Empty text is refused with a toast and no request.
        feedback.findViewById(R.id.btn_send).performClick();
        assertEquals(feedback.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("More posts please");
        feedback.findViewById(R.id.btn_send).performClick();
        // The thanks path finishes the screen. The server got exactly one feedback request,
        // carrying the text as typed.
        waitFor(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.feedback_thanks), ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.requests.stream().filter(r -> r.startsWith("/api/feedback")).count());
        assertEquals("More posts please", server.feedback.get(0));
    }

    @Test
    public void aboutShowsNameAndVersionAndBackCloses() {
        // tv_eight opens about, whose name joins the app name and the version with a space.
        click(home(), R.id.tv_eight);
        AboutUsActivity about = next(AboutUsActivity.class);
        assertEquals("solutionapp 1.0", text(about, R.id.tv_name));
        assertEquals(about.getString(R.string.about_us), text(about, R.id.tv_title));
        // The default back arrow closes the screen.
        about.findViewById(R.id.iv_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void browserButtonsDriveTheWebView() {
        String first = "http://web.example/";
        MyWebViewActivity web = Robolectric.buildActivity(MyWebViewActivity.class, new Intent().putExtra("url", first)).setup().get();
        WebView view = web.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(view);
        // The chrome client is called by hand, as a page would call it, and its title lands in the
        // title view.
        shadow.getWebChromeClient().onReceivedTitle(view, "Welcome");
        assertEquals("Welcome", text(web, R.id.title));
        // The pages visited, as the engine records them.
        shadow.pushEntryToHistory(first);
        shadow.pushEntryToHistory("http://web.example/next");
        // Back moves to the first entry, and forward returns to the second.
        click(web, R.id.rbt_back);
        assertEquals(first, view.getUrl());
        click(web, R.id.rbt_go);
        assertEquals("http://web.example/next", view.getUrl());
        // Refresh reloads once, and home loads the starting address again.
        click(web, R.id.rbt_refresh);
        assertEquals(1, shadow.getReloadInvocations());
        click(web, R.id.rbt_home);
        assertEquals(first, view.getUrl());
        // Clear calls both clearCache and clearHistory.
        click(web, R.id.rbt_clear);
        assertTrue(shadow.wasClearCacheCalled() && shadow.wasClearHistoryCalled());
    }
}
