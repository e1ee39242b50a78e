/*
 * Sport lobby kinds, each paired with the one-digit string returned by getUrlParam.
 */
package com.pelromex.deerwar.model.myenum;

public enum LobbyType {
    football("1"),
    basketball("2"),
    electronicSports("3"),
    baseball("4")
    ;


    private final String urlParam;

    LobbyType(String urlParam) {
        this.urlParam = urlParam;
    }

    public String getUrlParam() {
        return urlParam;
    }
}
