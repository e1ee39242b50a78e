package deerwar.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

/**
 * The stand-in backend's world, in memory for the life of the server: the catalogues (lobbies and
 * categories, goods, gifts, places, notices), users with wallets and a ledger, sessions and SMS
 * codes, five sports with competitions, teams, players and matches placed around the start time
 * (finished, live and upcoming), contests of every kind the app routes, entries with lineups,
 * saved lineups, armies, orders, feedback and unpaid charges. Player stats are fixed per player
 * and match and grow with the match clock, so scores, rankings and settlements follow from the
 * store and the time.
 */
public class Store {

    static final int[] MINUTES = {0, 110, 150, 60, 60, 180};
    static final int[] CAP = {0, 60000, 60000, 45000, 50000, 55000};
    static final String[][] ROSTER = {{}, {"F", "F", "M", "M", "M", "D", "D", "D"},
            {"C", "SF", "PF", "SG", "PG", "SF", "PG"}, {"AR", "AR", "AR", "AR", "AR"},
            {"TOP", "JGL", "MID", "ADC", "SUP"}, {"P", "C", "1B", "2B", "3B", "SS", "OF", "OF", "OF"}};
    /** Lineup modules: id, sport, type, then the slots (split by ";" where a slot takes several position types, else by ","). */
    static final Object[][] MODULES = {
            {1, 1, "433", "F,F,F,M,M,M,D,D,D,D"}, {2, 1, "442", "F,F,M,M,M,M,D,D,D,D"},
            {3, 1, "352", "F,F,M,M,M,M,M,D,D,D"}, {4, 2, "11111111", "C;SF;PF;SG;PG;SF,PF;SG,PG;C,SF,PF,SG,PG"},
            {5, 3, "11111", "AR,AR,AR,AR,AR"}, {6, 4, "1111111", "TOP;JGL;MID;ADC;SUP;TOP,JGL,MID,ADC,SUP;TOP,JGL,MID,ADC,SUP"},
            {7, 5, "111111111", "P,C,1B,2B,3B,SS,OF,OF,OF"}};
    /** Rules: id, name, short name. */
    static final String[][] RULES = {{"1", "冠军独得", "独得"}, {"2", "前三名分奖", "前三"}, {"3", "前30%均分", "均分"}};
    static final long MIN = 60_000L, HOUR = 60 * MIN, DAY = 24 * HOUR;
    /** Match slots around the start, in minutes: two days and five hours ago, live, and later. */
    static final int[] SLOTS = {-2880, -300, -40, 120, 1440, 2880};

    final long t0 = System.currentTimeMillis();
    String base = "http://127.0.0.1/";
    private final Random rnd = new Random(7);
    private int seq = 100;

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> access = new HashMap<>(), refresh = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();
    final List<Txn> txns = new ArrayList<>();
    final Map<String, Comp> comps = new LinkedHashMap<>();
    final Map<String, Player> players = new LinkedHashMap<>();
    final Map<String, Match> matches = new LinkedHashMap<>();
    final Map<Integer, Contest> contests = new LinkedHashMap<>();
    final Map<Integer, Entry> entries = new LinkedHashMap<>();
    final Map<Integer, Saved> collections = new LinkedHashMap<>();
    final Map<Integer, Army> armies = new LinkedHashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<String> suggestions = new ArrayList<>(), charges = new ArrayList<>();
    final Set<String> claimed = new HashSet<>();
    /** Text notices with their times, newest first. */
    final Map<String, Long> news = new LinkedHashMap<>();
    /** The Android release the config offers: above the app's versionCode (0 here) it asks for an update. */
    public int versionCode, forceUpdate;
    /** Lobbies by id from 1; the first is the main one. */
    static final String[] LOBBIES = {"足球", "篮球", "电竞", "棒球"};
    /** Main categories: id, lobby, showType, subShowType, name, extra, featured contest (0 none). */
    static final Object[][] MAIN = {
            {1, 1, "CONTEST_DETAIL", "CONTEST_BASIC", "焦点赛事", "超级联赛周末赛火热报名中", 1},
            {2, 1, "CATEGORY_IMG", "CATEGORY_BASIC", "官方赛事", "常规赛、大师赛、竞猜", 0},
            {3, 1, "USER_CREATE", null, "好友约战", "创建房间，邀请好友一起玩", 0},
            {4, 1, "CONTEST_MATCH", "CONTEST_BASIC", "新手专区", "免费报名，赢取战币", 2},
            {5, 1, "COMPETITION_LIST", "CONTEST_IMG", "精彩活动", "本周推荐赛事", 0},
            {6, 2, "CONTEST_DETAIL", "CONTEST_BASIC", "焦点赛事", "篮球每日赛", 18},
            {7, 2, "CATEGORY_IMG", "CATEGORY_BASIC", "官方赛事", "篮球常规赛", 0},
            {8, 3, "CATEGORY_IMG", "CATEGORY_BASIC", "电竞赛事", "王者荣耀、英雄联盟", 0},
            {9, 3, "CONTEST_MATCH", "CONTEST_BASIC", "王者焦点", "王者日赛", 21},
            {10, 4, "CATEGORY_IMG", "CATEGORY_BASIC", "官方赛事", "棒球常规赛", 0}};
    /** Sub-categories: id, main category, sport, name, extra. */
    static final Object[][] SUB = {{11, 2, 1, "常规赛", "每日更新"}, {12, 2, 1, "大师赛", "军团赛、挑战赛、淘汰赛"},
            {13, 2, 1, "竞猜", "猜中得分王"}, {14, 2, 1, "冠军联赛", "奖牌奖励"}, {21, 7, 2, "篮球常规赛", "每日更新"},
            {31, 8, 3, "王者荣耀", "王者职业联赛"}, {32, 8, 4, "英雄联盟", "英雄职业联赛"}, {41, 10, 5, "棒球常规赛", "每日更新"}};
    /** Goods: id, kind, name, description, number (amount or stock), price, goodsType (1 = shipped). */
    static final Object[][] GOODS = {
            {1, "coin", "1000战币", "战币礼包", 1000, 10, 0}, {2, "coin", "5000战币", "战币礼包，多送500", 5500, 45, 0},
            {3, "coin", "20000战币", "战币礼包，多送3000", 23000, 160, 0}, {4, "diamond", "60钻石", "微信支付", 60, 6, 0},
            {5, "diamond", "300钻石", "微信支付", 300, 30, 0}, {6, "diamond", "1280钻石", "微信支付", 1280, 128, 0},
            {7, "medal", "视频会员月卡", "兑换码发送至消息", 100, 300, 2}, {8, "medal", "球队围巾", "包邮到家", 50, 800, 1},
            {9, "medal", "签名球衣", "限量款，包邮到家", 10, 2000, 1}};
    /** The daily ad images, by id from 1. */
    static final String[] ADS = {"img/ad1.png"};
    /** Daily gifts by id from 1: each pays 100 coins times its id, once a day. */
    static final String[] GIFTS = {"每日登录奖励", "每日活跃奖励"};
    /** Customer service: QQ, WeChat, email, phone. */
    static final String[] CONTACT = {"800800800", "deerwar_service", "service@deerwar.example", "400-800-8000"};
    /** Provinces: id, name, then city id and name pairs. */
    static final Object[][] PLACES = {{1, "北京", 101, "北京市"}, {2, "上海", 201, "上海市"},
            {3, "广东", 301, "广州市", 302, "深圳市", 303, "珠海市"}, {4, "浙江", 401, "杭州市", 402, "宁波市"},
            {5, "四川", 501, "成都市", 502, "绵阳市"}};

    // ---- the entities -------------------------------------------------------------------------

    static class User {
        int id, sex = 2, cityId, armyId, coins, diamonds, medals;
        String userNo, mobile, staff, wechat, nickName, email = "", city = "", channelId;
        long created;
        byte[] avatar;
        Address address;
    }

    static class Address {
        int provinceId, cityId;
        String addressDetail, recipient, phone;
    }

    static class Txn {
        int userId, currency, number;
        String title;
        long time;
    }

    static class Comp {
        String id, name, code;
        int sport;
        final List<Team> teams = new ArrayList<>();
    }

    static class Team {
        String id, name;
        Comp comp;
        final List<Player> players = new ArrayList<>();
    }

    static class Player {
        String id, name, pos;
        Team team;
        int salary, jersey;
    }

    static class Match {
        String id;
        Comp comp;
        Team host, guest;
        long start;
    }

    static class Contest {
        int id, sport, fee, limit, userLimit = 1, bonusType, ruleId = 2, guaranteed, categoryId,
                mainCategoryId, creatorId, isConfirm = 1, armyTop = 3;
        String type = "101", kind = "lineupPk", name, pwd, question;
        Comp comp;
        List<Match> matches = new ArrayList<>();
        long created, virtualStart;
        boolean cancelled, settled;
        Contest master;
        final List<Contest> subs = new ArrayList<>();
        final List<Integer> armyIds = new ArrayList<>();
        final List<String> picks = new ArrayList<>();
    }

    static class Entry {
        int id, lineupTypeId, investment, payout;
        Contest contest;
        User user;
        long created, updated;
        String pick;
        TreeMap<Integer, String> lineup = new TreeMap<>();
    }

    static class Saved {
        int id, userId, lineupTypeId;
        String competitionId, matchIds;
        float dppgSum;
        TreeMap<Integer, String> lineup = new TreeMap<>();
    }

    static class Army {
        int id, captain, vice, limit;
        String name, description;
        long created;
        final List<Integer> members = new ArrayList<>();
        final Map<Integer, long[]> applications = new LinkedHashMap<>();
        final List<Object[]> notices = new ArrayList<>();
    }

    static class Order {
        int id, userId, goodsId;
        long time;
        String address;
    }

    // ---- the seed -----------------------------------------------------------------------------

    Store() {
        news.put("大师挑战赛本周末开赛，报名即送100战币。", t0 - HOUR);
        news.put("商城上新：奖牌可兑换球队围巾。", t0 - DAY);
        news.put("新手赛免费报名，欢迎体验。", t0 - 3 * DAY);
        String[] bots = {"追风少年", "绿茵狂人", "三分王", "夜猫子", "球场老炮", "铁血后卫", "峡谷之巅",
                "小龙女", "本垒打王", "灌篮高手", "一剑封喉", "胜利之光"};
        for (int i = 0; i < bots.length; i++) {
            User u = newUser(bots[i], String.format("139%08d", i + 1));
            u.staff = "bot" + (i + 1);
            u.created = t0 - 30 * DAY;
            credit(u, 0, 20000 + 1000 * i, "历史奖励", t0 - 10 * DAY);
        }
        User demo = newUser("演示用户", "13800138000");
        demo.staff = "demo";
        demo.wechat = "demo";
        demo.cityId = 302;
        demo.city = "深圳市";
        demo.address = new Address();
        demo.address.provinceId = 3;
        demo.address.cityId = 302;
        demo.address.addressDetail = "南山区科技园1号";
        demo.address.recipient = "张三";
        demo.address.phone = "13800138000";
        credit(demo, 0, 10000, "充值奖励", t0 - 2 * DAY);

        String[][] compNames = {{"1", "1", "超级联赛", "CSL"}, {"2", "1", "冠军联赛", "CPL"}, {"3", "2", "职业篮球联赛", "CBL"},
                {"4", "3", "王者职业联赛", "KPL"}, {"5", "4", "英雄职业联赛", "LPL"}, {"6", "5", "棒球联赛", "CBA"}};
        String[] cities = {"北京", "上海", "广州", "深圳", "成都", "杭州", "武汉", "南京"};
        String[] mascots = {"", "雄狮", "海鸥", "猎鹰", "巨龙", "战神", "闪电"};
        for (String[] c : compNames) {
            Comp comp = new Comp();
            comp.id = c[0];
            comp.sport = Integer.parseInt(c[1]);
            comp.name = c[2];
            comp.code = c[3];
            comps.put(comp.id, comp);
            for (int t = 0; t < 4; t++) {
                Team team = new Team();
                team.id = String.valueOf(100 + comp.sport * 10 + Integer.parseInt(comp.id) * 4 + t);
                team.name = cities[(t + Integer.parseInt(comp.id) * 2) % cities.length] + mascots[Integer.parseInt(comp.id)];
                team.comp = comp;
                comp.teams.add(team);
                for (String pos : ROSTER[comp.sport]) {
                    Player p = new Player();
                    p.id = String.valueOf(1000 + players.size());
                    p.name = playerName(comp.sport);
                    p.pos = pos;
                    p.team = team;
                    p.jersey = team.players.size() + 1 + rnd.nextInt(5) * 7;
                    int avg = CAP[comp.sport] * 9 / 10 / modules(comp.sport).get(0).slots.length;
                    p.salary = (int) (avg * (0.6 + 0.7 * rnd.nextDouble())) / 100 * 100;
                    team.players.add(p);
                    players.put(p.id, p);
                }
            }
            int[][] pairs = {{0, 1, 2, 3}, {0, 2, 1, 3}, {0, 3, 1, 2}};
            for (int s = 0; s < SLOTS.length; s++) {
                for (int k = 0; k < 2; k++) {
                    Match m = new Match();
                    m.id = String.valueOf(5000 + matches.size());
                    m.comp = comp;
                    m.host = comp.teams.get(pairs[s % 3][2 * k]);
                    m.guest = comp.teams.get(pairs[s % 3][2 * k + 1]);
                    m.start = t0 + SLOTS[s] * MIN + k * 30 * MIN;
                    matches.put(m.id, m);
                }
            }
        }

        // football: regular, newbie, live, finished, army, masters, quiz and a room
        Contest c1 = contest(1, "101", "超级联赛周末赛", "1", 3, 2, 100, 50, 11);
        c1.userLimit = 3;
        c1.guaranteed = 3000;
        c1.mainCategoryId = 5;
        Contest c2 = contest(2, "115", "新手赛", "1", 3, 1, 0, 100, 11);
        c2.ruleId = 3;
        c2.guaranteed = 500;
        contest(3, "101", "超级联赛直播赛", "1", 2, 2, 100, 50, 11);
        Contest c4 = contest(4, "101", "超级联赛上轮赛", "1", 1, 2, 200, 20, 11);
        c4.ruleId = 1;
        contest(5, "101", "超级联赛经典赛", "1", 0, 2, 100, 20, 11);
        Contest army = contest(6, "107", "军团争霸赛", "1", 4, 2, 200, 100, 12);
        army.armyIds.addAll(Arrays.asList(1, 2));
        Contest master = contest(7, "108", "大师挑战赛", "1", 3, 1, 300, 50, 12);
        master.subs.add(sub(contest(8, "104", "大师挑战赛 第1轮", "1", 3, 1, 0, 50, 0), master));
        master.subs.add(sub(contest(9, "104", "大师挑战赛 第2轮", "1", 4, 1, 0, 50, 0), master));
        Contest knockout = contest(10, "111", "淘汰挑战赛", "1", 3, 2, 200, 32, 12);
        knockout.subs.add(sub(contest(11, "109", "淘汰挑战赛 第1轮", "1", 3, 2, 0, 32, 0), knockout));
        knockout.subs.add(sub(contest(12, "109", "淘汰挑战赛 第2轮", "1", 5, 1, 0, 32, 0), knockout));
        Contest quiz = contest(13, "101", "竞猜：本场谁是得分王", "1", 3, 1, 0, 1000, 13);
        Contest quizDone = contest(14, "101", "竞猜：上轮谁是得分王", "1", 1, 1, 0, 1000, 13);
        for (Contest q : Arrays.asList(quiz, quizDone)) {
            q.kind = "playerPk";
            q.question = "本场比赛谁的得分最高？";
            for (Team t : Arrays.asList(q.matches.get(0).host, q.matches.get(0).guest))
                for (int i = 0; i < 2; i++) q.picks.add(t.players.get(i).id);
        }
        Contest room = contest(15, "001", "追风少年的房间", "1", 4, 1, 500, 10, 0);
        room.pwd = "100001";
        room.ruleId = 1;
        room.creatorId = 1;
        Contest medal = contest(16, "101", "冠军联赛奖牌赛", "2", 3, 2, 20, 100, 14);
        medal.bonusType = 2;
        medal.ruleId = 3;
        medal.guaranteed = 2000;
        medal.mainCategoryId = 5;
        contest(17, "101", "冠军联赛上轮赛", "2", 1, 2, 100, 20, 14);
        Contest bb = contest(18, "101", "篮球每日赛", "3", 3, 2, 100, 50, 21);
        bb.guaranteed = 2000;
        contest(19, "101", "篮球直播赛", "3", 2, 2, 100, 50, 21);
        contest(20, "101", "篮球上轮赛", "3", 1, 2, 100, 20, 21);
        contest(21, "101", "王者日赛", "4", 3, 2, 100, 50, 31);
        contest(22, "101", "王者上轮赛", "4", 1, 2, 100, 20, 31);
        contest(23, "101", "英雄日赛", "5", 3, 2, 100, 50, 32);
        contest(24, "101", "英雄直播赛", "5", 2, 2, 100, 20, 32);
        contest(25, "101", "棒球日赛", "6", 3, 2, 100, 50, 41);
        contest(26, "101", "棒球上轮赛", "6", 1, 2, 100, 20, 41);
        contest(27, "101", "超级联赛小额赛", "1", 3, 2, 20, 20, 11).ruleId = 1;

        for (int id : new int[]{1, 3, 4, 5, 6, 15, 17, 18, 19, 20, 22, 24, 26}) {
            Contest c = contests.get(id);
            int n = c.id == 15 ? 2 : c.id == 6 ? 8 : 4 + (id % 5);
            for (int u = 1; u <= n; u++) {
                Entry e = newEntry(c, users.get(c.id == 6 || c.id == 15 ? u : (u + id) % 12 + 1), c.created);
                randomLineup(e);
            }
        }
        for (Contest m : Arrays.asList(master, knockout))
            for (int u = 2; u <= 5; u++) {
                join(m, users.get(u));
                for (Entry e : entries.values()) if (e.contest.master == m && e.lineup.isEmpty()) randomLineup(e);
            }
        for (Contest q : Arrays.asList(quiz, quizDone))
            for (int u = 1; u <= 6; u++) {
                Entry e = newEntry(q, users.get(u), q.created);
                e.pick = q.picks.get(u % q.picks.size());
                e.investment = 100 * u;
            }
        for (int id : new int[]{3, 4, 19}) randomLineup(newEntry(contests.get(id), demo, contests.get(id).created));

        String[][] armyNames = {{"猛虎军团", "一起拿下每一场胜利"}, {"飞鹰军团", "篮球足球都要赢"}, {"雄狮军团", "满员了，下次再来"}};
        int[][] members = {{1, 2, 3, 4, 5}, {6, 7, 8, 9}, {10, 11, 12}};
        int[] limits = {10, 5, 3};
        for (int i = 0; i < 3; i++) {
            Army a = new Army();
            a.id = i + 1;
            a.name = armyNames[i][0];
            a.description = armyNames[i][1];
            a.limit = limits[i];
            a.captain = members[i][0];
            a.vice = members[i][1];
            a.created = t0 - 20 * DAY;
            for (int u : members[i]) {
                a.members.add(u);
                users.get(u).armyId = a.id;
            }
            a.notices.add(new Object[]{seq++, a.captain, "欢迎新成员，本周军团赛一起冲！", t0 - 2 * DAY});
            a.notices.add(new Object[]{seq++, a.vice, "记得按时排兵布阵。", t0 - 3 * HOUR});
            armies.put(a.id, a);
        }
        // a finished army contest of armies 1 and 2, where user 1 has two entries
        Contest armyDone = contest(28, "107", "军团上轮赛", "1", 1, 2, 100, 100, 12);
        armyDone.userLimit = 2;
        armyDone.armyIds.addAll(Arrays.asList(1, 2));
        for (int u : new int[]{1, 1, 2, 3, 4, 5, 6, 7, 8, 9}) randomLineup(newEntry(armyDone, users.get(u), armyDone.created));
        tick();
    }

    private String playerName(int sport) {
        String[] a = {"王", "李", "张", "刘", "陈", "杨", "赵", "黄", "周", "吴", "徐", "孙", "马", "朱", "胡", "郭"};
        String[] b = {"伟", "磊", "强", "军", "杰", "涛", "明", "超", "勇", "鹏", "浩", "宇", "凯", "斌", "晨", "龙"};
        String[] c = {"Ace", "Neo", "Sky", "Fly", "Zeus", "Wolf", "Kid", "Tiger", "Blade", "Storm", "Nova", "King"};
        if (sport == 3 || sport == 4) return c[rnd.nextInt(c.length)] + (players.size() % 9 + 1);
        return a[rnd.nextInt(a.length)] + b[rnd.nextInt(b.length)] + (rnd.nextBoolean() ? b[rnd.nextInt(b.length)] : "");
    }

    /** A seeded contest over the matches of one slot of a competition. */
    private Contest contest(int id, String type, String name, String compId, int slot, int matchCount, int fee,
                            int limit, int categoryId) {
        Contest c = new Contest();
        c.id = id;
        c.type = type;
        c.name = name;
        c.comp = comps.get(compId);
        c.sport = c.comp.sport;
        for (Match m : matches.values())
            if (m.comp == c.comp && m.start >= t0 + SLOTS[slot] * MIN && c.matches.size() < matchCount
                    && m.start < t0 + SLOTS[slot] * MIN + HOUR) c.matches.add(m);
        c.fee = fee;
        c.limit = limit;
        c.categoryId = categoryId;
        c.created = c.matches.get(0).start - 2 * DAY;
        contests.put(id, c);
        return c;
    }

    private static Contest sub(Contest s, Contest master) {
        s.master = master;
        return s;
    }

    // ---- users, sessions and money ------------------------------------------------------------

    User newUser(String nickName, String mobile) {
        User u = new User();
        u.id = users.size() + 1;
        u.userNo = String.valueOf(800000 + u.id);
        u.nickName = nickName;
        u.mobile = mobile;
        u.created = System.currentTimeMillis();
        users.put(u.id, u);
        credit(u, 0, 10000, "新用户礼包", u.created);
        credit(u, 1, 200, "新用户礼包", u.created);
        credit(u, 2, 1000, "新用户礼包", u.created);
        return u;
    }

    User userByToken(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        Integer id = access.get(authorization.substring(7).trim());
        return id == null ? null : users.get(id);
    }

    /** A new access token for the user; the refresh token is answered in the body. */
    String[] login(User u) {
        String at = "at-" + u.id + "-" + UUID.randomUUID(), rt = "rt-" + u.id + "-" + UUID.randomUUID();
        access.put(at, u.id);
        refresh.put(rt, u.id);
        return new String[]{at, rt};
    }

    /** A valid access and refresh token for a user, for tests that skip the login screen. */
    public String[] tokensFor(int userId) {
        synchronized (this) {
            return login(users.get(userId));
        }
    }

    /** The SMS code last issued for a mobile (login or binding), or null. */
    public String smsCode(String mobile) {
        synchronized (this) {
            return sms.get(mobile);
        }
    }

    /** The feedback texts received so far. */
    public synchronized List<String> suggestions() {
        return new ArrayList<>(suggestions);
    }

    /** A user's bound mobile, or null. */
    public String mobileOf(int userId) {
        synchronized (this) {
            return users.get(userId).mobile;
        }
    }

    /** The channel a user was bound to by bindChannel, or null. */
    public String channelOf(int userId) {
        synchronized (this) {
            return users.get(userId).channelId;
        }
    }

    /** How many WeChat charges (none of them paid) a user has asked for. */
    public int chargesOf(int userId) {
        synchronized (this) {
            int n = 0;
            for (String c : charges) if (c.startsWith(userId + ":")) n++;
            return n;
        }
    }

    User userByMobile(String mobile) {
        for (User u : users.values()) if (mobile.equals(u.mobile)) return u;
        return null;
    }

    int balance(User u, int currency) {
        return currency == 0 ? u.coins : currency == 1 ? u.diamonds : u.medals;
    }

    void credit(User u, int currency, int amount, String title, long time) {
        if (currency == 0) u.coins += amount;
        else if (currency == 1) u.diamonds += amount;
        else u.medals += amount;
        Txn t = new Txn();
        t.userId = u.id;
        t.currency = currency;
        t.number = amount;
        t.title = title;
        t.time = time;
        txns.add(t);
    }

    int nextId() {
        return ++seq;
    }

    // ---- times ---------------------------------------------------------------------------------

    /** The app reads "...'Z'" in the device zone and adds 8 h, so it is written 8 h early here. */
    static String iso(long t) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(new Date(t - 8 * HOUR));
    }

    static String local(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    static long end(Match m) {
        return m.start + MINUTES[m.comp.sport] * MIN;
    }

    /** Start of a contest: its first match, or for a history room half an hour after creation. */
    long start(Contest c) {
        if (c.virtualStart != 0) return c.virtualStart;
        long s = Long.MAX_VALUE;
        for (Match m : c.matches) s = Math.min(s, m.start);
        return s;
    }

    long finish(Contest c) {
        if (c.virtualStart != 0) return c.virtualStart + HOUR;
        long e = 0;
        for (Match m : c.matches) e = Math.max(e, end(m));
        return e;
    }

    /** 0 not started, 1 in progress, 2 settling (two minutes), 3 completed, 4 cancelled. */
    int status(Contest c) {
        long now = System.currentTimeMillis();
        if (!c.subs.isEmpty()) {
            int first = status(c.subs.get(0)), last = status(c.subs.get(c.subs.size() - 1));
            if (last >= 3 && !c.settled) settle(c);
            return first == 0 ? 0 : last >= 3 ? 3 : last == 2 ? 2 : 1;
        }
        if (c.cancelled) return 4;
        if (now < start(c)) return 0;
        if (c.isConfirm == 0) {
            cancel(c);
            return 4;
        }
        if (now < finish(c)) return 1;
        if (now < finish(c) + 2 * MIN) return 2;
        if (!c.settled) settle(c);
        return 3;
    }

    /** Brings every contest up to the clock: rooms not opened in time are cancelled, finished ones paid. */
    void tick() {
        for (Contest c : contests.values()) status(c);
    }

    void cancel(Contest c) {
        c.cancelled = true;
        for (Entry e : entriesOf(c))
            if (c.fee > 0) credit(e.user, c.bonusType, c.fee, "比赛取消退款：" + c.name, System.currentTimeMillis());
    }

    // ---- scores ---------------------------------------------------------------------------------

    /** Stat names and points per unit, by sport; e-sports use K, D, A, CS. */
    static final String[][] STAT_NAMES = {{}, {"进球", "助攻", "射正", "传球", "抢断", "黄牌"},
            {"得分", "篮板", "助攻", "抢断", "盖帽", "失误"}, {"K", "D", "A", "CS"}, {"K", "D", "A", "CS"},
            {"安打", "本垒打", "打点", "得分", "三振"}};
    static final double[][] FACTORS = {{}, {10, 6, 2, 0.1, 1, -2}, {1, 1.2, 1.5, 3, 3, -1}, {3, -1, 2, 0.02},
            {3, -1, 2, 0.02}, {3, 10, 2, 2, -1}};
    static final int[][] MAXIMA = {{}, {2, 1, 4, 60, 5, 1}, {24, 12, 10, 3, 3, 4}, {8, 6, 10, 200}, {8, 6, 10, 300},
            {3, 1, 3, 2, 2}};

    /** Share of the match played by the time t (0 before the start, 1 after the end). */
    static double played(Match m, long t) {
        return Math.max(0, Math.min(1, (t - m.start) / (double) (end(m) - m.start)));
    }

    /** The player's full-match stat line, fixed per player and match. */
    static int[] fullLine(Player p, Match m) {
        int sport = m.comp.sport;
        Random r = new Random(Long.parseLong(p.id) * 7919 + Long.parseLong(m.id));
        int[] line = new int[MAXIMA[sport].length];
        for (int i = 0; i < line.length; i++) {
            int max = MAXIMA[sport][i];
            line[i] = max / 3 + r.nextInt(max - max / 3 + 1);
            if (sport == 1 && i < 2) line[i] = new int[]{0, 0, 0, 0, 1, p.pos.equals("F") ? 2 : 0}[r.nextInt(p.pos.equals("D") ? 4 : 6)];
            if (sport == 1 && i == 5) line[i] = r.nextInt(5) == 0 ? 1 : 0;
        }
        return line;
    }

    /** The stat line as of time t: each count grows with the share played. */
    static int[] line(Player p, Match m, long t) {
        int[] full = fullLine(p, m);
        double f = played(m, t);
        for (int i = 0; i < full.length; i++) full[i] = f <= 0 ? 0 : (int) Math.floor(full[i] * f + 0.5);
        return full;
    }

    static double points(int sport, int[] line) {
        double sum = 0;
        for (int i = 0; i < line.length; i++) sum += line[i] * FACTORS[sport][i];
        return Math.round(sum * 10) / 10.0;
    }

    static double dppg(Player p, Match m, long t) {
        return points(m.comp.sport, line(p, m, t));
    }

    /** The match among these (a contest's) that the player plays in, or null. */
    static Match matchOf(List<Match> matches, Player p) {
        for (Match m : matches) if (m.host == p.team || m.guest == p.team) return m;
        return null;
    }

    /** The clock a contest scores by: a history room counts its past matches once it starts. */
    long clock(Contest c) {
        if (c.virtualStart != 0) return System.currentTimeMillis() >= c.virtualStart ? Long.MAX_VALUE : 0;
        return System.currentTimeMillis();
    }

    double score(Entry e) {
        Contest c = e.contest;
        if (!c.subs.isEmpty()) {
            double sum = 0;
            for (Entry s : entries.values()) if (s.contest.master == c && s.user == e.user) sum += score(s);
            return Math.round(sum * 10) / 10.0;
        }
        double sum = 0;
        long t = clock(c);
        for (String pid : e.lineup.values()) {
            Player p = players.get(pid);
            Match m = p == null ? null : matchOf(c.matches, p);
            if (m != null) sum += dppg(p, m, t);
        }
        return Math.round(sum * 10) / 10.0;
    }

    List<Entry> entriesOf(Contest c) {
        List<Entry> list = new ArrayList<>();
        for (Entry e : entries.values()) if (e.contest == c) list.add(e);
        return list;
    }

    /** Entries best first: by score, or by winnings for a quiz. */
    List<Entry> ranked(Contest c) {
        List<Entry> list = entriesOf(c);
        Map<Entry, Double> score = new HashMap<>();
        for (Entry e : list) score.put(e, c.kind.equals("playerPk") ? e.payout * 1000.0 + e.investment : score(e));
        list.sort(Comparator.comparing((Entry e) -> -score.get(e)).thenComparingInt(e -> e.id));
        return list;
    }

    int rank(Entry e) {
        return ranked(e.contest).indexOf(e) + 1;
    }

    int pool(Contest c) {
        return Math.max(c.guaranteed, (int) (entriesOf(c).size() * c.fee * 0.9));
    }

    /** Prize bands of a rule for a pool shared by n entries: {bonus per place, places}. */
    static int[][] bands(int ruleId, int pool, int n) {
        n = Math.max(n, 1);
        if (ruleId == 1 || n == 1) return new int[][]{{pool}, {1}};
        if (ruleId == 3) {
            int k = Math.max(1, (int) Math.round(n * 0.3));
            return new int[][]{{pool / k}, {k}};
        }
        return n == 2 ? new int[][]{{pool * 6 / 10, pool * 4 / 10}, {1, 1}}
                : new int[][]{{pool / 2, pool * 3 / 10, pool / 5}, {1, 1, 1}};
    }

    /** Payout per place (index 0 = first), by the contest's rule and its current entries. */
    int[] payouts(Contest c) {
        int[][] b = bands(c.ruleId, pool(c), entriesOf(c).size());
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < b[0].length; i++) for (int k = 0; k < b[1][i]; k++) out.add(b[0][i]);
        return out.stream().mapToInt(Integer::intValue).toArray();
    }

    /** Pays the contest once it completes: by rank, or for a quiz by share of the winning pick. */
    void settle(Contest c) {
        c.settled = true;
        long now = System.currentTimeMillis();
        if (c.master != null) return;
        if (c.kind.equals("playerPk")) {
            String best = null;
            double top = -1;
            for (String pid : c.picks) {
                Player p = players.get(pid);
                double d = dppg(p, matchOf(c.matches, p), Long.MAX_VALUE);
                if (d > top) {
                    top = d;
                    best = pid;
                }
            }
            int all = 0, onBest = 0;
            for (Entry e : entriesOf(c)) {
                all += e.investment;
                if (e.pick.equals(best)) onBest += e.investment;
            }
            for (Entry e : entriesOf(c))
                if (e.pick.equals(best) && onBest > 0) {
                    e.payout = (int) ((long) e.investment * all * 9 / 10 / onBest);
                    credit(e.user, 0, e.payout, "竞猜奖励：" + c.name, now);
                }
            return;
        }
        int[] pay = payouts(c);
        List<Entry> ranked = ranked(c);
        for (int i = 0; i < ranked.size() && i < pay.length; i++) {
            Entry e = ranked.get(i);
            e.payout = pay[i];
            credit(e.user, c.bonusType, pay[i], "比赛奖励：" + c.name, now);
        }
    }

    // ---- entries and lineups ------------------------------------------------------------------

    Entry newEntry(Contest c, User u, long time) {
        Entry e = new Entry();
        e.id = entries.size() + 1;
        e.contest = c;
        e.user = u;
        e.created = e.updated = time;
        e.lineupTypeId = modules(c.sport).get(0).id;
        entries.put(e.id, e);
        return e;
    }

    /** Enters a user: one entry, and for a master one more in each of its rounds. */
    Entry join(Contest c, User u) {
        Entry e = newEntry(c, u, System.currentTimeMillis());
        for (Contest s : c.subs) newEntry(s, u, e.created);
        return e;
    }

    static class Module {
        int id;
        String type;
        String[] slots;
    }

    static List<Module> modules(int sport) {
        List<Module> list = new ArrayList<>();
        for (Object[] row : MODULES) {
            if ((int) row[1] != sport) continue;
            Module m = new Module();
            m.id = (int) row[0];
            m.type = (String) row[2];
            String s = (String) row[3];
            m.slots = s.contains(";") ? s.split(";") : s.split(",");
            list.add(m);
        }
        return list;
    }

    static Module module(int sport, int id) {
        for (Module m : modules(sport)) if (m.id == id) return m;
        return null;
    }

    /** Why a lineup can't stand in this contest, or null when it fits module, matches and cap. */
    String checkLineup(Contest c, int lineupTypeId, Map<Integer, String> lineup) {
        Module m = module(c.sport, lineupTypeId);
        if (m == null) return "阵型不存在";
        int salary = 0;
        Set<String> seen = new HashSet<>();
        for (Map.Entry<Integer, String> slot : lineup.entrySet()) {
            Player p = players.get(slot.getValue());
            if (slot.getKey() < 1 || slot.getKey() > m.slots.length) return "位置不存在";
            if (p == null || matchOf(c.matches, p) == null) return "球员不在本场比赛中";
            if (!Arrays.asList(m.slots[slot.getKey() - 1].split(",")).contains(p.pos)) return p.name + "不能打这个位置";
            if (!seen.add(p.id)) return p.name + "重复上场";
            salary += p.salary;
        }
        return salary > CAP[c.sport] ? "工资总额超过工资帽" : null;
    }

    /** A bot's lineup: random players that fit each slot, drawn again until under the cap. */
    void randomLineup(Entry e) {
        Contest c = e.contest;
        Module m = module(c.sport, e.lineupTypeId);
        for (int tries = 0; tries < 200; tries++) {
            TreeMap<Integer, String> lineup = new TreeMap<>();
            for (int slot = 0; slot < m.slots.length; slot++) {
                List<Player> fit = new ArrayList<>();
                for (Match match : c.matches)
                    for (Team t : Arrays.asList(match.host, match.guest))
                        for (Player p : t.players)
                            if (Arrays.asList(m.slots[slot].split(",")).contains(p.pos) && !lineup.containsValue(p.id))
                                fit.add(p);
                if (!fit.isEmpty()) lineup.put(slot + 1, fit.get(rnd.nextInt(fit.size())).id);
            }
            if (checkLineup(c, m.id, lineup) == null) {
                e.lineup = lineup;
                return;
            }
        }
    }

    static String matchIds(Contest c) {
        StringBuilder sb = new StringBuilder();
        for (Match m : c.matches) sb.append(sb.length() > 0 ? "," : "").append(m.id);
        return sb.toString();
    }

    static boolean sameMatches(String a, String b) {
        return a != null && b != null && new HashSet<>(Arrays.asList(a.split(","))).equals(new HashSet<>(Arrays.asList(b.split(","))));
    }

    /** Coin winnings of a user since a time, which the leaderboards rank by. */
    int winnings(User u, long since) {
        int sum = 0;
        for (Txn t : txns)
            if (t.userId == u.id && t.currency == 0 && t.time >= since && t.number > 0
                    && (t.title.startsWith("比赛奖励") || t.title.startsWith("竞猜奖励") || t.title.startsWith("历史奖励")))
                sum += t.number;
        return sum;
    }

    /** Users by winnings since a time, best first. */
    List<User> leaderboard(long since) {
        List<User> list = new ArrayList<>(users.values());
        list.sort(Comparator.comparing((User u) -> -winnings(u, since)).thenComparingInt(u -> u.id));
        return list;
    }

    /** For tests of paged lists: n copies of a seeded contest, each entered by a user (0: none). */
    public synchronized void copies(int contestId, int n, int userId) {
        Contest s = contests.get(contestId);
        for (int i = 1; i <= n; i++) {
            Contest c = new Contest();
            c.id = contests.size() + 1;
            c.type = s.type;
            c.name = s.name + i;
            c.comp = s.comp;
            c.sport = s.sport;
            c.matches = s.matches;
            c.fee = s.fee;
            c.limit = s.limit;
            c.categoryId = s.categoryId;
            c.created = s.created;
            contests.put(c.id, c);
            if (userId > 0) newEntry(c, users.get(userId), c.created);
        }
    }

    /** For tests: enters a user as joining would, without its checks, with a random lineup if asked; the entry id. */
    public synchronized int enter(int contestId, int userId, boolean lineup) {
        Entry e = join(contests.get(contestId), users.get(userId));
        if (lineup) randomLineup(e);
        return e.id;
    }

    /** For tests of the clock: moves a contest's creation, and its matches if asked, minutes into the past. */
    public synchronized void backdate(int contestId, int minutes, boolean matches) {
        Contest c = contests.get(contestId);
        c.created -= minutes * MIN;
        if (matches) for (Match m : c.matches) m.start -= minutes * MIN;
    }

    /** For tests of paged lists: n more users. */
    public synchronized void moreUsers(int n) {
        for (int i = 0; i < n; i++) newUser("玩家" + (users.size() + 1), String.format("137%08d", users.size() + 1));
    }
}
