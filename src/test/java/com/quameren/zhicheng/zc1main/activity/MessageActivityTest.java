/*
 * Exercises the message center against the shared service: the unread badge on the main screen,
 * the two tabs, paging by pulling up, deleting in edit mode, and the detail fragment.
 * loginWithMessages seeds the messages and moves the car before each one, so every message carries
 * its own address text. It then runs AppService again so the app fetches the unread count. Rows
 * are reached through row, which scrolls first because only laid-out rows are children. Item
 * indexes are shifted by one for the row ahead of the items, and count reads the wrapped adapter
 * so that extra row is not counted.
 */
package com.quameren.zhicheng.zc1main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quameren.zhicheng.App;
import com.quameren.zhicheng.R;
import com.quameren.zhicheng.StandIn;
import com.quameren.zhicheng.zc1main.fragment.MessageDetailFragment;
import com.quameren.zhicheng.zc1main.service.AppService;
import com.quameren.zhicheng.zc3provider.MessageProvider;

import java.time.Duration;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import vehicleservice.VehicleService;

/** Job 8: messages, from the title's message icon to the lists, load more, delete and detail. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    /**
     * Same instance as in the other test classes; see StandIn.get.
     */
    static VehicleService service;

    @BeforeClass
    public static void startStandIn() throws Exception {
        service = StandIn.get();
    }

    /**
     * Logs in and binds through the app, then the stand-in holds messages (each at its own place,
     * "系统1号".., "安防1号"..) and the app logs in again, which fetches the unread count.
     */
    private static void loginWithMessages(String phone, int system, int security) throws Exception {
        StandIn.login(phone, "123456");
        // The IMEI and driver code are built from the phone, so each test binds its own device;
        // for example, 13700137010 gives 861370013701000.
        StandIn.bind("86" + phone + "00", "D" + phone);
        for (int i = 1; i <= system; i++) {
            // The address set here becomes the message's text, which tells the messages apart.
            // System messages take null as their third argument.
            service.setCarPosition(phone, 39.9, 116.4, "北京", "系统" + i + "号");
            service.addMessage(phone, "system", null);
        }
        for (int i = 1; i <= security; i++) {
            service.setCarPosition(phone, 39.9, 116.4, "北京", "安防" + i + "号");
            // Odd numbers get 启动提醒 and even numbers 震动报警. With two, message 2, the newest, shows
            // 震动报警.
            service.addMessage(phone, "security", i % 2 == 1 ? "启动提醒" : "震动报警");
        }
        MessageProvider messages = ((App) RuntimeEnvironment.getApplication()).getAppComponent().getMessageProvider();
        // A second start of AppService logs in again, and that login fetches the unread count.
        Robolectric.buildService(AppService.class).create().startCommand(0, 1);
        // All seeded messages are unread, so the count equals their sum.
        StandIn.waitFor(() -> messages.getUnreadCount() == system + security);
    }

    private static ListView list(MessageActivity activity) {
        // The pull-to-refresh wrapper holds the ListView that has the rows.
        return ((PullToRefreshListView) activity.findViewById(R.id.prlMC)).getRefreshableView();
    }

    /** The list scrolled to the row of the item at index, as a person scrolls; that row's view. */
    private static View row(ListView list, int index) {
        // Item index maps to list position index + 1, because the list carries one row before the
        // items (the HeaderViewListAdapter in count).
        list.setSelection(index + 1);
        // 100 ms of looper time lets the scroll lay the rows out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Children are numbered from the first visible position. For example, index 9 with first
        // visible position 4 is child 9 + 1 − 4 = 6.
        return list.getChildAt(index + 1 - list.getFirstVisiblePosition());
    }

    /** The texts that row shows. */
    private static String rowText(ListView list, int index) {
        // The texts are joined with spaces, which the startsWith checks rely on.
        return String.join(" ", StandIn.texts(row(list, index)));
    }

    private static int count(ListView list) {
        // Counts only the message items, leaving out the rows the wrapper adds around them.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    /** A finger pulling the list up from its end, 10 px a step, and letting go. */
    private static void pullUp(View view) {
        // Every event shares one down time, so they form a single gesture.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // The finger goes down 10 px above the bottom and moves up in 10 px steps while above 10,
        // then lifts at 10. For a 600 px view that is down at 590, moves from 580 to 20, and up at
        // 10.
        float y = view.getHeight() - 10f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (float step = y - 10; step > 10; step -= 10) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, step, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void titleIconOpensListsLoadsMoreDeletesAndOpensDetail() throws Exception {
        String phone = "13700137010";
        // 12 system and 2 security messages, 14 unread.
        loginWithMessages(phone, 12, 2);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // 14 unread is shown as 9+.
        assertEquals("9+", ((TextView) main.findViewById(R.id.tvTitleMessageCount)).getText().toString());
        StandIn.click(main.findViewById(R.id.flTitleMessage));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());

        // the system tab shows the newest 10 of 12; the security tab keeps its unread dot until it is opened
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        ListView list = list(activity);
        // The first page holds 10 items, newest first: 系统12号 down to 系统3号.
        StandIn.waitFor(() -> count(list) == 10);
        assertTrue(activity.findViewById(R.id.btnMCSystem).isSelected());
        assertTrue(rowText(list, 0).startsWith("系统消息 系统12号 "));
        assertTrue(rowText(list, 9).startsWith("系统消息 系统3号 "));
        // The system tab, opened first, has no dot, while the security tab keeps its dot.
        assertEquals(View.GONE, activity.findViewById(R.id.btnMCSystem).findViewById(R.id.ivMcTabDot).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnMCSafe).findViewById(R.id.ivMcTabDot).getVisibility());

        StandIn.click(activity.findViewById(R.id.btnMCSafe));
        StandIn.waitFor(() -> count(list) == 2);
        assertTrue(rowText(list, 0).startsWith("震动报警 安防2号 "));
        assertTrue(rowText(list, 1).startsWith("启动提醒 安防1号 "));
        assertEquals(View.GONE, activity.findViewById(R.id.btnMCSafe).findViewById(R.id.ivMcTabDot).getVisibility());
        // Once both tabs have been opened, the main screen's badge is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.flTitleMessageCount).getVisibility());

        // back on the system tab, pulling up at the end of the list loads the next page
        StandIn.click(activity.findViewById(R.id.btnMCSystem));
        // Switching back shows the 10 items already loaded, without a wait.
        assertEquals(10, count(list));
        // Scrolls to the last item so the pull starts at the end of the list.
        row(list, 9);
        pullUp(activity.findViewById(R.id.prlMC));
        // The second page adds the remaining 2, making 12.
        StandIn.waitFor(() -> count(list) == 12);
        assertTrue(rowText(list, 11).startsWith("系统消息 系统1号 "));

        // edit, select the two newest, delete
        StandIn.click(activity.findViewById(R.id.btnTitleEdit));
        // The edit buttons of items 0 and 1, which are 系统12号 and 系统11号.
        row(list, 0).findViewById(R.id.ibMCItemEdit).performClick();
        row(list, 1).findViewById(R.id.ibMCItemEdit).performClick();
        StandIn.click(activity.findViewById(R.id.ibMCDelete));
        StandIn.waitFor(() -> count(list) == 10);
        // After the delete, 系统10号 is the newest item left.
        assertTrue(rowText(list, 0).startsWith("系统消息 系统10号 "));
        // the stand-in no longer holds them: a new message center shows the 10 left
        MessageActivity again = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        StandIn.waitFor(() -> count(list(again)) == 10);
        assertTrue(rowText(list(again), 0).startsWith("系统消息 系统10号 "));
        again.finish();

        // out of editing, a system message opens in its detail
        StandIn.click(activity.findViewById(R.id.btnTitleEdit));
        // Item 0 is at list position 1, after the leading row.
        View row = row(list, 0);
        String time = ((TextView) row.findViewById(R.id.tvMCItemTime)).getText().toString();
        list.performItemClick(row, 1, list.getItemIdAtPosition(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The detail is a fragment placed in the message center's container.
        MessageDetailFragment detail = (MessageDetailFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.message_center_container);
        View shown = detail.getView();
        // The detail shows the message kind, the row's time and the message text.
        assertEquals(Arrays.asList("系统消息", time, "系统10号"), StandIn.texts(shown));
        // Opening the message hides its unread dot in the row.
        assertEquals(View.GONE, row.findViewById(R.id.ivMCItemDot).getVisibility());
        StandIn.click(shown.findViewById(R.id.ivTitleBack));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(StandIn.texts(activity.getWindow().getDecorView()).contains("消息中心"));
        // Going back removes the detail fragment.
        assertFalse(detail.isAdded());
        // the detail is shown again for another message
        list.performItemClick(row(list, 1), 2, list.getItemIdAtPosition(2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("系统9号", ((TextView) detail.getView().findViewById(R.id.tvMDContent)).getText().toString());
    }

    /** The control tab's icon asks for system messages; with only security ones unread that tab opens. */
    @Test
    public void onlySecurityUnreadOpensSecurityTabAndDeleteNeedsASelection() throws Exception {
        String phone = "13700137020";
        // No system messages and 1 security message.
        loginWithMessages(phone, 0, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A single unread message shows as 1.
        assertEquals("1", ((TextView) main.findViewById(R.id.tvTitleMessageCount)).getText().toString());
        StandIn.click(main.findViewById(R.id.flTitleMessage));
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ListView list = list(activity);
        StandIn.waitFor(() -> count(list) == 1);
        // With only security messages unread, the message center opens on that tab.
        assertTrue(activity.findViewById(R.id.btnMCSafe).isSelected());

        // the empty system tab says so and cannot be edited
        StandIn.click(activity.findViewById(R.id.btnMCSystem));
        // Waits for the loading dialog to close, because the count alone cannot show that the
        // empty tab's request has answered.
        StandIn.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("loadingDialogFragment") == null);
        assertEquals(0, count(list));
        // With no items on the tab, editing is disabled.
        assertFalse(activity.findViewById(R.id.btnTitleEdit).isEnabled());
        assertTrue(StandIn.texts(activity.findViewById(R.id.prlMC)).contains("暂无消息"));

        StandIn.click(activity.findViewById(R.id.btnMCSafe));
        StandIn.click(activity.findViewById(R.id.btnTitleEdit));
        StandIn.click(activity.findViewById(R.id.ibMCDelete));
        // Deleting with nothing selected is refused with a toast and removes nothing.
        assertEquals(Arrays.asList("请选择要删除的消息"), StandIn.texts(ShadowToast.getLatestToast().getView()));
        assertEquals(1, count(list));

        // select all, delete: the tab is empty and editing ends
        StandIn.click(activity.findViewById(R.id.btnMCSelectAll));
        // Selecting all switches the button's label to 取消全选.
        assertEquals("取消全选", ((TextView) activity.findViewById(R.id.btnMCSelectAll)).getText().toString());
        StandIn.click(activity.findViewById(R.id.ibMCDelete));
        StandIn.waitFor(() -> count(list) == 0);
        assertTrue(StandIn.texts(activity.findViewById(R.id.prlMC)).contains("暂无消息"));
        // Emptying the tab ends editing: the bottom bar hides and the edit button is reset and
        // disabled.
        assertEquals(View.GONE, activity.findViewById(R.id.rlMCEditBottom).getVisibility());
        assertEquals("编辑", ((TextView) activity.findViewById(R.id.btnTitleEdit)).getText().toString());
        assertFalse(activity.findViewById(R.id.btnTitleEdit).isEnabled());
    }
}
