/*
 * Holds the host and guest scores for one match, keyed by match id.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

public class MatchScore extends BaseObservable {

    private String matchId;
    private int hostTeamScore;
    private int guestTeamScore;


    /**
     * Returns the first score whose match id equals id, or null; id and data must not be null, and
     * entries with a null match id never match.
     */
    public static MatchScore getMatchScoreById(List<MatchScore> data, String id) {
        for (MatchScore matchScore : data) {
            if (id.equals(matchScore.getMatchId())) {
                return matchScore;
            }
        }
        return null;
    }


    @Bindable
    public int getGuestTeamScore() {
        return guestTeamScore;
    }

    @Bindable
    public int getHostTeamScore() {
        return hostTeamScore;
    }

    @Bindable
    public String getMatchId() {
        return matchId;
    }


}
