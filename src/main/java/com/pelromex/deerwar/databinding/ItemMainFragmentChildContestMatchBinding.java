/*
 * Binds one contest-match row: host and guest team names from a Match, the contest name from the
 * ItemMain's expanded contest, fixed sizes for avatars, layouts and texts, and an included title
 * row given the same ItemMain. Three observed slots feed onFieldChange: 0 for the Match, 1 for the
 * nested ContestExpanded and 2 for the ItemMain. Each field change maps to its own dirty bit, so
 * executeBindings rereads and resets only the texts that depend on it. The listener on the nested
 * contest is re-pointed on every pass that rereads the contest, so a newly assigned contest object
 * is watched in turn.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelromex.deerwar.model.entity.ContestExpanded;
import com.pelromex.deerwar.model.entity.ItemMain;
import com.pelromex.deerwar.model.entity.Match;

/**
 * 赛事对阵的数据绑定
 */
public class ItemMainFragmentChildContestMatchBinding extends ViewDataBinding {
    /**
     * Ten view slots. The root (slot 0) includes item_main_fragment_parent, whose binding lands in
     * slot 9.
     */
    @SuppressWarnings("all")
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    @SuppressWarnings("all")
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes.setIncludes(0, new String[]{"item_main_fragment_parent"}, new int[]{9}, new int[]{2130968805});
    }

    public final ImageView guestAvatar;
    public final ImageView hostAvatar;
    public final TextView titleChild;
    private final LinearLayout matchLayout;
    private final RelativeLayout hostLayout;
    private final RelativeLayout guestLayout;
    private final TextView hostName;
    private final TextView guestName;
    private final TextView versus;
    private Match mMatch;
    private ItemMain mItemMain;
    private final ItemMainFragmentParentBinding layoutMainTitle;
    /**
     * Bits: 0x1 Match replaced or whole Match changed, 0x2 contest needs rereading (contest
     * changed or ItemMain field 119), 0x4 ItemMain replaced, 0x8 Match field 170, 0x10 Match field
     * 156, 0x20 contest field 80, 0x40 full refresh. The all-ones start value is replaced by 0x40
     * in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMainFragmentChildContestMatchBinding(DataBindingComponent bindingComponent, View root) {
        // Three observed slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.guestAvatar = (ImageView) bindings[6];
        this.guestAvatar.setTag(null);
        this.hostAvatar = (ImageView) bindings[4];
        this.hostAvatar.setTag(null);
        this.layoutMainTitle = (ItemMainFragmentParentBinding) bindings[9];
        setContainedBinding(this.layoutMainTitle);
        this.matchLayout = (LinearLayout) bindings[0];
        this.matchLayout.setTag(null);
        this.hostLayout = (RelativeLayout) bindings[1];
        this.hostLayout.setTag(null);
        this.guestLayout = (RelativeLayout) bindings[3];
        this.guestLayout.setTag(null);
        this.hostName = (TextView) bindings[5];
        this.hostName.setTag(null);
        this.guestName = (TextView) bindings[7];
        this.guestName.setTag(null);
        this.versus = (TextView) bindings[8];
        this.versus.setTag(null);
        this.titleChild = (TextView) bindings[2];
        this.titleChild.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        layoutMainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 211 goes to setMatch and 188 to setItemMain. Any other id reports false.
        if (211 == variableId) {
            setMatch((Match) variable);
        } else if (188 == variableId) {
            setItemMain((ItemMain) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMatch(Match Match) {
        updateRegistration(0, Match);
        this.mMatch = Match;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    public void setItemMain(ItemMain ItemMain) {
        // The ItemMain is watched in slot 2, not slot 0, because slot 0 belongs to the Match and
        // slot 1 to the nested contest.
        updateRegistration(2, ItemMain);
        this.mItemMain = ItemMain;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMatch((Match) object, fieldId);
            case 1:
                return onChangeItemMainExpandedContest((ContestExpanded) object, fieldId);
            case 2:
                return onChangeItemMain((ItemMain) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMatch(Match Match, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 170) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 156) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached only through the slot-1 registration made in executeBindings, never through a
     * setter.
     */
    private boolean onChangeItemMainExpandedContest(ContestExpanded ItemMainExpandedContest, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 80) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemMain(ItemMain ItemMain, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 119) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMainExpandedContestContestName = null;
        com.pelromex.deerwar.model.entity.Match match = mMatch;
        java.lang.String matchGuestTeamName = null;
        java.lang.String matchHostTeamName = null;
        com.pelromex.deerwar.model.entity.ContestExpanded itemMainExpandedContest = null;
        com.pelromex.deerwar.model.entity.ItemMain itemMain = mItemMain;
        // 0x59 is the union of the two name masks, so neither name is read unless a Match bit or
        // the full refresh is set.
        if ((dirtyFlags & 0x59L) != 0) {
            // Mask 0x51 covers full refresh, field 156 and Match replacement. Example: only field
            // 170 changes, giving 0x8; 0x8 & 0x51 is zero, so the guest name is skipped, while 0x8
            // & 0x49 is nonzero and the host name is reread.
            if ((dirtyFlags & 0x51L) != 0) {
                if (match != null) {
                    // read match.guestTeamName
                    matchGuestTeamName = match.getGuestTeamName();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (match != null) {
                    // read match.hostTeamName
                    matchHostTeamName = match.getHostTeamName();
                }
            }
        }
        // Mask 0x66 covers full refresh, contest field 80, ItemMain replacement and the 0x2 reread
        // bit. A null item or null contest leaves the name null, which clears the title text.
        if ((dirtyFlags & 0x66L) != 0) {
            // read itemMain.expandedContest
            if (itemMain != null) {
                itemMainExpandedContest = itemMain.getExpandedContest();
            }
            // Moves the slot-1 listener to whichever contest object is current, so a later change
            // to that object comes back through onChangeItemMainExpandedContest.
            updateRegistration(1, itemMainExpandedContest);
            if (itemMainExpandedContest != null) {
                // read itemMain.expandedContest.contestName (observable and reacts)
                itemMainExpandedContestContestName = itemMainExpandedContest.getContestName();
            }
        }
        // Fixed sizes are applied only on a full refresh, not when data changes.
        if ((dirtyFlags & 0x40L) != 0) {
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.guestAvatar, 32);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.guestAvatar, 32);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.hostAvatar, 32);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.hostAvatar, 32);
            com.jp.promptdialog.util.LayoutUtil.setMarginBottom(this.hostLayout, 20);
            com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.hostLayout, 10);
            com.jp.promptdialog.util.LayoutUtil.setPaddingBottom(this.hostLayout, 10);
            com.jp.promptdialog.util.LayoutUtil.setPaddingLeft(this.hostLayout, 10);
            com.jp.promptdialog.util.LayoutUtil.setPaddingRight(this.hostLayout, 10);
            com.jp.promptdialog.util.LayoutUtil.setPaddingTop(this.hostLayout, 10);
            com.jp.promptdialog.util.LayoutUtil.setPaddingLeft(this.guestLayout, 10);
            com.jp.promptdialog.util.LayoutUtil.setPaddingRight(this.guestLayout, 10);
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.hostName, 4);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.hostName, 15);
            com.jp.promptdialog.util.LayoutUtil.setMarginRight(this.guestName, 4);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.guestName, 15);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.versus, 15);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.titleChild, 11);
        }
        // Only ItemMain replacement or a full refresh re-feeds the included title. Changes to
        // fields inside the item do not.
        if ((dirtyFlags & 0x44L) != 0) {
            this.layoutMainTitle.setItemMain(itemMain);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hostName, matchHostTeamName);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.guestName, matchGuestTeamName);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleChild, itemMainExpandedContestContestName);
        }
        // Runs after the title's setItemMain above, so the included row binds this pass's item.
        executeBindingsOn(layoutMainTitle);
    }

    public static ItemMainFragmentChildContestMatchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root not tagged by this layout before a binding is built.
        if (!"layout/item_main_fragment_child_contest_match_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainFragmentChildContestMatchBinding(bindingComponent, view);
    }
}
