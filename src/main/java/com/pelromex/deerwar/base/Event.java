/*
 * Lists the app-wide events that travel as a MessageEvent's integer code, which is the constant's
 * ordinal. BaseActivity maps codes back through Event.values(), so reordering or inserting
 * constants changes what a code means.
 */
package com.pelromex.deerwar.base;

/**
 * 事件集
 */
public enum Event {
    WE_CHAT_LOGIN_SUCCESS, MOBILE_LOGIN_SUCCESS, WE_CHAT_LOGIN_FAILED, WE_CHAT_LOGIN_END, LOAD_PLAYERS_SUCCESS, LOAD_ENTRY_DETAIL_PLAYER_PK_SUCCESS, COMMIT_QUESTION_SUCCESS, LOAD_CONTEST_CONTESTANTS_SUCCESS,
    return_2_main, return_2_my, return_2_my_contest_list, return_2_shop, close_city_list_activity, bind_mobile_phone_success, update_my_fragment, pay_success, pay_cancel, pay_error, create_contest_success,
    login_out, switch_lineup, close_app, UPDATE_MY_CONTEST_LIST, SYNCHRONIZED_SUCCESS
}
