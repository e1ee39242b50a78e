/*
 * Binds a Contest to a single-match item built from three included layouts: a head binding, a
 * single-match binding and an item_my_game_0 binding. Setters store their values, set dirty bits
 * and request a rebind, and because the contest and its first match are observed, changes to them
 * also set bits. executeBindings takes and clears the bits, looks up the first entry of
 * contest.matches, hands contest, context, notInTheDetail and leftTopIconType to the children that
 * take them, and then runs the three child bindings in a fixed order.
 */
package com.pelromex.deerwar.databinding;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.Match;

public class ItemMyGameSingle0Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root at slot 0 includes the head at slot 2; the RelativeLayout at slot 1 includes
        // the single-match layout at slot 3 and item_my_game_0 at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[] {"item_my_game_single", "item_my_game_0"},
                new int[] {3, 4},
                new int[] {com.pelromex.deerwar.R.layout.item_my_game_single,
                        com.pelromex.deerwar.R.layout.item_my_game_0});
        sIncludes.setIncludes(0,
                new String[] {"item_my_game_head"},
                new int[] {2},
                new int[] {com.pelromex.deerwar.R.layout.item_my_game_head});
        sViewsWithIds = null;
    }
    /**
     * Public child bindings; each one is invalidated, checked and executed along with this
     * binding.
     */
    public final ItemMyGame0Binding itemMyGame0;
    public final ItemMyGameHeadBinding itemMyGameHead;
    public final ItemMyGameSingleBinding itemMyGameSingle;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    // variables
    private Boolean mNotInTheDetail;
    private Contest mContest;
    private Integer mLeftTopIconType;
    private Context mContext;

    public ItemMyGameSingle0Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five observation slots: onFieldChange maps 0 to 2 to the child bindings, 3 holds the
        // first match and 4 the contest.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemMyGame0 = (ItemMyGame0Binding) bindings[4];
        setContainedBinding(this.itemMyGame0);
        this.itemMyGameHead = (ItemMyGameHeadBinding) bindings[2];
        setContainedBinding(this.itemMyGameHead);
        this.itemMyGameSingle = (ItemMyGameSingleBinding) bindings[3];
        setContainedBinding(this.itemMyGameSingle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is kept; every mask in executeBindings includes 0x200,
                // so all children receive their values again.
                mDirtyFlags = 0x200L;
        }
        itemMyGameHead.invalidateAll();
        itemMyGameSingle.invalidateAll();
        itemMyGame0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when this binding or any of the three children still has work.
        if (itemMyGameHead.hasPendingBindings()) {
            return true;
        }
        if (itemMyGameSingle.hasPendingBindings()) {
            return true;
        }
        if (itemMyGame0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false; a value of the wrong type throws ClassCastException in the
        // cast.
        boolean variableSet = true;
        // notInTheDetail
        if (239 == variableId) {
            setNotInTheDetail((Boolean) variable);
        }
        // contest
        else if (77 == variableId) {
            setContest((Contest) variable);
        }
        // leftTopIconType
        else if (193 == variableId) {
            setLeftTopIconType((Integer) variable);
        }
        // context
        else if (84 == variableId) {
            setContext((Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotInTheDetail(Boolean NotInTheDetail) {
        this.mNotInTheDetail = NotInTheDetail;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    public void setContest(Contest Contest) {
        // Observes the new contest in slot 4, so a change to its matches list reaches
        // onChangeContest.
        updateRegistration(4, Contest);
        this.mContest = Contest;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setLeftTopIconType(Integer LeftTopIconType) {
        this.mLeftTopIconType = LeftTopIconType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    public void setContext(Context Context) {
        this.mContext = Context;
        // A new context sets 0x80 and triggers a rebind, because itemMyGame0 receives it.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler; each handler marks fieldId 0, a whole-object change,
        // with its own bit and ignores other ids, while the contest also reacts to its matches
        // property.
        switch (localFieldId) {
            case 0 :
                return onChangeItemMyGame0((ItemMyGame0Binding) object, fieldId);
            case 1 :
                return onChangeItemMyGameSingle((ItemMyGameSingleBinding) object, fieldId);
            case 2 :
                return onChangeItemMyGameHead((ItemMyGameHeadBinding) object, fieldId);
            case 3 :
                return onChangeMatch((Match) object, fieldId);
            case 4 :
                return onChangeContest((Contest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemMyGame0(ItemMyGame0Binding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMyGameSingle(ItemMyGameSingleBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMyGameHead(ItemMyGameHeadBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatch(Match object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change to the observed first match sets 0x8, which is in mask 0x318, so
                    // the match is sent to itemMyGameSingle again.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContest(Contest object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // contest.matches
        else if (fieldId == 220) {
            synchronized(this) {
                    // A replaced matches list sets 0x100, so the first entry is looked up again.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits under the lock; changes made during binding remain
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean notInTheDetail = mNotInTheDetail;
        Contest contest = mContest;
        java.util.ArrayList<Match> contestMatches1 = null;
        Integer leftTopIconType = mLeftTopIconType;
        Context context = mContext;
        Match contestMatches = null;

        // 0x318 covers full rebind, matches list, contest and first match, and any of these
        // repeats the lookup.
        if ((dirtyFlags & 0x318L) != 0) {

                // A null contest or null matches list gives a null match; getFromList also returns
                // null when index 0 is outside the list, so an empty list gives null as well.
                if(contest != null) {
                    // read contest.matches
                    contestMatches1 = contest.getMatches();
                }
                // read contest.matches != null ? contest.matches[0] : null
                contestMatches = contestMatches1!=null?getFromList(contestMatches1, 0):null;
                // Moves observation slot 3 to the current first match, so edits to it reach
                // onChangeMatch; a null match leaves slot 3 unobserved.
                updateRegistration(3, contestMatches);
        }

        // Each mask pairs one variable bit with 0x200: the contest goes to itemMyGame0 and the
        // head, the context only to itemMyGame0, notInTheDetail to both, and leftTopIconType only
        // to the head.
        if ((dirtyFlags & 0x210L) != 0) {

                this.itemMyGame0.setContest(contest);
                this.itemMyGameHead.setContest(contest);
        }
        if ((dirtyFlags & 0x280L) != 0) {

                this.itemMyGame0.setContext(context);
        }
        if ((dirtyFlags & 0x220L) != 0) {

                this.itemMyGame0.setNotInTheDetail(notInTheDetail);
                this.itemMyGameHead.setNotInTheDetail(notInTheDetail);
        }
        if ((dirtyFlags & 0x240L) != 0) {

                this.itemMyGameHead.setLeftTopIconType(leftTopIconType);
        }
        // The single-match binding gets the first match, or null when there is none.
        if ((dirtyFlags & 0x318L) != 0) {

                this.itemMyGameSingle.setMatch(contestMatches);
        }
        // The fixed height is set only on a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {
            LayoutUtil.setLayoutHeight(this.mboundView1, 72);
        }
        // Children run after their variables are set in this pass, in this order: head, single
        // match, then item_my_game_0.
        executeBindingsOn(itemMyGameHead);
        executeBindingsOn(itemMyGameSingle);
        executeBindingsOn(itemMyGame0);
    }

    public static ItemMyGameSingle0Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root tag does not name this layout.
        if (!"layout/item_my_game_single_0_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyGameSingle0Binding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemMyGame0
        flag 1 (0x2L): itemMyGameSingle
        flag 2 (0x4L): itemMyGameHead
        flag 3 (0x8L): contest.matches[0]
        flag 4 (0x10L): contest
        flag 5 (0x20L): notInTheDetail
        flag 6 (0x40L): leftTopIconType
        flag 7 (0x80L): context
        flag 8 (0x100L): contest.matches
        flag 9 (0x200L): full rebind (layout dimensions)
    flag mapping end*/
}
