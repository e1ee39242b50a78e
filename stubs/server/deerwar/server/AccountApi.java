package deerwar.server;

import static deerwar.server.StandInServer.m;
import static deerwar.server.StandInServer.no;
import static deerwar.server.StandInServer.ok;
import static deerwar.server.StandInServer.page;
import static deerwar.server.StandInServer.parse;

import deerwar.server.StandInServer.Fail;
import deerwar.server.StandInServer.Req;
import deerwar.server.Store.User;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stands in for the backend's auth, user-profile, common and account services
 * (apiOfAuth, apiOfUserProfile, apiOfCommon, apiOfActivity, apiOfUserAccount).
 */
final class AccountApi {

    private static final Random CODES = new Random();

    static void register(StandInServer s, Store st) {
        String auth = "/new/apiOfAuth/api/auth/", prof = "/new/apiOfUserProfile/api/user/", common = "/new/apiOfCommon/api/";

        s.on("POST", auth + "verificationCode", r -> sendCode(st, r.p("mobile")));
        s.on("POST", auth + "loginApp/mobile", r -> {
            String mobile = r.p("mobile"), code = st.sms.get(mobile);
            if (code == null || !code.equals(r.p("verificationCode"))) throw new Fail(400, "验证码错误");
            st.sms.remove(mobile);
            User u = st.userByMobile(mobile);
            return login(st, r, u != null ? u : st.newUser("用户" + mobile.substring(7), mobile));
        });
        s.on("POST", auth + "loginDebug", r -> {
            String name = r.p("staffName");
            if (name == null || name.trim().isEmpty()) throw new Fail(400, "请输入员工名");
            for (User u : st.users.values())
                if (name.equals(u.staff) || name.equals(u.mobile)) return login(st, r, u);
            User u = st.newUser(name, null);
            u.staff = name;
            return login(st, r, u);
        });
        s.on("POST", auth + "loginApp/wechat", r -> {
            String code = r.p("code");
            if (code == null || code.isEmpty()) throw new Fail(400, "微信授权失败");
            User user = null;
            for (User u : st.users.values()) if (code.equals(u.wechat)) user = u;
            if (user == null) {
                user = st.newUser("微信用户" + (st.users.size() + 1), null);
                user.wechat = code;
            }
            Map<String, Object> data = login(st, r, user);
            data.put("hasBoundMobile", user.mobile != null);
            return data;
        });
        s.on("POST", auth + "loginApp/refreshToken", r -> {
            Integer id = st.refresh.get(r.p("refreshToken"));
            if (id == null) return m("needLogin", true);
            Map<String, Object> data = login(st, r, st.users.get(id));
            data.put("needLogin", false);
            return data;
        });
        s.on("POST", auth + "bindChannel", r -> {
            r.me().channelId = r.p("channelId");
            return true;
        });

        s.on("GET", prof + "profile", r -> user(st, r.me()));
        s.on("GET", prof + "profile/{userId}/information", r -> {
            r.me();
            User u = st.users.get(parse(r.v(0)));
            if (u == null) throw new Fail(404, "用户不存在");
            return user(st, u);
        });
        s.on("PUT", prof + "profile/nickName", r -> {
            String name = r.j("nickName");
            if (name == null || name.trim().isEmpty() || name.length() > 16) return false;
            r.me().nickName = name.trim();
            return true;
        });
        s.on("PUT", prof + "profile/sex", r -> {
            int sex = parse(r.j("sex"));
            if (sex < 0 || sex > 2) return false;
            r.me().sex = sex;
            return true;
        });
        s.on("PUT", prof + "profile/email", r -> {
            String email = r.j("email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return false;
            r.me().email = email;
            return true;
        });
        s.on("PUT", prof + "profile/city", r -> {
            Object[] place = place(parse(r.j("cityId")));
            if (place == null) return false;
            r.me().cityId = parse(r.j("cityId"));
            r.me().city = (String) place[1];
            return true;
        });
        s.on("POST", prof + "profile/avatar", r -> {
            User u = r.me();
            u.avatar = filePart(r.body);
            return u.avatar.length > 0;
        });
        s.on("POST", prof + "profile/verificationCode", r -> {
            r.me();
            return sendCode(st, r.p("mobile"));
        });
        s.on("PUT", prof + "profile/mobile", r -> {
            User me = r.me();
            String mobile = r.j("mobile"), code = st.sms.get(mobile);
            if (code == null || !code.equals(r.j("verificationCode"))) return no("验证码错误");
            User other = st.userByMobile(mobile);
            if (other != null && other != me) return no("该手机号已绑定其他账号");
            st.sms.remove(mobile);
            me.mobile = mobile;
            return ok("msg", "绑定成功");
        });
        s.on("GET", prof + "address", r -> {
            Store.Address a = r.me().address;
            if (a == null) return null;
            return m("provinceId", a.provinceId, "provinceName", place(a.provinceId)[1], "cityId", a.cityId,
                    "cityName", place(a.cityId)[1], "addressDetail", a.addressDetail, "recipient", a.recipient, "phone", a.phone);
        });
        s.on("PUT", prof + "address", r -> {
            User me = r.me();
            Store.Address a = new Store.Address();
            a.provinceId = parse(r.j("provinceId"));
            a.cityId = parse(r.j("cityId"));
            a.addressDetail = r.j("addressDetail");
            a.recipient = r.j("recipient");
            a.phone = r.j("phone");
            if (place(a.provinceId) == null || place(a.cityId) == null) return no("请选择省市");
            if (a.addressDetail == null || a.addressDetail.trim().isEmpty() || a.recipient == null
                    || a.recipient.trim().isEmpty() || a.phone == null || !a.phone.matches("1[0-9]{10}"))
                return no("请完整填写收货信息");
            me.address = a;
            return ok();
        });

        s.on("GET", common + "city/provinces", r -> {
            List<Object> list = new ArrayList<>();
            for (Object[] p : Store.PLACES) list.add(m("id", p[0], "name", p[1]));
            return list;
        });
        s.on("GET", common + "city/cities", r -> {
            List<Object> list = new ArrayList<>();
            for (Object[] p : Store.PLACES)
                if ((int) p[0] == r.i("provinceId", 0))
                    for (int i = 2; i < p.length; i += 2) list.add(m("id", p[i], "name", p[i + 1]));
            return m("cities", list);
        });
        s.on("GET", common + "config", r -> m(
                "androidConfig", m("forceUpdate", st.forceUpdate, "versionCode", st.versionCode,
                        "changelog", st.versionCode > 0 ? "版本" + st.versionCode + "：修复已知问题" : "", "newVersionUrl", st.base + "download/" + st.versionCode),
                "contactUs", m("contact", m("qq", Store.CONTACT[0], "wechat", Store.CONTACT[1],
                        "email", Store.CONTACT[2], "phone", Store.CONTACT[3]))));
        s.on("GET", common + "notice/text", r -> {
            List<Object> list = new ArrayList<>();
            st.news.forEach((content, time) -> list.add(m("content", content, "createTime", Store.iso(time))));
            return list;
        });
        s.on("GET", common + "notice/image", r -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < Store.ADS.length; i++) list.add(m("id", i + 1, "imageUrl", st.base + Store.ADS[i]));
            return list;
        });
        s.on("POST", common + "suggestion", r -> {
            r.me();
            String content = r.p("content");
            if (content == null || content.trim().isEmpty()) throw new Fail(400, "请填写反馈内容");
            st.suggestions.add(content);
            return true;
        });
        s.on("GET", "/new/apiOfActivity/api/activities", r -> {
            User me = r.me();
            List<Object> list = new ArrayList<>();
            for (int id = 1; id <= Store.GIFTS.length; id++)
                if (!st.claimed.contains(me.id + "/" + today() + "/" + id))
                    list.add(m("id", id, "imageUrl", st.base + "img/gift" + id + ".png", "participatedImageUrl", st.base + "img/gift-open" + id + ".png"));
            return list;
        });
        s.on("POST", "/new/apiOfActivity/api/activities/{id}", r -> {
            User me = r.me();
            int id = parse(r.v(0));
            if (id < 1 || id > Store.GIFTS.length) return no("活动不存在");
            if (!st.claimed.add(me.id + "/" + today() + "/" + id)) return no("今日已领取");
            st.credit(me, 0, 100 * id, Store.GIFTS[id - 1], System.currentTimeMillis());
            return ok("coins", 100 * id);
        });

        s.on("GET", "/new/apiOfUserAccount/api/user/account", r ->
                m("deerCoins", r.me().coins, "deerDiamonds", r.me().diamonds, "deerMedals", r.me().medals));
        s.on("GET", "/new/apiOfUserAccount/api/user/transaction/{type}", r -> {
            User me = r.me();
            List<Object> list = new ArrayList<>();
            for (int i = st.txns.size() - 1; i >= 0; i--) {
                Store.Txn t = st.txns.get(i);
                if (t.userId == me.id && String.valueOf(t.currency).equals(r.v(0)))
                    list.add(m("title", t.title, "number", t.number, "time", Store.iso(t.time)));
            }
            return page(r, "transactions", list);
        });
    }

    private static Object sendCode(Store st, String mobile) {
        if (mobile == null || !mobile.matches("1[0-9]{10}")) return no("手机号格式不正确");
        String code = String.format("%06d", CODES.nextInt(1_000_000));
        st.sms.put(mobile, code);
        // The code is printed to this server's standard output and no text message is sent, unlike
        // a real verification-code service, which delivers the code to the phone by SMS.
        System.out.println("[stand-in] SMS code for " + mobile + ": " + code);
        return ok("msg", "验证码已发送");
    }

    private static Map<String, Object> login(Store st, Req r, User u) {
        String[] tokens = st.login(u);
        r.headers.put("x-deerwar-token", tokens[0]);
        return m("userId", u.id, "refreshToken", tokens[1]);
    }

    static Map<String, Object> user(Store st, User u) {
        Store.Army a = st.armies.get(u.armyId);
        int count = 0;
        for (Store.Entry e : st.entries.values()) if (e.user == u && e.contest.master == null) count++;
        Object[] city = place(u.cityId), province = city == null ? null : place(u.cityId / 100);
        return m("id", u.id, "userId", u.id, "userNo", u.userNo, "nickName", u.nickName, "avatarUrl", avatar(st, u),
                "mobile", u.mobile == null ? "" : u.mobile, "email", u.email, "sex", u.sex, "city", u.city,
                "province", province == null ? "" : province[1], "country", "中国",
                "army", a == null ? null : ArmyMallApi.army(st, a, u), "armyId", u.armyId, "armyName", a == null ? "" : a.name,
                "isCaptain", a != null && a.captain == u.id, "isViceCaptain", a != null && a.vice == u.id,
                "participatedContestsCount", count, "createdTime", Store.iso(u.created));
    }

    static String avatar(Store st, User u) {
        return u.avatar != null ? st.base + "avatar/" + u.id + "?v=" + Arrays.hashCode(u.avatar) : st.base + "img/user" + u.id + ".png";
    }

    /** A province (by id below 100) or a city as {id, name, ...}, or null. */
    static Object[] place(int id) {
        for (Object[] p : Store.PLACES) {
            if ((int) p[0] == id) return p;
            for (int i = 2; i < p.length; i += 2) if ((int) p[i] == id) return new Object[]{p[i], p[i + 1]};
        }
        return null;
    }

    private static long today() {
        return (System.currentTimeMillis() + 8 * Store.HOUR) / Store.DAY;
    }

    /** The bytes of the first part of a multipart body, as the app uploads its avatar. */
    private static byte[] filePart(byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n") + 4;
        return Arrays.copyOfRange(body, start, text.indexOf("\r\n--", start));
    }
}
