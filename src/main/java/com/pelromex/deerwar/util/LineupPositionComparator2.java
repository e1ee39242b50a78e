/*
 * Sorts lineup positions by a fixed rank derived from each player's baseball position key.
 * Positions that match no listed key sort first.
 */
package com.pelromex.deerwar.util;

import com.pelromex.deerwar.model.entity.LineupPosition;
import com.pelromex.deerwar.model.myenum.BaseballPosType;

import java.util.Comparator;

/**
 * comparator used to sort lineup
 * 
 */
public class LineupPositionComparator2 implements Comparator<LineupPosition> {

	@Override
	public int compare(LineupPosition lhs, LineupPosition rhs) {
		// Ranks lie in 0..7, so the subtraction cannot overflow; for example, _2 (rank 1) against
		// _4 (rank 5) gives -4, so _2 comes first.
		return generateSortValue(lhs) - generateSortValue(rhs);
	}

	private int generateSortValue(LineupPosition lP) {
		// Every position must carry a player, or this call throws. Keys rank _7 > _6 > _4 > _5 >
		// _1 > _3 > _2.
		if (BaseballPosType._7.getKey().equals(lP.getPlayer().getPositionType())) {
			return 7;
		} else if (BaseballPosType._6.getKey().equals(lP.getPlayer().getPositionType())) {
			return 6;
		} else if (BaseballPosType._4.getKey().equals(lP.getPlayer().getPositionType())) {
			return 5;
		} else if (BaseballPosType._5.getKey().equals(lP.getPlayer().getPositionType())) {
			return 4;
		} else if (BaseballPosType._1.getKey().equals(lP.getPlayer().getPositionType())) {
			return 3;
		} else if (BaseballPosType._3.getKey().equals(lP.getPlayer().getPositionType())) {
			return 2;
		} else if (BaseballPosType._2.getKey().equals(lP.getPlayer().getPositionType())) {
			return 1;
		} else {
			return 0;
		}
	}
}
