/*
 * Binds a Contest to a header layout. The contest's question, competition logo, bet end time and
 * entries count go into text and image views, and fixed sizes, paddings and text sizes are applied
 * to the views during a full invalidation. Setting a contest, or a change the contest reports,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * and refreshes only the views whose bits are set. Bit 1 means the contest itself changed, bits 2,
 * 4, 8 and 16 each track one property, and bit 32 is the full layout pass.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.jp.promptdialog.widget.ImageViewRectangle;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.util.DateUtils;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;

public class LyQuTitleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageViewRectangle avatar;
    public final TextView contestantsCount;
    private final LinearLayout container;
    private final RelativeLayout header;
    private final TextView mboundView3;
    private final RelativeLayout mboundView4;
    private final TextView mboundView5;
    /**
     * Contest shown by the views, possibly null; when it is null the getters are skipped and their
     * defaults (null strings, count 0) flow into the views.
     */
    private Contest mCts;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 32.
     */
    private long mDirtyFlags = -1L;

    public LyQuTitleBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-object slot, slot 0, which setCts fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Collects the 7 tagged views by binding index, with the root container at index 0; each
        // view's tag is cleared once it is taken.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.avatar = (ImageViewRectangle) bindings[2];
        this.avatar.setTag(null);
        this.contestantsCount = (TextView) bindings[6];
        this.contestantsCount.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.header = (RelativeLayout) bindings[1];
        this.header.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone triggers a full refresh, because every property mask in executeBindings
            // (35, 37, 41, 49) includes 32.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is still waiting for executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 90 is the id of the cts variable; any other id returns false, so the caller knows it
            // was not handled.
            case 90:
                setCts((Contest) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCts(Contest Cts) {
        // Points observed slot 0 at the new contest, so its later property notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Cts);
        this.mCts = Cts;
        synchronized (this) {
            // Bit 1 is in every property mask, so replacing the contest refreshes all four bound
            // values on the next pass.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCts((Contest) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps a changed property id to its dirty bit: 0 marks the whole object (bit 1), 69 the logo
     * (bit 2), 275 the question (bit 4), 41 the end time (bit 8) and 110 the entries count (bit
     * 16). Returning true asks for a rebind; unknown ids return false and set nothing.
     */
    private boolean onChangeCts(Contest object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 41:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 69:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 110:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 275:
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
        String ctsBetEndTime = null;
        String ctsCompetitionLogo = null;
        String ctsQuestion = null;
        Contest contest = this.mCts;
        String entriesText = null;
        String deadlineText = null;
        int ctsEntriesCount = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // updating sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 63 covers bits 1 to 32; each mask below is 32 plus 1 plus one property bit. Example:
        // with only bit 8 pending, 41 & 8 is nonzero and the deadline is rebuilt, while 37, 35 and
        // 49 each AND with 8 to zero, so the question, logo and count stay untouched.
        if ((63 & dirtyFlags) != 0) {
            if ((37 & dirtyFlags) != 0 && contest != null) {
                ctsQuestion = contest.getQuestion();
            }
            if ((41 & dirtyFlags) != 0) {
                if (contest != null) {
                    ctsBetEndTime = contest.getBetEndTime();
                }
                // Shortens the timestamp to minute precision; with a null contest, null is passed
                // in here.
                String formattedEndTime = DateUtils.getDateNormal(ctsBetEndTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd HH:mm");
                deadlineText = this.mboundView5.getResources().getString(2131165385) + formattedEndTime;
            }
            if ((35 & dirtyFlags) != 0 && contest != null) {
                ctsCompetitionLogo = contest.getCompetitionLogo();
            }
            if ((49 & dirtyFlags) != 0) {
                if (contest != null) {
                    ctsEntriesCount = contest.getEntriesCount();
                }
                // The count comes first, then the resource text; count 12 gives "12" plus that
                // text, and a null contest gives "0" plus it.
                entriesText = ctsEntriesCount + this.contestantsCount.getResources().getString(2131165615);
            }
        }
        // Runs only when bit 32 is set, so the fixed dimensions are applied on invalidateAll and
        // not on each data change.
        if ((32 & dirtyFlags) != 0) {
            LayoutUtil.setLayoutHeight(this.avatar, 52);
            LayoutUtil.setLayoutWidth(this.avatar, 52);
            LayoutUtil.setTextSize(this.contestantsCount, 11);
            LayoutUtil.setPaddingLeft(this.container, 24);
            LayoutUtil.setPaddingRight(this.container, 24);
            LayoutUtil.setLayoutHeight(this.header, 84);
            LayoutUtil.setMarginLeft(this.mboundView3, 16);
            LayoutUtil.setTextSize(this.mboundView3, 13);
            LayoutUtil.setLayoutHeight(this.mboundView4, 50);
            LayoutUtil.setTextSize(this.mboundView5, 11);
        }
        if ((35 & dirtyFlags) != 0) {
            // Requests the logo at 52 by 52, the same size set on the avatar above.
            MyDataBindingAdapterUtils.loadImage(this.avatar, ctsCompetitionLogo, 52, 52);
        }
        if ((49 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.contestantsCount, entriesText);
        }
        if ((37 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, ctsQuestion);
        }
        if ((dirtyFlags & 41) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, deadlineText);
        }
    }

    /**
     * Accepts only a view whose tag names this layout; any other tag, including null, throws
     * RuntimeException.
     */
    public static LyQuTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/ly_qu_title_0".equals(view.getTag())) {
            return new LyQuTitleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
