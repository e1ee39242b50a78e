/*
 * Holds one contest entry and its lineup as an observable data-binding model that can travel
 * through a Parcel. The static helpers walk the lineup to sum player dppg and to work out the
 * salary left under the cap. lineupTypeId picks a LineupModule out of lineupTypes. setPosType
 * copies that module's position types onto the players by positionId, setPlayerPosMap groups the
 * lineup by those types into posMap, and refreshLineups trims one type down to a column count.
 * lineupType is read as a string of digits, and writeToParcel and the Parcel constructor must keep
 * exactly the same field order.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelromex.deerwar.BR;
import com.pelromex.deerwar.util.MoneyUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EntryDetail extends BaseObservable implements Parcelable, Serializable {
    private long id;
    private int rank;
    private String masterContestRank;
    private int bonus;
    private long userId;
    private String nickName;
    private float dppgSum;
    private float masterContestDppgSum;
    /**
     * getLineupModule compares this with each LineupModule's lineup type id to choose the module
     * that setPosType and setPlayerPosMap use.
     */
    private int lineupTypeId;
    private int isLineupCompleted;
    private int isVisible;
    private int expIncrement;
    private int needPutLineup;
    /**
     * getLineupRealSize and getColCountArray treat this as a string of single digits, one per row,
     * so "442" gives 10 players.
     */
    private String lineupType;
    private String avatarUrl;
    private int titleId;
    private String title;
    private String betEndTime;
    private int entryPrice;
    private String matchDate;
    private int entriesLimit;
    private String competitionId;
    private long contestId;
    private int matchesCount;
    private int contestStatus;
    private int isPartnerContest;
    private int sportId;
    /**
     * getRemainderSalary subtracts the lineup's total salary from this value.
     */
    private int salaryCap;
    private String contestType;
    private String competitionName;
    private String competitionLogo;
    private String updatedTime;
    private long duration;
    private long matchDateDuration;
    private String matchIds;
    private List<LineupPosition> lineups;
    private int ftpCount;
    private List<LineupModule> lineupTypes;
    /**
     * Maps a position type to the lineup positions whose player has that type. It stays null until
     * setPlayerPosMap or the Parcel constructor fills it.
     */
    private Map<String, List<LineupPosition>> posMap;
    private int investment;
    private long playerId;

    public EntryDetail() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Moving or adding a field on one
     * side only shifts every later read onto the wrong value.
     */
    protected EntryDetail(Parcel in) {
        id = in.readLong();
        rank = in.readInt();
        masterContestRank = in.readString();
        bonus = in.readInt();
        userId = in.readLong();
        dppgSum = in.readFloat();
        masterContestDppgSum = in.readFloat();
        lineupTypeId = in.readInt();
        isLineupCompleted = in.readInt();
        isVisible = in.readInt();
        expIncrement = in.readInt();
        needPutLineup = in.readInt();
        lineupType = in.readString();
        avatarUrl = in.readString();
        nickName = in.readString();
        titleId = in.readInt();
        title = in.readString();
        betEndTime = in.readString();
        matchDate = in.readString();
        entryPrice = in.readInt();
        entriesLimit = in.readInt();
        competitionId = in.readString();
        contestId = in.readLong();
        matchesCount = in.readInt();
        contestStatus = in.readInt();
        isPartnerContest = in.readInt();
        sportId = in.readInt();
        salaryCap = in.readInt();
        contestType = in.readString();
        competitionName = in.readString();
        competitionLogo = in.readString();
        updatedTime = in.readString();
        duration = in.readLong();
        matchDateDuration = in.readLong();
        matchIds = in.readString();
        lineups = in.createTypedArrayList(LineupPosition.CREATOR);
        ftpCount = in.readInt();
        lineupTypes = in.createTypedArrayList(LineupModule.CREATOR);
        // The flag from writeToParcel says whether a map follows; when it is 0, posMap stays null
        // instead of becoming an empty map.
        if (in.readInt() == 1) {
            int posMapSize = in.readInt();
            posMap = new HashMap<>(posMapSize);
            for (int i = 0; i < posMapSize; i ++) {
                String key = in.readString();
                // Each key is followed by its list, matching the pairs writeToParcel emits.
                List<LineupPosition> value = in.createTypedArrayList(LineupPosition.CREATOR);
                posMap.put(key, value);
            }
        }
        investment = in.readInt();
        playerId = in.readLong();
    }

    /**
     * Adds up getDppg of every player, skipping null positions and positions without a player,
     * then passes the sum to MoneyUtils.floatValue with 2. A null entry or a null lineup list
     * returns 0. Example: players at 10.5 and 20.25 give 30.75 before that call.
     */
    public static float getTotalScore(EntryDetail entryDetail) {
        float result = 0f;
        if (entryDetail != null) {
            List<LineupPosition> lineupPositionList = entryDetail.getLineups();
            if (lineupPositionList != null) {
                float totalScore = 0f;
                for (LineupPosition item : lineupPositionList) {
                    if (item != null && item.getPlayer() != null) {
                        totalScore += item.getPlayer().getDppg();
                    }
                }
                result = MoneyUtils.floatValue(totalScore, 2);
            }
        }
        return result;
    }

    /**
     * Subtracts the summed player salaries from salaryCap, skipping null positions and positions
     * without a player. Example: a cap of 50000 with players at 12000 and 15000 leaves 23000. An
     * empty list leaves the whole cap, a null entry or null list gives 0, and a lineup over the
     * cap gives a negative result.
     */
    public static int getRemainderSalary(EntryDetail entryDetail){
        int remainder = 0;
        if (entryDetail != null) {
            List<LineupPosition> lineupPositionList = entryDetail.getLineups();
            if (lineupPositionList != null) {
                int totalSalary = 0;
                for (LineupPosition item : lineupPositionList) {
                    if (item != null && item.getPlayer() != null) {
                        totalSalary += item.getPlayer().getSalary();
                    }
                }
                remainder = entryDetail.getSalaryCap() - totalSalary;
            }
        }
        return remainder;
    }

    @Bindable
    public long getId() {
        return id;
    }

    @Bindable
    public int getRank() {
        return rank;
    }

    @Bindable
    public String getMasterContestRank() {
        return masterContestRank;
    }

    @Bindable
    public int getBonus() {
        return bonus;
    }

    @Bindable
    public long getUserId() {
        return userId;
    }

    @Bindable
    public float getDppgSum() {
        return dppgSum;
    }

    @Bindable
    public float getMasterContestDppgSum() {
        return masterContestDppgSum;
    }

    @Bindable
    public int getLineupTypeId() {
        return lineupTypeId;
    }

    @Bindable
    public String getLineupType() {
        return lineupType;
    }

    @Bindable
    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Bindable
    public String getNickName() {
        return nickName;
    }

    @Bindable
    public String getCompetitionId() {
        return competitionId;
    }

    @Bindable
    public int getSportId() {
        return sportId;
    }

    @Bindable
    public int getSalaryCap() {
        return salaryCap;
    }

    @Bindable
    public String getUpdatedTime() {
        return updatedTime;
    }

    @Bindable
    public List<LineupPosition> getLineups() {
        return lineups;
    }

    public void setLineups(List<LineupPosition> lineups) {
        this.lineups = lineups;
        // Fires only BR.lineups, so views bound to other derived values are not told the
        // lineup changed.
        notifyPropertyChanged(BR.lineups);
    }

    @Bindable
    public List<LineupModule> getLineupTypes() {
        return lineupTypes;
    }

    @Bindable
    public Map<String, List<LineupPosition>> getPosMap() {
        return posMap;
    }

    @Bindable
    public int getInvestment() {
        return investment;
    }

    @Bindable
    public long getPlayerId() {
        return playerId;
    }

    /**
     * 获取每行多少列数, 模块型布局
     *
     * @param type 布局阵型
     * @return 每行有多少人的数组
     */
    public int[] getColCountArray(String type) {
        // The row count comes from this entry's lineupType, but the digits are read from the
        // argument type. type must therefore be at least that long and made of digits; any
        // characters past that length are ignored.
        int row = getLineupType().length();
        int[] colCountArray = new int[row];
        // Walks type backwards so that its last digit becomes the first row. Example: for a
        // lineupType of length 3 and type "442", i=2 gives 2, i=1 gives 4 and i=0 gives 4, so the
        // result is [2, 4, 4].
        for (int i = row - 1; i >= 0; i--) {
            colCountArray[row - 1 - i] = type.charAt(i) - '0';
        }
        return colCountArray;
    }

    /**
     * 设置参赛记录PosMap
     */
    public void setPlayerPosMap() {
        // When no module matches lineupTypeId, the method returns before touching posMap, so an
        // earlier map stays unchanged.
        LineupModule lineupModule = getLineupModule();
        if (lineupModule == null) {
            return;
        }
        // Using a set means a position type shared by several module positions yields one key.
        Set<String> mapKey = new HashSet<>();
        for (LineupModulePosition item :
                lineupModule.getPositions()) {
            mapKey.add(item.getPositionType());
        }
        List<LineupPosition> lineupPositionList = getLineups();
        // An existing map is cleared and refilled rather than replaced, so every holder of this
        // map instance sees the new contents; no property change is fired.
        if (posMap == null) {
            posMap = new HashMap<>();
        } else {
            posMap.clear();
        }
        // Every module position type gets a list, which is empty if no player has that type.
        // Grouping reads the player's own positionType, which setPosType assigns from the module,
        // so calling setPosType first makes the groups follow the module. Positions with no player
        // or no type go into no list, and lineups must not be null here.
        for (String positionType :
                mapKey) {
            List<LineupPosition> list = new ArrayList<>();
            for (LineupPosition lineupPosition:
                    lineupPositionList) {
                if (lineupPosition.getPlayer() != null && lineupPosition.getPlayer().getPositionType() != null) {
                    if (lineupPosition.getPlayer().getPositionType().equals(positionType)) {
                        list.add(lineupPosition);
                    }
                }
            }
            posMap.put(positionType, list);
        }
    }

    /**
     * 刷新LineupPosition
     */
    public void refreshLineups(String mapKeyKey, int colCnt) {
        // Keeps the first colCnt positions whose player's type equals mapKeyKey and removes the
        // later ones from the lineups list in place; a colCnt of 0 removes them all. Every
        // position needs a player with a non-null type.
        int cnt = 0;
        List<LineupPosition> lineupPositionList = getLineups();
        for (int i = 0; i < lineupPositionList.size(); i++) {
            LineupPosition lineupPosition = lineupPositionList.get(i);
            if (lineupPosition.getPlayer().getPositionType().equals(mapKeyKey)) {
                cnt++;
                if (cnt > colCnt) {
                    lineupPositionList.remove(lineupPosition);
                    // A removal shifts the next element into index i, so i steps back to examine
                    // it. Example: with colCnt 2 and matches at indices 1, 3 and 4, only the one
                    // at 4 is removed.
                    i--;
                }
            }
        }
    }

    /**
     * For each lineup position, copies positionType from every module position with the same
     * positionId onto its player, so if two module positions share an id, the later one wins. Does
     * nothing when no module matches, and a matching position needs a non-null player.
     */
    public void setPosType() {
        List<LineupPosition> list = getLineups();
        LineupModule lineupModule = getLineupModule();
        if (lineupModule != null) {
            for (LineupPosition item1 :
                    list) {
                for (LineupModulePosition item2 :
                        lineupModule.getPositions()) {
                    if (item1.getPositionId() == item2.getPositionId()) {
                        item1.getPlayer().setPositionType(item2.getPositionType());
                    }
                }
            }
        }
    }

    /**
     * Returns the first module in lineupTypes whose lineup type id equals lineupTypeId, or null
     * when lineupTypes is null or nothing matches.
     */
    private LineupModule getLineupModule() {
        LineupModule lineupModule = null;
        if (getLineupTypes() == null) {
            return null;
        }
        for (LineupModule item :
                getLineupTypes()) {
            if (item.getLineupType().getId() == getLineupTypeId()) {
                lineupModule = item;
                break;
            }
        }
        return lineupModule;
    }

    /**
     * 获取阵容的所有球员Id, 用英文逗号分隔
     * @return 所有球员Id
     */
    public String getPlayerIds() {
        // lineups must not be null. Null or empty ids are dropped before joining.
        List<LineupPosition> list = getLineups();
        List<String> playerIdList = new ArrayList<>();
        String rs = "";
        for (int i = 0; i < list.size(); i++) {
            LineupPosition item = list.get(i);
            String playerId = item.easyGetPlayerId();
            if (playerId != null && !playerId.isEmpty()) {
                playerIdList.add(playerId);
            }
        }
        // A comma follows every id except the last, so "7", "" and "9" become "7,9", and an empty
        // lineup gives "".
        for (int i = 0; i < playerIdList.size(); i++) {
            if (i == playerIdList.size() - 1) {
                rs = rs + playerIdList.get(i);
            } else {
                rs = rs + playerIdList.get(i) + ",";
            }
        }
        return rs;
    }

    /**
     * 获取该阵容的真实人数
     * @return 真实人数
     */
    public int getLineupRealSize() {
        // Each character counts as one digit, so "442" gives 4+4+2 = 10 and an empty string gives
        // 0. lineupType must not be null.
        String lineupType = getLineupType();
        int lineupSize = 0;
        for (int i = 0; i < lineupType.length(); i++) {
            lineupSize += lineupType.charAt(i) - '0';
        }
        return lineupSize;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the Parcel constructor field for field, including nickName
        // written after avatarUrl.
        dest.writeLong(id);
        dest.writeInt(rank);
        dest.writeString(masterContestRank);
        dest.writeInt(bonus);
        dest.writeLong(userId);
        dest.writeFloat(dppgSum);
        dest.writeFloat(masterContestDppgSum);
        dest.writeInt(lineupTypeId);
        dest.writeInt(isLineupCompleted);
        dest.writeInt(isVisible);
        dest.writeInt(expIncrement);
        dest.writeInt(needPutLineup);
        dest.writeString(lineupType);
        dest.writeString(avatarUrl);
        dest.writeString(nickName);
        dest.writeInt(titleId);
        dest.writeString(title);
        dest.writeString(betEndTime);
        dest.writeString(matchDate);
        dest.writeInt(entryPrice);
        dest.writeInt(entriesLimit);
        dest.writeString(competitionId);
        dest.writeLong(contestId);
        dest.writeInt(matchesCount);
        dest.writeInt(contestStatus);
        dest.writeInt(isPartnerContest);
        dest.writeInt(sportId);
        dest.writeInt(salaryCap);
        dest.writeString(contestType);
        dest.writeString(competitionName);
        dest.writeString(competitionLogo);
        dest.writeString(updatedTime);
        dest.writeLong(duration);
        dest.writeLong(matchDateDuration);
        dest.writeString(matchIds);
        dest.writeTypedList(lineups);
        dest.writeInt(ftpCount);
        dest.writeTypedList(lineupTypes);
        // A presence flag comes first so the reader can tell a null map from an empty one; then
        // come the size and each key with its list.
        dest.writeInt(posMap == null ? 0 : 1);
        if (posMap != null) {
            dest.writeInt(posMap.size());
            for (Map.Entry<String, List<LineupPosition>> entry :
                    posMap.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeTypedList(entry.getValue());
            }
        }
        dest.writeInt(investment);
        dest.writeLong(playerId);
    }

    /**
     * Android rebuilds instances from a Parcel through this static CREATOR field, and
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<EntryDetail> CREATOR = new Parcelable.Creator<EntryDetail>() {
        @Override
        public EntryDetail createFromParcel(Parcel source) {
            return new EntryDetail(source);
        }

        @Override
        public EntryDetail[] newArray(int size) {
            return new EntryDetail[size];
        }
    };
}
