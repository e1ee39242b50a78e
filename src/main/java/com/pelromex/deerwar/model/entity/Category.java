/*
 * Plain data object for a category: ids, name, extra text, contest count, bonus type, minimum
 * entry price and a medal-bonus flag, all exposed through getters only. It is neither observable
 * nor parcelable, so changes are not pushed to bound views and it cannot be parcelled.
 */
package com.pelromex.deerwar.model.entity;

public class Category {
    private int id;
    private int sportId;
    private String name;
    private String extra;
    private int contestsCount;
    private int bonusType;
    private int minEntryPrice;
    private boolean hasMedalBonus;

    public Category() {
    }

    public int getId() {
        return id;
    }

    public int getSportId() {
        return sportId;
    }

    public String getName() {
        return name;
    }

    public String getExtra() {
        return extra;
    }

    public int getContestsCount() {
        return contestsCount;
    }

    public int getBonusType() {
        return bonusType;
    }

    public int getMinEntryPrice() {
        return minEntryPrice;
    }

    public boolean isHasMedalBonus() {
        return hasMedalBonus;
    }
}
