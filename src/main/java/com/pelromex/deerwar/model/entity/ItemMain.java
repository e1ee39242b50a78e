/*
 * Observable item with show type, sub show type, name, image, extra text, contest count, an
 * expanded contest and a list of competitions. Every field has a bindable getter, but nothing in
 * the class writes a field or calls notifyPropertyChanged.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

public class ItemMain extends BaseObservable {
    private String subShowType;
    private int id;
    private String name;
    private String imgUrl;
    private String showType;
    private String extra;
    private int contestsCount;
    private ContestExpanded expandedContest;
    private List<Competition> competitions;

    @Bindable
    public int getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getImgUrl() {
        return imgUrl;
    }

    @Bindable
    public String getShowType() {
        return showType;
    }

    @Bindable
    public String getSubShowType() {
        return subShowType;
    }

    @Bindable
    public String getExtra() {
        return extra;
    }

    @Bindable
    public int getContestsCount() {
        return contestsCount;
    }

    @Bindable
    public ContestExpanded getExpandedContest() {
        return expandedContest;
    }

    @Bindable
    public List<Competition> getCompetitions() {
        return competitions;
    }
}
