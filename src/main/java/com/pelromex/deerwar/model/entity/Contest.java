/*
 * Models a contest as read from JSON and as shown in bound layouts. Many bindable getters expose
 * its raw fields, and a few setters change id, entry id, type, contest type and join state while
 * firing change events. easyGetId decides which id stands for the contest, and getMatchIds joins
 * the ids of its matches into one string. The whole object, including nested matches,
 * sub-contests, entries, armies, entry ids, rule and winner, can be written to a Parcel and
 * rebuilt from it. It is also marked Serializable.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelromex.deerwar.BR;
import com.pelromex.deerwar.model.myenum.ContestType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Contest extends BaseObservable implements Parcelable, Serializable {

    private String betEndTime;
    private String bonus;
    private int bonusPool;
    private int bonusType;
    private int canJoinNextRound;
    private String competitionId;
    private String completedTime;
    private String contestType;
    private float dppgSum;
    private int entriesCount;
    private int entriesLimit;
    private long entryId;
    private String entryIdForFirstTime;
    private int entryPrice;
    private long id;
    private int categoryId;
    private String bonusDistribution;
    private int isLineupCompleted;
    private String lobbyCategoryId;
    private String masterBonusDistribution;
    private int masterBonusType;
    private long masterContestId;
    private int masterContestStatus;
    private String masterTitle;
    private String matchDate;
    private ArrayList<Match> matches;
    private String name;
    private String priority;
    private int roundNo;
    private String showInLobby;
    private String sportId;
    private int status;
    private String type;
    /**
     * Gson maps the JSON key isBlind onto this field, so the field can be named blind while its
     * bindable getter is isBlind.
     */
    @SerializedName("isBlind")
    private boolean blind;
    private String imgUrl;
    private boolean isPrivate;
    private boolean needPutLineup;
    private int rank;
    private int masterContestBonus;
    private int creatorId;
    private int ruleId;
    private String createdTime;
    private int armyEntriesCount;
    private int hasEntryCode;
    private int salaryCap;
    private int officialBonusPool;
    private int matchesCount;
    private String mostPopularLineupType;
    private String mostPopularPlayerId;
    private String highestCostPerformancePlayerId;
    private String mvp;
    private boolean isPartnerContest;
    private float commissionFactor;
    private String badgeUrl;
    private int isVisible;
    private String visibleTime;
    private String extraInfo;
    private int maxBonus;
    private String updatedTime;
    private int armiesCountLimit;
    private int armyMemberCountLimit;
    private int armyCreatePrice;
    private int armyRewardTimes;
    private int armyLeaderRewardTimes;
    private int armyTopUsersCount;
    private String contestConfig;
    private String canJoinNextRoundRate;
    private String canJoinNextRoundCount;
    private int armyEntriesLimit;
    private int armyMinMembersCount;
    private int extraDppgOfEachCaddy;
    private int randomBonusNum;
    private int randomBonusContestId;
    private int isBonusContest;
    /**
     * Sub-contests are Contest objects themselves, so parcelling them runs through this same
     * writeToParcel and CREATOR for each element.
     */
    private List<Contest> subContest;
    private String competitionLogo;
    private String competitionName;
    private Rule ruleName;

    private List<Entry> entries;
    private int[] predictBonus;
    private List<Army> armies;
    private String question;
    private String scheduleCompletedTime;
    private List<EntryId> entryIds;
    private int userEntriesLimit;
    private int isMulti;
    private int isSure;
    private int isConfirm;
    private String pwd;
    private String creatorNickName;
    private Winner winner;
    private boolean canJoin;
    private int masterContestRank;

    /**
     * Has no getter or setter here and is carried only through the Parcel: it is written after
     * winner and read back at the same position.
     */
    private int index;

    public Contest() {
    }


    @Bindable
    public String getBetEndTime() {
        return betEndTime;
    }

    @Bindable
    public String getBonus() {
        return bonus;
    }

    @Bindable
    public int getBonusType() {
        return bonusType;
    }

    @Bindable
    public int getBonusPool() {
        return bonusPool;
    }

    @Bindable
    public int getCanJoinNextRound() {
        return canJoinNextRound;
    }

    @Bindable
    public String getCompetitionId() {
        return competitionId;
    }


    @Bindable
    public String getCompletedTime() {
        return completedTime;
    }

    @Bindable
    public String getContestType() {
        return contestType;
    }

    /**
     * easyGetId compares this value against playerPk, so changing it can change which id that
     * method returns.
     */
    public void setContestType(String contestType) {
        this.contestType = contestType;
        notifyPropertyChanged(BR.contestType);
    }

    @Bindable
    public float getDppgSum() {
        return dppgSum;
    }

    @Bindable
    public int getEntriesCount() {
        return entriesCount;
    }

    @Bindable
    public int getEntriesLimit() {
        return entriesLimit;
    }

    @Bindable
    public long getEntryId() {
        return entryId;
    }

    public void setEntryId(long entryId) {
        this.entryId = entryId;
        notifyPropertyChanged(BR.entryId);
    }

    @Bindable
    public int getEntryPrice() {
        return entryPrice;
    }

    @Bindable
    public long getId() {
        return id;
    }

    /**
     * Setting id notifies the bound id property. easyGetId returns this value unless the contest
     * is a knockout or challenger master with a non-zero master contest id.
     */
    public void setId(long id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    /**
     * For contestType playerPk it returns id. Otherwise, if type equals the type string of the
     * official knockout master or official challenger master ContestType and masterContestId is
     * non-zero, it returns the master contest id. In every other case it returns id. Example: a
     * knockout master with id 5 and masterContestId 42 gives 42, and the same contest with
     * masterContestId 0 gives 5. type is null-checked but contestType is dereferenced directly, so
     * contestType must be non-null when this is called.
     */
    public long easyGetId() {
        if (contestType.equals("playerPk")) {
            return id;
        } else if (type != null && (type.equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString()) || type.equals(ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER_MASTER.getTypeString())) && getMasterContestId() != 0) {
            return getMasterContestId();
        } else
            return id;
    }

    @Bindable
    public String getBonusDistribution() {
        return bonusDistribution;
    }

    @Bindable
    public int getIsLineupCompleted() {
        return isLineupCompleted;
    }

    @Bindable
    private long getMasterContestId() {
        return masterContestId;
    }

    @Bindable
    public int getMasterContestStatus() {
        return masterContestStatus;
    }

    @Bindable
    public String getMasterTitle() {
        return masterTitle;
    }

    @Bindable
    public String getMatchDate() {
        return matchDate;
    }

    @Bindable
    public ArrayList<Match> getMatches() {
        return matches;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getSportId() {
        return sportId;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public String getImgUrl() {
        return imgUrl;
    }

    @Bindable
    public boolean isBlind() {
        return blind;
    }

    @Bindable
    public int getRank() {
        return rank;
    }

    @Bindable
    public int getMasterContestBonus() {
        return masterContestBonus;
    }

    @Bindable
    public int getCreatorId() {
        return creatorId;
    }

    @Bindable
    public String getCreatedTime() {
        return createdTime;
    }

    @Bindable
    public int getSalaryCap() {
        return salaryCap;
    }

    @Bindable
    public int getArmyTopUsersCount() {
        return armyTopUsersCount;
    }

    @Bindable
    public List<Contest> getSubContest() {
        return subContest;
    }

    @Bindable
    public String getCompetitionLogo() {
        return competitionLogo;
    }

    @Bindable
    public String getCompetitionName() {
        return competitionName;
    }

    @Bindable
    public Rule getRuleName() {
        return ruleName;
    }

    @Bindable
    public List<Entry> getEntries() {
        return entries;
    }

    @Bindable
    public int[] getPredictBonus() {
        return predictBonus;
    }

    @Bindable
    public List<Army> getArmies() {
        return armies;
    }

    @Bindable
    public String getQuestion() {
        return question;
    }

    @Bindable
    public String getScheduleCompletedTime() {
        return scheduleCompletedTime;
    }

    @Bindable
    public List<EntryId> getEntryIds() {
        return entryIds;
    }

    @Bindable
    public int getUserEntriesLimit() {
        return userEntriesLimit;
    }

    @Bindable
    public int getIsMulti() {
        return isMulti;
    }

    @Bindable
    public int getIsSure() {
        return isSure;
    }

    @Bindable
    public int getIsConfirm() {
        return isConfirm;
    }

    @Bindable
    public String getPwd() {
        return pwd;
    }

    @Bindable
    public String getCreatorNickName() {
        return creatorNickName;
    }

    @Bindable
    public Winner getWinner() {
        return winner;
    }

    public void setCanJoin(boolean canJoin) {
        this.canJoin = canJoin;
        notifyPropertyChanged(BR.canJoin);
    }

    @Bindable
    public int getMasterContestRank() {
        return masterContestRank;
    }

    /**
     * Concatenates the match ids in list order with commas between them. There is no trailing
     * comma, because the last item is appended without one. Matches with ids 7, 8 and 9 give
     * "7,8,9", a single match gives just its id, and an empty list gives an empty string.
     * getMatches is used without a null check, so matches must be set first.
     */
    public String getMatchIds() {
        String ids = "";
        List<Match> matchList = getMatches();
        for (int i = 0; i < matchList.size(); i++) {
            Match item = matchList.get(i);
            if (i == matchList.size() - 1) {
                ids += item.getMatchId();
            } else {
                ids += item.getMatchId() + ",";
            }
        }
        return ids;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every field in one fixed order that the private Parcel constructor repeats read
        // for read. Adding, removing or reordering a field on one side without the other shifts
        // every later value and rebuilds a wrong object.
        dest.writeString(this.betEndTime);
        dest.writeString(this.bonus);
        dest.writeInt(this.bonusPool);
        dest.writeInt(this.bonusType);
        dest.writeInt(this.canJoinNextRound);
        dest.writeString(this.competitionId);
        dest.writeString(this.completedTime);
        dest.writeString(this.contestType);
        dest.writeFloat(this.dppgSum);
        dest.writeInt(this.entriesCount);
        dest.writeInt(this.entriesLimit);
        dest.writeLong(this.entryId);
        dest.writeString(this.entryIdForFirstTime);
        dest.writeInt(this.entryPrice);
        dest.writeLong(this.id);
        dest.writeInt(this.categoryId);
        dest.writeString(this.bonusDistribution);
        dest.writeInt(this.isLineupCompleted);
        dest.writeString(this.lobbyCategoryId);
        dest.writeString(this.masterBonusDistribution);
        dest.writeInt(this.masterBonusType);
        dest.writeLong(this.masterContestId);
        dest.writeInt(this.masterContestStatus);
        dest.writeString(this.masterTitle);
        dest.writeString(this.matchDate);
        // A typed list is written with its length followed by each element's own writeToParcel. It
        // is read back by createTypedArrayList using that element type's CREATOR.
        dest.writeTypedList(this.matches);
        dest.writeString(this.name);
        dest.writeString(this.priority);
        dest.writeInt(this.roundNo);
        dest.writeString(this.showInLobby);
        dest.writeString(this.sportId);
        dest.writeInt(this.status);
        dest.writeString(this.type);
        // Booleans are stored as bytes, 1 for true and 0 for false. The constructor treats any
        // non-zero byte as true.
        dest.writeByte(this.blind ? (byte) 1 : (byte) 0);
        dest.writeString(this.imgUrl);
        dest.writeByte(this.isPrivate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needPutLineup ? (byte) 1 : (byte) 0);
        dest.writeInt(this.rank);
        dest.writeInt(this.masterContestBonus);
        dest.writeInt(this.creatorId);
        dest.writeInt(this.ruleId);
        dest.writeString(this.createdTime);
        dest.writeInt(this.armyEntriesCount);
        dest.writeInt(this.hasEntryCode);
        dest.writeInt(this.salaryCap);
        dest.writeInt(this.officialBonusPool);
        dest.writeInt(this.matchesCount);
        dest.writeString(this.mostPopularLineupType);
        dest.writeString(this.mostPopularPlayerId);
        dest.writeString(this.highestCostPerformancePlayerId);
        dest.writeString(this.mvp);
        dest.writeByte(this.isPartnerContest ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.commissionFactor);
        dest.writeString(this.badgeUrl);
        dest.writeInt(this.isVisible);
        dest.writeString(this.visibleTime);
        dest.writeString(this.extraInfo);
        dest.writeInt(this.maxBonus);
        dest.writeString(this.updatedTime);
        dest.writeInt(this.armiesCountLimit);
        dest.writeInt(this.armyMemberCountLimit);
        dest.writeInt(this.armyCreatePrice);
        dest.writeInt(this.armyRewardTimes);
        dest.writeInt(this.armyLeaderRewardTimes);
        dest.writeInt(this.armyTopUsersCount);
        dest.writeString(this.contestConfig);
        dest.writeString(this.canJoinNextRoundRate);
        dest.writeString(this.canJoinNextRoundCount);
        dest.writeInt(this.armyEntriesLimit);
        dest.writeInt(this.armyMinMembersCount);
        dest.writeInt(this.extraDppgOfEachCaddy);
        dest.writeInt(this.randomBonusNum);
        dest.writeInt(this.randomBonusContestId);
        dest.writeInt(this.isBonusContest);
        dest.writeTypedList(this.subContest);
        dest.writeString(this.competitionLogo);
        dest.writeString(this.competitionName);
        // writeParcelable stores the class name ahead of the object's data. The constructor
        // therefore reads Rule and Winner with each class's own class loader, so their CREATOR can
        // be found.
        dest.writeParcelable(this.ruleName, flags);
        dest.writeTypedList(this.entries);
        // writeIntArray stores the length followed by the values. createIntArray on the reading
        // side builds a new array from them, and a null array comes back as null.
        dest.writeIntArray(this.predictBonus);
        dest.writeTypedList(this.armies);
        dest.writeString(this.question);
        dest.writeString(this.scheduleCompletedTime);
        dest.writeTypedList(this.entryIds);
        dest.writeInt(this.userEntriesLimit);
        dest.writeInt(this.isMulti);
        dest.writeInt(this.isSure);
        dest.writeInt(this.isConfirm);
        dest.writeString(this.pwd);
        dest.writeString(this.creatorNickName);
        dest.writeParcelable(this.winner, flags);
        // index and canJoin sit after winner and before masterContestRank. The constructor reads
        // them at exactly this position.
        dest.writeInt(this.index);
        dest.writeByte(this.canJoin ? (byte) 1 : (byte) 0);
        dest.writeInt(this.masterContestRank);
    }

    /**
     * Being private means instances are rebuilt from a Parcel only through CREATOR. Each read
     * mirrors the matching write in writeToParcel in both order and type.
     */
    private Contest(Parcel in) {
        this.betEndTime = in.readString();
        this.bonus = in.readString();
        this.bonusPool = in.readInt();
        this.bonusType = in.readInt();
        this.canJoinNextRound = in.readInt();
        this.competitionId = in.readString();
        this.completedTime = in.readString();
        this.contestType = in.readString();
        this.dppgSum = in.readFloat();
        this.entriesCount = in.readInt();
        this.entriesLimit = in.readInt();
        this.entryId = in.readLong();
        this.entryIdForFirstTime = in.readString();
        this.entryPrice = in.readInt();
        this.id = in.readLong();
        this.categoryId = in.readInt();
        this.bonusDistribution = in.readString();
        this.isLineupCompleted = in.readInt();
        this.lobbyCategoryId = in.readString();
        this.masterBonusDistribution = in.readString();
        this.masterBonusType = in.readInt();
        this.masterContestId = in.readLong();
        this.masterContestStatus = in.readInt();
        this.masterTitle = in.readString();
        this.matchDate = in.readString();
        // createTypedArrayList returns an ArrayList, which fits the declared ArrayList type of
        // matches.
        this.matches = in.createTypedArrayList(Match.CREATOR);
        this.name = in.readString();
        this.priority = in.readString();
        this.roundNo = in.readInt();
        this.showInLobby = in.readString();
        this.sportId = in.readString();
        this.status = in.readInt();
        this.type = in.readString();
        this.blind = in.readByte() != 0;
        this.imgUrl = in.readString();
        this.isPrivate = in.readByte() != 0;
        this.needPutLineup = in.readByte() != 0;
        this.rank = in.readInt();
        this.masterContestBonus = in.readInt();
        this.creatorId = in.readInt();
        this.ruleId = in.readInt();
        this.createdTime = in.readString();
        this.armyEntriesCount = in.readInt();
        this.hasEntryCode = in.readInt();
        this.salaryCap = in.readInt();
        this.officialBonusPool = in.readInt();
        this.matchesCount = in.readInt();
        this.mostPopularLineupType = in.readString();
        this.mostPopularPlayerId = in.readString();
        this.highestCostPerformancePlayerId = in.readString();
        this.mvp = in.readString();
        this.isPartnerContest = in.readByte() != 0;
        this.commissionFactor = in.readFloat();
        this.badgeUrl = in.readString();
        this.isVisible = in.readInt();
        this.visibleTime = in.readString();
        this.extraInfo = in.readString();
        this.maxBonus = in.readInt();
        this.updatedTime = in.readString();
        this.armiesCountLimit = in.readInt();
        this.armyMemberCountLimit = in.readInt();
        this.armyCreatePrice = in.readInt();
        this.armyRewardTimes = in.readInt();
        this.armyLeaderRewardTimes = in.readInt();
        this.armyTopUsersCount = in.readInt();
        this.contestConfig = in.readString();
        this.canJoinNextRoundRate = in.readString();
        this.canJoinNextRoundCount = in.readString();
        this.armyEntriesLimit = in.readInt();
        this.armyMinMembersCount = in.readInt();
        this.extraDppgOfEachCaddy = in.readInt();
        this.randomBonusNum = in.readInt();
        this.randomBonusContestId = in.readInt();
        this.isBonusContest = in.readInt();
        // Each sub-contest is rebuilt with this class's own CREATOR, so this constructor runs
        // again for every nested element.
        this.subContest = in.createTypedArrayList(Contest.CREATOR);
        this.competitionLogo = in.readString();
        this.competitionName = in.readString();
        // The class loader lets readParcelable resolve the Rule class name that writeParcelable
        // stored. Winner is read the same way below.
        this.ruleName = in.readParcelable(Rule.class.getClassLoader());
        this.entries = in.createTypedArrayList(Entry.CREATOR);
        this.predictBonus = in.createIntArray();
        this.armies = in.createTypedArrayList(Army.CREATOR);
        this.question = in.readString();
        this.scheduleCompletedTime = in.readString();
        this.entryIds = in.createTypedArrayList(EntryId.CREATOR);
        this.userEntriesLimit = in.readInt();
        this.isMulti = in.readInt();
        this.isSure = in.readInt();
        this.isConfirm = in.readInt();
        this.pwd = in.readString();
        this.creatorNickName = in.readString();
        this.winner = in.readParcelable(Winner.class.getClassLoader());
        this.index = in.readInt();
        this.canJoin = in.readByte() != 0;
        this.masterContestRank = in.readInt();
    }

    /**
     * The framework looks up this static CREATOR to rebuild a Contest from a Parcel or to allocate
     * arrays of them. The constructor also uses it for nested sub-contests.
     */
    public static final Creator<Contest> CREATOR = new Creator<Contest>() {
        @Override
        public Contest createFromParcel(Parcel source) {
            return new Contest(source);
        }

        @Override
        public Contest[] newArray(int size) {
            return new Contest[size];
        }
    };
}
