/*
 * Seven League of Legends roster slots: five fixed positions plus two flex slots whose key lists
 * all five codes. generateRandomPlayerList looks up the five position lists by their single keys
 * and swaps missing ones for empty lists. It shuffles each list, then copies the list or lists
 * that belong to the requested slot into a new list.
 */
package com.pelromex.deerwar.model.myenum;

import com.pelromex.deerwar.model.entity.Player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public enum LOLPosType {
    _1("TOP", "上单"),
    _2("JGL", "打野"),
    _3("MID", "中单"),
    _4("ADC", "ADC"),
    _5("SUP", "辅助"),
    _6("TOP,JGL,MID,ADC,SUP", "任意"),
    _7("TOP,JGL,MID,ADC,SUP", "任意");

    private final String key;
    private final String value;

    LOLPosType(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public List<Player> generateRandomPlayerList(Map<String, List<Player>> allPlayers, int colIndex) {

        // Only the five single-code keys are used as map keys; the comma-joined key of _6 and _7
        // is never looked up.
        List<Player> topList = allPlayers.get(_1.getKey());
        List<Player> jglList = allPlayers.get(_2.getKey());
        List<Player> midList = allPlayers.get(_3.getKey());
        List<Player> adcList = allPlayers.get(_4.getKey());
        List<Player> supList = allPlayers.get(_5.getKey());

        if (topList == null) {
            topList = new ArrayList<>();
        }
        if (jglList == null) {
            jglList = new ArrayList<>();
        }
        if (midList == null) {
            midList = new ArrayList<>();
        }
        if (adcList == null) {
            adcList = new ArrayList<>();
        }
        if (supList == null) {
            supList = new ArrayList<>();
        }

        // Shuffling happens in place on the map's own lists, so each call also reorders the
        // caller's data.
        Collections.shuffle(topList);
        Collections.shuffle(jglList);
        Collections.shuffle(midList);
        Collections.shuffle(adcList);
        Collections.shuffle(supList);

        List<Player> curList = new ArrayList<>();

        // colIndex is an ordinal from 0 to 6; any other value throws
        // ArrayIndexOutOfBoundsException here and never reaches default.
        switch (LOLPosType.values()[colIndex]) {
            case _1:
                curList.clear();
                curList.addAll(topList);
                break;
            case _2:
                curList.clear();
                curList.addAll(jglList);
                break;
            case _3:
                curList.clear();
                curList.addAll(midList);
                break;
            case _4:
                curList.clear();
                curList.addAll(adcList);
                break;
            case _5:
                curList.clear();
                curList.addAll(supList);
                break;
            // Flex slot: all five shuffled lists are joined in position order. For example, 2 TOP
            // and 3 JGL players give 5 entries with the TOP pair first, so order is random within
            // a position but not across positions.
            case _6:
                curList.clear();
                curList.addAll(topList);
                curList.addAll(jglList);
                curList.addAll(midList);
                curList.addAll(adcList);
                curList.addAll(supList);
                break;
            case _7:
                curList.clear();
                curList.addAll(topList);
                curList.addAll(jglList);
                curList.addAll(midList);
                curList.addAll(adcList);
                curList.addAll(supList);
                break;
            default:
                curList.clear();
                break;
        }

        return curList;
    }
}
