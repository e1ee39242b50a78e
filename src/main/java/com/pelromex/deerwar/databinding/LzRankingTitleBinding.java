/*
 * Binds a Ranking entry to a title layout: avatar image, nickname, master-contest dppg sum with a
 * resource suffix, bonus type shown through an image view, and bonus value as text. Changes are
 * tracked as bits in mDirtyFlags. Bit 1 marks a new or wholly changed ranking, bits 2, 4, 8, 16
 * and 32 mark the avatar URL, nickname, dppg sum, bonus type and bonus, and bit 64 is the
 * fixed-layout pass set by invalidateAll. setRanking and onChangeRanking set bits and request a
 * rebind, and executeBindings consumes the bits to update just the affected views.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Ranking;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;
import com.pelromex.deerwar.widget.ImageViewCircle;

public class LzRankingTitleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageViewCircle avatar;
    private final RelativeLayout container;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    private final LinearLayout mboundView4;
    private final View mboundView5;
    private final TextView mboundView6;
    private final ImageView mboundView7;
    private final TextView mboundView8;
    /**
     * Current ranking, possibly null; when it is null the getters are skipped and the defaults
     * (null strings, 0 and 0.0f) reach the views.
     */
    private Ranking mRanking;
    /**
     * The all-ones start value is replaced by 64 in the constructor's invalidateAll; 64 is in
     * every mask below, so the first pass still updates every view.
     */
    private long mDirtyFlags = -1L;

    public LzRankingTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed slot, slot 0, for the ranking.
        super(bindingComponent, root, 1);
        // Gathers the 9 tagged views by binding index, with the root RelativeLayout at index 0;
        // each tag is cleared after its view is taken.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.avatar = (ImageViewCircle) bindings[1];
        this.avatar.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 sits in every mask (67, 69, 73, 81, 97), so this alone refreshes the layout
            // sizes and all bound values.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 282 is both the variable id accepted here and the id that setRanking passes to
            // notifyPropertyChanged.
            case 282:
                setRanking((Ranking) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setRanking(Ranking Ranking) {
        // Moves observed slot 0 onto the new ranking, so its change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Ranking);
        this.mRanking = Ranking;
        synchronized (this) {
            // Bit 1 is in every mask in executeBindings, so a new ranking refreshes all five bound
            // values.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRanking((Ranking) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps property ids to bits: 0 to 1 (whole object), 28 to 2 (avatar URL), 238 to 4 (nickname),
     * 206 to 8 (dppg sum), 48 to 16 (bonus type) and 205 to 32 (bonus). Unknown ids return false,
     * so they trigger no rebind.
     */
    private boolean onChangeRanking(Ranking object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 28:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 48:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 205:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 206:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 238:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        float rankingMasterContestDppgSum = 0.0f;
        String dppgSumText = null;
        int rankingMasterContestBonus = 0;
        String bonusText = null;
        Ranking ranking = this.mRanking;
        String rankingAvatarUrl = null;
        String rankingNickName = null;
        int rankingBonusType = 0;
        // Copies and clears the flags under the lock, so a change arriving during the update sets
        // new bits for a later pass rather than being dropped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 127 covers every bit; each getter below runs when its mask, 64 plus 1 plus its own bit,
        // matches. Example: with only bit 16 set, 81 & 16 is nonzero and the bonus type is
        // re-read, while masks 67, 69, 73 and 97 miss.
        if ((127 & dirtyFlags) != 0) {
            if ((73 & dirtyFlags) != 0 && ranking != null) {
                rankingMasterContestDppgSum = ranking.getMasterContestDppgSum();
            }
            if ((dirtyFlags & 67) != 0 && ranking != null) {
                rankingAvatarUrl = ranking.getAvatarUrl();
            }
            if ((dirtyFlags & 69) != 0 && ranking != null) {
                rankingNickName = ranking.getNickName();
            }
            if ((dirtyFlags & 81) != 0 && ranking != null) {
                rankingBonusType = ranking.getBonusType();
            }
            if ((97 & dirtyFlags) != 0 && ranking != null) {
                rankingMasterContestBonus = ranking.getMasterContestBonus();
            }
            if ((73 & dirtyFlags) != 0) {
                // Float concatenation: a sum of 12.5f gives "12.5" followed by the resource text,
                // and a null ranking gives "0.0" followed by it.
                dppgSumText = rankingMasterContestDppgSum + this.mboundView6.getResources().getString(2131165568);
            }
            if ((97 & dirtyFlags) != 0) {
                // A bonus of 30 becomes "30"; a null ranking shows "0".
                bonusText = String.valueOf(rankingMasterContestBonus);
            }
        }
        // Only bit 64 reaches this block, so fixed dimensions and margins are applied on
        // invalidateAll and skipped on ordinary data changes.
        if ((64 & dirtyFlags) != 0) {
            LayoutUtil.setLayoutHeight(this.avatar, 60);
            LayoutUtil.setLayoutWidth(this.avatar, 60);
            LayoutUtil.setLayoutHeight(this.container, 140);
            LayoutUtil.setMarginTop(this.mboundView2, 4);
            LayoutUtil.setTextSize(this.mboundView2, 15);
            LayoutUtil.setLayoutWidth(this.mboundView2, 120);
            LayoutUtil.setMarginLeft(this.mboundView3, 30);
            LayoutUtil.setLayoutHeight(this.mboundView3, 77);
            LayoutUtil.setLayoutWidth(this.mboundView3, 60);
            LayoutUtil.setMarginRight(this.mboundView4, 10);
            LayoutUtil.setLayoutHeight(this.mboundView5, 18);
            LayoutUtil.setLayoutWidth(this.mboundView5, 4);
            LayoutUtil.setMarginLeft(this.mboundView6, 2);
            LayoutUtil.setLayoutHeight(this.mboundView7, 15);
            LayoutUtil.setLayoutWidth(this.mboundView7, 15);
            LayoutUtil.setMarginLeft(this.mboundView8, 2);
        }
        if ((67 & dirtyFlags) != 0) {
            // Loads the avatar at 60 by 60, matching the size set on it above.
            MyDataBindingAdapterUtils.loadImageWithError(this.avatar, rankingAvatarUrl, 0, (String) null, 60, 60);
        }
        if ((69 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, rankingNickName);
        }
        if ((73 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, dppgSumText);
        }
        if ((81 & dirtyFlags) != 0) {
            MyDataBindingAdapterUtils.setBonusType(this.mboundView7, rankingBonusType);
        }
        if ((97 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, bonusText);
        }
    }

    /**
     * Accepts only a view tagged with this layout's name; any other tag, including null, throws
     * RuntimeException.
     */
    public static LzRankingTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/lz_ranking_title_0".equals(view.getTag())) {
            return new LzRankingTitleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
