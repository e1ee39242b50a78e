/*
 * Outcome codes returned by request-starting methods such as those in AchievementPresenter.
 */
package com.pelromex.deerwar.model.myenum;

/**
 * 描述请求前错误类型的枚举类
 */
public enum PreHttpErrorType {
    fresh_token_invalid,
    token_invalid,
    no_user,
    success,
}
