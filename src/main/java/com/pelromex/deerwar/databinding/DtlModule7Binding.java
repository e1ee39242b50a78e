/*
 * Fills an entry card with an avatar, nickname, rank and score sum taken from an EntryDetail, a
 * RealTimeData and an isMine flag. Setters and observer callbacks OR a bit into mDirtyFlags and
 * request a rebind. executeBindings copies the bits, recomputes only the texts they affect, and
 * writes those texts to the views. Bit 0x80, set by invalidateAll, is in every mask, so it forces
 * a full pass that includes the fixed sizes. Rank and sum show real values only when isMine is
 * true; otherwise they show "0" and "0.0".
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.RealTimeData;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;
import com.pelromex.deerwar.widget.ImageViewCircle;

public class DtlModule7Binding extends ViewDataBinding {

    public final ImageViewCircle avatar;
    public final TextView label1;
    public final TextView label2;
    private final RelativeLayout mboundView0;
    private final TextView nickNameText;
    private final LinearLayout mboundView3;
    private final TextView rankValue;
    private final TextView dppgSumValue;
    private EntryDetail mEntryDetail;
    private Boolean mIsMine;
    private RealTimeData mRealTimeDate;
    /**
     * Bit meanings: 0x1 entry object, 0x2 real-time object, 0x4 isMine, 0x8 avatar URL field, 0x10
     * nickname field, 0x20 rank field, 0x40 sum field, 0x80 full rebind. Bits 0x100 to 0x800 exist
     * only inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public DtlModule7Binding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: local field 0 for the entry detail and 1 for the real-time data,
        // matching the updateRegistration calls.
        super(bindingComponent, root, 2);
        // Eight views, indexed from 0 (root) to 7 (dppgSumValue).
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.avatar = (ImageViewCircle)bindings[1];
        this.avatar.setTag(null);
        this.label1 = (TextView)bindings[4];
        this.label1.setTag(null);
        this.label2 = (TextView)bindings[6];
        this.label2.setTag(null);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.nickNameText = (TextView)bindings[2];
        this.nickNameText.setTag(null);
        this.mboundView3 = (LinearLayout)bindings[3];
        this.mboundView3.setTag(null);
        this.rankValue = (TextView)bindings[5];
        this.rankValue.setTag(null);
        this.dppgSumValue = (TextView)bindings[7];
        this.dppgSumValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String entryDetailNickName = null;
        String dppgSumText = null;
        EntryDetail entryDetail = mEntryDetail;
        String entryDetailAvatarUrl = null;
        String rankText = null;
        Boolean isMine = mIsMine;
        RealTimeData realTimeDate = mRealTimeDate;
        String dppgSumString = null;
        boolean isMineValue = false;
        float masterContestDppgSum = 0f;
        String rankString = null;
        int masterContestRank = 0;

        if ((dirtyFlags & 0x99L) != 0) {
            // The nickname is read when the entry object, its nickname field or a full rebind is
            // dirty (0x91). The avatar URL uses 0x89. A null entry leaves both values null.
            if ((dirtyFlags & 0x91L) != 0 && entryDetail != null) {
                entryDetailNickName = entryDetail.getNickName();
            }
            if ((dirtyFlags & 0x89L) != 0 && entryDetail != null) {
                entryDetailAvatarUrl = entryDetail.getAvatarUrl();
            }
        }
        if ((dirtyFlags & 0xe6L) != 0) {
            // DynamicUtil.safeUnbox turns a null isMine into false, so an unset flag shows the
            // fallback values.
            isMineValue = DynamicUtil.safeUnbox(isMine);
            // 0x200 / 0x800 mark that the real values are needed, 0x100 / 0x400 the fallbacks
            if ((dirtyFlags & 0xc6L) != 0) {
                // Example: setIsMine(true) sets 0x4, which lies in both 0xc6 and 0xa6. Both 0x200
                // and 0x800 are then added, and both real values are read below.
                if (isMineValue) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xa6L) != 0) {
                if (isMineValue) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            if ((dirtyFlags & 0x200L) != 0) {
                // A null realTimeDate keeps the default 0f, which becomes "0.0". A sum of 12.5f
                // becomes "12.5".
                if (realTimeDate != null) {
                    masterContestDppgSum = realTimeDate.getMasterContestDppgSum();
                }
                dppgSumString = String.valueOf(masterContestDppgSum);
            }
            if ((dirtyFlags & 0x800L) != 0) {
                // A null realTimeDate keeps rank 0, giving "0". A rank of 5 gives "5".
                if (realTimeDate != null) {
                    masterContestRank = realTimeDate.getMasterContestRank();
                }
                rankString = String.valueOf(masterContestRank);
            }
        }
        if ((dirtyFlags & 0xc6L) != 0) {
            // When isMine is false, dppgSumString is never computed, and the fixed "0.0" is used
            // instead.
            dppgSumText = isMineValue ? dppgSumString : "0.0";
        }
        if ((dirtyFlags & 0xa6L) != 0) {
            rankText = isMineValue ? rankString : "0";
        }
        // Sizes and label texts change only on a full rebind, not on data changes.
        if ((dirtyFlags & 0x80L) != 0) {

                LayoutUtil.setMarginTop(this.avatar, 20);
                LayoutUtil.setLayoutHeight(this.avatar, 60);
                LayoutUtil.setLayoutWidth(this.avatar, 60);
                // Joins two string resources into the label. label2 is built the same way.
                TextViewBindingAdapter.setText(this.label1, this.label1.getResources().getString(2131165669) + this.label1.getResources().getString(2131165342));
                LayoutUtil.setTextSize(this.label1, 11);
                TextViewBindingAdapter.setText(this.label2, this.label2.getResources().getString(2131165379) + this.label2.getResources().getString(2131165342));
                LayoutUtil.setTextSize(this.label2, 11);
                LayoutUtil.setLayoutHeight(this.mboundView0, 150);
                LayoutUtil.setMarginTop(this.nickNameText, 10);
                LayoutUtil.setTextSize(this.nickNameText, 13);
                LayoutUtil.setMarginBottom(this.mboundView3, 11);
                LayoutUtil.setMarginLeft(this.rankValue, 2);
                LayoutUtil.setTextSize(this.rankValue, 13);
                LayoutUtil.setMarginLeft(this.dppgSumValue, 2);
                LayoutUtil.setTextSize(this.dppgSumValue, 13);
        }
        if ((dirtyFlags & 0x89L) != 0) {
                // A null entry passes a null URL to the loader.
                MyDataBindingAdapterUtils.loadImageWithError(this.avatar, entryDetailAvatarUrl, 0, (String) null, 60, 60);
        }
        if ((dirtyFlags & 0x91L) != 0) {
                TextViewBindingAdapter.setText(this.nickNameText, entryDetailNickName);
        }
        // Rank and sum are written under separate masks. A change to only the rank field (0x20)
        // leaves the sum text alone, and 0x40 does the reverse.
        if ((dirtyFlags & 0xa6L) != 0) {
                TextViewBindingAdapter.setText(this.rankValue, rankText);
        }
        if ((dirtyFlags & 0xc6L) != 0) {
                TextViewBindingAdapter.setText(this.dppgSumValue, dppgSumText);
        }
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, yet every mask includes it, so all views refresh.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged in the setters. A value of the
        // wrong type fails at the cast.
        if (112 == variableId) {
            setEntryDetail((EntryDetail) variable);
        }
        else if (182 == variableId) {
            setIsMine((Boolean) variable);
        }
        else if (284 == variableId) {
            setRealTimeDate((RealTimeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntryDetail(EntryDetail EntryDetail) {
        // Moves the observer to the new object, so its later field changes reach onFieldChange
        // under local id 0.
        updateRegistration(0, EntryDetail);
        this.mEntryDetail = EntryDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public void setIsMine(Boolean IsMine) {
        // isMine is not registered for observation, so only this setter marks bit 0x4.
        this.mIsMine = IsMine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public void setRealTimeDate(RealTimeData RealTimeDate) {
        // Registers the new real-time object under local id 1, so rank and sum changes arrive
        // through onChangeRealTimeDate.
        updateRegistration(1, RealTimeDate);
        this.mRealTimeDate = RealTimeDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from updateRegistration: 0 is the entry detail and 1 is the real-time
        // data. Other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeEntryDetail((EntryDetail) object, fieldId);
            case 1 :
                return onChangeRealTimeDate((RealTimeData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntryDetail(EntryDetail EntryDetail, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the same bit as replacing the object, so both the nickname and the
            // avatar are refreshed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 28: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 238: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRealTimeDate(RealTimeData RealTimeDate, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x2, which is in both the rank and sum masks, so both texts are
            // recomputed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 206: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 208: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    public static DtlModule7Binding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout before any of its tags are cleared.
        if (!"layout/dtl_module_7_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DtlModule7Binding(bindingComponent, view);
    }
}
