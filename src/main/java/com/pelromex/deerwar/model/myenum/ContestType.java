/*
 * Contest categories, each carrying a three-digit type code; the user-created kinds use codes
 * starting with 0 and the official kinds use codes from 101 to 115.
 */
package com.pelromex.deerwar.model.myenum;

public enum ContestType {
    // 用户自建比赛
    CONTEST_TYPE_USER_CREATED("001"),
    // 用户自建比赛 (历史)
    CONTEST_TYPE_USER_CREATED_HISTORICAL("002"),
    // 官方常规赛
    CONTEST_TYPE_OFFICIAL_GENERAL("101"),
    // 官方匿名赛
    CONTEST_TYPE_OFFICIAL_BLIND("102"),
    // 官方合作赛
    CONTEST_TYPE_OFFICIAL_PARTNER("103"),
    // 官方挑战赛
    CONTEST_TYPE_OFFICIAL_CHALLENGER("104"),
    // 官方盒子赛
    CONTEST_TYPE_OFFICIAL_BOX("105"),
    // 官方团队赛
    CONTEST_TYPE_OFFICIAL_TEAM("106"),
    // 军团竞技赛
    CONTEST_TYPE_OFFICIAL_ARMY("107"),
    // 大师挑战赛
    CONTEST_TYPE_OFFICIAL_CHALLENGER_MASTER("108"),
    // 淘汰挑战赛
    CONTEST_TYPE_OFFICIAL_KNOCKOUT("109"),
    CONTEST_TYPE_OFFICIAL_110("110"),
    // 大师淘汰赛
    CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER("111"),
    // 新手赛
    CONTEST_TYPE_OFFICIAL_NEWBIE("115");

    /**
     * Kept as a zero-padded string, so compare it as text; parsing "001" as a number would lose
     * its leading zeros.
     */
    private final String typeString;

    ContestType(final String typeString) {
        this.typeString = typeString;
    }

    public String getTypeString() {
        return typeString;
    }
}
