/*
 * Tests the home feed against the served data: banner and row texts, thumbnail loading, paging
 * until an empty page, refresh, menu category switching and a failed request. Rows are checked
 * through the ids in the adapter data, which run 9, 8, 7, 6 on the first page.
 */
package com.norrafen.solutionapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.norrafen.solutionapp.entity.HomeBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {
    /**
     * The ids in adapter order, such as [9, 8, 7, 6] after the first page.
     */
    private static List<Integer> rowIds(MainActivity main) {
        List<Integer> ids = new ArrayList<>();
        for (HomeBean bean : main.adapter.getData()) {
            ids.add(bean.getId());
        }
        return ids;
    }

    /**
     * Reads a text view inside the row laid out at that adapter position; it fails if that row is
     * not laid out.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void feedShowsBannerAndRows() {
        MainActivity main = home();
        RecyclerView list = main.findViewById(R.id.lv_home);
        assertEquals("Health story 10", text(main, R.id.tv_banner));
        // Adapter position 1 shows the first data row, post 9, so positions run one ahead of the
        // data index; position 3 is post 7.
        assertEquals("Life story 9", rowText(list, 1, R.id.tv_title));
        assertEquals("Summary 9", rowText(list, 1, R.id.tv_sub));
        assertEquals("2026-12-07", rowText(list, 3, R.id.tv_time));
        // The banner's thumbnail request reaches the server through the proxy and is logged with
        // no parameters.
        waitFor(() -> server.requests.contains("/thumb/10.png {}"));
    }

    @Test
    public void loadMoreAppendsPagesUntilEmptyAndRefreshReloads() {
        MainActivity main = home();
        RecyclerView list = main.findViewById(R.id.lv_home);
        // Scrolling to the end asks for page 1, which adds five rows: 4 + 5 = 9.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> main.adapter.getData().size() == 9);
        assertEquals(List.of(9, 8, 7, 6, 5, 4, 3, 2, 1), rowIds(main));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The second scroll asks for page 2, which brings no rows, so no page 3 is asked for in
        // the next half second.
        waitFor(() -> server.requests.contains("/api/get_posts {id=, page=2}"));
        long settled = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > settled);
        assertFalse(server.requests.toString().contains("page=3"));
        // Refresh starts again from page 0: the list falls back to the first four rows and the
        // swipe stops spinning.
        main.onRefresh();
        waitFor(() -> main.adapter.getData().size() == 4);
        assertEquals(List.of(9, 8, 7, 6), rowIds(main));
        assertFalse(main.swipeHome.isRefreshing());
    }

    @Test
    public void menuCategoriesShowOnlyTheirPosts() throws Exception {
        MainActivity main = home();
        // The menu opens; each item then loads its category and closes the menu.
        click(main, R.id.iv_menu);
        assertTrue(main.menu.isShown());
        int[] items = {R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_hour, R.id.tv_five, R.id.tv_six, R.id.tv_zero};
        // Banners and row ids per item. tv_five and tv_six give a banner but no rows, and tv_zero
        // returns to the whole feed.
        String[] banners = {"News story 7", "Tech story 8", "Life story 9", "Health story 10", "Study story 5", "Fun story 6", "Health story 10"};
        List<List<Integer>> rows = List.of(List.of(1), List.of(2), List.of(3), List.of(4), List.of(), List.of(), List.of(9, 8, 7, 6));
        for (int i = 0; i < items.length; i++) {
            click(main, items[i]);
            String banner = banners[i];
            List<Integer> ids = rows.get(i);
            waitFor(() -> text(main, R.id.tv_banner).equals(banner) && rowIds(main).equals(ids));
            // The header title takes the chosen item's text.
            assertEquals(text(main, items[i]), main.tvTitle.getText().toString());
            assertFalse(main.menu.isShown());
        }
        // With posts emptied in the data file, even the first category comes back empty.
        setData("posts", List.of());
        click(main, R.id.tv_one);
        waitFor(() -> rowIds(main).isEmpty());
    }

    @Test
    public void failedRequestShowsItsMessageAndKeepsTheList() {
        MainActivity main = home();
        // Stopping the server makes the next request fail with an exception.
        server.stop();
        main.onRefresh();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The exception text reaches the toast, while the four rows stay and the refresh ends.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Exception"));
        assertEquals(4, main.adapter.getData().size());
        assertFalse(main.swipeHome.isRefreshing());
    }
}
