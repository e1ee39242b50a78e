/*
 * Read-only, data-bound row of a match's live events: a team name plus top and bottom
 * SituationChild parts, where only top and bottom are @Bindable.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 比赛实况的一行：teamName 决定显示在主队（左）还是客队（右）一侧
 */
public class Situation extends BaseObservable {
    private String teamName;
    private SituationChild top;
    private SituationChild bottom;

    public String getTeamName() {
        return teamName;
    }

    @Bindable
    public SituationChild getTop() {
        return top;
    }

    @Bindable
    public SituationChild getBottom() {
        return bottom;
    }
}
