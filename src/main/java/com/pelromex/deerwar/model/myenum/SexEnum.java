/*
 * Sex options, each holding an Android string resource id that a Context must resolve before
 * display.
 */
package com.pelromex.deerwar.model.myenum;

import com.pelromex.deerwar.R;

public enum SexEnum {
    girl(R.string.sex_girl),
    boy(R.string.sex_boy),
    unknown(R.string.sex_unknown);

    private final int nameRes;

    SexEnum(int nameRes) {
        this.nameRes = nameRes;
    }

    public int getNameRes() {
        return nameRes;
    }
}
