/*
 * Exercises the army screens against the test server: the hall list with its apply buttons, and an
 * army page whose tabs are fragments told apart by the BUNDLE_KEY_URL argument (0, 1 and 2 on the
 * page, 3 for the manage list). It also covers a member quitting, a captain publishing a notice,
 * and a captain approving, ignoring and removing. Users are switched through login, which also
 * caches a profile holding only the id. Within one test, the state left by a step, such as an
 * application or a quit, is what the next step reads.
 */
package com.pelromex.deerwar.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.ServerBase;
import com.pelromex.deerwar.activity.army.ArmyHallActivity;
import com.pelromex.deerwar.model.entity.Army;
import com.pelromex.deerwar.model.entity.User;
import com.pelromex.deerwar.presenter.MyPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ArmyTest extends ServerBase {

    /** Logs in as the user and caches the profile, as a login does. */
    private void login(int userId) {
        loginAs(userId);
        // Caches a User parsed from JSON with only its id set, so screens that read the cached
        // profile see this user.
        new MyPresenter(app()).setUser(new Gson().fromJson("{\"id\":" + userId + "}", User.class));
    }

    /** Opens an army page as the My tab does, with the army its lookup answered. */
    private ArmyActivity openArmy(int id, String name, boolean captain) {
        Bundle bundle = new Bundle();
        // The army extra holds only id, armyName and isCaptain, parsed by Gson into the entity.
        bundle.putSerializable("BUNDLE_KEY_ARMY", new Gson().fromJson(
                "{\"id\":" + id + ",\"armyName\":\"" + name + "\",\"isCaptain\":" + captain + "}", Army.class));
        ArmyActivity army = start(ArmyActivity.class, new Intent(app(), ArmyActivity.class).putExtras(bundle));
        // Returns only once the members tab, type 2, exists and shows text.
        waitFor(() -> tab(army, 2) != null && !texts(tab(army, 2)).isEmpty());
        return army;
    }

    /** The view of the tab (or manage list) of the given BUNDLE_KEY_URL type, or null. */
    private static View tab(FragmentActivity activity, int type) {
        // Every fragment present must carry arguments. getInt gives 0 when the key is missing, so
        // such a fragment would match type 0.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f.getArguments().getInt("BUNDLE_KEY_URL") == type) return f.getView();
        return null;
    }

    private static RecyclerView list(View root) {
        // List screens use one of two ids, and the first one found is used.
        RecyclerView list = root.findViewById(R.id.recyclerView);
        return list != null ? list : root.findViewById(R.id.recycler_view);
    }

    private static View row(View root, int i) {
        // Returns null when position i is not laid out, which the waits use to know a row has
        // appeared or gone.
        return list(root).getLayoutManager().findViewByPosition(i);
    }

    private static void click(View row, int id) {
        row.findViewById(id).performClick();
    }

    @Test
    public void hallListsArmiesAppliesAndOpensOne() {
        login(13);
        ArmyHallActivity hall = start(ArmyHallActivity.class, new Intent(app(), ArmyHallActivity.class));
        View root = hall.getWindow().getDecorView();
        waitFor(() -> row(root, 2) != null);
        // Each row shows the name, a line of text, members over limit, and the button text; the
        // third army is already 3/3 and labelled full.
        assertEquals(Arrays.asList("猛虎军团", "一起拿下每一场胜利", "5/10", "申请加入", "飞鹰军团", "篮球足球都要赢", "4/5", "申请加入",
                "雄狮军团", "满员了，下次再来", "3/3", "军团已满"), texts(list(root)));

        // Applying to the full army gives no toast, so only the application on row 1 counts: one
        // toast, after which that button reads as applied. A repeat click must leave the full
        // row's label unchanged.
        click(row(root, 2), R.id.apply);
        click(row(root, 1), R.id.apply);
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("申请已提交，请等待队长审核", ShadowToast.getTextOfLatestToast());
        assertEquals("已申请", ((TextView) row(root, 1).findViewById(R.id.apply)).getText().toString());
        click(row(root, 1), R.id.apply);
        assertEquals("军团已满", ((TextView) row(root, 2).findViewById(R.id.apply)).getText().toString());

        row(root, 0).performClick();
        ArmyActivity army = (ArmyActivity) followNext(hall);
        waitFor(() -> tab(army, 2) != null && texts(tab(army, 2)).size() == 5);
        assertEquals(Arrays.asList("追风少年", "绿茵狂人", "三分王", "夜猫子", "球场老炮"), texts(tab(army, 2)));
        // Only the first member carries the captain icon, and a non-member sees no notice tab
        // (type 1).
        assertEquals(View.VISIBLE, row(tab(army, 2), 0).findViewById(R.id.icon_captain).getVisibility());
        assertEquals(View.GONE, row(tab(army, 2), 1).findViewById(R.id.icon_captain).getVisibility());
        assertEquals(null, tab(army, 1));
        assertTrue(texts(tab(army, 0)).contains("军团争霸赛"));
        TextView apply = army.findViewById(R.id.layout_button_is_not_my_army);
        assertEquals("申请加入", apply.getText().toString());
        assertTrue(texts(army.getWindow().getDecorView()).contains("一起拿下每一场胜利"));
        apply.performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("已申请", apply.getText().toString());
        // Pressing apply again after it reads applied must not add a third toast.
        army.findViewById(R.id.layout_button_is_not_my_army).performClick();
        waitFor(() -> true);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void memberSeesNoticesAndQuits() {
        login(3);
        ArmyActivity army = openArmy(1, "猛虎军团", false);
        // The notice tab holds four texts, with notice bodies at indices 1 and 3. A member gets no
        // publish button, and the manage button reads as quit.
        waitFor(() -> texts(tab(army, 1)).size() == 4);
        List<String> notices = texts(tab(army, 1));
        assertEquals("记得按时排兵布阵。", notices.get(1));
        assertEquals("欢迎新成员，本周军团赛一起冲！", notices.get(3));
        assertEquals(View.GONE, tab(army, 1).findViewById(R.id.publish_notice).getVisibility());
        assertEquals("退出", ((TextView) army.findViewById(R.id.manage)).getText().toString());
        assertTrue(texts(army.findViewById(R.id.header)).contains("一起拿下每一场胜利"));

        army.findViewById(R.id.manage).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(army.getString(R.string.quit_army_success), ShadowToast.getTextOfLatestToast());

        // After quitting, the same army shows four members without the one who left, an apply
        // button, and no notice tab.
        ArmyActivity again = openArmy(1, "猛虎军团", false);
        waitFor(() -> texts(tab(again, 2)).size() == 4);
        assertFalse(texts(tab(again, 2)).contains("三分王"));
        assertEquals(View.VISIBLE, again.findViewById(R.id.layout_button_is_not_my_army).getVisibility());
        assertEquals(null, tab(again, 1));
    }

    @Test
    public void captainPublishesNotice() {
        login(1);
        ArmyActivity army = openArmy(1, "猛虎军团", true);
        View publish = tab(army, 1).findViewById(R.id.publish_notice);
        assertEquals(View.VISIBLE, publish.getVisibility());
        publish.performClick();
        CallbackActivity notice = (CallbackActivity) followNext(army);
        assertTrue(texts(notice.getWindow().getDecorView()).contains(notice.getString(R.string.army_notice)));

        View submit = ((ViewGroup) notice.findViewById(R.id.edit_text).getParent()).getChildAt(3);
        // An empty notice is refused with a toast and the screen stays. Once text is set, submit
        // finishes the screen with a success toast.
        submit.performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("请填写公告内容", ShadowToast.getTextOfLatestToast());
        assertFalse(notice.isFinishing());
        ((EditText) notice.findViewById(R.id.edit_text)).setText("周六晚八点集合");
        submit.performClick();
        waitFor(notice::isFinishing);
        assertEquals(notice.getString(R.string.submit_success), ShadowToast.getTextOfLatestToast());

        ArmyActivity again = openArmy(1, "猛虎军团", true);
        waitFor(() -> texts(tab(again, 1)).contains("周六晚八点集合"));
        // The new notice takes index 1, the first body slot, ahead of the older ones.
        assertEquals("周六晚八点集合", texts(tab(again, 1)).get(1));
    }

    @Test
    public void captainApprovesIgnoresAndKicks() {
        // Sets up two applicants to army 2: user 13 applies from the hall, then user 3 quits army
        // 1 and applies too, for three toasts in all.
        login(13);
        ArmyHallActivity hall = start(ArmyHallActivity.class, new Intent(app(), ArmyHallActivity.class));
        waitFor(() -> row(hall.getWindow().getDecorView(), 1) != null);
        click(row(hall.getWindow().getDecorView(), 1), R.id.apply);
        login(3);
        openArmy(1, "猛虎军团", false).findViewById(R.id.manage).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        ArmyHallActivity hall3 = start(ArmyHallActivity.class, new Intent(app(), ArmyHallActivity.class));
        waitFor(() -> row(hall3.getWindow().getDecorView(), 1) != null);
        click(row(hall3.getWindow().getDecorView(), 1), R.id.apply);
        waitFor(() -> ShadowToast.shownToastCount() == 3);

        login(6);
        ArmyActivity army = openArmy(2, "飞鹰军团", true);
        army.findViewById(R.id.manage).performClick();
        ArmyManageActivity manage = (ArmyManageActivity) followNext(army);
        View root = tab(manage, 3);
        // There are six rows: two applicants with allow and ignore, then four members with delete.
        waitFor(() -> list(root).getAdapter().getItemCount() == 6 && row(root, 5) != null);
        assertEquals(Arrays.asList("演示用户", "同意", "忽略", "三分王", "同意", "忽略", "铁血后卫", "峡谷之巅", "小龙女", "本垒打王"),
                texts(list(root)));
        assertEquals(View.VISIBLE, row(root, 1).findViewById(R.id.allow).getVisibility());
        assertEquals(View.GONE, row(root, 1).findViewById(R.id.delete).getVisibility());
        assertEquals(View.VISIBLE, row(root, 5).findViewById(R.id.delete).getVisibility());

        click(row(root, 0), R.id.allow);
        waitFor(() -> row(root, 0).findViewById(R.id.delete).getVisibility() == View.VISIBLE);
        // Army 2 was listed at 4/5, so approving the first applicant fills it to 5 and the second
        // approval is refused as full.
        click(row(root, 1), R.id.allow);
        waitFor(() -> ShadowToast.shownToastCount() == 4);
        assertEquals("军团已满员", ShadowToast.getTextOfLatestToast());
        click(row(root, 1), R.id.ignore);
        waitFor(() -> list(root).getAdapter().getItemCount() == 5);
        // After the ignore, five rows remain. Deleting row 4 removes the last member, leaving four
        // with the approved user first.
        click(row(root, 4), R.id.delete);
        waitFor(() -> list(root).getAdapter().getItemCount() == 4 && row(root, 4) == null);
        assertEquals(Arrays.asList("演示用户", "铁血后卫", "峡谷之巅", "小龙女"), texts(list(root)));

        ArmyActivity again = openArmy(2, "飞鹰军团", true);
        waitFor(() -> texts(tab(again, 2)).size() == 4);
        List<String> members = texts(tab(again, 2));
        // On the army page, the approved user is listed last among the members.
        assertEquals(Arrays.asList("铁血后卫", "峡谷之巅", "小龙女", "演示用户"), members);
    }
}
