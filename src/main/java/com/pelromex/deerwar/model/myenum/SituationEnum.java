/*
 * Match event kinds, each pairing a Chinese label with the drawable resource id of its icon.
 */
package com.pelromex.deerwar.model.myenum;

import com.pelromex.deerwar.R;

public enum SituationEnum{

    _1("进球", R.drawable.icon_score), // 进球
    _2("点球", R.drawable.icon_score_dian), // 点球,点球进球
    _3("乌龙球", R.drawable.icon_score_wu),//乌龙球
    _4("助攻", R.drawable.icon_assist), //助攻
    _5("射中门框", R.drawable.icon_the_goal_frame), //射中门框
    _6("射正", R.drawable.icon_injection), //射正
    _7("黄牌", R.drawable.icon_yellow_card), //黄牌
    _8("红牌", R.drawable.icon_red_card), //红牌
    _9("换上", R.drawable.icon_replacement), //换上
    _10("换下", R.drawable.icon_to_replace), //换下
    _11("传球", R.drawable.icon_delivery), //传球
    _12("终场", R.drawable.icon_terminal) //终场
    ;

    private final String name;
    /**
     * Holds an R.drawable id, not an image, so it has to be resolved through Android resources
     * before drawing.
     */
    private final int res;

    SituationEnum(String name, int res) {
        this.name = name;
        this.res = res;
    }

    public String getName() {
        return name;
    }

    public int getRes() {
        return res;
    }
}
