/*
 * Checks that remote engine starts sent through the app appear in the start history screen, newest
 * first. Before each start the test moves the car on the service, so every start is recorded with
 * its own address. engine blocks until the command's callback has run, so the commands reach the
 * service in order. The history screen is then opened, and the test waits for the older address to
 * appear before checking the rows.
 */
package com.quameren.zhicheng.zc1main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.fensator.asshttp.HttpCallback;
import com.fensator.asshttp.protocol.IRequest;
import com.fensator.asshttp.protocol.IResponse;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quameren.zhicheng.App;
import com.quameren.zhicheng.R;
import com.quameren.zhicheng.StandIn;
import com.quameren.zhicheng.zc3provider.ControlCarProvider;
import com.quameren.zhicheng.zc41protocol.response.CmdResponse;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vehicleservice.VehicleService;

/** Job 10: the car's start history lists the remote starts the service recorded. */
@RunWith(RobolectricTestRunner.class)
public class CarStartHistoryActivityTest {

    /**
     * Same instance as in the other test classes; see StandIn.get.
     */
    static VehicleService service;

    @BeforeClass
    public static void startStandIn() throws Exception {
        service = StandIn.get();
    }

    /** A remote engine command through the app's ControlCarProvider, answered. */
    static void engine(App app, String flag) {
        // Set from the callback and read by waitFor's polling loop; an atomic flag makes the set
        // visible across threads.
        AtomicBoolean answered = new AtomicBoolean();
        app.getAppComponent().getControlCarProvider().controlEngine(flag, new HttpCallback() {
            @Override
            public void onResponse(IResponse response) {
                // A response that is not a command success fails here instead of setting the flag.
                assertTrue(((CmdResponse) response).isCmdSuccess());
                answered.set(true);
            }

            @Override
            public void onFailure(IRequest request, String errorMessage) {
                // A failed request fails the test with the app's error message.
                throw new AssertionError(errorMessage);
            }
        });
        // Blocks until the callback has run, so the next command is sent only after this one is
        // answered.
        StandIn.waitFor(answered::get);
    }

    @Test
    public void historyListsRecordedStartsNewestFirst() throws Exception {
        App app = CarInfoActivityTest.loginAndBind("13700137021", "861234567890121");
        // The first start and its close happen at this position.
        service.setCarPosition("13700137021", 31.23, 121.47, "上海", "上海市黄浦区中山东一路");
        engine(app, ControlCarProvider.CMD_ENGINE_OPEN);
        engine(app, ControlCarProvider.CMD_ENGINE_CLOSE);
        service.setCarPosition("13700137021", 39.91, 116.40, "北京", "北京市东城区东长安街");
        // Two starts in all; the close between them is not expected as a row.
        engine(app, ControlCarProvider.CMD_ENGINE_OPEN);

        CarStartHistoryActivity activity = Robolectric.buildActivity(CarStartHistoryActivity.class,
                new Intent(app, CarStartHistoryActivity.class)).setup().get();
        View screen = activity.getWindow().getDecorView();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.prlCarStartHistory)).getRefreshableView();
        StandIn.waitFor(() -> StandIn.texts(list).contains("上海市黄浦区中山东一路"));
        List<String> texts = StandIn.texts(list);
        // Six texts are two rows of three, with the address second in each row. The start sent
        // last, from the later position, comes first.
        assertEquals(6, texts.size());
        assertEquals(Arrays.asList("北京市东城区东长安街", "上海市黄浦区中山东一路"), Arrays.asList(texts.get(1), texts.get(4)));
    }
}
