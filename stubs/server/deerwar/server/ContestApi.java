package deerwar.server;

import static deerwar.server.AccountApi.avatar;
import static deerwar.server.StandInServer.m;
import static deerwar.server.StandInServer.no;
import static deerwar.server.StandInServer.ok;
import static deerwar.server.StandInServer.page;
import static deerwar.server.StandInServer.parse;
import static deerwar.server.StandInServer.slice;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import deerwar.server.StandInServer.Fail;
import deerwar.server.StandInServer.Req;
import deerwar.server.Store.Contest;
import deerwar.server.Store.Entry;
import deerwar.server.Store.Match;
import deerwar.server.Store.Module;
import deerwar.server.Store.Player;
import deerwar.server.Store.Team;
import deerwar.server.Store.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

/**
 * Stands in for the backend's contest services: lobby and categories, contest lists and details
 * (apiOfContestQuery), entries, lineups, saved lineups and quiz bets (apiOfEntryCreate,
 * apiOfEntryQuery), contest rankings (apiOfContestRank), prize estimates (apiOfBonus),
 * user-created rooms (apiOfContestCreate), match data (apiOfDeerdata) and the user leaderboard
 * (apiOfUserRank).
 */
final class ContestApi {

    private static final String[] MONEY = {"战币", "钻石", "奖牌"};
    /** Which stat makes a team's score: goals, points, kills, kills, runs. */
    private static final int[] SCORE_STAT = {0, 0, 0, 0, 0, 3};
    private static final Map<String, String> POS_NAME = Map.ofEntries(Map.entry("F", "前锋"), Map.entry("M", "中场"),
            Map.entry("D", "后卫"), Map.entry("SF", "小前锋"), Map.entry("PF", "大前锋"), Map.entry("SG", "得分后卫"),
            Map.entry("PG", "控球后卫"), Map.entry("AR", "选手"), Map.entry("TOP", "上单"), Map.entry("JGL", "打野"),
            Map.entry("MID", "中单"), Map.entry("ADC", "射手"), Map.entry("SUP", "辅助"), Map.entry("P", "投手"),
            Map.entry("1B", "一垒"), Map.entry("2B", "二垒"), Map.entry("3B", "三垒"), Map.entry("SS", "游击"),
            Map.entry("OF", "外野"));
    /** Stat names renamed to the app's own strings, by which its player-detail screens look them up. */
    private static final Map<String, String> DETAIL_NAME = Map.of("K", "击杀", "D", "死亡", "A", "助攻", "CS", "补刀");
    /** Baseball stats under the names the live lineup reads (PlayerScoreLOLAdapter); others keep theirs. */
    private static final Map<String, String> BASEBALL_LIVE = Map.of("安打", "一垒安打(次)", "本垒打", "全垒打(次)", "打点", "打点(次)", "三振", "三振(次)");

    static void register(StandInServer s, Store st) {
        String q = "/new/apiOfContestQuery/api/", e = "/new/apiOfEntryQuery/api/", c = "/new/apiOfEntryCreate/api/",
                k = "/new/apiOfContestCreate/api/contests", d = "/new/apiOfDeerdata/api/deerdata/",
                u = "/new/apiOfUserRank/api/userRank/rank";

        s.on("GET", q + "lobbies", r -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < Store.LOBBIES.length; i++) list.add(m("id", i + 1, "name", Store.LOBBIES[i], "isMain", i == 0 ? 1 : 0));
            return list;
        });
        s.on("GET", q + "categories/mainCategories", r -> {
            List<Object> list = new ArrayList<>();
            for (Object[] row : Store.MAIN) if ((int) row[1] == r.i("lobbyId", 1)) list.add(mainCategory(st, row, r.user));
            return list;
        });
        s.on("GET", q + "categories/mainCategories/{id}/subCategories", r -> {
            List<Object> list = new ArrayList<>();
            for (Object[] row : Store.SUB) {
                if ((int) row[1] != parse(r.v(0))) continue;
                List<Contest> open = open(st, (int) row[0]);
                int min = Integer.MAX_VALUE;
                boolean medal = false;
                for (Contest x : open) {
                    min = Math.min(min, x.fee);
                    medal |= x.bonusType == 2;
                }
                list.add(m("id", row[0], "sportId", row[2], "name", row[3], "extra", row[4], "contestsCount", open.size(),
                        "bonusType", medal ? 2 : 0, "minEntryPrice", open.isEmpty() ? 0 : min, "hasMedalBonus", medal));
            }
            return list;
        });
        s.on("GET", q + "contests", r -> contests(st, r));
        s.on("GET", q + "contests/unofficial/{room}", r -> {
            Contest room = room(st, r.v(0));
            return room == null ? null : contest(st, room, r.me());
        });
        s.on("GET", q + "contests/{id}/allContests/{userId}", r -> {
            r.me();
            Contest x = contest(st, r.v(0));
            Contest master = x.master != null ? x.master : x;
            User who = st.users.get(parse(r.v(1)));
            List<Object> list = new ArrayList<>();
            for (Contest sub : master.subs) if (!mine(st, sub, who).isEmpty()) list.add(contest(st, sub, who));
            return list;
        });
        s.on("GET", q + "contests/{id}/players", r -> questions(st, contest(st, r.v(0))));
        s.on("GET", q + "contests/{id}/entries", r -> {
            r.me();
            List<Object> list = new ArrayList<>();
            for (Entry x : st.entriesOf(contest(st, r.v(0)))) {
                Store.Army a = st.armies.get(x.user.armyId);
                list.add(m("id", x.user.id, "userId", x.user.id, "nickName", x.user.nickName, "avatarUrl", avatar(st, x.user),
                        "armyName", a == null ? "" : a.name, "entryId", x.id));
            }
            return page(r, "entries", list);
        });
        s.on("GET", q + "contests/{id}", r -> contest(st, contest(st, r.v(0)), r.user));

        s.on("GET", e + "entries/{id}", r -> {
            r.me();
            Entry x = st.entries.get(parse(r.v(0)));
            if (x == null && "playerPk".equals(r.p("contestType"))) return "";
            if (x == null) throw new Fail(404, "报名不存在");
            return entry(st, x);
        });
        s.on("GET", e + "collection", r -> {
            User me = r.me();
            List<Object> list = new ArrayList<>();
            for (Store.Saved x : st.collections.values())
                if (x.userId == me.id && x.competitionId.equals(r.p("competitionId")) && Store.sameMatches(x.matchIds, r.p("matchIds")))
                    list.add(saved(st, x));
            return list;
        });
        s.on("POST", e + "collection", r -> {
            User me = r.me();
            Contest x = contest(st, r.j("contestId"));
            Store.Saved saved = new Store.Saved();
            saved.lineupTypeId = parse(r.j("lineupTypeId"));
            saved.lineup = lineup(r.json.getAsJsonArray("positions"));
            String why = st.checkLineup(x, saved.lineupTypeId, saved.lineup);
            if (why != null || saved.lineup.isEmpty()) return no(why != null ? why : "阵容为空");
            saved.id = st.nextId();
            saved.userId = me.id;
            saved.competitionId = x.comp.id;
            saved.matchIds = Store.matchIds(x);
            saved.dppgSum = r.json.has("dppgSum") ? r.json.get("dppgSum").getAsFloat() : 0;
            st.collections.put(saved.id, saved);
            return ok("collectionId", saved.id);
        });
        s.on("DELETE", e + "collection", r -> {
            User me = r.me();
            boolean removed = false;
            // The app puts a List into org.json, which writes it as the string "[12]".
            JsonElement ids = r.json.get("collectionIds");
            for (JsonElement id : ids.isJsonArray() ? ids.getAsJsonArray() : JsonParser.parseString(ids.getAsString()).getAsJsonArray()) {
                Store.Saved x = st.collections.get(parse(id.getAsString()));
                if (x != null && x.userId == me.id) removed |= st.collections.remove(x.id) != null;
            }
            return removed;
        });

        s.on("POST", c + "entries", r -> {
            Contest x = st.contests.get(parse(r.p("contestId")));
            return join(st, x, r.me(), r.p("sourceContestId") == null ? null : st.contests.get(parse(r.p("sourceContestId"))));
        });
        s.on("PUT", c + "entries/{id}/lineups", r -> {
            Entry x = own(st, r);
            if (st.status(x.contest) != 0) return no("比赛已开始，不能修改阵容");
            int typeId = parse(r.j("lineupTypeId"));
            TreeMap<Integer, String> lineup = lineup(r.json.getAsJsonArray("lineups"));
            String why = st.checkLineup(x.contest, typeId, lineup);
            if (why != null) return no(why);
            x.lineupTypeId = typeId;
            x.lineup = lineup;
            x.updated = System.currentTimeMillis();
            return ok();
        });
        s.on("POST", c + "entries/{id}/lineups/syncAll", r -> {
            Entry x = own(st, r);
            int typeId = parse(r.j("lineupTypeIdForCheck"));
            TreeMap<Integer, String> lineup = lineup(r.json.getAsJsonArray("lineupForCheck"));
            String why = lineup.isEmpty() ? "阵容为空" : st.checkLineup(x.contest, typeId, lineup);
            if (why != null) return no(why);
            int count = 0;
            for (Entry y : st.entries.values())
                if (y.user == x.user && st.status(y.contest) == 0 && y.contest.kind.equals("lineupPk")
                        && Store.sameMatches(Store.matchIds(y.contest), Store.matchIds(x.contest))
                        && st.checkLineup(y.contest, typeId, lineup) == null) {
                    y.lineupTypeId = typeId;
                    y.lineup = new TreeMap<>(lineup);
                    y.updated = System.currentTimeMillis();
                    count++;
                }
            return ok("count", count);
        });
        s.on("POST", c + "playerEntries", r -> {
            User me = r.me();
            Contest x = st.contests.get(parse(r.j("contestId")));
            int stake = parse(r.j("investment"));
            String pick = r.j("playerId");
            if (x == null || !x.kind.equals("playerPk")) return no("竞猜不存在");
            if (st.status(x) != 0) return no("竞猜已截止");
            if (!x.picks.contains(pick)) return no("请选择球员");
            if (stake <= 0) return no("请输入投注数量");
            if (mine(st, x, me).size() >= x.userLimit) return no("已参与本场竞猜");
            if (me.coins < stake) return no("战币不足");
            Entry bet = st.newEntry(x, me, System.currentTimeMillis());
            bet.pick = pick;
            bet.investment = stake;
            st.credit(me, 0, -stake, "投注：" + x.name, bet.created);
            return ok("entryId", bet.id);
        });
        s.on("POST", c + "contests/{room}", r -> {
            Contest room = room(st, r.v(0));
            return room == null ? no("房间不存在") : join(st, room, r.me(), null);
        });

        s.on("GET", "/new/apiOfContestRank/api/contests/{id}/rankings", r -> {
            r.me();
            Contest x = contest(st, r.v(0));
            List<Object> list = new ArrayList<>();
            for (Entry y : st.ranked(x)) list.add(ranking(st, y));
            return page(r, "rankings", list);
        });
        s.on("GET", "/new/apiOfContestRank/api/contests/{id}/realTimeData", r -> {
            Entry x = inMaster(st, contest(st, r.v(0)), r.me());
            return m("masterContestDppgSum", x == null ? 0 : st.score(x), "masterContestRank", x == null ? 0 : st.rank(x));
        });
        s.on("GET", "/new/apiOfBonus/api/bonus/lineupPk", r -> {
            int limit = Math.max(r.i("entriesLimit", 2), 1);
            int[][] b = Store.bands(r.i("ruleId", 1), (int) (limit * (long) r.i("entryPrice", 0) * 9 / 10), limit);
            return m("bonusDistribution", m("bonus", b[0], "count", b[1]));
        });
        s.on("GET", "/new/apiOfBonus/api/bonus/playerPk", r ->
                estimate(st, contest(st, r.p("contestId")), r.p("playerId"), r.i("investment", 0)));

        s.on("GET", k + "/contestCreationFilters", r -> creationFilters(st, false));
        s.on("GET", k + "/historyContestCreationFilters", r -> creationFilters(st, true));
        s.on("POST", k, r -> createRoom(st, r, false));
        s.on("POST", k + "/history", r -> createRoom(st, r, true));
        s.on("PUT", k + "/{id}", r -> {
            Contest x = contest(st, r.v(0));
            if (x.creatorId != r.me().id) return no("只有房主可以开启比赛");
            if (st.status(x) != 0) return no("比赛已开始");
            x.isConfirm = 1;
            return ok();
        });
        s.on("DELETE", k + "/{id}", r -> {
            Contest x = contest(st, r.v(0));
            if (x.creatorId != r.me().id) return no("只有房主可以取消比赛");
            if (st.status(x) != 0) return no("比赛已开始");
            st.cancel(x);
            return ok();
        });

        s.on("GET", d + "getPlayers", r -> {
            r.me();
            List<String> types = Arrays.asList(String.valueOf(r.p("positionType")).split(","));
            List<Object> list = new ArrayList<>();
            for (Match mt : matches(st, r.p("matchIds"), r)) {
                Map<String, Object> view = match(st, mt);
                for (String side : new String[]{"hostTeam", "guestTeam"}) {
                    Team t = side.equals("hostTeam") ? mt.host : mt.guest;
                    List<Object> ps = new ArrayList<>();
                    for (Player p : t.players) if (types.contains(p.pos)) ps.add(player(st, p, mt));
                    view.put(side, team(st, t, ps));
                }
                list.add(view);
            }
            return list;
        });
        s.on("GET", d + "player", r -> {
            r.me();
            Player p = st.players.get(r.p("playerId"));
            if (p == null || !named(r, p.team.comp)) throw new Fail(404, "球员不存在");
            return playerDetail(st, p);
        });
        s.on("GET", d + "matchPlayer", r -> {
            r.me();
            List<Match> ms = matches(st, r.p("matchIds"), r);
            List<Object> list = new ArrayList<>();
            for (String pid : String.valueOf(r.p("playerIds")).split(",")) {
                Player p = st.players.get(pid);
                Match mt = p == null ? null : Store.matchOf(ms, p);
                if (mt != null) list.add(matchStats(p, mt, System.currentTimeMillis()));
            }
            return list;
        });
        s.on("GET", d + "match", r -> {
            r.me();
            List<Object> list = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (Match mt : matches(st, r.p("matchIds"), r))
                list.add(m("matchId", mt.id, "hostTeamScore", teamScore(mt, mt.host, now), "guestTeamScore", teamScore(mt, mt.guest, now)));
            return list;
        });
        s.on("GET", d + "{matchId}/events", r -> {
            r.me();
            List<Match> ms = matches(st, r.v(0), r);
            if (ms.isEmpty()) throw new Fail(404, "比赛不存在");
            return events(ms.get(0));
        });

        s.on("GET", u, r -> {
            long since = "weekly".equals(r.p("type")) ? System.currentTimeMillis() - 7 * Store.DAY : 0;
            List<Object> list = new ArrayList<>();
            List<User> board = st.leaderboard(since);
            for (int i = 0; i < board.size(); i++) list.add(userRank(st, board.get(i), i + 1, since));
            return page(r, "rankList", list);
        });
        s.on("GET", u + "/{userId}", r -> {
            User who = st.users.get(parse(r.v(0)));
            if (who == null) throw new Fail(404, "用户不存在");
            long since = "weekly".equals(r.p("type")) ? System.currentTimeMillis() - 7 * Store.DAY : 0;
            return userRank(st, who, st.leaderboard(since).indexOf(who) + 1, since);
        });
    }

    // ---- lists ----------------------------------------------------------------------------------

    private static Object contests(Store st, Req r) {
        String type = String.valueOf(r.p("type"));
        List<Contest> list = new ArrayList<>();
        if (type.equals("subCategory")) {
            list = open(st, r.i("categoryId", 0));
        } else if (type.equals("mainCategory")) {
            for (Contest x : st.contests.values())
                if (x.mainCategoryId == r.i("categoryId", 0) && st.status(x) == 0) list.add(x);
        } else if (type.equals("sameMatches")) {
            Contest source = contest(st, r.p("sourceContestId"));
            for (Contest x : open(st, -1))
                if (x != source && mine(st, x, r.me()).isEmpty() && x.kind.equals("lineupPk") && x.subs.isEmpty()
                        && Store.sameMatches(Store.matchIds(x), Store.matchIds(source))) list.add(x);
        } else if (type.equals("army")) {
            for (Contest x : st.contests.values())
                if (x.type.equals("107") && x.armyIds.contains(r.i("armyId", 0))) list.add(x);
        } else {
            // without a token the caller has no contests: the app reloads these lists on logout
            User who = type.equals("lasted") ? st.users.get(parse(r.p("userId"))) : r.user;
            if (who == null && type.equals("lasted")) throw new Fail(404, "用户不存在");
            Set<Contest> joined = new LinkedHashSet<>();
            for (Entry x : st.entries.values())
                if (x.user == who) joined.add(x.contest.master != null ? x.contest.master : x.contest);
            for (Contest x : joined) {
                int status = st.status(x);
                if (type.equals("lasted") || type.equals("upcoming") && status == 0
                        || type.equals("living") && (status == 1 || status == 2) || type.equals("completed") && status >= 3)
                    list.add(x);
            }
            boolean latestFirst = type.equals("lasted") || type.equals("completed");
            list.sort(Comparator.comparingLong((Contest x) -> latestFirst ? -st.start(x) : st.start(x)));
            if (type.equals("lasted")) {
                List<Object> views = new ArrayList<>();
                for (Contest x : list) views.add(contest(st, x, who));
                return slice(r, views);
            }
        }
        List<Object> views = new ArrayList<>();
        for (Contest x : list) views.add(contest(st, x, r.user));
        return page(r, "data", views);
    }

    /** Joinable official contests of a sub-category (all for -1), soonest first. */
    private static List<Contest> open(Store st, int categoryId) {
        List<Contest> list = new ArrayList<>();
        for (Contest x : st.contests.values())
            if ((categoryId < 0 || x.categoryId == categoryId) && x.master == null && x.pwd == null && st.status(x) == 0)
                list.add(x);
        list.sort(Comparator.comparingLong(st::start));
        return list;
    }

    private static Map<String, Object> mainCategory(Store st, Object[] row, User me) {
        int id = (int) row[0], count = 0;
        Contest featured = st.contests.get((int) row[6]);
        for (Object[] sub : Store.SUB) if ((int) sub[1] == id) count += open(st, (int) sub[0]).size();
        List<Object> comps = new ArrayList<>();
        if (row[2].equals("COMPETITION_LIST")) {
            for (Contest x : st.contests.values()) if (x.mainCategoryId == id && st.status(x) == 0) count++;
            for (Store.Comp comp : st.comps.values()) if (comp.sport == 1) comps.add(competition(st, comp, false));
        }
        Map<String, Object> expanded = null;
        if (featured != null) {
            List<Object> ms = new ArrayList<>(), top = new ArrayList<>();
            for (Match mt : featured.matches) ms.add(match(st, mt));
            List<Player> ps = new ArrayList<>();
            for (Match mt : featured.matches) {
                ps.addAll(mt.host.players);
                ps.addAll(mt.guest.players);
            }
            ps.sort(Comparator.comparing((Player p) -> -chooseRate(st, p)).thenComparing(p -> -p.salary));
            for (Player p : ps.subList(0, Math.min(3, ps.size()))) top.add(player(st, p, Store.matchOf(featured.matches, p)));
            expanded = m("contestId", featured.id, "contestName", featured.name, "entriesCount", st.entriesOf(featured).size(),
                    "entriesLimit", featured.limit, "matches", ms, "topChooseRatePlayers", top);
            count = 1;
        }
        return m("id", id, "name", row[4], "extra", row[5], "showType", row[2], "subShowType", row[3],
                "imgUrl", st.base + "img/category" + id + ".png", "contestsCount", count, "expandedContest", expanded,
                "competitions", comps);
    }

    // ---- views ------------------------------------------------------------------------------------

    static Map<String, Object> contest(Store st, Contest c, User u) {
        int status = st.status(c);
        List<Entry> mine = mine(st, c, u);
        List<Entry> ranked = st.ranked(c);
        Entry first = mine.isEmpty() ? null : mine.get(0);
        Contest master = c.subs.isEmpty() ? c.master : c;
        Entry inMaster = inMaster(st, c, u);
        int[] pay = st.payouts(c);
        int won = 0;
        List<Object> ids = new ArrayList<>(), ms = new ArrayList<>(), avatars = new ArrayList<>(), subs = new ArrayList<>(), armies = null;
        for (Entry e : mine) {
            won += e.payout;
            ids.add(m("entryId", e.id, "rank", ranked.indexOf(e) + 1, "dppgSum", st.score(e), "bonus", String.valueOf(e.payout),
                    "isLineupCompleted", complete(e) ? 1 : 0, "needPutLineup", status == 0 && !complete(e),
                    "masterContestRank", inMaster == null ? 0 : st.rank(inMaster), "canJoinNextRound", String.valueOf(nextRound(st, c, e))));
        }
        for (Match mt : c.matches) ms.add(match(st, mt));
        for (Entry e : ranked.subList(0, Math.min(10, ranked.size())))
            avatars.add(m("userId", e.user.id, "nickName", e.user.nickName, "avatarUrl", avatar(st, e.user)));
        for (Contest sub : c.subs) subs.add(contest(st, sub, u));
        if (c.type.equals("107")) {
            armies = new ArrayList<>();
            for (int id : c.armyIds) armies.add(ArmyMallApi.army(st, st.armies.get(id), u));
        }
        int[][] bands = Store.bands(c.ruleId, st.pool(c), st.entriesOf(c).size());
        User creator = st.users.get(c.creatorId);
        Map<String, Object> v = m("id", c.id, "contestType", c.kind, "type", c.type, "name", c.name,
                "masterTitle", master == null ? c.name : master.name, "sportId", String.valueOf(c.sport),
                "competitionId", c.comp.id, "competitionName", c.comp.name, "competitionLogo", st.base + "img/comp" + c.comp.id + ".png",
                "imgUrl", st.base + "img/contest" + c.id + ".png", "categoryId", c.categoryId,
                "lobbyCategoryId", String.valueOf(c.mainCategoryId), "ruleId", c.ruleId, "ruleName", rule(c.ruleId),
                "status", status, "matchDate", Store.iso(st.start(c)), "betEndTime", Store.iso(st.start(c)),
                "scheduleCompletedTime", Store.iso(st.finish(c)), "completedTime", Store.iso(st.finish(c) + 2 * Store.MIN),
                "createdTime", Store.iso(c.created), "entryPrice", c.fee, "entriesCount", st.entriesOf(c).size(),
                "entriesLimit", c.limit, "userEntriesLimit", c.userLimit, "bonusType", c.bonusType, "bonusPool", st.pool(c),
                "officialBonusPool", c.guaranteed, "bonusDistribution", "{\"bonus\":" + Arrays.toString(bands[0]).replace(" ", "")
                        + ",\"count\":" + Arrays.toString(bands[1]).replace(" ", "") + "}",
                "predictBonus", Arrays.copyOf(pay, Math.min(3, pay.length)), "salaryCap", Store.CAP[c.sport],
                "matches", ms, "matchesCount", c.matches.size(), "entryId", first == null ? 0 : first.id, "entryIds", ids,
                "rank", first == null ? 0 : ranked.indexOf(first) + 1, "dppgSum", first == null ? 0 : st.score(first),
                "bonus", String.valueOf(won), "isLineupCompleted", first != null && complete(first) ? 1 : 0,
                "needPutLineup", first != null && status == 0 && !complete(first), "isMulti", c.userLimit > 1 ? 1 : 0,
                "isSure", c.guaranteed > 0 ? 1 : 0, "isBlind", c.type.equals("102"), "isPrivate", c.pwd != null,
                "isConfirm", c.isConfirm, "pwd", c.pwd, "creatorId", c.creatorId,
                "creatorNickName", creator == null ? "" : creator.nickName, "entries", avatars, "armies", armies,
                "armyTopUsersCount", c.armyTop, "winner", status == 3 && !ranked.isEmpty()
                        ? m("nickName", ranked.get(0).user.nickName, "avatarUrl", avatar(st, ranked.get(0).user)) : null,
                "masterContestId", master == null ? 0 : master.id, "masterContestStatus", st.status(master == null ? c : master),
                "masterContestRank", inMaster == null ? 0 : st.rank(inMaster),
                "masterContestBonus", inMaster == null ? 0 : inMaster.payout,
                "canJoinNextRound", first == null ? (c.master == null ? 1 : 0) : nextRound(st, c, first),
                "roundNo", c.master == null ? 0 : c.master.subs.indexOf(c) + 1, "subContest", c.subs.isEmpty() ? null : subs,
                "question", c.question);
        return v;
    }

    /** Through to the next round: a round still running, or ranked in the top half of it. */
    private static int nextRound(Store st, Contest c, Entry e) {
        if (c.master == null || st.status(c) < 3) return 1;
        return st.rank(e) <= (st.entriesOf(c).size() + 1) / 2 ? 1 : 0;
    }

    static Map<String, Object> match(Store st, Match mt) {
        String host = st.base + "img/team" + mt.host.id + ".png", guest = st.base + "img/team" + mt.guest.id + ".png";
        return m("matchId", mt.id, "competitionId", mt.comp.id, "scheduleTime", Store.local(mt.start),
                "matchDate", Store.local(mt.start), "hostTeamId", mt.host.id, "guestTeamId", mt.guest.id,
                "hostTeamName", mt.host.name, "guestTeamName", mt.guest.name, "hostTeamLogo", host, "guestTeamLogo", guest,
                "hostTeamLogoUrl", host, "guestTeamLogoUrl", guest, "hostTeam", team(st, mt.host, new ArrayList<>()),
                "guestTeam", team(st, mt.guest, new ArrayList<>()));
    }

    private static Map<String, Object> team(Store st, Team t, List<Object> players) {
        return m("teamId", t.id, "teamName", t.name, "teamLogo", st.base + "img/team" + t.id + ".png", "players", players);
    }

    private static Map<String, Object> competition(Store st, Store.Comp comp, boolean finished) {
        long now = System.currentTimeMillis();
        List<Object> ms = new ArrayList<>();
        long first = 0;
        for (Match mt : st.matches.values())
            if (mt.comp == comp && (finished ? Store.end(mt) < now : mt.start > now)) {
                ms.add(match(st, mt));
                if (first == 0) first = mt.start;
            }
        return m("competitionId", comp.id, "competitionName", comp.name, "competitionCode", comp.code,
                "competitionLogo", st.base + "img/comp" + comp.id + ".png", "sportId", comp.sport,
                "matchDate", first == 0 ? "" : Store.local(first), "matches", ms);
    }

    static Map<String, Object> player(Store st, Player p, Match mt) {
        int sport = p.team.comp.sport;
        double[] avg = averages(st, p);
        double rate = chooseRate(st, p);
        boolean esport = sport == 3 || sport == 4;
        return m("playerId", p.id, "playerName", p.name, "playerAvatarUrl", st.base + "img/player" + p.id + ".png",
                "teamId", p.team.id, "teamName", p.team.name, "teamLogoUrl", st.base + "img/team" + p.team.id + ".png",
                "competitionId", p.team.comp.id, "sportId", sport, "matchId", mt == null ? null : mt.id,
                "salary", p.salary, "dppg", mt == null ? 0 : Store.dppg(p, mt, System.currentTimeMillis()), "avgDppg", avg[0],
                "avgMins", sport == 1 ? "90" : sport == 2 ? "32" : sport == 5 ? "9" : "35",
                "avgKill", esport ? avg[1] : 0, "avgDeath", esport ? avg[2] : 0, "avgAssist", esport ? avg[3] : 0, "chooseRate", rate, "playerChooseRate", rate,
                "positionType", p.pos, "positionName", POS_NAME.getOrDefault(p.pos, sport == 5 ? "捕手" : "中锋"), "jerseyNumber", p.jersey);
    }

    /** The player's finished matches, latest first. */
    private static List<Match> finished(Store st, Player p) {
        List<Match> done = new ArrayList<>();
        for (Match mt : st.matches.values())
            if ((mt.host == p.team || mt.guest == p.team) && Store.end(mt) < System.currentTimeMillis()) done.add(mt);
        done.sort(Comparator.comparingLong(mt -> -mt.start));
        return done;
    }

    /** Per finished match of the player: points, then each stat; last, the number of those matches. */
    private static double[] averages(Store st, Player p) {
        List<Match> done = finished(st, p);
        double[] avg = new double[Store.MAXIMA[p.team.comp.sport].length + 2];
        for (Match mt : done) {
            int[] line = Store.fullLine(p, mt);
            avg[0] += Store.points(mt.comp.sport, line);
            for (int i = 0; i < line.length; i++) avg[i + 1] += line[i];
        }
        for (int i = 0; i < avg.length - 1; i++) avg[i] = done.isEmpty() ? 0 : Math.round(avg[i] / done.size() * 10) / 10.0;
        avg[avg.length - 1] = done.size();
        return avg;
    }

    /** Share of the sport's lineups that hold the player, as a fraction (the app shows it ×100 %). */
    private static double chooseRate(Store st, Player p) {
        int all = 0, with = 0;
        for (Entry e : st.entries.values())
            if (e.contest.sport == p.team.comp.sport && !e.lineup.isEmpty()) {
                all++;
                if (e.lineup.containsValue(p.id)) with++;
            }
        return all == 0 ? 0 : Math.round(with * 1000.0 / all) / 1000.0;
    }

    private static Map<String, Object> rule(int id) {
        String[] r = Store.RULES[id - 1];
        return m("id", id, "name", r[1], "shortName", r[2]);
    }

    static boolean complete(Entry e) {
        Module mod = Store.module(e.contest.sport, e.lineupTypeId);
        return mod != null && e.lineup.size() == mod.slots.length;
    }

    private static List<Object> modules(int sport) {
        List<Object> list = new ArrayList<>();
        for (Module mod : Store.modules(sport)) {
            List<Object> positions = new ArrayList<>();
            for (int i = 0; i < mod.slots.length; i++) positions.add(m("positionId", i + 1, "positionType", mod.slots[i]));
            list.add(m("lineupType", m("id", mod.id, "type", mod.type), "positions", positions));
        }
        return list;
    }

    /** Filled slots only, each with its player; the player carries the slot's position type. */
    private static List<Object> slots(Store st, Contest c, int lineupTypeId, Map<Integer, String> lineup) {
        Module mod = Store.module(c.sport, lineupTypeId);
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, String> slot : lineup.entrySet()) {
            Player p = st.players.get(slot.getValue());
            Match mt = Store.matchOf(c.matches, p);
            Map<String, Object> pv = player(st, p, mt);
            pv.put("dppg", mt == null ? 0 : Store.dppg(p, mt, st.clock(c)));
            if (mod != null) pv.put("positionType", mod.slots[slot.getKey() - 1]);
            list.add(m("positionId", slot.getKey(), "playerId", p.id, "playerName", p.name, "player", pv));
        }
        return list;
    }

    static Map<String, Object> entry(Store st, Entry e) {
        Contest c = e.contest;
        Entry inMaster = inMaster(st, c, e.user);
        Module mod = Store.module(c.sport, e.lineupTypeId);
        return m("id", e.id, "contestId", c.id, "userId", e.user.id, "nickName", e.user.nickName, "avatarUrl", avatar(st, e.user),
                "rank", st.rank(e), "bonus", e.payout, "dppgSum", st.score(e), "sportId", c.sport, "salaryCap", Store.CAP[c.sport],
                "competitionId", c.comp.id, "competitionName", c.comp.name, "competitionLogo", st.base + "img/comp" + c.comp.id + ".png",
                "matchIds", Store.matchIds(c), "matchesCount", c.matches.size(), "contestType", c.kind, "contestStatus", st.status(c),
                "updatedTime", Store.iso(e.updated), "betEndTime", Store.iso(st.start(c)), "matchDate", Store.iso(st.start(c)),
                "entryPrice", c.fee, "entriesLimit", c.limit, "lineupTypeId", e.lineupTypeId, "lineupType", mod == null ? "" : mod.type,
                "lineupTypes", modules(c.sport), "lineups", slots(st, c, e.lineupTypeId, e.lineup),
                "isLineupCompleted", complete(e) ? 1 : 0, "needPutLineup", st.status(c) == 0 && !complete(e) ? 1 : 0, "isVisible", 1,
                "masterContestRank", String.valueOf(inMaster == null ? 0 : st.rank(inMaster)),
                "masterContestDppgSum", inMaster == null ? 0 : st.score(inMaster),
                "playerId", e.pick == null ? 0 : Long.parseLong(e.pick), "investment", e.investment);
    }

    /** A ranking row; only quiz rows carry userName and userAvatarUrl, which make the app's rows show the winnings. */
    private static Map<String, Object> ranking(Store st, Entry e) {
        Contest c = e.contest;
        Entry inMaster = inMaster(st, c, e.user);
        double score = st.score(e);
        boolean quiz = c.kind.equals("playerPk");
        return m("rank", st.rank(e), "userId", e.user.id, "nickName", e.user.nickName, "avatarUrl", avatar(st, e.user),
                "userName", quiz ? e.user.nickName : null, "userAvatarUrl", quiz ? avatar(st, e.user) : null, "entryId", e.id, "contestId", c.id,
                "dppgSum", score, "dppg", (int) Math.round(score), "bonus", e.payout, "bonusType", c.bonusType,
                "armyId", e.user.armyId, "playerId", e.pick == null ? 0 : parse(e.pick),
                "masterContestRank", inMaster == null ? 0 : st.rank(inMaster),
                "masterContestDppgSum", inMaster == null ? 0 : st.score(inMaster),
                "masterContestBonus", inMaster == null ? 0 : inMaster.payout);
    }

    private static Map<String, Object> saved(Store st, Store.Saved x) {
        Contest any = null;
        for (Contest c : st.contests.values())
            if (c.comp.id.equals(x.competitionId) && Store.sameMatches(Store.matchIds(c), x.matchIds)) any = c;
        int salary = 0;
        for (String pid : x.lineup.values()) salary += st.players.get(pid).salary;
        Module mod = any == null ? null : Store.module(any.sport, x.lineupTypeId);
        return m("collectionId", x.id, "lineupTypeId", x.lineupTypeId, "lineupType", mod == null ? "" : mod.type,
                "competitionId", x.competitionId, "matchIds", x.matchIds, "dppgSum", x.dppgSum, "salary", salary,
                "positions", any == null ? new ArrayList<>() : slots(st, any, x.lineupTypeId, x.lineup));
    }

    private static Map<String, Object> userRank(Store st, User u, int rank, long since) {
        return m("rank", rank, "userId", u.id, "nickName", u.nickName, "avatarUrl", avatar(st, u), "coins", st.winnings(u, since));
    }

    // ---- quiz ---------------------------------------------------------------------------------------

    private static List<Object> questions(Store st, Contest c) {
        int all = 0;
        for (Entry e : st.entriesOf(c)) all += e.investment;
        List<Object> list = new ArrayList<>();
        for (String pid : c.picks) {
            Player p = st.players.get(pid);
            int on = 0;
            for (Entry e : st.entriesOf(c)) if (pid.equals(e.pick)) on += e.investment;
            list.add(m("playerId", Long.parseLong(pid), "playerName", p.name, "playerAvatarUrl", st.base + "img/player" + pid + ".png",
                    "playerTeamName", p.team.name,
                    "playerDppg", Store.dppg(p, Store.matchOf(c.matches, p), System.currentTimeMillis()), "chooseRate", String.format("%.1f%%", all == 0 ? 0.0 : on * 100.0 / all),
                    "gratitude", estimate(st, c, pid, 1)));
        }
        return list;
    }

    /** What a stake on a player would pay if the player wins: its share of the pool after 10 %. */
    private static int estimate(Store st, Contest c, String pid, int stake) {
        long all = stake, on = stake;
        for (Entry e : st.entriesOf(c)) {
            all += e.investment;
            if (pid.equals(e.pick)) on += e.investment;
        }
        return on == 0 ? 0 : (int) (stake * all * 9 / 10 / on);
    }

    // ---- joining and rooms --------------------------------------------------------------------------

    private static Object join(Store st, Contest c, User me, Contest source) {
        if (c == null) return no("比赛不存在");
        if (c.master != null) return no("请报名" + c.master.name);
        if (c.kind.equals("playerPk")) return no("请选择球员竞猜");
        if (st.status(c) != 0) return no("比赛已开始，不能报名");
        if (st.entriesOf(c).size() >= c.limit) return no("比赛人数已满");
        if (mine(st, c, me).size() >= c.userLimit) return no("已达到报名次数上限");
        if (c.type.equals("107") && me.armyId == 0) return no("请先加入军团");
        if (st.balance(me, c.bonusType) < c.fee) return no(MONEY[c.bonusType] + "不足");
        if (c.type.equals("107") && !c.armyIds.contains(me.armyId)) c.armyIds.add(me.armyId);
        Entry e = st.join(c, me);
        if (c.fee > 0) st.credit(me, c.bonusType, -c.fee, "报名：" + c.name, e.created);
        for (Entry from : source == null ? new ArrayList<Entry>() : mine(st, source, me))
            if (!from.lineup.isEmpty() && st.checkLineup(c, from.lineupTypeId, from.lineup) == null) {
                e.lineupTypeId = from.lineupTypeId;
                e.lineup = new TreeMap<>(from.lineup);
                break;
            }
        return ok("entryId", e.id, "contestId", c.id, "msg", "报名成功");
    }

    private static Contest room(Store st, String pwd) {
        for (Contest c : st.contests.values()) if (pwd.equals(c.pwd) && !c.cancelled) return c;
        return null;
    }

    private static Object creationFilters(Store st, boolean history) {
        List<Object> comps = new ArrayList<>(), rules = new ArrayList<>();
        for (Store.Comp comp : st.comps.values()) comps.add(competition(st, comp, history));
        for (int i = 1; i <= Store.RULES.length; i++) rules.add(rule(i));
        return m("competitions", comps, "rules", rules);
    }

    private static Object createRoom(Store st, Req r, boolean history) {
        User me = r.me();
        Store.Comp comp = st.comps.get(r.p("competitionId"));
        int fee = r.i("entryPrice", -1), limit = r.i("entryLimit", 0), ruleId = r.i("ruleId", 0);
        if (comp == null) return no("请选择赛事");
        if (ruleId < 1 || ruleId > Store.RULES.length) return no("请选择奖励规则");
        if (fee < 0 || limit < 2 || limit > 1000) return no("报名费或人数不正确");
        if (me.coins < fee) return no("战币不足");
        long now = System.currentTimeMillis();
        List<Match> ms = new ArrayList<>();
        if (history) {
            long latest = 0;
            for (Match mt : st.matches.values()) if (mt.comp == comp && Store.end(mt) < now) latest = Math.max(latest, mt.start);
            for (Match mt : st.matches.values())
                if (mt.comp == comp && Store.end(mt) < now && mt.start > latest - Store.HOUR) ms.add(mt);
        } else {
            for (JsonElement id : JsonParser.parseString(String.valueOf(r.p("matchIds"))).getAsJsonArray()) {
                Match mt = st.matches.get(id.getAsString());
                if (mt == null || mt.comp != comp || mt.start <= now) return no("请选择未开始的比赛");
                ms.add(mt);
            }
        }
        if (ms.isEmpty()) return no("没有可选的比赛");
        Contest c = new Contest();
        c.id = st.contests.size() + 1;
        c.type = history ? "002" : "001";
        c.name = me.nickName + "的房间";
        c.comp = comp;
        c.sport = comp.sport;
        c.matches = ms;
        c.fee = fee;
        c.limit = limit;
        c.ruleId = ruleId;
        c.creatorId = me.id;
        c.isConfirm = 0;
        c.created = now;
        c.virtualStart = history ? now + 30 * Store.MIN : 0;
        Random random = new Random();
        do c.pwd = String.valueOf(100000 + random.nextInt(900000)); while (room(st, c.pwd) != null);
        st.contests.put(c.id, c);
        Entry e = st.join(c, me);
        if (fee > 0) st.credit(me, 0, -fee, "报名：" + c.name, now);
        return ok("entryId", e.id, "contestId", c.id, "pwd", c.pwd);
    }

    // ---- match data ---------------------------------------------------------------------------------

    private static Object matchStats(Player p, Match mt, long now) {
        int sport = mt.comp.sport;
        int[] line = Store.line(p, mt, now);
        double dppg = Store.points(sport, line);
        if (sport == 3 || sport == 4) {
            return m("playerId", p.id, "dppg", dppg, "games", Arrays.asList(m("K", line[0], "D", line[1], "A", line[2],
                    "CS", line[3], "ppg", dppg, "fppg", dppg, "game_id", mt.id, "player_id", p.id)));
        }
        List<Object> stats = new ArrayList<>();
        for (int i = 0; i < line.length; i++) {
            double points = Math.round(line[i] * Store.FACTORS[sport][i] * 10) / 10.0;
            String factor = String.valueOf(Store.FACTORS[sport][i]).replaceAll("\\.0$", ""), name = Store.STAT_NAMES[sport][i];
            stats.add(m("statsName", sport == 5 ? BASEBALL_LIVE.getOrDefault(name, name) : name, "factor", factor, "statsValue", line[i],
                    "dppg", sport == 5 ? String.valueOf(points) : points));
        }
        return m("playerId", p.id, "dppg", dppg, "stats", stats);
    }

    private static int teamScore(Match mt, Team t, long now) {
        int sum = 0;
        for (Player p : t.players) sum += Store.line(p, mt, now)[SCORE_STAT[mt.comp.sport]];
        return sum;
    }

    /** Football events so far: goals with the assist, yellow cards, and the final whistle. */
    private static List<Object> events(Match mt) {
        long now = System.currentTimeMillis();
        TreeMap<Integer, List<Object>> byMinute = new TreeMap<>();
        if (mt.comp.sport == 1)
            for (Team t : Arrays.asList(mt.host, mt.guest))
                for (Player p : t.players) {
                    int[] full = Store.fullLine(p, mt), now1 = Store.line(p, mt, now);
                    for (int stat : new int[]{0, 5})
                        for (int k = 1; k <= now1[stat]; k++) {
                            int minute = (int) Math.ceil(90 * (k - 0.5) / full[stat]);
                            Player other = t.players.get((Integer.parseInt(p.id) + k) % t.players.size());
                            Map<String, Object> top = side(stat == 0 ? "进球" : "黄牌", minute, p.name, stat == 0 ? "破门得分" : "犯规被警告");
                            Map<String, Object> bottom = stat == 0 ? side("助攻", minute, (other == p ? t.players.get(0) : other).name, "送出助攻")
                                    : side("犯规", minute, p.name, "");
                            byMinute.computeIfAbsent(minute, x -> new ArrayList<>()).add(m("teamName", t.name, "top", top, "bottom", bottom));
                        }
                }
        List<Object> list = new ArrayList<>();
        byMinute.values().forEach(list::addAll);
        if (now >= Store.end(mt)) {
            String score = teamScore(mt, mt.host, now) + ":" + teamScore(mt, mt.guest, now);
            list.add(m("teamName", mt.host.name, "top", side("终场", 90, "", "比赛结束 " + score), "bottom", side("终场", 90, "", score)));
        }
        return list;
    }

    private static Map<String, Object> side(String type, int minute, String player, String description) {
        return m("type", type, "minute", minute, "second", 0, "playerName", player, "description", description);
    }

    private static Map<String, Object> playerDetail(Store st, Player p) {
        int sport = p.team.comp.sport;
        long now = System.currentTimeMillis();
        Map<String, Object> v = player(st, p, null);
        double[] avg = averages(st, p);
        List<Object> history = new ArrayList<>();
        List<Match> done = finished(st, p);
        for (Match mt : done) {
            int[] line = Store.fullLine(p, mt);
            Map<String, Object> stats = detailMore(p, mt, line, now);
            for (int i = 0; i < line.length; i++) {
                String name = Store.STAT_NAMES[sport][i];
                stats.put(DETAIL_NAME.getOrDefault(name, name), String.valueOf(line[i]));
            }
            history.add(m("matchId", mt.id, "gameId", mt.id, "matchTime", Store.local(mt.start), "hostTeamId", mt.host.id,
                    "guestTeamId", mt.guest.id, "hostTeamName", mt.host.name, "guestTeamName", mt.guest.name,
                    "hostTeamScore", teamScore(mt, mt.host, now), "guestTeamScore", teamScore(mt, mt.guest, now),
                    "dppg", Store.points(sport, line), "heroId", "", "heroAvatar", st.base + "img/hero" + p.id + ".png",
                    "items", new ArrayList<>(), "skills", new ArrayList<>(), "stats", stats));
        }
        // Birthday and height here come from the jersey number by fixed arithmetic, and
        // nationality is always the same value, rather than coming from stored player records.
        v.put("birthday", "199" + (p.jersey % 10) + "-0" + (1 + p.jersey % 9) + "-1" + (p.jersey % 10));
        v.put("height", String.valueOf(170 + p.jersey % 30));
        v.put("nationality", "中国");
        v.put("country", "中国");
        v.put("defaultPosition", v.get("positionName"));
        v.put("history", history);
        // every player starts and plays each match through (detailMore): 90 minutes of football, 32 of basketball
        v.put("summary", m("avgStatValues", m("ppg", avg[0], "first_rate", done.isEmpty() ? 0 : 1, "playing_time", sport == 2 ? 32 : 90)));
        if (sport == 2) {
            String[] keys = {"points", "rebs", "assists", "steals", "blocks"};
            Map<String, Object> bar = m("counted_match", bar(st, p, avg.length - 1));
            Map<String, Object> season = m("player_id", p.id), last = m("player_id", p.id);
            int[] latest = done.isEmpty() ? new int[6] : Store.fullLine(p, done.get(0));
            for (int i = 0; i < keys.length; i++) {
                bar.put(keys[i], bar(st, p, i + 1));
                season.put(keys[i], avg[i + 1]);
                last.put(keys[i], latest[i]);
            }
            season.put("turnovers", avg[6]);
            last.put("turnovers", latest[5]);
            v.put("barStat", bar);
            v.put("radarStat", Arrays.asList(season, last));
        }
        return v;
    }

    /**
     * What the player-detail screens read beyond the stat line, under the app's strings: playing
     * time and the basketball table's player, e-sports objectives, baseball rates; from the line, the match
     * and a seed per player and match.
     */
    private static Map<String, Object> detailMore(Player p, Match mt, int[] line, long now) {
        Random r = new Random((p.id + mt.id).hashCode());
        Team other = mt.host == p.team ? mt.guest : mt.host;
        boolean won = teamScore(mt, p.team, now) > teamScore(mt, other, now);
        int ab = line[0] + 1 + r.nextInt(3), walks = r.nextInt(2), steals = r.nextInt(2), innings = 1 + r.nextInt(7);
        switch (mt.comp.sport) {
            case 1: return new TreeMap<>(m("上场时间", 0, "下场时间", 90, "首发", 1));
            case 2: return new TreeMap<>(m("上场时间", 32, "上场", 1, "首发", 1, "球员", p.name));
            case 3: return new TreeMap<>(m("被击杀", line[1], "轮次", 1 + r.nextInt(3), "主宰", r.nextInt(3), "水晶", r.nextInt(2)));
            case 4: return new TreeMap<>(m("推塔", r.nextInt(12), "小龙", r.nextInt(5), "大龙", r.nextInt(3)));
            default: return new TreeMap<>(p.pos.equals("P")
                    ? m("先发局数", innings, "局数", innings, "失分", line[3], "胜负", won ? "胜" : "负", "胜负平", won ? "1-0-0" : "0-1-0",
                    "胜率", won ? "1.000" : "0.000", "自责分率", String.format(Locale.ROOT, "%.2f", 9.0 * line[3] / innings))
                    : m("投球局数", 0, "打数", ab, "击中", line[0], "打击率", rate(line[0], ab), "击中率", rate(line[0], ab),
                    "击球入场", Math.max(0, ab - line[4]), "上垒率", rate(line[0] + walks, ab + walks), "长打率", rate(line[0] + 3 * line[1], ab),
                    "盗垒成功", steals, "盗垒失败", 0, "盗垒成功率", steals > 0 ? "1.000" : "-"));
        }
    }

    private static String rate(int part, int whole) {
        return String.format(Locale.ROOT, "%.3f", part / (double) whole);
    }

    /** One of the player's averages (an index into averages) against the players of its competition. */
    private static Map<String, Object> bar(Store st, Player p, int i) {
        double value = averages(st, p)[i], sum = 0, max = 0;
        int rank = 1, n = 0;
        for (Team t : p.team.comp.teams)
            for (Player q : t.players) {
                double other = averages(st, q)[i];
                if (other > value) rank++;
                sum += other;
                max = Math.max(max, other);
                n++;
            }
        return m("player", m("value", value, "rank", rank), "association", m("avg", Math.round(sum / n * 10) / 10.0, "max", max));
    }

    // ---- helpers ------------------------------------------------------------------------------------

    static Contest contest(Store st, String id) {
        Contest c = st.contests.get(parse(id));
        if (c == null) throw new Fail(404, "比赛不存在");
        return c;
    }

    static List<Entry> mine(Store st, Contest c, User u) {
        List<Entry> list = new ArrayList<>();
        if (u != null) for (Entry e : st.entriesOf(c)) if (e.user == u) list.add(e);
        return list;
    }

    /** The user's entry in the master contest of a round, or of a master itself; null for none. */
    private static Entry inMaster(Store st, Contest c, User u) {
        Contest master = c.subs.isEmpty() ? c.master : c;
        List<Entry> list = master == null ? new ArrayList<>() : mine(st, master, u);
        return list.isEmpty() ? null : list.get(0);
    }

    private static Entry own(Store st, Req r) {
        Entry e = st.entries.get(parse(r.v(0)));
        if (e == null || e.user != r.me()) throw new Fail(404, "报名不存在");
        return e;
    }

    /** Whether this is the competition the request names, when it names one. */
    private static boolean named(Req r, Store.Comp comp) {
        return r.p("competitionId") == null || comp.id.equals(r.p("competitionId"));
    }

    /** The matches among comma-separated ids, of the competition the request names. */
    private static List<Match> matches(Store st, String ids, Req r) {
        List<Match> list = new ArrayList<>();
        for (String id : String.valueOf(ids).split(",")) {
            Match mt = st.matches.get(id.trim());
            if (mt != null && named(r, mt.comp)) list.add(mt);
        }
        return list;
    }

    /** Slot to player id from [{positionId, playerId | player.playerId}]. */
    private static TreeMap<Integer, String> lineup(com.google.gson.JsonArray array) {
        TreeMap<Integer, String> lineup = new TreeMap<>();
        if (array == null) return lineup;
        for (JsonElement el : array) {
            JsonObject o = el.getAsJsonObject();
            JsonElement id = o.get("playerId");
            if ((id == null || id.isJsonNull()) && o.has("player")) id = o.getAsJsonObject("player").get("playerId");
            if (id != null && !id.isJsonNull() && !id.getAsString().isEmpty())
                lineup.put(o.get("positionId").getAsInt(), id.getAsString());
        }
        return lineup;
    }
}
