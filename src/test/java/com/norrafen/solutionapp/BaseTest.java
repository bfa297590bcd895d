/*
 * Tests of the shared base classes through two small subclasses. ListScreen is a BaseListActivity
 * that logs its network hooks, load-more and events into calls, and Page is a BaseFragment that
 * counts initView runs and logs events. The tests check the title bar helpers, callBack's dialog,
 * toast and hook order, adapter wiring, the countdown, event registration across detach and
 * destroy, and changeAlpha.
 */
package com.norrafen.solutionapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.norrafen.solutionapp.activity.AboutUsActivity;
import com.norrafen.solutionapp.adapter.HomeAdapter;
import com.norrafen.solutionapp.base.BaseFragment;
import com.norrafen.solutionapp.base.BaseListActivity;
import com.norrafen.solutionapp.entity.HomeBean;
import com.norrafen.solutionapp.network.HttpCent;
import com.norrafen.solutionapp.utils.RefreshUtils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class BaseTest extends AppTest {
    /** A list screen that records its hooks and events. */
    public static class ListScreen extends BaseListActivity {
        /**
         * Order matters: the tests compare the whole list, such as "ok 7" then "finish".
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void initView() {
            // Gives the list a vertical layout so rows can be laid out.
            RefreshUtils.initList(lv);
        }

        @Override
        public void onSucess(Object response, int code) {
            calls.add("ok " + code);
        }

        @Override
        public void onError(Object response, int code) {
            calls.add("error " + code + " " + response);
        }

        @Override
        public void onFinish() {
            // Calling super keeps the base handling, which the callBack test sees as the swipe
            // refresh ending; the entry is logged after it.
            super.onFinish();
            calls.add("finish");
        }

        @Override
        public void onLoadMoreRequested() {
            calls.add("more");
        }

        /**
         * Receives any String posted on the default EventBus once useEvent has registered the
         * screen.
         */
        @Subscribe
        public void onEvent(String event) {
            calls.add(event);
        }
    }

    /** A fragment that counts its initView runs and records events. */
    public static class Page extends BaseFragment {
        int inits;
        final List<String> events = new ArrayList<>();

        @Override
        protected int getLayout() {
            // Borrows the post screen's layout, as the fragment needs only a view.
            return R.layout.activity_know;
        }

        @Override
        protected void initView(View view) {
            // Counts each run, so the events test can see that reattaching runs initView again.
            inits++;
        }

        @Override
        protected void initData() {
        }

        @Subscribe
        public void onEvent(String event) {
            events.add(event);
        }
    }

    private static ListScreen screen() {
        return Robolectric.buildActivity(ListScreen.class).setup().get();
    }

    @Test
    public void titleBar() {
        // Works on a real screen: hiding and reshowing the bar, the title text, left text against
        // back arrow, right text against right image, and custom listeners against the default
        // finish.
        AboutUsActivity screen = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        View toolbar = screen.findViewById(R.id.toolbar);
        TextView left = screen.findViewById(R.id.tv_left);
        TextView right = screen.findViewById(R.id.tv_right);
        View back = screen.findViewById(R.id.iv_back);
        View image = screen.findViewById(R.id.iv_right);
        List<View> clicked = new ArrayList<>();
        // hideTitle makes the toolbar GONE; setTitle shows it again.
        screen.hideTitle();
        assertEquals(View.GONE, toolbar.getVisibility());
        screen.setTitle("Title");
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertEquals("Title", text(screen, R.id.tv_title));
        // The left text and the back arrow share a place: showing one hides the other. Each click
        // goes to the listener given, so the list holds both views in click order.
        screen.showLeftText("Cancel", clicked::add);
        assertTrue(left.isShown() && !back.isShown() && left.getText().toString().equals("Cancel"));
        left.performClick();
        screen.doBack(clicked::add);
        assertTrue(back.isShown() && !left.isShown());
        back.performClick();
        assertEquals(List.of(left, back), clicked);
        // Custom listeners replace the default, so the screen stays open.
        assertFalse(screen.isFinishing());
        screen.showRightText("Save", null);
        assertEquals("Save", right.getText().toString());
        screen.setRightColor(R.color.colorAccent);
        assertEquals(screen.getColor(R.color.colorAccent), right.getCurrentTextColor());
        // The right image replaces the right text; getRightView shows the text again and returns
        // it.
        screen.showImageRight(R.drawable.ic_menu, clicked::add);
        assertTrue(image.isShown() && !right.isShown());
        assertSame(right, screen.getRightView());
        assertTrue(right.isShown());
        // A screen with no listener set closes on a left-text click.
        ListScreen other = screen();
        other.findViewById(R.id.tv_left).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void callBackHandsTheCodeToTheHooksWithLoadingAndErrorToast() {
        ListScreen screen = screen();
        // Set by hand so the test can see onFinish stop it.
        screen.swipe.setRefreshing(true);
        // Loading dialog on, error toast off, code 7. Post 1 exists, so the hooks log "ok 7" then
        // "finish" and the dialog is gone afterwards.
        screen.callBack(HttpCent.getPost(1), true, false, 7);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        waitFor(() -> screen.calls.contains("finish"));
        assertFalse(loading.isShowing());
        assertFalse(screen.swipe.isRefreshing());
        // Post 99 does not exist, so the service answers with an error status. With the toast off
        // nothing is shown, and the log gains "error 8 ..." and "finish", four entries in all.
        screen.callBack(HttpCent.getPost(99), false, false, 8);
        waitFor(() -> screen.calls.size() == 4);
        assertNull(ShadowToast.getLatestToast());
        // The two-argument form shows the error toast, so the service's message appears as the
        // latest toast.
        screen.callBack(HttpCent.getPost(99), 9);
        waitFor(() -> screen.calls.size() == 6);
        assertEquals("Post 99 not found", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("ok 7", "finish", "error 8 Post 99 not found", "finish", "error 9 Post 99 not found", "finish"), screen.calls);
    }

    @Test
    public void listScreenTakesItsAdapterWithLoadMore() {
        ListScreen screen = screen();
        HomeAdapter adapter = new HomeAdapter();
        // onAdapter sets the adapter on lv and hooks up load-more; once a row arrives, load-more
        // is requested and logs "more".
        screen.onAdapter(adapter);
        assertSame(adapter, screen.lv.getAdapter());
        adapter.setNewData(List.of(new HomeBean()));
        waitFor(() -> screen.calls.contains("more"));
    }

    @Test
    public void timeDownCountsFromSixtyThenAllowsResend() {
        // The computation scheduler is swapped for a test clock, so seconds pass only when
        // advanced by hand. The reset in finally keeps other tests on the real schedulers.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            ListScreen screen = screen();
            TextView view = new TextView(screen);
            screen.timeDown(view);
            // At time 0 the first tick shows 60 and disables the view; each tick reaches the view
            // only after the main looper runs.
            clock.advanceTimeBy(0, TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper();
            assertEquals("验证(60)", view.getText().toString());
            assertFalse(view.isEnabled());
            // One second later the count reads 59.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper();
            assertEquals("验证(59)", view.getText().toString());
            // After 59 seconds in all the countdown ends: the resend text shows and the view is
            // enabled again.
            clock.advanceTimeBy(58, TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper();
            assertEquals("重发", view.getText().toString());
            assertTrue(view.isEnabled());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void eventsReachScreensAndFragmentsUntilDestroyed() {
        // Shows that a fragment's subscription follows its attachment, while the screen's lasts
        // until destroy.
        ActivityController<ListScreen> controller = Robolectric.buildActivity(ListScreen.class).setup();
        ListScreen screen = controller.get();
        Page page = new Page();
        screen.getSupportFragmentManager().beginTransaction().add(R.id.content_layout, page).commitNow();
        View root = page.getView();
        // Both register on the default bus, so "one" reaches both.
        screen.useEvent();
        page.useEvent();
        EventBus.getDefault().post("one");
        // Detaching unregisters the fragment, so "two" reaches only the screen. After attach the
        // same root view comes back, yet initView runs a second time.
        screen.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        EventBus.getDefault().post("two");
        screen.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        assertSame(root, page.getView());
        assertEquals(2, page.inits);
        // Destroy unregisters both, so "three" reaches neither.
        controller.destroy();
        EventBus.getDefault().post("three");
        assertEquals(List.of("one"), page.events);
        assertEquals(List.of("one", "two"), screen.calls);
    }

    @Test
    public void changeAlphaScalesTheAlpha() {
        // Alpha is scaled and cut to an int while the colour channels stay: 255 × 0.5 = 127.5
        // gives 127, and 127 × 0.5 = 63.5 gives 63. The screen and the fragment give the same
        // result.
        assertEquals(Color.argb(127, 10, 20, 30), screen().changeAlpha(Color.rgb(10, 20, 30), 0.5f));
        assertEquals(Color.argb(63, 10, 20, 30), new Page().changeAlpha(Color.argb(127, 10, 20, 30), 0.5f));
    }
}
