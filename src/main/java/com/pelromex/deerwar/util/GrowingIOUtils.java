/*
 * Pushes the given user's id and nickname into the GrowingIO singleton, under the CS1 and CS3
 * slots respectively.
 */
package com.pelromex.deerwar.util;

import com.growingio.android.sdk.collection.GrowingIO;
import com.pelromex.deerwar.model.entity.User;

/**
 *
 * GrowingIO工具类
 *
 */
public class GrowingIOUtils
{

    public static void setGrowingIOCS(User user) {
        GrowingIO instance = GrowingIO.getInstance();
        instance.setCS1("user_id", user.easyGetUserId());
        instance.setCS3("user_name", user.getNickName());

    }

}
