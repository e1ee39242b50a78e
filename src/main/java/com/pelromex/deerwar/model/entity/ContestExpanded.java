/*
 * Holds an expanded view of one contest for data binding: its id and name, its matches, the
 * current and maximum entry counts, and a list of players. It exposes only bindable getters, and
 * nothing in the class assigns the fields, so their values must be filled in from outside the
 * class.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

public class ContestExpanded extends BaseObservable {

    private long contestId;
    private List<Match> matches;
    private int entriesCount;
    private int entriesLimit;
    private String contestName;
    private List<Player> topChooseRatePlayers;

    @Bindable
    public List<Player> getTopChooseRatePlayers() {
        return topChooseRatePlayers;
    }

    @Bindable
    public long getContestId() {
        return contestId;
    }

    @Bindable
    public List<Match> getMatches() {
        return matches;
    }

    @Bindable
    public int getEntriesCount() {
        return entriesCount;
    }

    @Bindable
    public int getEntriesLimit() {
        return entriesLimit;
    }

    @Bindable
    public String getContestName() {
        return contestName;
    }
}
