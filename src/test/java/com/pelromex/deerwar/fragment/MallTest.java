/*
 * Robolectric tests for the mall tab, the commodity detail, address and exchange-success screens,
 * and the account ledger, run against the test server from ServerBase. Each test logs in a user
 * and drives the screens. It then checks the text shown, the prompt dialogs found through `dialog`
 * and `awaitDialog`, and the charge counts kept by the server store. The page and row helpers
 * return null until their views exist, so `waitFor` can poll them.
 */
package com.pelromex.deerwar.fragment;

import static com.pelromex.deerwar.Screens.back;
import static com.pelromex.deerwar.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.jp.promptdialog.adapter.TabAdapter;
import com.jp.promptdialog.fragment.PromptDialogWithBtn;
import com.jp.promptdialog.fragment.PromptDialogWithBtnList;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.Screens;
import com.pelromex.deerwar.ServerBase;
import com.pelromex.deerwar.activity.mall.CommodityDetailActivity;
import com.pelromex.deerwar.activity.mall.ExchangeSuccessActivity;
import com.pelromex.deerwar.activity.main.MainActivity;
import com.pelromex.deerwar.activity.my.AccountDetailsActivity;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.model.entity.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MallTest extends ServerBase {

    /** The main screen on its mall tab, once the three pages have their goods. */
    private MainActivity openMall(int userId) {
        loginAs(userId);
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class));
        ((View) main.findViewById(R.id.bar_item4).getParent()).performClick();
        waitFor(() -> row(page(main, 0), 4) != null && row(page(main, 1), 2) != null && row(page(main, 2), 5) != null
                && texts(mall(main)).contains("1000"));
        return main;
    }

    /** The mall tab's view: balances, tab bar and pages. */
    private static View mall(MainActivity main) {
        // Looks only at the activity's top-level fragments, unlike `page`, which also searches
        // nested ones through Screens.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof CommodityFragment) return f.getView();
        return null;
    }

    /** The mall page of the given commodity type (0 diamonds, 1 props, 2 medal prizes). */
    private static Fragment page(FragmentActivity a, int type) {
        // A page is matched by its `BUNDLE_KEY_COMMODITY_TYPE` argument rather than by its class,
        // since the children of two different classes are searched.
        for (Fragment f : Screens.fragments(a))
            if ((f instanceof CommodityFragmentChild || f instanceof CommodityFragmentProp)
                    && f.getArguments().getInt("BUNDLE_KEY_COMMODITY_TYPE") == type) return f;
        return null;
    }

    private static View row(Fragment page, int i) {
        // Returns null when the page is not found. `findViewByPosition` also returns null while
        // that position is not laid out, so callers can poll.
        if (page == null) return null;
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        return list.getLayoutManager().findViewByPosition(i);
    }

    /** The prompt dialog on screen, or null. */
    private static View dialog(FragmentActivity a) {
        // The loop keeps the last match rather than the first, so when one prompt dialog is
        // stacked on another, the newer one is returned.
        View found = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if ((f instanceof PromptDialogWithBtn || f instanceof PromptDialogWithBtnList) && f.isAdded()) found = f.getView();
        return found;
    }

    private static View awaitDialog(FragmentActivity a, String text) {
        // Waits for a prompt dialog whose text includes `text`, then returns that dialog's view.
        waitFor(() -> dialog(a) != null && texts(dialog(a)).contains(text));
        return dialog(a);
    }

    @Test
    public void tabsListGoodsAndBalancesAndPayResultsPrompt() {
        MainActivity main = openMall(13);
        ViewPager pager = mall(main).findViewById(R.id.view_pager);
        // The mall opens on the props page, which is pager item 1, even though it is the second of
        // the three titles.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Arrays.asList("精品", "道具", "奖牌"), Arrays.asList(pager.getAdapter().getPageTitle(0).toString(),
                pager.getAdapter().getPageTitle(1).toString(), pager.getAdapter().getPageTitle(2).toString()));
        assertEquals(Arrays.asList("×60", "微信支付", "6元", "×300", "微信支付", "30元", "×1280", "微信支付", "128元"),
                texts(page(main, 0).getView()));
        assertEquals(Arrays.asList("10 元", "1000战币", "送1000战币", "45 元", "5000战币", "送5500战币", "160 元", "20000战币", "送23000战币"),
                texts(page(main, 1).getView()));
        assertEquals(Arrays.asList("300 奖牌", "视频会员月卡", "800 奖牌", "球队围巾", "2000 奖牌", "签名球衣"), texts(page(main, 2).getView()));
        List<String> head = texts(mall(main));
        // Each balance is read as the text that follows its label in the header: 200, 20000 and
        // 1000.
        assertEquals(Arrays.asList("200", "20000", "1000"),
                Arrays.asList(head.get(head.indexOf("钻石 ") + 1), head.get(head.indexOf("战币 ") + 1), head.get(head.indexOf("奖牌 ") + 1)));

        // Each payment-result event raises its own dialog, which is closed before the next event
        // is posted. At the end, no prompt dialog is left.
        EventBus.getDefault().post(new MessageEvent(Event.pay_cancel.ordinal(), ""));
        awaitDialog(main, "支付已取消").findViewById(R.id.pos_btn).performClick();
        EventBus.getDefault().post(new MessageEvent(Event.pay_error.ordinal(), ""));
        awaitDialog(main, "支付失败").findViewById(R.id.pos_btn).performClick();
        EventBus.getDefault().post(new MessageEvent(Event.pay_success.ordinal(), ""));
        awaitDialog(main, "支付成功").findViewById(R.id.pos_btn).performClick();
        waitFor(() -> dialog(main) == null);
    }

    @Test
    public void buyingDiamondsAsksWeChatAndCreditsNothing() {
        MainActivity main = openMall(13);
        row(page(main, 0), 2).performClick();
        // Cancelling with the negative button records no charge. Confirming on row 3 records one
        // charge and sends the request through the WeChat SDK, whose `sendReq failed` log line is
        // what the test waits for.
        awaitDialog(main, "确认支付").findViewById(R.id.neg_btn).performClick();
        waitFor(() -> dialog(main) == null);
        assertEquals(0, server.store().chargesOf(13));

        row(page(main, 0), 3).performClick();
        awaitDialog(main, "确认支付").findViewById(R.id.pos_btn).performClick();
        waitFor(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq failed")));
        assertEquals(1, server.store().chargesOf(13));
        // The diamond balance stays at 200, since no charge has been completed.
        assertTrue(texts(mall(main)).contains("200"));
    }

    @Test
    public void propsBoughtWithDiamondsOrWeChatShowInBalancesAndLedger() {
        MainActivity main = openMall(13);
        // Row 2 costs 160 and gives 20000 coins plus a 23000-coin bonus. Paying with diamonds (the
        // positive button, then a second confirmation) takes diamonds from 200 to 40 and coins
        // from 20000 to 43000.
        row(page(main, 1), 2).performClick();
        View methods = awaitDialog(main, "钻石支付");
        assertEquals(Arrays.asList("提示", "请选择支付方式", "暂不支付", "微信支付", "钻石支付"), texts(methods));
        methods.findViewById(R.id.pos_btn).performClick();
        awaitDialog(main, "确定使用钻石购买吗？").findViewById(R.id.pos_btn).performClick();
        awaitDialog(main, "支付成功").findViewById(R.id.pos_btn).performClick();
        waitFor(() -> texts(mall(main)).contains("43000"));
        assertTrue(texts(mall(main)).contains("40"));

        // Row 1 offers no diamond option, and confirming it records one charge. On row 0 the
        // neutral button is the WeChat choice, and it brings the count to 2.
        row(page(main, 1), 1).performClick();
        View weChatOnly = awaitDialog(main, "确认支付");
        assertFalse(texts(weChatOnly).contains("钻石支付"));
        weChatOnly.findViewById(R.id.pos_btn).performClick();
        waitFor(() -> server.store().chargesOf(13) == 1);
        row(page(main, 1), 0).performClick();
        awaitDialog(main, "钻石支付").findViewById(R.id.neutral_btn).performClick();
        waitFor(() -> server.store().chargesOf(13) == 2);

        AccountDetailsActivity ledger = start(AccountDetailsActivity.class, new Intent(app(), AccountDetailsActivity.class));
        // In the ledger, the same purchase shows -160 on the diamonds tab (0) and 23000 on the
        // coins tab (1).
        waitFor(() -> ledgerTab(ledger, 0).contains("购买道具：20000战币") && ledgerTab(ledger, 1).contains("购买道具：20000战币"));
        List<String> diamonds = ledgerTab(ledger, 0);
        assertEquals("-160", diamonds.get(diamonds.indexOf("购买道具：20000战币") + 1));
        List<String> coins = ledgerTab(ledger, 1);
        assertEquals("23000", coins.get(coins.indexOf("购买道具：20000战币") + 1));
    }

    private static List<String> ledgerTab(FragmentActivity a, int i) {
        ViewPager pager = a.findViewById(R.id.view_pager);
        Fragment f = ((TabAdapter) pager.getAdapter()).getFragmentByPosition(i);
        // Returns an empty list until the tab's fragment and view exist, so `contains` checks in
        // `waitFor` do not throw.
        return f == null || f.getView() == null ? Arrays.asList() : texts(f.getView());
    }

    @Test
    public void medalExchangeNeedsAnAddressThenShowsInOrders() {
        // User 1 is used here. Row 4 on the medal page opens the detail for the item priced at 800
        // medals.
        MainActivity main = openMall(1);
        row(page(main, 2), 4).performClick();
        CommodityDetailActivity detail = (CommodityDetailActivity) followNext(main);
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("球队围巾"));
        // Without an address, the exchange is refused with a toast and no dialog.
        detail.findViewById(R.id.exchange).performClick();
        waitFor(() -> "请先填写收货地址".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(dialog(detail));

        // The address tap is repeated until a start is queued. `peekNextStartedActivity` leaves
        // the Intent in the queue for `followNext` to consume.
        waitFor(() -> { detail.findViewById(R.id.address).performClick(); return shadowOf(detail).peekNextStartedActivity() != null; });
        FragmentActivity delivery = (FragmentActivity) followNext(detail);
        delivery.findViewById(R.id.province).performClick();
        Activity provinces = followNext(delivery);
        waitFor(() -> texts(provinces.getWindow().getDecorView()).contains("浙江"));
        tap(provinces.getWindow().getDecorView(), "浙江");
        back(provinces, delivery);
        // After a province is picked, the delivery form shows a city in that province. The city is
        // then changed through the city picker.
        waitFor(() -> texts(delivery.getWindow().getDecorView()).contains("杭州市"));
        delivery.findViewById(R.id.city).performClick();
        Activity cities = followNext(delivery);
        waitFor(() -> texts(cities.getWindow().getDecorView()).contains("宁波市"));
        tap(cities.getWindow().getDecorView(), "宁波市");
        back(cities, delivery);
        ((EditText) delivery.findViewById(R.id.recipient)).setText("李四");
        ((EditText) delivery.findViewById(R.id.phone)).setText("1390000");
        ((EditText) delivery.findViewById(R.id.detail_address)).setText("江东路8号");
        // Saving with the 7-digit phone number fails. Saving again with 11 digits succeeds, and
        // the detail screen then shows the address on one line.
        delivery.findViewById(R.id.save).performClick();
        awaitDialog(delivery, "地址保存失败").findViewById(R.id.pos_btn).performClick();
        ((EditText) delivery.findViewById(R.id.phone)).setText("13900000001");
        delivery.findViewById(R.id.save).performClick();
        awaitDialog(delivery, "地址保存成功").findViewById(R.id.pos_btn).performClick();
        back(delivery, detail);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("李四 13900000001 浙江 宁波市 江东路8号"));

        detail.findViewById(R.id.exchange).performClick();
        // The exchange costs 800 of the user's 1000 medals, which leaves 200 on the success
        // screen.
        awaitDialog(detail, "确定花费 800 兑换吗？").findViewById(R.id.pos_btn).performClick();
        Activity success = followNext(detail);
        waitFor(() -> texts(success.getWindow().getDecorView()).contains("剩余奖牌：200"));

        AccountDetailsActivity orders = start(AccountDetailsActivity.class, new Intent(app(), AccountDetailsActivity.class));
        ((ViewPager) orders.findViewById(R.id.view_pager)).setCurrentItem(3);
        // Tab 3 of the ledger lists the order with its address, and tab 2 lists the exchange
        // entry.
        waitFor(() -> ledgerTab(orders, 3).contains("球队围巾"));
        assertTrue(ledgerTab(orders, 3).toString().contains("浙江 宁波市 江东路8号 李四 13900000001"));
        assertTrue(ledgerTab(orders, 2).contains("兑换：球队围巾"));
    }

    @Test
    public void exchangeSuccessButtonsReturnToMallMyOrLobby() {
        MainActivity main = openMall(13);
        String[] buttons = {"返回我的", "返回首页", "继续兑换"};
        Class<?>[] tabs = {MyFragment.class, MainFragment.class, CommodityFragment.class};
        // Each round starts a new success screen and taps one button. It then waits until that
        // screen finishes and the main screen's visible tab is the fragment class at the same
        // index.
        for (int i = 0; i < 3; i++) {
            ExchangeSuccessActivity success = start(ExchangeSuccessActivity.class, new Intent(app(), ExchangeSuccessActivity.class));
            waitFor(() -> texts(success.getWindow().getDecorView()).contains("剩余奖牌：1000"));
            tap(success.getWindow().getDecorView(), buttons[i]);
            waitFor(success::isFinishing);
            Class<?> tab = tabs[i];
            waitFor(() -> shown(main).getClass() == tab);
        }
    }

    private static Fragment shown(MainActivity main) {
        // Returns the fragment in the `act_main_con` container that is visible, or null if none
        // is.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f.getId() == R.id.act_main_con && f.isVisible()) return f;
        return null;
    }

    @Test
    public void accountHistoryListsEachCurrencyAndOrders() {
        loginAs(13);
        AccountDetailsActivity ledger = start(AccountDetailsActivity.class, new Intent(app(), AccountDetailsActivity.class));
        ViewPager pager = ledger.findViewById(R.id.view_pager);
        // The ledger opens on tab 1. Tab 1 shows 10000 beside its recharge-reward entry, and the
        // second text on tab 0 is 200.
        assertEquals(1, pager.getCurrentItem());
        waitFor(() -> ledgerTab(ledger, 1).contains("充值奖励") && ledgerTab(ledger, 0).contains("新用户礼包"));
        List<String> coins = ledgerTab(ledger, 1);
        assertEquals("10000", coins.get(coins.indexOf("充值奖励") + 1));
        assertTrue(coins.contains("新用户礼包"));
        assertEquals("200", ledgerTab(ledger, 0).get(1));
    }
}
