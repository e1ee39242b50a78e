/*
 * Static helpers behind a contest lineup screen: they randomly fill a lineup under a salary cap,
 * build JSON bodies for saving a lineup, match a lineup against saved collections, and pick
 * contest titles, ranks and display flags. Each quick-lineup method turns a digit string into
 * per-row counts and draws up to 120 random candidate lists from a sport-specific generator. It
 * keeps the first list whose salary sum equalSalaryCap accepts, trying a band just under the cap
 * before allowing any sum up to the cap. The request builders turn positions into
 * positionId/playerId pairs wrapped with entryId and lineupTypeId, and isCollected compares
 * order-free id strings built by getPlayerIdOrder. The F/M/D, basketball and AR generators shuffle
 * the lists stored in the caller's player map in place, so those lists keep a new order after each
 * call.
 */
package com.pelromex.deerwar.util;

import android.content.Context;
import android.util.Log;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.model.entity.Collection;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.LineupModule;
import com.pelromex.deerwar.model.entity.LineupPosition;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.myenum.BaseballPosType;
import com.pelromex.deerwar.model.myenum.BasketballPosType;
import com.pelromex.deerwar.model.myenum.ContestStatusRearEnd;
import com.pelromex.deerwar.model.myenum.ContestType;
import com.pelromex.deerwar.model.myenum.FootballPosType;
import com.pelromex.deerwar.model.myenum.KOGPosType;
import com.pelromex.deerwar.model.myenum.LOLPosType;
import com.pelromex.deerwar.model.myenum.PosTypeBasket;
import com.pelromex.deerwar.model.myenum.SportId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContestUtils {
	/**
	 * Gives the bonus pool as plain decimal digits with no grouping or currency sign; a null
	 * contest gives an empty string.
	 */
	static public String getBonusPool(Context context, Contest contest) {
		if (contest == null) {
			return "";
		}

		int bonusPool = contest.getBonusPool();
		StringBuilder sb = new StringBuilder();

		sb.append(bonusPool);

		return sb.toString();
	}

	/**
	 * Fills the lineup with random F, M and D players whose total salary fits the cap. It returns
	 * mLineup, or a new EntryDetail if mLineup was null, with its lineups replaced. If all 120
	 * tries fail it returns null and does not call setLineups.
	 */
	public static EntryDetail quickLineup(EntryDetail mLineup, String lineupType, int salaryCap,
			Map<String, List<Player>> allPlayers) {
		if (mLineup == null) {
			mLineup = new EntryDetail();
		}
		StringBuilder lineupTypeNew = new StringBuilder();

		// reverse the selected lineup type string
		for (int i = 0; i < lineupType.length(); i++) {
			lineupTypeNew.append(lineupType.charAt(lineupType.length() - 1 - i));
		}
		lineupType = lineupTypeNew.toString();

		// set col count
		int[] colCountArray = new int[lineupType.length()];
		for (int i = 0; i < lineupType.length(); i++) {
			// Each character is read as one digit, so '4' - '0' gives 4; after the reversal, "442"
			// becomes "244" and then counts [2, 4, 4], meaning 2 F, 4 M and 4 D.
			colCountArray[i] = lineupType.charAt(i) - '0';
		}
		
		List<LineupPosition> lineupPositionList = null;
		int parts = 10;

		// Gives floor(salaryCap / 10) for non-negative caps. For example, 50000 / 10 - 0.5 =
		// 4999.5, which rounds to 5000, and 50009 / 10 - 0.5 = 5000.4, which also rounds to 5000.
		int tempSalaryCap = Math.round((float) salaryCap / parts - 0.5f);
		boolean isSuccess = false;
		// Each pass widens the accepted band downward by one step while the upper bound stays at
		// the cap. With cap 50000 the bands are [45000, 50000], then [40000, 50000], down to
		// [25000, 50000], with 20 random draws per band.
		for (int i = 1; i <= 5; ++i) {

			for (int z = 0; z < 20; ++z) {
				lineupPositionList = getLineupPositionListByLineupType(allPlayers, colCountArray);
				isSuccess = equalSalaryCap(lineupPositionList, salaryCap - tempSalaryCap * i, salaryCap);
				if (isSuccess)
					break;
			}
			if (isSuccess)
				break;
		}

		if (!isSuccess) {
			// retry for no salary limit
			for (int z = 0; z < 20; ++z) {
				lineupPositionList = getLineupPositionListByLineupType(allPlayers, colCountArray);
				isSuccess = equalSalaryCap(lineupPositionList, 0, salaryCap);
				if (isSuccess) {
					break;
				}
			}
		}

		if (isSuccess) {
			mLineup.setLineups(lineupPositionList);
			return mLineup;
		}

		return null;
	}

	/**
	 * Builds one random candidate. Row 0 takes players from "F", row 1 from "M" and row 2 from
	 * "D"; more than three rows returns null, which equalSalaryCap counts as a failure. A missing
	 * key counts as an empty list. Each list must hold at least as many players as its row count,
	 * or curList.get throws.
	 */
	private static List<LineupPosition> getLineupPositionListByLineupType(Map<String, List<Player>> allPlayers,
			int[] colCountArray) {
		List<Player> posTypePlayerF = allPlayers.get("F");
		List<Player> posTypePlayerM = allPlayers.get("M");
		List<Player> posTypePlayerD = allPlayers.get("D");

		if (posTypePlayerF == null) {
			posTypePlayerF = new ArrayList<Player>();
		}
		if (posTypePlayerM == null) {
			posTypePlayerM = new ArrayList<Player>();
		}
		if (posTypePlayerD == null) {
			posTypePlayerD = new ArrayList<Player>();
		}

		// The shuffles reorder the lists held in allPlayers itself, which is how repeated calls
		// draw different players.
		Collections.shuffle(posTypePlayerF);
		Collections.shuffle(posTypePlayerM);
		Collections.shuffle(posTypePlayerD);

		List<LineupPosition> lineupPositionList = new ArrayList<LineupPosition>();

		List<Player> curList = new ArrayList<Player>();

		int posId = 0;
		for (int i = 0; i < colCountArray.length; ++i) {
			switch (i) {
			case 0:
				curList.clear();
				curList.addAll(posTypePlayerF);
				break;
			case 1:
				curList.clear();
				curList.addAll(posTypePlayerM);
				break;
			case 2:
				curList.clear();
				curList.addAll(posTypePlayerD);
				break;
			default:
				return null;
			}

			// posId keeps running across rows. With counts [2, 4, 4], positions 1 and 2 are F, 3
			// to 6 are M and 7 to 10 are D.
			for (int j = 0; j < colCountArray[i]; ++j, ++posId) {
				LineupPosition lineupPosition = new LineupPosition();
				lineupPosition.setPlayer(curList.get(j));
				lineupPosition.setPositionId(posId + 1);
				lineupPositionList.add(lineupPosition);
			}
		}

		return lineupPositionList;

	}

	/**
	 * Both bounds are inclusive, so sums of 45000 and 50000 both pass [45000, 50000] while 50001
	 * fails. A null list fails. Every position must hold a non-null player, since each salary is
	 * read without a check.
	 */
	private static boolean equalSalaryCap(List<LineupPosition> lineupPositionList, int minCap, int maxCap) {

		if (lineupPositionList == null)
			return false;

		// check whether the salary sum lies within the range
		int sum = 0;
		for (int j = 0; j < lineupPositionList.size(); j++) {
			LineupPosition positionTemp = lineupPositionList.get(j);
			sum += positionTemp.getPlayer().getSalary();
		}
		if (sum < minCap || sum > maxCap)
			return false;
		else
			return true;
	}

	/**
	 * Builds the save request for a row-based lineup. The type string for lineupTypeId is looked
	 * up in the entry's modules, and the result is null if no type matches or if the sport has no
	 * position enum. Players are then gathered row by row from the entry's position map.
	 */
	public static String setReqParam(EntryDetail mLineup, int lineupTypeId) {
		// This runs before getPosMap is read below.
		mLineup.setPlayerPosMap();

		String myLineupType = "";
		for (LineupModule lineupModule : mLineup.getLineupTypes()) {
			if (lineupModule.getLineupType().getId() == lineupTypeId) {
				myLineupType = lineupModule.getLineupType().getType();
				break;
			}
		}

		if(myLineupType == null || myLineupType.isEmpty()) {
			return null;
		}

		// reverse the selected lineup type string and collect the row sizes
		String myLineupTypeNew = "";
		int[] tempRowSizeArray = new int[myLineupType.length()];
		for (int i = myLineupType.length() - 1; i >= 0; i--) {
			// The row sizes come from the reversed string, so "442" gives tempRowSizeArray [2, 4,
			// 4].
			tempRowSizeArray[myLineupType.length() - 1 - i] = myLineupType.charAt(i) - '0';
			myLineupTypeNew += myLineupType.charAt(i);
		}
		myLineupType = myLineupTypeNew;

		Map<String, List<LineupPosition>> posMap = mLineup.getPosMap();

		List<Integer> positionIdList = new ArrayList<Integer>();
		List<String> playerIdList = new ArrayList<String>();
		List<String> playerNameList = new ArrayList<String>();
		for (int i = 0; i < myLineupType.length(); ++i) {
			// Row i starts at 1 plus the sizes of all earlier rows: with [2, 4, 4], row 0 starts
			// at 1, row 1 at 3 and row 2 at 7. The starts depend only on the type string, so a row
			// holding fewer players than its size leaves unused ids before the next row.
			int startPositionIdTemp = 1;
			for (int j = 0; j < i; j++) {
				startPositionIdTemp += tempRowSizeArray[j];
			}

			// The row index picks a position type from the sport's enum in declaration order, and
			// that type is the key into posMap.
			String posType = getPosType(mLineup.getSportId(), i);
			if (posType == null) {
				return null;
			}
			List<LineupPosition> rowAllPlayer = posMap.get(posType);

			for (int z = 0; z < rowAllPlayer.size(); ++z, ++startPositionIdTemp) {
				positionIdList.add(startPositionIdTemp);
				playerIdList.add(rowAllPlayer.get(z).easyGetPlayerId());
				playerNameList.add(rowAllPlayer.get(z).getPlayer().getPlayerName());
			}
		}

		// log
		for (int i = 0; i < positionIdList.size(); i++) {
			MyLog.lv(Thread.currentThread().getStackTrace()[2], positionIdList.get(i) + " " + playerNameList.get(i));
		}

		JSONObject reqParam = null;
		try {

			JSONArray lineups = new JSONArray();

			for (int i = 0; i < positionIdList.size(); ++i) {
				reqParam = new JSONObject();

				int positionId = positionIdList.get(i).intValue();
				String playerId = playerIdList.get(i);
				reqParam.put("positionId", positionId);
				reqParam.put("playerId", playerId);
				lineups.put(reqParam);
			}

			// The final body is {"entryId": "<id as text>", "lineupTypeId": <number>, "lineups":
			// [{"positionId": n, "playerId": "..."}]}. entryId is sent as a string, while
			// lineupTypeId is sent as a number.
			reqParam = new JSONObject();
			reqParam.put("entryId", String.valueOf(mLineup.getId()));
			reqParam.put("lineupTypeId", lineupTypeId);
			reqParam.put("lineups", lineups);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return reqParam.toString();
	}

	/**
	 * Builds the same request body as setReqParam from the entry's positions as they stand,
	 * keeping each one's own positionId instead of deriving ids from rows.
	 */
	public static String setReqParamForBasketball(EntryDetail mLineup, int lineupTypeId) {
		List<LineupPosition> lineups = mLineup.getLineups();
		// Sorts the list returned by getLineups in place with LineupPositionComparator before the
		// pairs are written, so the array follows that order.
		Collections.sort(lineups, new LineupPositionComparator());

		JSONObject reqParam = null;
		try {
			JSONArray array = new JSONArray();
			for (int i = 0; i < lineups.size(); ++i) {
				reqParam = new JSONObject();

				int positionId = lineups.get(i).getPositionId();
				String playerId = lineups.get(i).easyGetPlayerId();

				// positions without a player are not sent
				if (playerId != null && !playerId.isEmpty()) {
					reqParam.put("positionId", positionId);
					reqParam.put("playerId", playerId);
					array.put(reqParam);
				}
			}

			reqParam = new JSONObject();
			reqParam.put("entryId", String.valueOf(mLineup.getId()));
			reqParam.put("lineupTypeId", lineupTypeId);
			reqParam.put("lineups", array);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return reqParam.toString();
	}

	/**
	 * Same body as the basketball builder, but without sorting: pairs follow the order in which
	 * getLineups returns the positions.
	 */
	public static String setReqParamForKOG(EntryDetail mLineup, int lineupTypeId) {

		List<LineupPosition> lineups = mLineup.getLineups();
		JSONObject reqParam = null;

		try {

			JSONArray array = new JSONArray();
			for (int i = 0; i < lineups.size(); ++i) {
				reqParam = new JSONObject();

				int positionId = lineups.get(i).getPositionId();

				// 如果隊員容理裡面沒有選手跳過不打positionId
				String playerId = lineups.get(i).easyGetPlayerId();
				if (playerId != null && !playerId.isEmpty()) {
					reqParam.put("positionId", positionId);
					reqParam.put("playerId", playerId);
					array.put(reqParam);
				}
			}

			reqParam = new JSONObject();
			reqParam.put("entryId", String.valueOf(mLineup.getId()));
			reqParam.put("lineupTypeId", lineupTypeId);
			reqParam.put("lineups", array);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return reqParam.toString();
	}

	/**
	 * The sport ids 1 to 4 are matched as literals here. Any other id gives null, and a row index
	 * past the enum's constant count throws ArrayIndexOutOfBoundsException.
	 */
	private static String getPosType(int sportId, int rowIndex) {
		switch(sportId) {
			case 1:
				return FootballPosType.values()[rowIndex].getKey();
			case 2:
				return BasketballPosType.values()[rowIndex].getKey();
			case 3:
				return KOGPosType.values()[rowIndex].getKey();
			case 4:
				return LOLPosType.values()[rowIndex].getKey();
		}

		return null;
	}

	/**
	 * Gives the salary left under the cap, skipping null positions and empty slots. For example, a
	 * cap of 50000 with players at 12000 and 15000 leaves 23000; the result goes negative when the
	 * lineup is over the cap.
	 */
	public static int getLastSalary(EntryDetail entryDetail) {
		List<LineupPosition> temp = entryDetail.getLineups();
		int curSalaryCap = entryDetail.getSalaryCap();

		int fullSalary = 0;
		for (LineupPosition position : temp) {
			if (position == null)
				continue;
			Player player = position.getPlayer();
			if (player == null)
				continue;
			fullSalary += player.getSalary();
		}

		return curSalaryCap - fullSalary;
	}

	/**
	 * Uses the same retry scheme as quickLineup, but the string is not reversed, and the generator
	 * takes one player per character whatever the digit is, so only the string's length matters.
	 * For example, "11111111" asks for 8 rows.
	 */
	public static EntryDetail quickLineupBasket(EntryDetail mLineup, String lineupType, int salaryCap,
			Map<String, List<Player>> allPlayers) {
		int[] colCountArray = new int[lineupType.length()];
		for (int i = 0; i < lineupType.length(); i++) {
			colCountArray[i] = lineupType.charAt(i) - '0';
		}
		List<LineupPosition> lineupPositionList = null;
		int parts = 10;

		int tempSalaryCap = Math.round((float) salaryCap / parts - 0.5f);
		boolean isSuccess = false;
		for (int i = 1; i <= 5; ++i) {

			for (int z = 0; z < 20; ++z) {
				lineupPositionList = getLineupPositionListByLineupTypeBasket(allPlayers, colCountArray);
				isSuccess = equalSalaryCap(lineupPositionList, salaryCap - tempSalaryCap * i, salaryCap);
				if (isSuccess)
					break;
			}
			if (isSuccess)
				break;
		}

		if (!isSuccess) {
			// retry for no salary limit
			for (int z = 0; z < 20; ++z) {
				lineupPositionList = getLineupPositionListByLineupTypeBasket(allPlayers, colCountArray);
				isSuccess = equalSalaryCap(lineupPositionList, 0, salaryCap);
				if (isSuccess) {
					break;
				}
			}
		}

		if (isSuccess) {
			mLineup.setLineups(lineupPositionList);
			return mLineup;
		}

		return null;
	}

	/**
	 * Row 0 to 4 draw from C-like single-position lists in PosTypeBasket order. Row 5 draws from
	 * the _2 and _3 lists, row 6 from _4 and _5, and row 7 from all five. More than eight rows
	 * returns null.
	 */
	private static List<LineupPosition> getLineupPositionListByLineupTypeBasket(
			Map<String, List<Player>> allPlayers, int[] colCountArray) {
		// all players divided by position
		List<Player> centerList = allPlayers.get(PosTypeBasket._1.getTypeName());
		List<Player> smallForwardList = allPlayers.get(PosTypeBasket._2.getTypeName());
		List<Player> powerForwardList = allPlayers.get(PosTypeBasket._3.getTypeName());
		List<Player> shootingGuardList = allPlayers.get(PosTypeBasket._4.getTypeName());
		List<Player> pointGuardList = allPlayers.get(PosTypeBasket._5.getTypeName());

		if (centerList == null) {
			centerList = new ArrayList<Player>();
		}
		if (smallForwardList == null) {
			smallForwardList = new ArrayList<Player>();
		}
		if (powerForwardList == null) {
			powerForwardList = new ArrayList<Player>();
		}
		if (shootingGuardList == null) {
			shootingGuardList = new ArrayList<Player>();
		}
		if (pointGuardList == null) {
			pointGuardList = new ArrayList<Player>();
		}

		Collections.shuffle(centerList);
		Collections.shuffle(smallForwardList);
		Collections.shuffle(powerForwardList);
		Collections.shuffle(shootingGuardList);
		Collections.shuffle(pointGuardList);

		List<LineupPosition> lineupPositionList = new ArrayList<LineupPosition>();

		List<Player> curList = new ArrayList<Player>();

		// lineup position
		int posId = 0;

		// hasIn relies on Player's equals and hashCode, so the same player listed under two
		// positions can fill only one row.
		Set<Player> hasIn = new HashSet<>();

		for (int i = 0; i < colCountArray.length; ++i) {
			Player player = null;

			// 8 position
			switch (i) {
			case 0:
				curList.clear();
				curList.addAll(centerList);
				break;
			case 1:
				curList.clear();
				curList.addAll(smallForwardList);
				break;
			case 2:
				curList.clear();
				curList.addAll(powerForwardList);
				break;
			case 3:
				curList.clear();
				curList.addAll(shootingGuardList);
				break;
			case 4:
				curList.clear();
				curList.addAll(pointGuardList);
				break;
			case 5:
				curList.clear();
				curList.addAll(smallForwardList);
				curList.addAll(powerForwardList);
				break;
			case 6:
				curList.clear();
				curList.addAll(shootingGuardList);
				curList.addAll(pointGuardList);
				break;
			case 7:
				curList.clear();
				curList.addAll(centerList);
				curList.addAll(smallForwardList);
				curList.addAll(powerForwardList);
				curList.addAll(shootingGuardList);
				curList.addAll(pointGuardList);
				break;
			default:
				return null;
			}

			// Takes the first player in the row's shuffled list not already placed. If every
			// candidate is taken, the row adds nothing and posId does not advance, so the result
			// can be shorter than the row count.
			for(int j = 0; j < curList.size(); j++) {
				player = curList.get(j);
				// This runs for each player examined, skipped duplicates included, using the
				// player's index in curList.
				player.setPositionBoxIn(Player.PositionBox.values()[j]);

				if (hasIn.contains(player)) {
					// duplicated
					continue;
				}

				LineupPosition lineupPosition = new LineupPosition();
				lineupPosition.setPlayer(player);
				lineupPosition.setPositionId(posId + 1);
				lineupPositionList.add(lineupPosition);
				hasIn.add(player);
				posId++;
				break;
			}
		}

		return lineupPositionList;

	}
	
	/**
	 * Returns the first module whose lineup type id equals the entry's lineupTypeId. A null entry,
	 * a null module list or no match gives null.
	 */
	public static LineupModule getCurLineupModule(EntryDetail detail) {
		LineupModule curLineupModule = null;
		if(detail == null) {
			return curLineupModule;
		}
		List<LineupModule> lineupModuleList = detail.getLineupTypes();
		if(lineupModuleList == null) {
			return curLineupModule;
		}
		
		int curLineupTypeId = detail.getLineupTypeId();
		for(LineupModule item : lineupModuleList) {
			if(item.getLineupType().getId() == curLineupTypeId) {
				curLineupModule = item;
				break;
			}
		}
		
		return curLineupModule;
	}

	// quick start for LOL
	public static EntryDetail quickLineupLOL(EntryDetail mLineup, String lineupType, int salaryCap,
			Map<String, List<Player>> allPlayers) {
		int[] colCountArray = new int[lineupType.length()];
		for (int i = 0; i < lineupType.length(); i++) {
			colCountArray[i] = lineupType.charAt(i) - '0';
		}
		List<LineupPosition> lineupPositionList = null;
		int parts = 10;

		int tempSalaryCap = Math.round((float) salaryCap / parts - 0.5f);
		boolean isSuccess = false;
		for (int i = 1; i <= 5; ++i) {

			for (int z = 0; z < 20; ++z) {
				// The generator is chosen by the entry's sport id.
				lineupPositionList = generatePositionList(allPlayers, colCountArray, mLineup.getSportId());
				isSuccess = equalSalaryCap(lineupPositionList, salaryCap - tempSalaryCap * i, salaryCap);
				if (isSuccess)
					break;
			}
			if (isSuccess)
				break;
		}

		if (!isSuccess) {
			// retry for no salary limit
			for (int z = 0; z < 20; ++z) {
				lineupPositionList = generatePositionList(allPlayers, colCountArray, mLineup.getSportId());
				isSuccess = equalSalaryCap(lineupPositionList, 0, salaryCap);
				if (isSuccess) {
					break;
				}
			}
		}

		if (isSuccess) {
			mLineup.setLineups(lineupPositionList);
			return mLineup;
		}

		return null;
	}

	/**
	 * Each row asks the first constant of the sport's position enum for row i's candidate list and
	 * takes the first player not already placed. sportId is an index into SportId's declared
	 * constants. Only LOL and BASEBALL produce candidates; for any other sport every row is empty
	 * and the result has no positions.
	 */
	private static List<LineupPosition> generatePositionList(Map<String, List<Player>> allPlayers, int[] colCountArray, int sportId) {
		List<LineupPosition> lineupPositionList = new ArrayList<LineupPosition>();

		// lineup position
		int posId = 0;

		Set<Player> hasIn = new HashSet<>();
		for (int i = 0; i < colCountArray.length; ++i) {
			Player player = null;
			List<Player> curList = new ArrayList<Player>();

			switch(SportId.values()[sportId]) {
				case LOL:
					curList = LOLPosType.values()[0].generateRandomPlayerList(allPlayers, i);
					break;
				case BASEBALL:
					curList = BaseballPosType.values()[0].generateRandomPlayerList(allPlayers, i);
					break;
				default:
					break;
			}

			for (int j = 0; j < curList.size(); ++j) {
				player = curList.get(j);

				if (hasIn.contains(player)) {
					// duplicated
					continue;
				}

				LineupPosition lineupPosition = new LineupPosition();
				lineupPosition.setPlayer(player);
				lineupPosition.setPositionId(posId + 1);
				lineupPositionList.add(lineupPosition);
				hasIn.add(player);
				posId++;
				break;
			}
		}

		return lineupPositionList;

	}

	/**
	 * Uses the same retry scheme as the other quick-lineup methods, but draws every slot from the
	 * single "AR" list.
	 */
	public static EntryDetail quickLineupKog(EntryDetail mLineup, String lineupType, int salaryCap,
			Map<String, List<Player>> allPlayers) {
		int[] colCountArray = new int[lineupType.length()];
		for (int i = 0; i < lineupType.length(); i++) {
			colCountArray[i] = lineupType.charAt(i) - '0';
		}

		List<LineupPosition> lineupPositionList = null;

		int parts = 10;

		int tempSalaryCap = Math.round((float) salaryCap / parts - 0.5f);
		boolean isSuccess = false;
		for (int i = 1; i <= 5; ++i) {

			for (int z = 0; z < 20; ++z) {
				lineupPositionList = getLineupPositionListByLineupTypeKog(allPlayers, colCountArray);
				isSuccess = equalSalaryCap(lineupPositionList, salaryCap - tempSalaryCap * i, salaryCap);
				if (isSuccess)
					break;
			}
			if (isSuccess)
				break;
		}

		if (!isSuccess) {
			// retry for no salary limit
			for (int z = 0; z < 20; ++z) {
				lineupPositionList = getLineupPositionListByLineupTypeKog(allPlayers, colCountArray);
				isSuccess = equalSalaryCap(lineupPositionList, 0, salaryCap);
				if (isSuccess) {
					break;
				}
			}
		}

		if (isSuccess) {
			mLineup.setLineups(lineupPositionList);
			return mLineup;
		}

		return null;
	}

	private static List<LineupPosition> getLineupPositionListByLineupTypeKog(
			Map<String, List<Player>> allPlayers, int[] colCountArray) {
		// all players in a list
		List<Player> archerList = allPlayers.get("AR");

		if (archerList == null) {
			archerList = new ArrayList<Player>();
		}

		// 打亂順序
		Collections.shuffle(archerList);

		// list存放隊員
		List<LineupPosition> lineupPositionList = new ArrayList<LineupPosition>();

		List<Player> curList = new ArrayList<Player>();

		// lineup position
		int posId = 0;

		Set<Player> hasIn = new HashSet<>();

		// One player is taken per entry of colCountArray, whatever its value. With fewer archers
		// than entries, the later rows add nothing and the list comes out shorter.
		for (int i : colCountArray) {
			Player player = null;
			curList.clear();
			curList.addAll(archerList);

			for (int j = 0; j < curList.size(); j++) {
				player = curList.get(j);

				if (hasIn.contains(player)) {
					// duplicated
					continue;
				}

				LineupPosition lineupPosition = new LineupPosition();
				lineupPosition.setPlayer(player);
				lineupPosition.setPositionId(posId + 1);
				lineupPositionList.add(lineupPosition);
				hasIn.add(player);
				posId++;
				break;
			}
		}

		return lineupPositionList;

	}
	
	/**
	 * Matches the type code exactly and case-sensitively, and returns Integer.MIN_VALUE when no
	 * module has that code.
	 */
	public static int getLineupTypeId(EntryDetail mLineup, String lineupTypeCode) {
		List<LineupModule> lineupTypeList = mLineup.getLineupTypes();
		int lineupTypeId = Integer.MIN_VALUE;
		for (LineupModule module : lineupTypeList) {
			if(module.getLineupType().getType().equals(lineupTypeCode)) {
				lineupTypeId = module.getLineupType().getId();
				break;
			}
		}
		return lineupTypeId;
	}
	
	/**
	 * Returns the id, as a string, of the first collection with the same lineup type and the same
	 * set of player ids, or null if none matches.
	 */
	public static String isCollected(EntryDetail mLineup, int curLineupTypeId, List<Collection> collectionList) {
		String id = null;
		// 將lineups按playerId排序後串接再比較
		List<LineupPosition> curLingupPositionList = mLineup.getLineups();
		// 照順序排
		String curDictionaryOrder = getPlayerIdOrder(curLingupPositionList);
		printPlayerOrderByName(mLineup.getLineups());

		// Only player ids are compared, not positionIds, so the same players placed in different
		// slots still count as a match.
		for (Collection item : collectionList) {
			if (item == null)
				continue;
			// 用lineupTypeId做第一次篩選
			if (item.getLineupTypeId() != curLineupTypeId)
				continue;
			List<LineupPosition> dictionaryOrderTemp = item.getPositions();
			String dictionaryOrderItem = getPlayerIdOrder(dictionaryOrderTemp);

			printPlayerOrderByName(item.getPositions());
			// 照順序後比較
			if (dictionaryOrderItem.equals(curDictionaryOrder)) {
				id = String.valueOf(item.getCollectionId());
				return id;
			}
		}

		return id;
	}

	/**
	 * Sorts a copy of the list and joins one id per usable position, each followed by a comma.
	 */
	private static String getPlayerIdOrder(List<LineupPosition> temp) {

		List<LineupPosition> tempList = new ArrayList<LineupPosition>();
		tempList.addAll(temp);
		String rs = "";

		// This sorts a copy, so the caller's list keeps its order. Null entries sort first, then
		// ids compare as strings: "7", "12", "3" sort as "12", "3", "7" and join to "12,3,7,".
		Collections.sort(tempList, new Comparator<LineupPosition>() {
			@Override
			public int compare(LineupPosition o1, LineupPosition o2) {
				int ret = 0;
				if (o1 == null) {
					if (o2 == null) {
						ret = 0;
					} else {
						ret = -1;
					}
				} else {
					if (o2 == null) {
						ret = 1;
					} else {
						// A position with no player sorts before any position that has one,
						// whatever their ids, so playerless entries group together ahead of filled
						// ones.
						if (o1.getPlayer() == null) {
							if (o2.getPlayer() == null) {
								// continue
							} else {
								return -1;
							}
						} else {
							if (o2.getPlayer() == null) {
								return 1;
							} else {
								// continue
							}
						}

						if (o1.getPlayer() == null && o2.getPlayer() == null) {
							if (o1.getPlayerId() == null) {
								if (o2.getPlayerId() == null) {
									ret = 0;
								} else {
									ret = -1;
								}
							} else {
								if (o2.getPlayerId() == null) {
									ret = 1;
								} else {
									ret = o1.getPlayerId().compareTo(o2.getPlayerId());
								}
							}
						} else {

							if (o1.getPlayer() == null || o2.getPlayer() == null) {
								// not reached: a pair with one player returned above
							} else {
								String id1 = o1.getPlayer().getPlayerId();
								String id2 = o2.getPlayer().getPlayerId();
								if (id1 == null) {
									ret = id2 == null ? 0 : -1;
								} else {
									ret = id2 == null ? 1 : id1.compareTo(id2);
								}
							}
						}
					}
				}
				return ret;
			}
		});

		for (LineupPosition temp1 : tempList) {
			if (temp1 == null) {
				continue;
			}
			// Positions with no id from either the player or the position itself are dropped, so
			// they add nothing to the string.
			if ((temp1.getPlayer() == null || temp1.getPlayer().getPlayerId() == null) && temp1.getPlayerId() == null) {
				continue;
			}
			// The player's own id is used first. The position's playerId is used when there is no
			// player or the player's id is null or blank.
			if (temp1.getPlayer() == null || temp1.getPlayer().getPlayerId() == null
					|| temp1.getPlayer().getPlayerId().trim().isEmpty()) {
				rs += temp1.getPlayerId() + ",";
			} else {
				rs += temp1.getPlayer().getPlayerId() + ",";
			}
		}

		return rs;
	}

	/**
	 * Logs the lineup's player names at verbose level, sorted by the same rules as
	 * getPlayerIdOrder but using names. Names are joined with no separator, so "Ann" and "Bo" log
	 * as "AnnBo".
	 */
	public static void printPlayerOrderByName(List<LineupPosition> temp) {

		List<LineupPosition> tempList = new ArrayList<LineupPosition>();
		tempList.addAll(temp);
		String rs = "";

		Collections.sort(tempList, new Comparator<LineupPosition>() {
			@Override
			public int compare(LineupPosition o1, LineupPosition o2) {
				int ret = 0;
				if (o1 == null) {
					if (o2 == null) {
						ret = 0;
					} else {
						ret = -1;
					}
				} else {
					if (o2 == null) {
						ret = 1;
					} else {

						if (o1.getPlayer() == null) {
							if (o2.getPlayer() == null) {
								// continue
							} else {
								return -1;
							}
						} else {
							if (o2.getPlayer() == null) {
								return 1;
							} else {
								// continue
							}
						}

						if (o1.getPlayer() == null && o2.getPlayer() == null) {
							if (o1.getPlayerName() == null) {
								if (o2.getPlayerName() == null) {
									ret = 0;
								} else {
									ret = -1;
								}
							} else {
								if (o2.getPlayerName() == null) {
									ret = 1;
								} else {
									ret = o1.getPlayerName().compareTo(o2.getPlayerName());
								}
							}
						} else {
							if (o1.getPlayer() == null || o2.getPlayer() == null) {
								// not reached: a pair with one player returned above
							} else {
								String name1 = o1.getPlayer().getPlayerName();
								String name2 = o2.getPlayer().getPlayerName();
								if (name1 == null) {
									ret = name2 == null ? 0 : -1;
								} else {
									ret = name2 == null ? 1 : name1.compareTo(name2);
								}
							}
						}
					}
				}
				return ret;
			}
		});

		for (LineupPosition temp1 : tempList) {
			if (temp1 == null) {
				continue;
			}
			if ((temp1.getPlayer() == null || temp1.getPlayer().getPlayerName() == null)
					&& temp1.getPlayerName() == null) {
				continue;
			}
			if (temp1.getPlayer() == null || temp1.getPlayer().getPlayerName() == null
					|| temp1.getPlayer().getPlayerName().trim().isEmpty()) {
				rs += temp1.getPlayerName();
			} else {
				rs += temp1.getPlayer().getPlayerName();
			}
		}

		Log.v(Thread.currentThread().getStackTrace()[2].getMethodName(), rs);

	}

	// 主title 卡片通用
	public static String getTitleName(Context context, Contest mContest) {
		String resultString = "";
		if (mContest.getType() == null || mContest.getContestType().equals("playerPk")) {
			resultString = mContest.getName();
		} else {
			// 如果是比賽大師賽 如有masterTitle就用masterTitle 沒有用已存好的字串
			if (mContest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_ARMY.getTypeString())
					|| mContest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER_MASTER.getTypeString())
					|| mContest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString())) {
				resultString = mContest.getMasterTitle();
				if(resultString == null || resultString.isEmpty()) {
					if (mContest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_ARMY.getTypeString())) {
						resultString = context.getString(R.string.contest_type_name_official_army);
					} else if(mContest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER_MASTER.getTypeString())) {
						resultString = context.getString(R.string.contest_type_name_official_challenger_master);
					} else if (mContest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString())) {
						resultString = context.getString(R.string.contest_type_name_official_knockout_master);
					}
				}
			} else {
				resultString = mContest.getName();
			}

		}
		return resultString;
	}

	// 大師賽 - 卡片2 lineup card title name
	public static String getCardTitleName(Context context, Contest mContest) {
		if(mContest == null) {
			return "";
		}
		// getContestType is read before getType is checked, so the contestType value must not be
		// null here.
		if (mContest.getContestType().equals("playerPk") || mContest.getType() == null) {
			return "";
		}
		
		String resultString = "";
		if (mContest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_ARMY.getTypeString())) {
			resultString = context.getString(2131165886);
		} else if (mContest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER_MASTER.getTypeString())) {
			resultString = context.getString(2131165567);
		} else if (mContest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString())) {
			resultString = context.getString(2131165857);
		} else if (mContest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT.getTypeString())) {
			resultString = context.getString(2131165857);
		}

		return resultString;
	}

	// 大師賽 - 卡片2 lineup card content name
	public static String getCardContentName(Context context, Contest mContest) {
		if(mContest == null) {
			return "";
		}
		if (mContest.getType() == null || mContest.getContestType().equals("playerPk")) {
			return "";
		}
		String resultString = "";
		if (mContest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_ARMY.getTypeString())) {
			resultString = context.getString(R.string.contest_content_army_content3);
		} else if (mContest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER_MASTER.getTypeString())) {
			resultString = context.getString(R.string.contest_content_challenger_content_3);
		} else if (mContest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString())) {
			resultString = context.getString(R.string.contest_content_knockout_content_3);
		} else if (mContest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT.getTypeString())) {
			resultString = context.getString(R.string.contest_content_knockout_content_3);
		}

		return resultString;
	}

	// false only for completed knockout (master) contests
	public static boolean finishedTTShow(boolean showType, Contest mContest) {
		if(mContest == null) {
			return true;
		} else if(mContest.getType() == null) {
			return true;
		}
		// The status is an int compared with the enum's ordinal, so reordering the
		// ContestStatusRearEnd constants would change this result.
		if(mContest.getStatus() != ContestStatusRearEnd.COMPLETED.ordinal()) {
			return true;
		}
		if(mContest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString())
				|| mContest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT.getTypeString())) {
			return false;
		}
		return true;
	}

	// false only for processing or accounting knockout (master) contests
	public static boolean beingTTShow(boolean showType, Contest mContest) {
		if(mContest == null) {
			return true;
		} else if(mContest.getType() == null) {
			return true;
		}
		// Only PROCESSING and ACCOUNTING count as running here. Any other status, including
		// COMPLETED, returns true.
		if(mContest.getStatus() != ContestStatusRearEnd.PROCESSING.ordinal()
				&& mContest.getStatus() != ContestStatusRearEnd.ACCOUNTING.ordinal()) {
			return true;
		}
		if(mContest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString())
				|| mContest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT.getTypeString())) {
			return false;
		}

		return true;
	}
	
	/**
	 * Knockout master and challenger master contests report masterContestRank; a null type and
	 * every other type, plain KNOCKOUT included, report getRank.
	 */
	public static int getRanking(Contest mContest) {
		int ranking = 0;

		ranking = mContest.getType() == null ? mContest.getRank() :
				mContest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString())
						|| mContest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER_MASTER.getTypeString()) ?
						mContest.getMasterContestRank() : mContest.getRank();

		return ranking;
	}
}
