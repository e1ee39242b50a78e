package deerwar.server;

import static deerwar.server.AccountApi.avatar;
import static deerwar.server.StandInServer.m;
import static deerwar.server.StandInServer.no;
import static deerwar.server.StandInServer.ok;
import static deerwar.server.StandInServer.page;
import static deerwar.server.StandInServer.parse;

import com.google.gson.Gson;

import deerwar.server.StandInServer.Fail;
import deerwar.server.Store.Army;
import deerwar.server.Store.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the backend's army (clan) service (apiOfArmy) and its mall (apiOfMall). WeChat pay
 * is a billing service: its charge endpoints answer a pay sign and credit nothing.
 */
final class ArmyMallApi {

    static void register(StandInServer s, Store st) {
        String a = "/new/apiOfArmy/", mall = "/new/apiOfMall/api/mall/";

        s.on("GET", a + "army", r -> {
            User me = r.me();
            List<Object> list = new ArrayList<>();
            for (Army army : st.armies.values()) list.add(army(st, army, me));
            return page(r, "armies", list);
        });
        s.on("GET", a + "user/{userId}", r -> {
            r.me();
            User who = st.users.get(parse(r.v(0)));
            return who == null || who.armyId == 0 ? null : army(st, st.armies.get(who.armyId), r.user);
        });
        s.on("POST", a + "army/{id}/member", r -> {
            User me = r.me();
            Army army = army(st, r.v(0));
            if (me.armyId != 0) throw new Fail(400, "你已经加入了军团");
            if (army.members.size() >= army.limit) throw new Fail(400, "该军团已满员");
            for (long[] app : army.applications.values()) if (app[0] == me.id) throw new Fail(400, "已经申请过了，请等待审核");
            army.applications.put(st.nextId(), new long[]{me.id, System.currentTimeMillis()});
            return ok("msg", "申请已提交，请等待队长审核");
        });
        s.on("GET", a + "army/{id}/transaction", r -> {
            Army army = army(st, r.v(0));
            captain(army, r.me());
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, long[]> app : army.applications.entrySet())
                list.add(member(st, army, st.users.get((int) app.getValue()[0]), app.getKey(), app.getValue()[1]));
            return m("transactions", list);
        });
        s.on("PUT", a + "army/{id}/transaction/{tid}", r -> {
            Army army = army(st, r.v(0));
            captain(army, r.me());
            long[] app = army.applications.get(parse(r.v(1)));
            if (app == null) throw new Fail(404, "申请不存在");
            User who = st.users.get((int) app[0]);
            if (army.members.size() >= army.limit) throw new Fail(400, "军团已满员");
            army.applications.remove(parse(r.v(1)));
            if (who.armyId != 0) throw new Fail(400, who.nickName + "已加入其他军团");
            army.members.add(who.id);
            who.armyId = army.id;
            return true;
        });
        s.on("DELETE", a + "army/{id}/transaction/{tid}", r -> {
            Army army = army(st, r.v(0));
            captain(army, r.me());
            if (army.applications.remove(parse(r.v(1))) == null) throw new Fail(404, "申请不存在");
            return true;
        });
        s.on("DELETE", a + "army/{id}/member/{userId}", r -> {
            User me = r.me();
            Army army = army(st, r.v(0));
            User who = st.users.get(parse(r.v(1)));
            if (who == null || who.armyId != army.id) throw new Fail(404, "该用户不是军团成员");
            if (who != me) captain(army, me);
            if (who.id == army.captain) throw new Fail(400, "队长不能退出军团");
            army.members.remove(Integer.valueOf(who.id));
            if (army.vice == who.id) army.vice = 0;
            who.armyId = 0;
            return true;
        });
        s.on("GET", a + "army/{id}/", r -> {
            Army army = army(st, r.v(0));
            Map<String, Object> v = army(st, army, r.me());
            List<Object> members = new ArrayList<>();
            for (int id : army.members) members.add(member(st, army, st.users.get(id), 0, army.created));
            v.put("members", members);
            return v;
        });
        s.on("GET", a + "armyNotice", r -> {
            Army army = st.armies.get(r.me().armyId);
            List<Object> list = new ArrayList<>();
            for (int i = army == null ? -1 : army.notices.size() - 1; i >= 0; i--) {
                Object[] n = army.notices.get(i);
                User by = st.users.get((int) n[1]);
                list.add(m("id", n[0], "publisher", n[1], "nickName", by.nickName, "avatarUrl", avatar(st, by),
                        "content", n[2], "createdTime", Store.iso((long) n[3])));
            }
            return list;
        });
        s.on("POST", a + "armyNotice", r -> {
            User me = r.me();
            Army army = st.armies.get(me.armyId);
            if (army == null) throw new Fail(400, "你还没有加入军团");
            captain(army, me);
            String content = r.p("content");
            if (content == null || content.trim().isEmpty()) throw new Fail(400, "请填写公告内容");
            army.notices.add(new Object[]{st.nextId(), me.id, content.trim(), System.currentTimeMillis()});
            return true;
        });

        s.on("GET", mall + "goods/{type}", r -> {
            r.me();
            List<Object> list = new ArrayList<>();
            for (Object[] g : Store.GOODS) if (g[1].equals(r.v(0))) list.add(good(st, g));
            return page(r, "goods", list);
        });
        s.on("POST", mall + "order", r -> {
            User me = r.me();
            Object[] g = good(r.i("goodsId", 0), "medal");
            if (g == null) return no("商品不存在");
            if ((int) g[6] == 1 && me.address == null) return no("请先填写收货地址");
            if (me.medals < (int) g[5]) return no("奖牌不足");
            Store.Order o = new Store.Order();
            o.id = st.nextId();
            o.userId = me.id;
            o.goodsId = (int) g[0];
            o.time = System.currentTimeMillis();
            Store.Address ad = me.address;
            o.address = (int) g[6] != 1 ? "" : AccountApi.place(ad.provinceId)[1] + " " + AccountApi.place(ad.cityId)[1] + " "
                    + ad.addressDetail + " " + ad.recipient + " " + ad.phone;
            st.orders.add(o);
            st.credit(me, 2, -(int) g[5], "兑换：" + g[2], o.time);
            return ok("orderId", o.id, "msg", "兑换成功");
        });
        s.on("GET", mall + "order", r -> {
            User me = r.me();
            List<Object> list = new ArrayList<>();
            for (int i = st.orders.size() - 1; i >= 0; i--) {
                Store.Order o = st.orders.get(i);
                if (o.userId != me.id) continue;
                Object[] g = good(o.goodsId, "medal");
                boolean post = (int) g[6] == 1;
                list.add(m("orderId", o.id, "userId", o.userId, "goodsName", g[2], "goodsImageUrl", st.base + "img/goods" + g[0] + ".png",
                        "goodsDescription", g[3], "orderTime", Store.iso(o.time), "orderStatus", 0, "orderAddress", o.address,
                        "orderExtraInfo", new Gson().toJson(Arrays.asList(post ? m("key", "收货地址", "value", o.address)
                                : m("key", "兑换码", "value", "DW" + o.id))),
                        "price", g[5], "goodsType", g[6], "goodsNeedPost", post));
            }
            return page(r, "orders", list);
        });
        s.on("POST", mall + "order/coin", r -> {
            User me = r.me();
            Object[] g = good(r.i("goodsId", 0), "coin");
            if (g == null) return no("商品不存在");
            if (me.diamonds < (int) g[5]) return no("钻石不足");
            long now = System.currentTimeMillis();
            st.credit(me, 1, -(int) g[5], "购买道具：" + g[2], now);
            st.credit(me, 0, (int) g[4], "购买道具：" + g[2], now);
            return ok();
        });
        for (String kind : new String[]{"coin", "diamond"})
            s.on("POST", mall + "charge/" + kind, r -> {
                User me = r.me();
                Object[] g = good(r.i("goodsId", 0), kind);
                if (g == null) throw new Fail(404, "商品不存在");
                String prepay = "wx" + UUID.randomUUID().toString().replace("-", "");
                st.charges.add(me.id + ":" + g[0] + ":" + prepay);
                String stamp = String.valueOf(System.currentTimeMillis() / 1000);
                // The app ID and partner ID are fixed values, and the sign is the uppercase hex of
                // a Java String hash of the prepay ID plus timestamp. WeChat Pay instead expects a
                // sign computed over the sorted request parameters with the merchant's API key, so
                // it would not accept these values.
                return m("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1900000000", "prepayid", prepay,
                        "package", "Sign=WXPay", "noncestr", prepay.substring(2, 18),
                        "timestamp", stamp, "sign", Integer.toHexString((prepay + stamp).hashCode()).toUpperCase());
            });
    }

    static Map<String, Object> army(Store st, Army a, User me) {
        boolean applied = false;
        for (long[] app : a.applications.values()) applied |= me != null && app[0] == me.id;
        float score = 0;
        for (int id : a.members) score += st.winnings(st.users.get(id), 0);
        return m("id", a.id, "armyId", a.id, "armyName", a.name, "armyLogo", st.base + "img/army" + a.id + ".png",
                "description", a.description, "membersCount", a.members.size(), "membersLimit", a.limit,
                "isFull", a.members.size() >= a.limit, "hasAlreadyApplied", applied, "isCaptain", me != null && me.id == a.captain,
                "captain", a.captain, "viceCaptain", a.vice, "createdTime", Store.iso(a.created), "totalScore", score);
    }

    private static Map<String, Object> member(Store st, Army a, User u, int transactionId, long time) {
        return m("transactionId", transactionId, "userId", u.id, "nickName", u.nickName, "avatarUrl", avatar(st, u),
                "createdTime", Store.iso(time), "isCaptain", u.id == a.captain, "isViceCaptain", u.id == a.vice);
    }

    private static Army army(Store st, String id) {
        Army a = st.armies.get(parse(id));
        if (a == null) throw new Fail(404, "军团不存在");
        return a;
    }

    private static void captain(Army a, User me) {
        if (me.id != a.captain && me.id != a.vice) throw new Fail(403, "只有队长可以管理军团");
    }

    private static Object[] good(int id, String kind) {
        for (Object[] g : Store.GOODS) if ((int) g[0] == id && g[1].equals(kind)) return g;
        return null;
    }

    private static Map<String, Object> good(Store st, Object[] g) {
        return m("goodsId", g[0], "strategyId", (int) g[0] * 10, "goodsName", g[2], "goodsImageUrl", st.base + "img/goods" + g[0] + ".png",
                "description", g[3], "subDescription", g[1].equals("medal") ? "库存" + g[4] : "", "number", g[4], "price", g[5],
                "goodsType", g[6]);
    }
}
