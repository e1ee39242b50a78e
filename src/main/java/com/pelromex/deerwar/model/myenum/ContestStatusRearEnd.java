package com.pelromex.deerwar.model.myenum;

/**
 * 后台返回的比赛状态
 */
public enum ContestStatusRearEnd{
    // 未开始, 对应前端为0: HAS_NOT_STARTED_***
    HAS_NOT_STARTED,
    // 比赛进行中(尚未完成排名), 对应前端为1: PROCESSING
    PROCESSING,
    // 结算中, 对应前端2: ACCOUNTING
    ACCOUNTING,
    // 已完赛, 对应前端为3: COMPLETED
    COMPLETED,
    // 比赛已取消, 对应前端为4: CANCELLED
    CANCELLED,;

    /**
     * contestStatus is an ordinal of this enum, and values outside 0 to 4 throw
     * ArrayIndexOutOfBoundsException. Only COMPLETED and CANCELLED count as finished; ACCOUNTING
     * does not.
     */
    public static boolean rankingFinished(int contestStatus){
        boolean finished = false;
        switch (ContestStatusRearEnd.values()[contestStatus]){
            case ACCOUNTING:
                break;
            case COMPLETED:
                finished = true;
                break;
            case CANCELLED:
                finished = true;
                break;
            default:
                break;
        }

        return finished;
    }
}
