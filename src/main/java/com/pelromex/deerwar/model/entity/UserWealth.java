/*
 * Holds a user's three currency balances, coins, diamonds and medals, as ints exposed through
 * @Bindable getters, with no setters and no change events fired here.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 用户财富
 */
public class UserWealth extends BaseObservable {

    private int deerCoins;
    private int deerDiamonds;
    private int deerMedals;

    @Bindable
    public int getDeerDiamonds() {
        return deerDiamonds;
    }


    @Bindable
    public int getDeerCoins() {
        return deerCoins;
    }


    @Bindable
    public int getDeerMedals() {
        return deerMedals;
    }

}
