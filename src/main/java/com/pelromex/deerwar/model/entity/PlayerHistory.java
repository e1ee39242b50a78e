/*
 * Describes one past match for a player: both teams with names and scores, match and game ids,
 * time, a dppg value, the hero with its items and skills, and a map of named stat strings. Two
 * static helpers read that map. kda joins three entries into a kill/death/assist string, and
 * hasParticipate checks whether any stat value is non-empty. Setters notify data binding. The
 * Parcelable pair writes the map by hand as a size followed by key and value strings.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelromex.deerwar.BR;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayerHistory extends BaseObservable implements Parcelable{

    private String hostTeamId;

    private String guestTeamId;

    private String hostTeamName;

    private String guestTeamName;

    /**
     * Looks up the three stats by their Chinese keys and joins them with slashes; for example,
     * values 5, 2 and 7 give "5/2/7". Values are concatenated as stored, with no number parsing.
     */
    public static String kda(PlayerHistory playerHistory){
        String kill = playerHistory.getStats().get("击杀"); // 击杀
        String death = playerHistory.getStats().get("死亡"); // 死亡
        String assiste = playerHistory.getStats().get("助攻"); // 助攻
        return kill + "/" + death + "/" + assiste;
    }

    /**
     * Returns true at the first stat whose value is non-empty. It returns false when every value
     * is empty or the map has no entries; for example, {击杀:"", 死亡:"1"} returns true.
     */
    public static boolean hasParticipate(PlayerHistory playerHistory){
        boolean hasParticipate = false;
        for (Map.Entry<String, String> entry : playerHistory.getStats().entrySet()) {
           if (!entry.getValue().isEmpty()){
               hasParticipate = true;
               break;
           }
        }

        return hasParticipate;
    }

    private int hostTeamScore;

    private int guestTeamScore;

    private String matchId;

    private String matchTime;

    private String gameId;

    private float dppg;

    private String heroId;

    private String heroAvatar;

    /** 装备 */
    private List<String> items;

    /** 人物技能 */
    private List<String> skills;

    /**
     * Maps each stat name to its value, both as strings. kda needs the keys 击杀, 死亡 and 助攻 to be
     * present.
     */
    private Map<String,String> stats;

    public PlayerHistory(){}

    public void setHostTeamId(String hostTeamId) {
        this.hostTeamId = hostTeamId;
        notifyPropertyChanged(BR.hostTeamId);
    }

    public void setGuestTeamId(String guestTeamId) {
        this.guestTeamId = guestTeamId;
        notifyPropertyChanged(BR.guestTeamId);
    }

    @Bindable
    public String getHostTeamName() {
        return hostTeamName;
    }

    public void setHostTeamName(String hostTeamName) {
        this.hostTeamName = hostTeamName;
        notifyPropertyChanged(BR.hostTeamName);
    }

    @Bindable
    public String getGuestTeamName() {
        return guestTeamName;
    }

    public void setGuestTeamName(String guestTeamName) {
        this.guestTeamName = guestTeamName;
        notifyPropertyChanged(BR.guestTeamName);
    }

    @Bindable
    public int getHostTeamScore() {
        return hostTeamScore;
    }

    public void setHostTeamScore(int hostTeamScore) {
        this.hostTeamScore = hostTeamScore;
        notifyPropertyChanged(BR.hostTeamScore);
    }

    @Bindable
    public int getGuestTeamScore() {
        return guestTeamScore;
    }

    public void setGuestTeamScore(int guestTeamScore) {
        this.guestTeamScore = guestTeamScore;
        notifyPropertyChanged(BR.guestTeamScore);
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
        notifyPropertyChanged(BR.matchId);
    }

    @Bindable
    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
        notifyPropertyChanged(BR.matchTime);
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
        notifyPropertyChanged(BR.gameId);
    }

    @Bindable
    public float getDppg() {
        return dppg;
    }

    public void setDppg(float dppg) {
        this.dppg = dppg;
        notifyPropertyChanged(BR.dppg);
    }

    public void setHeroId(String heroId) {
        this.heroId = heroId;
        notifyPropertyChanged(BR.heroId);
    }

    @Bindable
    public String getHeroAvatar() {
        return heroAvatar;
    }

    public void setHeroAvatar(String heroAvatar) {
        this.heroAvatar = heroAvatar;
        notifyPropertyChanged(BR.heroAvatar);
    }

    @Bindable
    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
        notifyPropertyChanged(BR.items);
    }

    @Bindable
    public List<String> getSkills() {
        return skills;
    }

    public void setSkills(List<String> skills) {
        this.skills = skills;
        notifyPropertyChanged(BR.skills);
    }

    @Bindable
    public Map<String, String> getStats() {
        return stats;
    }

    public void setStats(Map<String, String> stats) {
        this.stats = stats;
        notifyPropertyChanged(BR.stats);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hostTeamId);
        dest.writeString(this.guestTeamId);
        dest.writeString(this.hostTeamName);
        dest.writeString(this.guestTeamName);
        dest.writeInt(this.hostTeamScore);
        dest.writeInt(this.guestTeamScore);
        dest.writeString(this.matchId);
        dest.writeString(this.matchTime);
        dest.writeString(this.gameId);
        dest.writeFloat(this.dppg);
        dest.writeString(this.heroId);
        dest.writeString(this.heroAvatar);
        // writeStringList accepts null, and createStringArrayList on the reading side returns null
        // for it, so an absent list stays distinct from an empty one.
        dest.writeStringList(this.items);
        dest.writeStringList(this.skills);
        //map START
        dest.writeInt(this.stats == null ? -1 : this.stats.size());
        if (this.stats != null) {
            for(Map.Entry<String, String> entry : this.stats.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
        //map END
    }

    /**
     * Reads fields in writer order; it is protected, so CREATOR can call it.
     */
    protected PlayerHistory(Parcel in) {
        this.hostTeamId = in.readString();
        this.guestTeamId = in.readString();
        this.hostTeamName = in.readString();
        this.guestTeamName = in.readString();
        this.hostTeamScore = in.readInt();
        this.guestTeamScore = in.readInt();
        this.matchId = in.readString();
        this.matchTime = in.readString();
        this.gameId = in.readString();
        this.dppg = in.readFloat();
        this.heroId = in.readString();
        this.heroAvatar = in.readString();
        this.items = in.createStringArrayList();
        this.skills = in.createStringArrayList();
        // map START
        int stats_size = in.readInt();
        // Any negative size gives null; otherwise the map is a HashMap presized to the count. A
        // size of 0 yields an empty map, and the loop below runs zero times. The rebuilt HashMap
        // does not keep the writer's iteration order.
        this.stats = stats_size < 0 ? null : new HashMap<String, String>(stats_size);

        // 依次读出 key 和 value，放入 Map
        for (int i = 0; i < stats_size; i++) {
            String key = in.readString();
            String value = in.readString();
            // Key and value are read as a pair on each pass, mirroring the writer's key-then-value
            // order.
            this.stats.put(key, value);
        }
        // map END
    }

    /**
     * Player rebuilds its history list through this CREATOR with createTypedArrayList.
     */
    public static final Parcelable.Creator<PlayerHistory> CREATOR = new Parcelable.Creator<PlayerHistory>() {
        @Override
        public PlayerHistory createFromParcel(Parcel source) {
            return new PlayerHistory(source);
        }

        @Override
        public PlayerHistory[] newArray(int size) {
            return new PlayerHistory[size];
        }
    };
}
