/*
 * Binds a Contest, a Context and a Boolean flag onto a contest row made of its own views plus four
 * included child bindings: head, single, multi and special. Setters and change callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits and reads only
 * the Contest values whose bits are set. It writes them to views or hands them to the children,
 * then runs each child's bindings. The Contest and its first match are observed, so their property
 * changes arrive through onFieldChange; the Context and the flag change only through their
 * setters.
 */
package com.pelromex.deerwar.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.Match;

public class ItemSynchronizationBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the bound-view count, the same size later given to mapBindings; the included
        // children take indexes 10 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // the last arrays hold the layout resource ids of the included layouts
        sIncludes.setIncludes(0, 
            new String[] {"item_my_game_head"},
            new int[] {10},
            new int[] {2130968811});
        // The includes inside view 1 fill indexes 11, 12 and 13 in the order single, multi,
        // special; the constructor's casts rely on those same indexes.
        sIncludes.setIncludes(1, 
            new String[] {"item_my_game_single", "item_my_game_multi", "item_my_game_special"},
            new int[] {11, 12, 13},
            new int[] {2130968819,
                2130968812, 2130968825});
        sViewsWithIds = null;
    }
    public final android.widget.Button join;
    private final ItemMyGameHeadBinding mboundView0;
    private final LinearLayout mboundView01;
    private final RelativeLayout mboundView1;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView3;
    private final ImageView mboundView4;
    private final TextView mboundView5;
    private final LinearLayout mboundView6;
    private final TextView mboundView7;
    public final ItemMyGameMultiBinding multi;
    public final ItemMyGameSingleBinding single;
    public final ItemMyGameSpecialBinding special;
    public final TextView text;
    private Context mContext;
    private Contest mContest;
    private Boolean mNotInTheDetail;

    public ItemSynchronizationBinding(DataBindingComponent bindingComponent, View root) {
        // 5 covers the local ids 0 to 4 that onFieldChange switches on.
        super(bindingComponent, root, 5);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.join = (android.widget.Button) bindings[9];
        this.join.setTag(null);
        this.mboundView0 = (ItemMyGameHeadBinding) bindings[10];
        // Links the included binding to this one; its bindings are then run from this
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.multi = (ItemMyGameMultiBinding) bindings[12];
        setContainedBinding(this.multi);
        this.single = (ItemMyGameSingleBinding) bindings[11];
        setContainedBinding(this.single);
        this.special = (ItemMyGameSpecialBinding) bindings[13];
        setContainedBinding(this.special);
        this.text = (TextView) bindings[8];
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is in every mask tested in executeBindings, so it alone forces a full
                // write. Each child keeps its own flags and so is invalidated separately.
                mDirtyFlags = 0x400L;
        }
        mboundView0.invalidateAll();
        single.invalidateAll();
        multi.invalidateAll();
        special.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child also counts, since the children are executed only inside this
        // binding's pass.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (single.hasPendingBindings()) {
            return true;
        }
        if (multi.hasPendingBindings()) {
            return true;
        }
        if (special.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than the three below return false and change nothing.
        boolean variableSet = true;
        switch(variableId) {
        
            case 84 :
                setContext((Context) variable);
                variableSet= true;
                break;
            case 77 :
                setContest((Contest) variable);
                variableSet= true;
                break;
            case 239 :
                setNotInTheDetail((Boolean) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
        }
    return variableSet;
    }

    /**
     * No listener is registered for the Boolean. Bit 0x20 is only in mask 0x420, which feeds the
     * head's setNotInTheDetail.
     */
    public void setNotInTheDetail(Boolean NotInTheDetail) {
        this.mNotInTheDetail = NotInTheDetail;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    public void setContest(Contest Contest) {
        // Registered under local id 3, so Contest property changes arrive in onChangeContest. Bit
        // 0x8 is in every mask that reads the Contest.
        updateRegistration(3, Contest);
        this.mContest = Contest;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * The Context is used only by DateUtils.getUpcomingDate. Bit 0x40 is inside mask 0x448 alone,
     * so it refreshes just the date text.
     */
    public void setContext(Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSpecial((ItemMyGameSpecialBinding) object, fieldId);
            case 1 :
                return onChangeContestMatches0((Match) object, fieldId);
            case 2 :
                return onChangeMulti((ItemMyGameMultiBinding) object, fieldId);
            case 3 :
                return onChangeContest((Contest) object, fieldId);
            case 4 :
                return onChangeSingle((ItemMyGameSingleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is tested by no mask in executeBindings; it only leaves this binding dirty, so a
     * pass runs and executeBindingsOn reaches the child.
     */
    private boolean onChangeSpecial(ItemMyGameSpecialBinding Special, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Changes on the first match set 0x2, which is in mask 0x48a, so the match is read again and
     * passed to single.setMatch.
     */
    private boolean onChangeContestMatches0(Match ContestMatches0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * As with the special child, bit 0x4 is tested by no mask in executeBindings.
     */
    private boolean onChangeMulti(ItemMyGameMultiBinding Multi, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Property id 0 acts like a new Contest (0x8). 220 sets 0x80, which is only in mask 0x48a and
     * so re-reads just the matches. 48 sets 0x100, re-reading only bonusType through 0x508. 47
     * sets 0x200, re-reading only bonusPool through 0x608. Any other id returns false.
     */
    private boolean onChangeContest(Contest Contest, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 220: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 48: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 47: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Like the other child callbacks, bit 0x10 is tested by no mask in executeBindings.
     */
    private boolean onChangeSingle(ItemMyGameSingleBinding Single, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so bits set during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateUtilsContextContestValue = null;
        int contestBonusType = 0;
        java.lang.String contestBonusPoolJavaLangString = null;
        android.content.Context context = mContext;
        com.pelromex.deerwar.model.entity.Contest contest = mContest;

        java.lang.Boolean notInTheDetail = mNotInTheDetail;

        com.pelromex.deerwar.model.entity.Match matchesGetValue = null;

        int contestBonusPool = 0;
        java.util.ArrayList<com.pelromex.deerwar.model.entity.Match> contestMatches = null;

        // 0x7ca joins every bit that needs a Contest read; the child bits 0x1, 0x4 and 0x10 and
        // the flag bit 0x20 skip this block.
        if ((dirtyFlags & 0x7caL) != 0) {


            if ((dirtyFlags & 0x508L) != 0) {

                    if (contest != null) {
                        // read contest.bonusType
                        contestBonusType = contest.getBonusType();
                    }
            }
            // Runs even when contest is null: contestBonusPool keeps its 0, so the pool text
            // becomes "0" rather than null.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (contest != null) {
                        // read contest.bonusPool
                        contestBonusPool = contest.getBonusPool();
                    }

                    // read String.valueOf(contest.bonusPool)
                    contestBonusPoolJavaLangString = java.lang.String.valueOf(contestBonusPool);
            }
            if ((dirtyFlags & 0x48aL) != 0) {

                    if (contest != null) {
                        // read contest.matches
                        contestMatches = contest.getMatches();
                    }

                    // A null Contest or null list leaves matchesGetValue null, and single.setMatch
                    // then receives null.
                    if (contestMatches != null) {
                        // read contest.matches.get(0)
                        matchesGetValue = getFromList(contestMatches, 0);
                    }
                // Moves the id 1 listener to the current first match on each pass through this
                // branch, so a replaced match stops feeding onChangeContestMatches0.
                updateRegistration(1, matchesGetValue);
            }
        }
        // Called with context and contest as they stand, either of which may be null; the result
        // goes to mboundView7.
        if ((dirtyFlags & 0x448L) != 0) {

                // read com.pelromex.deerwar.util.DateUtils.getUpcomingDate(context, contest)
                dateUtilsContextContestValue = com.pelromex.deerwar.util.DateUtils.getUpcomingDate(context, contest);
        }
        // Fixed sizes, margins and text sizes are applied only on a full invalidation, since none
        // of them depend on the variables.
        if ((dirtyFlags & 0x400L) != 0) {

            LayoutUtil.setMarginRight(this.join, 35);
            LayoutUtil.setTextSize(this.join, 11);
            LayoutUtil.setLayoutHeight(this.join, 30);
            LayoutUtil.setLayoutWidth(this.join, 60);
            LayoutUtil.setLayoutHeight(this.mboundView1, 72);
            LayoutUtil.setMarginRight(this.mboundView2, 144);
            LayoutUtil.setMarginBottom(this.mboundView3, 4);
            LayoutUtil.setLayoutHeight(this.mboundView4, 12);
            LayoutUtil.setLayoutWidth(this.mboundView4, 12);
            LayoutUtil.setMarginLeft(this.mboundView5, 10);
            LayoutUtil.setTextSize(this.mboundView5, 13);
            LayoutUtil.setMarginTop(this.mboundView6, 4);
            LayoutUtil.setTextSize(this.mboundView7, 11);
            LayoutUtil.setMarginRight(this.text, 41);
            LayoutUtil.setTextSize(this.text, 13);
        }
        // Head and multi receive the Contest itself, single gets only the first match below, and
        // special gets no value in this method.
        if ((dirtyFlags & 0x408L) != 0) {

            this.mboundView0.setContest(contest);
            this.multi.setContest(contest);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            this.mboundView0.setNotInTheDetail(notInTheDetail);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            com.pelromex.deerwar.util.MyDataBindingAdapterUtils.setBonusType(this.mboundView4, contestBonusType);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, contestBonusPoolJavaLangString);
        }
        if ((dirtyFlags & 0x448L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dateUtilsContextContestValue);
        }
        if ((dirtyFlags & 0x48aL) != 0) {

            this.single.setMatch(matchesGetValue);
        }
        // The children run after their inputs are set above, so they show values from this same
        // pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(single);
        executeBindingsOn(multi);
        executeBindingsOn(special);
    }
    /**
     * Accepts only a root whose tag is this layout's tag string; any other view throws instead of
     * being bound.
     */
    public static ItemSynchronizationBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_synchronization_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSynchronizationBinding(bindingComponent, view);
    }
    // dirty flag
     private long mDirtyFlags = 0xffffffffffffffffL;
}
