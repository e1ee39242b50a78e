package com.pelromex.deerwar.model.myenum;

/**
 * NONE takes ordinal 0, so FOOTBALL is 1 and BASEBALL is 5. Inserting an entry shifts every later
 * ordinal.
 */
public enum SportId {
    NONE,
    FOOTBALL,       // 足球
    BASKETBALL,     // 篮球
    KOG,            // 王者荣耀
    LOL,            // 英雄联盟
    BASEBALL,       // 棒球
}
