/*
 * Binds a Ranking and a User to three TextViews (rank, coins, nickname), applies fixed LayoutUtil
 * sizes to the row's views, and drives the two included layouts. Setters and observed-field
 * callbacks OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings
 * then takes and clears those bits, derives each text, and writes only the views whose bits are
 * set. Bit 32, set by invalidateAll, forces every path, including the sizing. Ranking is observed
 * at local field 2, while User is only replaced as a whole; instances come from bind, which checks
 * the root view's tag first.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.model.entity.Ranking;
import com.pelromex.deerwar.model.entity.User;
import com.pelromex.deerwar.widget.ImageViewCircle;

public class FragmentRankingChildBinding extends ViewDataBinding{
    /**
     * Describes the two layouts included under root slot 0; mapBindings uses it to create the head
     * and layoutNoData child bindings.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 and 9 for views that carry no binding tag, which is why the
     * constructor leaves their tags alone.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageViewCircle avatar;
    public final TextView coins;
    public final RelativeLayout foot;
    public final LayoutRecyclerViewHeaderBinding head;
    public final LayoutNoDataBinding layoutNoData;
    /**
     * Pending bits: 1 head, 2 layoutNoData, 4 ranking replaced or changed, 8 user replaced, 16
     * ranking field 279, 32 everything. Bits 64 to 2048 are only ever set on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags;
    private Ranking mRanking;
    private final RelativeLayout mboundView0;
    /**
     * Receives the user's nickname, or "- -" when there is no user.
     */
    private final TextView mboundView5;
    private User mUser;
    public final TextView num;
    public final RecyclerView recyclerView;
    public final SHSwipeRefreshLayout swipeRefreshLayout;

    public FragmentRankingChildBinding(DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 head, 1 layoutNoData, 2 ranking, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Ten slots: 0 root, 1-5 tagged views, 6 and 7 included bindings, 8 and 9 views found by
        // id.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Replaced with 32 by the invalidateAll call at the end.
        this.mDirtyFlags = -1;
        this.avatar = (ImageViewCircle) bindings[3];
        // The binding tag has served its purpose once mapBindings has placed the view, so it is
        // cleared.
        this.avatar.setTag(null);
        this.coins = (TextView) bindings[4];
        this.coins.setTag(null);
        this.foot = (RelativeLayout) bindings[1];
        this.foot.setTag(null);
        this.head = (LayoutRecyclerViewHeaderBinding) bindings[7];
        // Links the included binding to this one as its container.
        setContainedBinding(this.head);
        this.layoutNoData = (LayoutNoDataBinding) bindings[6];
        setContainedBinding(this.layoutNoData);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.num = (TextView) bindings[2];
        this.num.setTag(null);
        // Views found through sViewsWithIds keep their tags.
        this.recyclerView = (RecyclerView) bindings[9];
        this.swipeRefreshLayout = (SHSwipeRefreshLayout) bindings[8];
        setRootTag(root);
        // Queues the first full pass, which applies the sizes and all texts.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: any pending bits are replaced by 32, which every mask in
            // executeBindings includes.
            this.mDirtyFlags = 32;
        }
        // The included bindings are invalidated too, so their views also get a full pass.
        this.layoutNoData.invalidateAll();
        this.head.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either included binding has unapplied changes, even if this
        // one has none.
        if (this.layoutNoData.hasPendingBindings() || this.head.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 282 goes to setRanking and 337 to setUser; any other id returns false, and a
            // value of the wrong type fails the cast with ClassCastException.
            case 282:
                setRanking((Ranking) variable);
                break;
            case 337:
                setUser((User) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setRanking(Ranking Ranking) {
        // Moves observation from the previous Ranking to this one at local field 2, so later
        // changes inside it arrive through onChangeRanking.
        updateRegistration(2, Ranking);
        this.mRanking = Ranking;
        synchronized(this) {
            // Bit 4 reaches both the coin text (mask 36) and the rank text (mask 52).
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    public void setUser(User User) {
        // User is not registered for observation, so changes inside a User show only after setUser
        // is called again.
        this.mUser = User;
        synchronized(this) {
            // Bit 8 reaches only the nickname path (mask 40).
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeHead((LayoutRecyclerViewHeaderBinding) object, fieldId);
            case 1:
                return onChangeLayoutNoData((LayoutNoDataBinding) object, fieldId);
            case 2:
                return onChangeRanking((Ranking) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHead(LayoutRecyclerViewHeaderBinding Head, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLayoutNoData(LayoutNoDataBinding LayoutNoData, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Field id 0 sets bit 4 (coin and rank texts); field id 279 sets bit 16, which refreshes only
     * the rank text, since 16 is in mask 52 but not in 36.
     */
    private boolean onChangeRanking(Ranking Ranking, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 279:
                synchronized(this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rank = 0;
        String rankString = null;
        String prettyCoin = null;
        boolean rankingNotNull = false;
        boolean userNotNull = false;
        boolean rankIsZero = false;
        String userNickName = null;
        String rankText = null;
        String nickNameText = null;
        String numText = null;
        // Reads each field once, so the whole pass works on one Ranking and one User even if a
        // setter runs meanwhile.
        Ranking ranking = mRanking;
        User user = mUser;
        // 52 = 4|16|32: ranking replaced, field 279 changed, or full pass.
        if ((52 & dirtyFlags) != 0) {
            if ((36 & dirtyFlags) != 0) {
                // Coins are recomputed only when the Ranking itself changed or on a full pass (36
                // = 4|32).
                prettyCoin = Ranking.prettyCoin(getRoot().getContext(), ranking);
            }
            rankingNotNull = ranking != null;
            if ((52 & dirtyFlags) != 0) {
                // Records ranking null or not as bit 256 or 512 on the local copy, so later blocks
                // branch on the bit alone.
                if (rankingNotNull) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
        }
        // 40 = 8|32: user replaced or full pass.
        if ((40 & dirtyFlags) != 0) {
            userNotNull = user != null;
            if ((40 & dirtyFlags) != 0) {
                if (userNotNull) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
        }
        if ((2048 & dirtyFlags) != 0) {
            if (user != null) {
                userNickName = user.getNickName();
            }
        }
        // Bit 512 exists only once the null check above has run, so this block must follow it; a
        // rank of 0 then sets bit 128, any other rank sets bit 64.
        if ((512 & dirtyFlags) != 0) {
            if (ranking != null) {
                rank = ranking.getRank();
            }
            rankIsZero = rank == 0;
            if ((512 & dirtyFlags) != 0) {
                if (rankIsZero) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        }
        if ((40 & dirtyFlags) != 0) {
            if (userNotNull) {
                nickNameText = userNickName;
            } else {
                nickNameText = "- -";
            }
        }
        if ((64 & dirtyFlags) != 0) {
            // Builds the decimal text, e.g. rank 7 gives "7"; it is skipped for rank 0, which
            // never uses it.
            rankString = new StringBuilder().append("").append(rank).toString();
        }
        if ((512 & dirtyFlags) != 0) {
            // a rank of 0 is shown as "10000+"
            if (rankIsZero) {
                rankText = "10000+";
            } else {
                rankText = rankString;
            }
        }
        // Trace: a null ranking gives "- -", a ranking with rank 0 gives "10000+", and rank 42
        // gives "42".
        if ((52 & dirtyFlags) != 0) {
            if (rankingNotNull) {
                numText = rankText;
            } else {
                numText = "- -";
            }
        }
        // Runs only on a full pass, i.e. after invalidateAll, never on data changes alone.
        if ((32 & dirtyFlags) != 0) {
            LayoutUtil.setMarginLeft(avatar, 86);
            LayoutUtil.setLayoutHeight(avatar, 30);
            LayoutUtil.setLayoutWidth(avatar, 30);
            LayoutUtil.setMarginRight(coins, 24);
            LayoutUtil.setTextSize(coins, 13);
            LayoutUtil.setLayoutWidth(coins, 80);
            LayoutUtil.setLayoutHeight(foot, 50);
            LayoutUtil.setMarginLeft(mboundView5, 156);
            LayoutUtil.setTextSize(mboundView5, 13);
            LayoutUtil.setLayoutWidth(mboundView5, 120);
            LayoutUtil.setMarginLeft(num, 24);
            LayoutUtil.setTextSize(num, 13);
        }
        // Each view is written only when its mask matches, so updating one variable leaves the
        // other texts untouched.
        if ((36 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.coins, prettyCoin);
        }
        if ((40 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, nickNameText);
        }
        if ((52 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.num, numText);
        }
        // The included bindings run after this binding's views are set, on every pass, whichever
        // bits were dirty.
        executeBindingsOn(this.layoutNoData);
        executeBindingsOn(this.head);
    }

    public static FragmentRankingChildBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other tag, or none, throws with the tag in the
        // message.
        if ("layout/fragment_ranking_child_0".equals(view.getTag())) {
            return new FragmentRankingChildBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = new IncludedLayouts(10);
        // Both layouts hang under slot 0 and fill slots 6 and 7, where the constructor reads
        // layoutNoData and head.
        sIncludes.setIncludes(0, new String[]{"layout_no_data", "layout_recycler_view_header"}, new int[]{
                6,
                7
        }, new int[]{
                R.layout.layout_no_data,
                R.layout.layout_recycler_view_header
        });

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
}
