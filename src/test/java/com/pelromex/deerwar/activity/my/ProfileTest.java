/*
 * Walks through the My tab, the achievements profile of oneself and of another user, and the
 * profile editor with its sub-screens, checking what the screens show against what the server's
 * profile endpoints return. Sub-screens are opened with open, which keeps the starting intent, and
 * their results are handed back with returnResult, except where two intents can't be told apart
 * and onActivityResult is called directly. The last test reads a medal-shop good from the server
 * and checks that its detail page shows the saved shipping address.
 */
package com.pelromex.deerwar.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.main.CtsDtlAct;
import com.pelromex.deerwar.activity.mall.CommodityDetailActivity;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.model.entity.Good;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.presenter.MyPresenter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The My tab, a user's profile and editing one's own. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends MyTabBase {

    /**
     * User rank path; a trailing ?type=weekly gives the weekly rank instead of the total.
     */
    private static final String RANK = "new/apiOfUserRank/api/userRank/rank/";

    /**
     * The profile screen is AchievementsActivity, keyed by the user id as a string.
     */
    private Activity profileOf(String userId) {
        return start(AchievementsActivity.class, new Intent(app(), AchievementsActivity.class).putExtra("BUNDLE_KEY_USER_ID", userId));
    }

    @Test
    public void myTabShowsTheUserAndEachRowOpensItsScreen() throws Exception {
        Activity main = myTab(1);
        JsonObject wealth = held("new/apiOfUserAccount/api/user/account", 1);
        // The wealth figures are read from the server rather than fixed, so the tab is checked
        // against whatever the account holds.
        waitFor(() -> shows(main, "追风少年", "ID: 800001", wealth.get("deerDiamonds").getAsString(),
                wealth.get("deerCoins").getAsString(), wealth.get("deerMedals").getAsString()));
        waitFor(() -> texts(main.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("猛虎军团 (")));
        // Each pair is a row label and the simple class name of the screen that tapping it must
        // start.
        String[][] rows = {{"账户明细", "AccountDetailsActivity"}, {"规则说明", "RuleActivity"},
                {"意见反馈", "CallbackActivity"}, {"联系客服", "CustomerServiceActivity"}, {"更多", "MoreActivity"},
                {"我的军团", "ArmyActivity"}, {"追风少年", "AchievementsActivity"}};
        for (String[] row : rows) {
            tap(main, row[0]);
            assertEquals(row[1], followNext(main).getClass().getSimpleName());
        }
    }

    @Test
    public void ownProfileHasSettingsAndAnotherHasArmyCard() throws Exception {
        myTab(13);
        Activity own = profileOf("13");
        waitFor(() -> shows(own, "演示用户", "编号：800013", "参赛次数 3", "超级联赛直播赛", "篮球直播赛"));
        // On one's own profile the settings button shows and the army card is hidden; another
        // user's profile is the reverse.
        assertEquals(View.VISIBLE, own.findViewById(R.id.settings_btn).getVisibility());
        assertEquals(View.GONE, own.findViewById(R.id.army).getVisibility());
        assertEquals(MyModifyActivity.class, open(own, R.id.settings_btn).getClass());
        tap(own, "篮球直播赛");
        assertEquals(CtsDtlAct.class, followNext(own).getClass());

        Activity other = profileOf("1");
        // Both ranks come from the server's rank endpoint, total and weekly, so the labels match
        // whatever it computes.
        String rank = "总排名 " + held(RANK + "1", 1).get("rank"), weekly = "周排名 " + held(RANK + "1?type=weekly", 1).get("rank");
        waitFor(() -> shows(other, "追风少年", rank, weekly, "猛虎军团") && other.findViewById(R.id.army).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, other.findViewById(R.id.settings_btn).getVisibility());
        assertEquals(ArmyActivity.class, open(other, R.id.army).getClass());
        // A change elsewhere (a contest joined, one's own profile edited) reloads the shown user.
        call("PUT", "new/apiOfUserProfile/api/user/profile/nickName", 1, "{\"nickName\":\"风少\"}");
        // The nickname was changed on the server as user 1, and posting update_my_fragment's
        // ordinal is what makes the open profile show it.
        EventBus.getDefault().post(new MessageEvent(Event.update_my_fragment.ordinal(), ""));
        waitFor(() -> shows(other, "风少"));
    }

    @Test
    public void avatarPickedIsUploadedAndShown() throws Exception {
        Activity main = myTab(13);
        Activity modify = start(MyModifyActivity.class, new Intent(app(), MyModifyActivity.class));
        String before = profile(13).get("avatarUrl").getAsString();
        Activity selector = open(modify, R.id.avatar_setting);
        Intent pick = shadowOf(main.getApplication()).getNextStartedActivity();
        // Choosing an avatar goes through the selector screen, which starts an ACTION_PICK intent
        // whose result is fed in by hand.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A cancelled pick must leave the server's avatar URL unchanged.
        shadowOf(selector).receiveResult(pick, Activity.RESULT_CANCELED, null);
        returnResult(selector, modify);
        waitFor(() -> true);
        assertEquals(before, profile(13).get("avatarUrl").getAsString());

        selector = open(modify, R.id.avatar_setting);
        pick = shadowOf(main.getApplication()).getNextStartedActivity();
        File image = new File(app().getCacheDir(), "me.png");
        // Any small file serves, since the test only checks that the avatar URL changes.
        Files.write(image.toPath(), new byte[]{1, 2, 3, 4});
        shadowOf(selector).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        returnResult(selector, modify);
        waitFor(() -> app().getString(R.string.avatar_success).equals(ShadowToast.getTextOfLatestToast()));
        String after = profile(13).get("avatarUrl").getAsString();
        assertFalse(before.equals(after));
        // The new URL has to reach the cached user as well as the server.
        waitFor(() -> after.equals(new MyPresenter(app()).getUser().getAvatarUrl()));
    }

    @Test
    public void nicknameAndEmailSavedShowOnReturnAndInTheProfile() throws Exception {
        myTab(13);
        Activity profile = profileOf("13");
        Activity modify = open(profile, R.id.settings_btn);
        Activity nick = open(modify, R.id.layout_modify_nickname);
        EditText field = nick.findViewById(R.id.et_nickname);
        assertEquals("演示用户", field.getText().toString());
        // After the close button, save is disabled until a name is typed.
        nick.findViewById(R.id.layout_close).performClick();
        assertFalse(nick.findViewById(R.id.layout_save).isEnabled());
        field.setText("鹿王");
        assertTrue(nick.findViewById(R.id.layout_save).isEnabled());
        nick.findViewById(R.id.layout_save).performClick();
        returnResult(nick, modify);
        waitFor(() -> shows(modify, "鹿王"));
        assertEquals("鹿王", profile(13).get("nickName").getAsString());
        waitFor(() -> shows(profile, "鹿王"));

        Activity mail = open(modify, R.id.layout_email);
        field = mail.findViewById(R.id.et_nickname);
        // An address with no dot after the at sign is refused: the screen stays open and the
        // server's email stays empty.
        field.setText("deer@home");
        mail.findViewById(R.id.layout_save).performClick();
        waitFor(() -> true);
        assertFalse(mail.isFinishing());
        assertEquals("", profile(13).get("email").getAsString());
        field.setText("deer@home.cn");
        mail.findViewById(R.id.layout_save).performClick();
        returnResult(mail, modify);
        waitFor(() -> shows(modify, "deer@home.cn"));
        assertEquals("deer@home.cn", profile(13).get("email").getAsString());
    }

    @Test
    public void sexAndCitySaved() throws Exception {
        myTab(13);
        Activity modify = start(MyModifyActivity.class, new Intent(app(), MyModifyActivity.class));
        waitFor(() -> shows(modify, "演示用户", "保密", "深圳市", "13800138000"));
        Activity sex = open(modify, R.id.layout_sex);
        // layout_girl shows 女 and saves sex as 0.
        sex.findViewById(R.id.layout_girl).performClick();
        returnResult(sex, modify);
        waitFor(() -> shows(modify, "女"));
        assertEquals(0, profile(13).get("sex").getAsInt());

        Activity provinces = open(modify, R.id.layout_city);
        waitFor(() -> find(provinces, "浙江") != null);
        tap(provinces, "浙江");
        Activity cities = followNext(provinces);
        waitFor(() -> find(cities, "杭州市") != null);
        // The city list holds only the tapped province's cities, so 广州市 from another province is
        // absent.
        assertNull(find(cities, "广州市"));
        tap(cities, "杭州市");
        // Picking a city finishes both lists, and it is the province list's result that is
        // delivered to the editor.
        waitFor(() -> provinces.isFinishing() && cities.isFinishing());
        // Both lists have intents that only their extras tell apart, so the shadow can't pick the
        // request code: hand the province list's result over under the code it was started with.
        ((MyModifyActivity) modify).onActivityResult(MyModifyActivity.RequestCode.modify_city_list_activity.ordinal(),
                shadowOf(provinces).getResultCode(), shadowOf(provinces).getResultIntent());
        waitFor(() -> shows(modify, "杭州市"));
        assertEquals("杭州市", profile(13).get("city").getAsString());
    }

    @Test
    public void savedAddressShowsOnAGoodsPage() throws Exception {
        myTab(13);
        // The second good on the medal shop's first page is deserialised into a Good and passed as
        // a Serializable extra.
        Good scarf = new Gson().fromJson(held("new/apiOfMall/api/mall/goods/medal?offset=0&limit=10", 13)
                .getAsJsonArray("goods").get(1), Good.class);
        Activity detail = start(CommodityDetailActivity.class, new Intent(app(), CommodityDetailActivity.class).putExtra("BUNDLE_KEY_GOOD", (java.io.Serializable) scarf));
        // The page shows the address saved for user 13 on one line: name, phone, province, city
        // and street.
        waitFor(() -> shows(detail, "张三 13800138000 广东 深圳市 南山区科技园1号"));
    }
}
