/*
 * Serves the contest detail screen by forwarding each request, such as details, entries, players,
 * PK bonus, rankings, match scores, question commits and joining, to one MCstDtl instance it owns.
 * Contexts, contests and callbacks pass through unchanged, and results come back through the
 * caller's callbacks. getPlayers and getEntryDetail make no request; they only turn an already
 * received response string into objects through ParserUtils.
 */
package com.pelromex.deerwar.presenter;

import android.content.Context;

import com.pelromex.deerwar.model.biz.MCstDtl;
import com.pelromex.deerwar.model.biz.ParserUtils;
import com.pelromex.deerwar.model.biz.http.ActivityCallback;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.MatchScore;
import com.pelromex.deerwar.model.entity.Question;
import com.pelromex.deerwar.model.entity.Ranking;

import java.util.List;

/**
 * 比赛详情界面
 */
public class PCstDtl {
    private final MCstDtl model = new MCstDtl();

    public void loadContestDetails(Context ctx, Contest cts, EasyCallback<String, Contest> easyCallback) {
        model.loadContestDetails(ctx, cts, easyCallback);
    }

    public void loadEntryDetail(Context ctx, String entryId, EasyCallback<String, String> easyCallback) {
        model.loadEntryDetail(ctx, entryId, easyCallback);
    }

    public void loadEntryDetailPlayerPk(Context ctx, Contest cts) {
        model.loadEntryDetailPlayerPk(ctx, cts);
    }

    public void loadPlayers(Context ctx, Contest cts) {
        model.loadPlayers(ctx, cts);
    }

    public void loadPlayerPkBonus(Context ctx, Contest cts, long investment, Question question, LoadCallback callback) {
        model.loadPlayerPkBonus(ctx, cts, investment, question, callback);
    }

    public void commitQuestion(Context ctx, String param) {
        model.commitQuestion(ctx, param);
    }

    public void add2Contest(Context ctx, Contest cts, EasyCallback easyCallback) {
        model.add2Contest(ctx, cts, easyCallback);
    }

    /**
     * isForMaster and both callbacks are handed to the model exactly as received.
     */
    public void loadContestRanking(Context ctx, Contest cts, LoadCallback loadCallback, SpecialCallback nextCallback, final String isForMaster) {
        model.loadContestRanking(ctx, cts, loadCallback, nextCallback, isForMaster);
    }

    public void loadMatchScoreInfo(Context ctx, Contest cts, ActivityCallback<List<MatchScore>> easyCallback) {
        model.loadMatchScoreInfo(ctx, cts, easyCallback);
    }

    public void parentChildRanking(Context ctx, long contestId, EasyCallback easyCallback) {
        model.parentChildRanking(ctx, contestId, easyCallback);
    }

    public void userAllContest(Context ctx, Ranking r, EasyCallback<String, List<Contest>> easyCallback) {
        model.userAllContest(ctx, r, easyCallback);
    }


    /**
     * Parses a raw response string into a list of Question; an unparseable string is handled
     * entirely by ParserUtils.
     */
    public List<Question> getPlayers(String result) {
        return ParserUtils.parseQuestionList(result);
    }

    public EntryDetail getEntryDetail(String result) {
        return ParserUtils.parseEntryDetail(result);
    }

    /**
     * Receives a response as a plain string; loadPlayerPkBonus and loadContestRanking take it as a
     * parameter.
     */
    public interface LoadCallback {
        void onNext(String response);
    }
}
