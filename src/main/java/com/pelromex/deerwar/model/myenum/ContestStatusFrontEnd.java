package com.pelromex.deerwar.model.myenum;

/**
 * The ordinal order differs from ContestStatusRearEnd because the first three entries all map to
 * backend 0. Convert between the two enums by meaning, not by ordinal.
 */
public enum ContestStatusFrontEnd {
    // 以下三个状态对应后台为0: HAS_NOT_STARTED
    HAS_NOT_STARTED_ADD_NOT_YET,
    HAS_NOT_STARTED_ADD_NOT_CLOTH_ARRAY,
    HAS_NOT_STARTED_CLOTH_ARRAYED,
    // 比赛进行中, 对应后台为1: PROCESSING
    PROCESSING,
    // 结算中, 对应后台为2: ACCOUNTING
    ACCOUNTING,
    // 已完赛, 对应后台为3: COMPLETED
    COMPLETED,
    // 已取消比赛, 对应后台为4: CANCELLED
    CANCELLED,
}
