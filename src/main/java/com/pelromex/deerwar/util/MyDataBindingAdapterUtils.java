/*
 * Data-binding adapters that let layout XML attributes drive image loading, size scaling, text,
 * colours and visibility from contest, lineup, player and category entities. Each public static
 * method is registered under one or more attribute names through @BindingAdapter, and the binding
 * framework calls it whenever the bound values change, so each method works only on the view it
 * receives. Most adapters map integer or string codes to resources or enum labels. Slot names go
 * through setPositionType, which finds the entry's lineup module and slot before getCurPosType
 * turns the slot's key into a name. The only shared state is the constant error-image table.
 */
package com.pelromex.deerwar.util;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.sdk.thirdpush.R;
import com.jp.promptdialog.util.DisplayParams;
import com.jp.promptdialog.util.DrawableUtils;
import com.pelromex.deerwar.model.entity.Category;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.LineupModule;
import com.pelromex.deerwar.model.entity.LineupModulePosition;
import com.pelromex.deerwar.model.entity.LineupPosition;
import com.pelromex.deerwar.model.entity.Match;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.entity.PlayerHistory;
import com.pelromex.deerwar.model.entity.Team;
import com.pelromex.deerwar.model.myenum.BaseballPosType;
import com.pelromex.deerwar.model.myenum.ContestStatusRearEnd;
import com.pelromex.deerwar.model.myenum.ContestType;
import com.pelromex.deerwar.model.myenum.LOLPosType;
import com.pelromex.deerwar.model.myenum.SituationEnum;
import com.pelromex.deerwar.model.myenum.SportId;
import com.pelromex.deerwar.widget.StatusSeekBar;

import java.math.BigDecimal;
import java.util.List;

public class MyDataBindingAdapterUtils {

    /**
     * Placeholder drawables picked by the "error" attribute of loadImageWithError: index 0, 1 or
     * 2, while larger values load with no error image.
     */
    private static final int[] img_error_res = {R.drawable.ic_market_no_data, R.drawable.img_empty, R.drawable.ic_no_net};

    /**
     * imageUrl:设置的属性名  imgWidth，imgHeight：临时参数（会从布局文件中寻找对应的属性赋值）
     */
    @BindingAdapter(value = {"imageUrl", "imgWidth", "imgHeight"})
    public static void loadImage(ImageView imageView, String imageUrl, int w, int h) {
        // Passes null in the place where loadImageWithError passes its tag, and supplies no error
        // drawable; w and h go straight to DrawableUtils.
        DrawableUtils.setImg(imageView.getContext(), imageUrl, imageView, null, w, h);
    }


    @BindingAdapter(value = {"imgUrl", "error", "picassoTag", "imgWidth", "imgHeight"})
    public static void loadImageWithError(ImageView v, String imgUrl, int type, String picassoTag, int w, int h) {
        if (imgUrl == null || imgUrl.isEmpty()) {
            imgUrl = v.getContext().getString(R.string.app_name);
        }
        // type 0 to 2 indexes img_error_res, so type 1 loads with img_empty as its error image;
        // type 3 or more takes the overload that has no error drawable.
        if (type < img_error_res.length) {
            DrawableUtils.setImg(v.getContext(), imgUrl, img_error_res[type], v, picassoTag, w, h);
        } else {
            DrawableUtils.setImg(v.getContext(), imgUrl, v, picassoTag, w, h);
        }
    }


    @BindingAdapter("databindingSetWidth")
    public static void dataBindingSetWidth(View v, int width) {
        // Scales a design-size width by the screen's width ratio and rounds it: a ratio of 1.5
        // turns width 100 into 150. The view must already have layout params, which are changed in
        // place.
        v.getLayoutParams().width = Math.round(DisplayParams.getInstance(v.getContext()).getWidthRatio() * width);
    }


    @BindingAdapter({"databindingSetHeight", "databindingSetHeightUseSelf"})
    public static void dataBindingSetHeight(View v, int height, boolean useSelf) {
        // useSelf picks the height ratio; otherwise the width ratio is used, so the height follows
        // the width scale, e.g. ratio 0.5 and height 80 give 40.
        if (useSelf) {
            v.getLayoutParams().height = Math.round(DisplayParams.getInstance(v.getContext()).getHeightRatio() * height);
        } else {
            v.getLayoutParams().height = Math.round(DisplayParams.getInstance(v.getContext()).getWidthRatio() * height);
        }
    }

    @BindingAdapter({"text"})
    public static void setText(TextView view, Category category) {
        String bonus = "";
        // Bonus types 0, 1 and 2 map to the gold, RMB and diamond labels, the same order as the
        // icons in setBonusType; any other type leaves the label empty.
        if (category.getBonusType() == 0) {
            bonus = view.getContext().getString(R.string.str_bonus_gold);
        } else if (category.getBonusType() == 1) {
            bonus = view.getContext().getString(R.string.str_bonus_rmb);
        } else if (category.getBonusType() == 2) {
            bonus = view.getContext().getString(R.string.str_bonus_diamond);
        }
        // The format resource takes the minimum entry price first and the bonus label second.
        String ss = String.format(view.getContext().getString(R.string.str_min_entry_and_bonus_type), category.getMinEntryPrice(), bonus);
        view.setText(ss);
    }

    @BindingAdapter(value = {"step", "entryDetails"})
    public static void setText(StatusSeekBar view, Contest contest, EntryDetail details) {
        // A null contest leaves the seek bar as it was; details is handed over even when null.
        if (contest != null) {
            view.setContest(contest, details);
        }
    }

    @BindingAdapter({"setFullDppg"})
    public static void setFullDppg(TextView textView, EntryDetail entryDetail) {
        // entryDetail and its lineup list must be non-null; null slots and slots without a player
        // add nothing to the sum.
        List<LineupPosition> lineups = entryDetail.getLineups();
        float fullDppg = 0f;
        for (LineupPosition lineupPosition : lineups) {
            if (lineupPosition != null) {
                Player player = lineupPosition.getPlayer();
                if (player != null) {
                    fullDppg += player.getAvgDppg();
                }
            }
        }
        // The float sum is rounded to one decimal with rounding mode 4 (ROUND_HALF_UP): 12.34 +
        // 8.0 = 20.34 shows as 20.3, and an empty lineup shows 0.0.
        BigDecimal big = new BigDecimal(fullDppg);
        big = big.setScale(1, 4);
        textView.setText(big.floatValue() + "");
    }

    @BindingAdapter({"setLastSalary"})
    public static void setLastSalary(TextView textView, EntryDetail entryDetail) {
        // The value comes from ContestUtils.getLastSalary and is shown as a plain integer.
        int fullSalary = ContestUtils.getLastSalary(entryDetail);
        textView.setText(fullSalary + "");
    }

    @BindingAdapter({"setPredictBonus"})
    public static void setPredictBonus(TextView textView, Contest contest) {
        String[] mcBonus = {textView.getContext().getString(R.string.str_1st), textView.getContext().getString(R.string.str_2nd), textView.getContext().getString(R.string.str_3rd)};
        String mcBonusStr = "";
        // Always writes three places; a place with no entry in getPredictBonus shows "--". With
        // predictBonus {500} the text is the 1st label and 500, then the 2nd and 3rd labels each
        // followed by "--", all joined by two spaces.
        for (int i = 0; i < 3; i++) {
            if (i > contest.getPredictBonus().length - 1) {
                mcBonusStr += mcBonus[i] + "  --  ";
            } else {
                mcBonusStr += mcBonus[i] + "  " + contest.getPredictBonus()[i] + "  ";
            }
        }
        textView.setText(mcBonusStr);
    }

    @BindingAdapter({"setPlayerChooseRate1", "setPlayerChooseRate2"})
    public static void setPlayerChooseRate(TextView textView, Player player, int sportId) {
        float chooseRate = 0;
        // Sport id 2 reads getPlayerChooseRate and every other id reads getChooseRate; the rate is
        // multiplied by 100 and passed to MoneyUtils.floatValue with 2 before the percent sign is
        // added.
        if (sportId == 2) {
            chooseRate = player.getPlayerChooseRate();
        } else {
            chooseRate = player.getChooseRate();
        }
        chooseRate = MoneyUtils.floatValue(chooseRate * 100f, 2);
        textView.setText(chooseRate + "%");
    }

    @BindingAdapter({"setBasketballPlayerTypeName", "sportId"})
    public static void setBasketballPlayerTypeName(TextView textView, LineupModulePosition item, int sportId) {
        // Builds a slot-name table for the sport, then shows the name at positionId - 1, because
        // position ids start at 1.
        String typeName[] = null;
        if (sportId == 2) {
            // Slot order of BasketballPosType: C, SF, PF, SG, PG, SF/PF, SG/PG, any.
            typeName = new String[]{
                    textView.getContext().getString(R.string.game_basketball_center_name),
                    textView.getContext().getString(R.string.game_basketball_small_forward_name),
                    textView.getContext().getString(R.string.game_basketball_power_forward_name),
                    textView.getContext().getString(R.string.game_basketball_shooting_guard_name),
                    textView.getContext().getString(R.string.game_basketball_point_guard_name),
                    textView.getContext().getString(R.string.game_basketball_forward_name),
                    textView.getContext().getString(R.string.game_basketball_guard_name),
                    textView.getContext().getString(R.string.game_basketball_flex_name)};
        } else if (sportId == 4) {
            // Five role names followed by two flex slots, so position ids 6 and 7 both read as
            // flex.
            typeName = new String[]{
                    textView.getContext().getString(R.string.game_lol_top_pos),
                    textView.getContext().getString(R.string.game_lol_jungle_pos),
                    textView.getContext().getString(R.string.game_lol_middle_pos),
                    textView.getContext().getString(R.string.game_lol_adc_pos),
                    textView.getContext().getString(R.string.game_lol_support_pos),
                    textView.getContext().getString(R.string.game_basketball_flex_name),
                    textView.getContext().getString(R.string.game_basketball_flex_name)};
        } else if (sportId == SportId.BASEBALL.ordinal()) {
            // Names come from BaseballPosType in declaration order, so position id n shows the
            // value of the nth constant.
            int length = BaseballPosType.values().length;
            typeName = new String[length];
            for (int i = 0; i < BaseballPosType.values().length; i++) {
                typeName[i] = BaseballPosType.values()[i].getValue();
            }
        } else {
            // Any other sport leaves the text unchanged.
            return;
        }
        // An id past the end of the table leaves the text unchanged: LOL id 8 gives index 7, which
        // is not below the table length of 7.
        if (item.getPositionId() - 1 < typeName.length) {
            textView.setText(typeName[item.getPositionId() - 1]);
        }

    }

    @BindingAdapter({"setTextColor1", "setTextColor2"})
    public static void setTextColor(TextView textView, Player player, Team curTeam) {
        // White marks a player on the current team and the muted colour everyone else; the
        // player's team, curTeam and both team ids must be non-null.
        if (player.getTeam().getTeamId().equals(curTeam.getTeamId())) {
            textView.setTextColor(Color.WHITE);
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_text_d));
        }
    }

    @BindingAdapter({"setPlayer"})
    public static void setImgRes(ImageView imageView, Player player) {
        // Shows the selected mark while the player is being picked, otherwise the add icon.
        if (player.isSelecting()) {
            imageView.setImageResource(R.drawable.img_selected);
        } else {
            imageView.setImageResource(R.drawable.img_add);
        }
    }


    //显示当前位置的位置类型
    @BindingAdapter({"setPositionType1", "setPositionType2"})
    public static void setPositionType(TextView textView, EntryDetail entryDetail, LineupPosition item) {
        if (entryDetail == null || item == null) return;
        // Two lookups: first the lineup module whose type id equals the entry's lineupTypeId, then
        // inside it the slot with the item's positionId. If either lookup finds nothing, the text
        // is left unchanged.
        int lineupTypeId = entryDetail.getLineupTypeId();
        LineupModule curLineupModule = null;
        LineupModulePosition curLineupModulePosition = null;
        for (LineupModule lm : entryDetail.getLineupTypes()) {
            if (lm.getLineupType().getId() == lineupTypeId) {
                curLineupModule = lm;
                break;
            }
        }
        if (curLineupModule != null) {
            for (LineupModulePosition lmp : curLineupModule.getPositions()) {
                if (item.getPositionId() == lmp.getPositionId()) {
                    curLineupModulePosition = lmp;
                    break;
                }
            }
            if (curLineupModulePosition != null) {
                // The slot's positionType key becomes a display name for the entry's sport; when
                // no name is found the result is empty and the text is cleared.
                String posTypeName = getCurPosType(curLineupModulePosition, entryDetail.getSportId());
                textView.setText(posTypeName);
            }
        }
    }

    /**
     * Maps a slot's positionType key to a display name. sportId is used as a SportId ordinal and
     * must lie between 1 and the last ordinal; 0, negative and larger ids give an empty string.
     */
    private static String getCurPosType(LineupModulePosition mlmp, int sportId) {
        String temp = "";
        if (mlmp != null) {
            if (sportId > 0 && sportId < SportId.values().length) {
                // Only LOL and BASEBALL are mapped; other sports fall to default and return an
                // empty string.
                switch (SportId.values()[sportId]) {
                    case LOL:
                        // The first constant whose key equals the slot's key wins; with no match
                        // the empty string is returned.
                        for (LOLPosType type : LOLPosType.values()) {
                            if (type.getKey().equals(mlmp.getPositionType())) {
                                temp += type.getValue();
                                return temp;
                            }
                        }
                        return temp;
                    case BASEBALL:
                        for (BaseballPosType type : BaseballPosType.values()) {
                            if (type.getKey().equals(mlmp.getPositionType())) {
                                temp += type.getValue();
                                return temp;
                            }
                        }
                        return temp;
                    default:
                        return temp;
                }
            }
        }
        return temp;
    }


    @BindingAdapter({"setPositionTypeName1", "setPositionTypeName2"})
    public static void setPositionTypeName(TextView textView, Player player, int sportId) {
        String posTypeName = "";
        String posType = player.getPositionType();
        // Only sport id 4 is handled: the name of the first LOLPosType whose key equals the
        // player's positionType is shown, and an unknown key clears the text. Any other sport
        // leaves the view untouched. The player's positionType must be non-null.
        switch (sportId) {
            case 4:
                for (LOLPosType type : LOLPosType.values()) {
                    if (posType.equals(type.getKey())) {
                        posTypeName = type.getValue();
                        break;
                    }
                }
                textView.setText(posTypeName);
                break;
        }
    }

    @BindingAdapter({"bonusType"})
    public static void setBonusType(ImageView imageView, int bonusType) {
        // Index order coin, RMB, diamond matches the bonus labels in setText(Category); bonusType
        // must be 0, 1 or 2.
        int[] img_type = {R.drawable.icon_coin, R.drawable.img_rmb, R.drawable.img_diamond};
        imageView.setImageResource(img_type[bonusType]);
    }

    @BindingAdapter({"isPlayed1", "isPlayed2"})
    public static void isPlayed(TextView textView, Context context, PlayerHistory player) {
        // The stats map is keyed by a string resource, and the Context comes in as a binding
        // attribute. A present, non-empty value must be an integer string, and any non-zero number
        // counts as played; a missing, empty or "0" value shows the not-played text in the muted
        // colour.
        String temp = player.getStats().get(context.getString(R.string.game_key_is_played));
        boolean isPlayed = (temp != null && !temp.isEmpty() && Integer.valueOf(temp) != 0) ? true : false;

        if (isPlayed) {
            textView.setText(context.getString(R.string.game_has_played));
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_line_d));
        } else {
            textView.setText(context.getString(R.string.game_has_not_played));
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_mute));
        }

    }

    @BindingAdapter({"isFirstPlayer1", "isFirstPlayer2"})
    public static void isFirstPlayer(TextView textView, Context context, PlayerHistory player) {
        // Same rule as isPlayed, read from the first-player key: non-zero shows the first-player
        // text in the line colour, otherwise the next-round text in the muted colour.
        String temp = player.getStats().get(context.getString(R.string.game_key_is_first_player));
        boolean isFirstPlayer = (temp != null && !temp.isEmpty() && Integer.valueOf(temp) != 0) ? true : false;

        if (isFirstPlayer) {
            textView.setText(context.getString(R.string.game_first_player));
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_line_d));
        } else {
            textView.setText(context.getString(R.string.game_next_round_player));
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_mute));
        }

    }

    @BindingAdapter({"setSituationIcon"})
    public static void setSituationIcon(ImageView imageView, String situationName) {
        // Shows the icon of the first SituationEnum whose name equals situationName; with no match
        // the previous image stays.
        for (int i = 0; i < SituationEnum.values().length; i++) {
            if (SituationEnum.values()[i].getName().equals(situationName)) {
                imageView.setImageResource(SituationEnum.values()[i].getRes());
                break;
            }
        }
    }


    @BindingAdapter({"getCardRightRes"})
    public static void getCardRightRes(ImageView imageView, Contest contest) {
        // Visibility is reset first because only the hiding branches set GONE, so a view hidden
        // for an earlier contest shows again when bound to a matching type.
        imageView.setVisibility(View.VISIBLE);
        // A missing contest, a missing type or a player-PK contest hides the corner icon; the two
        // knockout types share one icon, and unknown types hide it. getContestType must be
        // non-null whenever getType is.
        if (contest == null || contest.getType() == null || contest.getContestType().equals("playerPk")) {
            imageView.setVisibility(View.GONE);
        } else if (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_ARMY.getTypeString())) {
            imageView.setImageResource(R.drawable.icon_army_full);
        } else if (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER_MASTER.getTypeString())) {
            imageView.setImageResource(R.drawable.icon_challenger_full);
        } else if (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString())) {
            imageView.setImageResource(R.drawable.icon_knockout_full);
        } else if (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT.getTypeString())) {
            imageView.setImageResource(R.drawable.icon_knockout_full);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"getCardBgRes"})
    public static void getCardBgRes(RelativeLayout imageView, Contest contest) {
        // Follows the same type order as getCardRightRes; colour 0 is fully transparent, which
        // clears the background for player-PK and unknown types.
        if (contest == null || contest.getType() == null || contest.getContestType().equals("playerPk")) {
            imageView.setBackgroundColor(0);
        } else if (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_ARMY.getTypeString())) {
            imageView.setBackgroundResource(R.drawable.bg_legion);
        } else if (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER_MASTER.getTypeString())) {
            imageView.setBackgroundResource(R.drawable.bg_challenge);
        } else if (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString())) {
            imageView.setBackgroundResource(R.drawable.bg_knockout);
        } else if (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT.getTypeString())) {
            imageView.setBackgroundResource(R.drawable.bg_knockout);
        } else {
            imageView.setBackgroundColor(0);
        }
    }


    @BindingAdapter({"setLeftTopIcon1", "setLeftTopIcon2"})
    public static void setLeftTopIcon(ImageView imageView, int position, Contest contest) {
        // Player-PK contests return early with the icon hidden. contest must be non-null for
        // positions 1 and 3.
        if (contest != null && "playerPk".equals(contest.getContestType())) {//玩家PK赛不显示
            imageView.setVisibility(View.GONE);
            return;
        }
        // Position 1 shows the no-lineup icon only when there is an entry (entryId not 0), the
        // lineup is incomplete and the status ordinal is at most HAS_NOT_STARTED; knockout and
        // other types apply the same test.
        if (position == 1) {
            if (contest.getType() != null && (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString()) || contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT.getTypeString()))) {
                if (contest.getEntryId() != 0 && contest.getIsLineupCompleted() == 0 && contest.getStatus() <= ContestStatusRearEnd.HAS_NOT_STARTED.ordinal()) {
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.last_round_no_lineup);
                } else {
                    imageView.setVisibility(View.GONE);
                }
            } else {
                if (contest.getEntryId() != 0 && contest.getIsLineupCompleted() == 0 && contest.getStatus() <= ContestStatusRearEnd.HAS_NOT_STARTED.ordinal()) {
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.last_round_no_lineup);
                } else {
                    imageView.setVisibility(View.GONE);
                }

            }
        } else if (position == 2) {
            imageView.setVisibility(View.GONE);
        } else if (position == 3) {
            // Position 3 needs only an entry; position values other than 1, 2 and 3 leave the
            // visibility as it was.
            if (contest.getEntryId() != 0) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.time_last_round_no_lineup_next_round);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }


    @BindingAdapter({"finishedTextA1", "finishedTextA2"})
    public static void finishedTextA(TextView textView, Contest contest, boolean notInTheDetail) {
        // Acts only on completed contests; for other statuses the view keeps its earlier state.
        // Inside the detail screen (notInTheDetail false), knockout contests show whether the
        // entry can join the next round, coloured by getCanJoinNextRound == 1; every other
        // completed case hides the text.
        if (contest != null && contest.getType() != null && contest.getStatus() == ContestStatusRearEnd.COMPLETED.ordinal()) {
            Context context = textView.getContext();
            if (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString()) || contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT.getTypeString())) {
                if (!notInTheDetail) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(contest.getCanJoinNextRound() == 1 ? context.getString(R.string.game_can_join_the_next_round) : context.getString(R.string.game_cannot_join_the_next_round));
                    textView.setTextColor(contest.getCanJoinNextRound() == 1 ? ContextCompat.getColor(context, R.color.color_line_d) : ContextCompat.getColor(context, R.color.color_text_d));
                } else {
                    textView.setVisibility(View.GONE);
                }
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    @BindingAdapter({"finishedTextB1", "finishedTextB2"})
    public static void finishedTextB(LinearLayout textView, Contest contest, boolean notInTheDetail) {
        // Counterpart of finishedTextA for the same completed contests: knockout types show this
        // layout only outside the detail screen, and every other type always shows it.
        if (contest != null && contest.getType() != null && contest.getStatus() == ContestStatusRearEnd.COMPLETED.ordinal()) {
            if (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString()) || contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT.getTypeString())) {
                if (notInTheDetail) {
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            } else {
                textView.setVisibility(View.VISIBLE);
            }
        }
    }

    @BindingAdapter({"contestTime"})
    public static void contestTime(TextView textView, Contest contest) {
        if (contest != null) {
            // Cancelled, processing and accounting statuses get fixed labels; every other status,
            // including not-started and completed, shows the date from DateUtils.getUpcomingDate.
            int status = contest.getStatus();
            if (status == ContestStatusRearEnd.CANCELLED.ordinal()) {
                textView.setText(textView.getContext().getString(R.string.game_contest_item_has_been_canceled));
            } else if (status == ContestStatusRearEnd.PROCESSING.ordinal()) {
                textView.setText(textView.getContext().getString(R.string.game_contest_item_is_in_progress));
            } else if (status == ContestStatusRearEnd.ACCOUNTING.ordinal()) {
                textView.setText(textView.getContext().getString(R.string.game_contest_item_is_settled));
            } else {
                textView.setText(DateUtils.getUpcomingDate(textView.getContext(), contest));
            }
        }
    }


    @BindingAdapter({"rankingCircleTextColor"})
    public static void setRankingCircleTextColor(TextView textView, Contest contest) {
        if (contest != null) {
            // Challenger-master and knockout-master contests are coloured by
            // getMasterContestBonus, all others by getBonus parsed as an integer; a positive
            // amount gives the success colour, zero or less the muted one. A non-master bonus must
            // be an integer string when present.
            if ((contest.getType() != null && (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER_MASTER.getTypeString()) || contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString())))) {
                if (contest.getMasterContestBonus() <= 0) {
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_text_d));
                } else {
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_success));
                }
            } else if (contest.getBonus() != null && (Integer.valueOf(contest.getBonus()) > 0)) {
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_success));
            } else {
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_text_d));
            }
        }
    }

    @BindingAdapter({"setPlayerMatchInfo1", "setPlayerMatchInfo2", "setPlayerMatchInfo3"})
    public static void setPlayerMatchInfo(TextView tv, boolean isSetHostName, Contest contest, Player player) {
        // contest and its match list must be non-null even when player is null, since the list is
        // read first.
        List<Match> matches = contest.getMatches();
        if (player != null) {
            String opponent = player.easyGetTeamName();
            //主客队循环
            if (opponent != null) {
                // Uses the first match where the player's team is host or guest. The view for the
                // player's own side is white and the other side muted: a host-side player gets
                // white host text and muted guest text. With no match the view is left unchanged.
                for (Match match : matches) {
                    if ((match.getHostTeamName() != null && match.getHostTeamName().equals(opponent)) || (match.getGuestTeamName() != null && match.getGuestTeamName().equals(opponent))) {
                        if (match.getHostTeamName() != null && match.getHostTeamName().equals(opponent)) {
                            if (isSetHostName) {
                                tv.setTextColor(Color.WHITE);
                            } else {
                                tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.color_text_d));
                            }
                        }
                        if (match.getGuestTeamName() != null && match.getGuestTeamName().equals(opponent)) {
                            if (isSetHostName) {
                                tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.color_text_d));
                            } else {
                                tv.setTextColor(Color.WHITE);
                            }
                        }
                        if (isSetHostName) {
                            tv.setText(match.getHostTeamName());
                        } else {
                            tv.setText(match.getGuestTeamName());
                        }
                        break;
                    }
                }
            }
        }
    }


    @BindingAdapter({"setContestTitle"})
    public static void setContestTitle(TextView titleText, Contest contest) {
        if (contest == null) {
            titleText.setText("");
        } else if (contest.getType() == null) {
            titleText.setText(contest.getName());
        } else {
            // The four official knockout and challenger types show the master title; other typed
            // contests and untyped ones show the plain name.
            if (ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString().equals(contest.getType())
                    || ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT.getTypeString().equals(contest.getType())
                    || ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER_MASTER.getTypeString().equals(contest.getType())
                    || ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER.getTypeString().equals(contest.getType())) {
                titleText.setText(contest.getMasterTitle());
            } else {
                titleText.setText(contest.getName());
            }
        }
    }

}
