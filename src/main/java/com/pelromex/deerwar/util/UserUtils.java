/*
 * Tells whether the given army belongs to the current user by comparing the integer army id of the
 * user held by MyPresenter with the army's id. The answer is false when there is no user or the
 * user has no army.
 */
package com.pelromex.deerwar.util;

import android.content.Context;

import com.pelromex.deerwar.model.entity.Army;
import com.pelromex.deerwar.model.entity.User;
import com.pelromex.deerwar.presenter.MyPresenter;

public class UserUtils {
    public static boolean isMyArmy(Context ctx, Army army) {
        MyPresenter myPresenter = new MyPresenter(ctx);
        User user = myPresenter.getUser();
        return user != null && user.getArmy() != null &&
                (user.getArmy().easyGetIntArmyId() == army.easyGetIntArmyId()
                        || user.getArmy().easyGetIntArmyId() == army.easyGetIntArmyId()
                        || user.getArmy().easyGetIntArmyId() == army.easyGetIntArmyId()
                        || user.getArmy().easyGetIntArmyId() == army.easyGetIntArmyId()
                )

                ;
    }
}
