package com.pelromex.deerwar.util;

import com.pelromex.deerwar.model.entity.Army;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.Ranking;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RankingUtils {

    /**
     * calculate the score of army
     *
     * @param contest     the contest to be joined
     * @param ranks       the ranks of all players
     * @param initialArmy the army list at first
     * @return the changed army
     */
    public static List<Army> rankArmy(Contest contest, List<Ranking> ranks, List<Army> initialArmy) {
        // A null army list is returned unchanged. Otherwise ranks must not be null.
        if (initialArmy != null) {
            // Groups rankings by army id, keeping their input order within each group, because
            // calculateArmyScore counts members in that order.
            Map<Integer, List<Ranking>> rankMap = new HashMap<>();
            List<Ranking> rankList;
            for (Ranking rank : ranks) {
                int armyId = rank.getArmyId();
                if (rankMap.containsKey(armyId)) {
                    rankMap.get(armyId).add(rank);
                } else {
                    rankList = new ArrayList<>();
                    rankList.add(rank);
                    rankMap.put(armyId, rankList);
                }
            }
            for (Army army : initialArmy) {
                int armyId = army.easyGetIntArmyId();
                //sum ranks of players for an army
                float totalScore = calculateArmyScore(contest, rankMap.get(armyId));
                army.setTotalScore(totalScore);
            }

            // Sorts in place with Army as the comparator, so the caller's list is reordered and
            // the same list is returned.
            Collections.sort(initialArmy, new Army());
        }

        return initialArmy;
    }


    /**
     * get the rankings that belong to this army
     *
     * @param ranks       rankings
     * @param ownerArmy   owner army
     * @return the rankings of the army's members
     */
    public static ArrayList<Ranking> getArmyRankingInside(List<Ranking> ranks, Army ownerArmy) {
        // Keeps the rankings in their input order.
        ArrayList<Ranking> rankingInsideList = new ArrayList<Ranking>();
        for (Ranking ranking : ranks) {
            if (ranking.getArmyId() == ownerArmy.easyGetIntArmyId()) {
                rankingInsideList.add(ranking);
            }
        }
        return rankingInsideList;
    }

    /**
     * get the total dppg of top numOfPlayers members for an army
     */
    private static float calculateArmyScore(Contest contest, List<Ranking> rankListOfArmy) {
        // Takes the first numOfPlayers rankings in list order, so the list order decides which
        // members count. If there are fewer rankings than that, all of them are summed. For
        // example, with a count of 3 and sums 10, 8, 5, 2 in that order, the total is 23.
        if (rankListOfArmy == null)
            return 0.0f;
        float totalScore = 0.0f;
        int numOfPlayers = contest.getArmyTopUsersCount();
        if(numOfPlayers > rankListOfArmy.size()) {
            for (Ranking ranking  : rankListOfArmy) {
                totalScore += ranking.getDppgSum();
            }
            return MoneyUtils.floatValue(totalScore);
        }
        for(int index = 0; index < numOfPlayers; index++) {
            Ranking ranking = rankListOfArmy.get(index);
            totalScore += ranking.getDppgSum();
        }
        return MoneyUtils.floatValue(totalScore);
    }

}
