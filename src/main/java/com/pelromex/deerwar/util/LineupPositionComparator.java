/*
 * Orders lineup positions by the enum ordinal of each player's box-in position. A pair where
 * either side lacks a player or a position compares as equal.
 */
package com.pelromex.deerwar.util;

import com.pelromex.deerwar.model.entity.LineupPosition;

import java.util.Comparator;

public class LineupPositionComparator implements Comparator<LineupPosition> {

	@Override
	public int compare(LineupPosition o1, LineupPosition o2) {
		if (o1.getPlayer() != null && o1.getPlayer().getPositionBoxIn() != null
				&& o2.getPlayer() != null
				&& o2.getPlayer().getPositionBoxIn() != null) {

			return o1.getPlayer().getPositionBoxIn().ordinal()
					- o2.getPlayer().getPositionBoxIn().ordinal();
		}

		return 0;
	}

}
