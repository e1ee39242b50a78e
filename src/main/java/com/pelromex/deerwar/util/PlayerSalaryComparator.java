/*
 * Orders players by salary, highest first, with nulls after all non-null players.
 */
package com.pelromex.deerwar.util;

import com.pelromex.deerwar.model.entity.Player;

import java.util.Comparator;

public class PlayerSalaryComparator implements Comparator<Player> {
    @Override
    public int compare(Player lhs, Player rhs) {
        if (lhs != null && rhs != null) {
            // Salaries 300 and 500 give 200, placing 500 first.
            return rhs.getSalary() - lhs.getSalary();
        } else if (lhs == null) {
            return rhs==null?0:1;
        } else {
            return -1;
        }
    }
}
