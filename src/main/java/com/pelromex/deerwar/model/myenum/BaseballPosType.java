/*
 * Nine baseball roster slots, each pairing a position key with a Chinese label; the three outfield
 * slots share the key "OF". generateRandomPlayerList picks one slot's candidates from a map keyed
 * by position code and returns them shuffled.
 */
package com.pelromex.deerwar.model.myenum;

import com.pelromex.deerwar.model.entity.Player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public enum BaseballPosType {
    _1("P", "投手"),
    _2("C", "捕手"),
    _3("1B", "一垒"),
    _4("2B", "二垒"),
    _5("3B", "三垒"),
    _6("SS", "游击"),
    _7("OF", "外野"),
    _8("OF", "外野"),
    _9("OF", "外野");

    private String key;
    private String value;

    BaseballPosType(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Linear scan returning the label of the first slot whose key matches, so "OF" resolves
     * through _7; an unknown key yields an empty string.
     */
    public static String getValueByKey(String key) {
        for (BaseballPosType item : BaseballPosType.values()) {
            if (item.getKey().equals(key)) {
                return item.getValue();
            }
        }
        return "";
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public List<Player> generateRandomPlayerList(Map<String, List<Player>> allPlayers, int colIndex) {

        List<Player>[] playerListArray = new ArrayList[BaseballPosType.values().length];

        for (int i = 0; i < BaseballPosType.values().length; i++) {
            // Slots with the same key fetch the same list object, so the "OF" list sits in three
            // entries and is shuffled three times below.
            playerListArray[i] = allPlayers.get(BaseballPosType.values()[i].getKey());
        }

        // Missing positions get an empty list so the lookup below never sees null
        for (int i = 0; i < playerListArray.length; i++) {
            if (playerListArray[i] == null) {
                playerListArray[i] = new ArrayList<>();
            }

            // Shuffles in place, so the lists inside the caller's map are reordered too.
            Collections.shuffle(playerListArray[i]);
        }

        List<Player> curList = new ArrayList<>();

        // colIndex is a slot ordinal from 0 to 8; any other value throws
        // ArrayIndexOutOfBoundsException. The copy keeps the returned list separate from the map's
        // list.
        curList.addAll(playerListArray[colIndex]);

        return curList;
    }
}
