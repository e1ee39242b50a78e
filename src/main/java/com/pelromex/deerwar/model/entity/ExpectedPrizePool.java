/*
 * Wraps a BonusDistribution that holds two Integer lists, bonus and count. Both classes expose
 * only getters, and nothing in them assigns the fields.
 */
package com.pelromex.deerwar.model.entity;

import java.util.List;

public class ExpectedPrizePool {

    private BonusDistribution bonusDistribution;

    public BonusDistribution getBonusDistribution() {
        return bonusDistribution;
    }

    public class BonusDistribution {
        List<Integer> bonus;
        List<Integer> count;

        public List<Integer> getBonus() {
            return bonus;
        }

        public List<Integer> getCount() {
            return count;
        }
    }
}
