/*
 * Binds the game-configuration screen's views to a Competition, the configuring activity and a
 * title, and pushes the resulting text, click handler and sizes into the views. The constructor
 * maps the tree into 21 slots and invalidates everything. Setters and observed-field callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings snapshots and clears the mask, then
 * does only the work each bit group selects: it builds the competition label, creates or reuses a
 * click listener wired to the activity's done method, applies fixed layout sizes on a full
 * invalidation, and forwards the title to the included title binding. The nested
 * OnClickListenerImpl carries the activity reference from the binding to the click.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jp.promptdialog.util.LayoutUtil;

public class ActivityCreateGameConfigurationBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 includes the "title" layout at index 17, which the constructor casts to
        // titleLayout.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0,
                new String[] {"title"},
                new int[] {17},
                new int[] {2130968889});
        // These ids resolve to indexes 18, 19 and 20, read as statusBar, container and
        // linearLayout; unlike the tagged views, these keep their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131558537, 18);
        sViewsWithIds.put(2131558539, 19);
        sViewsWithIds.put(2131558582, 20);
    }
    // views
    public final android.widget.ImageView coinIcon;
    public final android.widget.LinearLayout container;
    public final android.widget.Button hundred;
    public final android.widget.TextView joinPay;
    public final android.widget.TextView joinPayText;
    public final android.widget.LinearLayout linearLayout;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.RelativeLayout mboundView5;
    private final android.widget.TextView mboundView9;
    public final android.widget.Button million;
    public final android.widget.Button next;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.pelromex.deerwar.widget.MySeekBar seekBarCountLimit;
    public final com.pelromex.deerwar.widget.MySeekBar seekBarJoinPay;
    public final android.view.View statusBar;
    public final android.widget.Button thousand;
    public final com.pelromex.deerwar.databinding.TitleBinding titleLayout;
    // variables
    private com.pelromex.deerwar.model.entity.Competition mCompetition;
    private com.pelromex.deerwar.activity.main.CreateGameActivityConfigurationActivity mActivity;
    private com.pelromex.deerwar.view.ITitle mTitle;
    private com.pelromex.deerwar.model.entity.ExpectedPrizePool mExpectedPrizePool;
    private com.pelromex.deerwar.model.entity.Rule mRule;
    private java.lang.Integer mRuleId;
    // listeners
    private OnClickListenerImpl mActivityDoneListener;

    public ActivityCreateGameConfigurationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observed local slots: 0 is the competition, 1 is the title layout and 2 is the
        // rule, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.coinIcon = (android.widget.ImageView) bindings[7];
        this.coinIcon.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[19];
        this.hundred = (android.widget.Button) bindings[10];
        this.hundred.setTag(null);
        this.joinPay = (android.widget.TextView) bindings[6];
        this.joinPay.setTag(null);
        this.joinPayText = (android.widget.TextView) bindings[8];
        this.joinPayText.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[20];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.million = (android.widget.Button) bindings[12];
        this.million.setTag(null);
        this.next = (android.widget.Button) bindings[1];
        this.next.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[15];
        this.recyclerView.setTag(null);
        this.seekBarCountLimit = (com.pelromex.deerwar.widget.MySeekBar) bindings[4];
        this.seekBarCountLimit.setTag(null);
        this.seekBarJoinPay = (com.pelromex.deerwar.widget.MySeekBar) bindings[13];
        this.seekBarJoinPay.setTag(null);
        this.statusBar = (android.view.View) bindings[18];
        this.thousand = (android.widget.Button) bindings[11];
        this.thousand.setTag(null);
        this.titleLayout = (com.pelromex.deerwar.databinding.TitleBinding) bindings[17];
        // Links the included title binding so that its pending work and invalidation are driven
        // from this binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops any earlier bits; the tests 0x181, 0x110, 0x120 and 0x100 all
            // contain 0x100, so every branch of executeBindings runs on the next pass.
            mDirtyFlags = 0x100L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each case casts the object to the setter's parameter type, so passing a value of the
        // wrong class for a matching id throws ClassCastException; unknown ids return false.
        switch(variableId) {
            case 2 :
                setActivity((com.pelromex.deerwar.activity.main.CreateGameActivityConfigurationActivity) variable);
                break;
            case 325 :
                setTitle((com.pelromex.deerwar.view.ITitle) variable);
                break;
            case 66 :
                setCompetition((com.pelromex.deerwar.model.entity.Competition) variable);
                break;
            case 120 :
                setExpectedPrizePool((com.pelromex.deerwar.model.entity.ExpectedPrizePool) variable);
                break;
            case 288 :
                setRule((com.pelromex.deerwar.model.entity.Rule) variable);
                break;
            case 289 :
                setRuleId((java.lang.Integer) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setRuleId(java.lang.Integer RuleId) {
        this.mRuleId = RuleId;
    }

    public void setCompetition(com.pelromex.deerwar.model.entity.Competition Competition) {
        // Observes the new competition in slot 0, so later property changes on it arrive through
        // onChangeCompetition; this happens before the field is stored.
        updateRegistration(0, Competition);
        this.mCompetition = Competition;
        synchronized(this) {
            // Bit 0x1 is inside the 0x181 group, so the next pass rebuilds the label in
            // mboundView2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public void setActivity(com.pelromex.deerwar.activity.main.CreateGameActivityConfigurationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x10 belongs to the 0x110 group, so the next pass rebuilds or clears the click
            // listener on the next button.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setTitle(com.pelromex.deerwar.view.ITitle Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x20 belongs only to the 0x120 group, so just the title is forwarded to
            // titleLayout.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }

    public void setExpectedPrizePool(com.pelromex.deerwar.model.entity.ExpectedPrizePool ExpectedPrizePool) {
        this.mExpectedPrizePool = ExpectedPrizePool;
    }

    public void setRule(com.pelromex.deerwar.model.entity.Rule Rule) {
        this.mRule = Rule;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCompetition((com.pelromex.deerwar.model.entity.Competition) object, fieldId);
            case 1 :
                return onChangeTitleLayout((com.pelromex.deerwar.databinding.TitleBinding) object, fieldId);
            case 2 :
                return onChangeRule((com.pelromex.deerwar.model.entity.Rule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCompetition(com.pelromex.deerwar.model.entity.Competition Competition, int fieldId) {
        // fieldId 0 marks the whole object (bit 0x1) and fieldId 70 marks only its competition
        // name (bit 0x80); both fall inside the 0x181 label group.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 70: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.pelromex.deerwar.databinding.TitleBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // A change on the included title binding sets bit 0x2 and returns true so that a
            // rebind is scheduled.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRule(com.pelromex.deerwar.model.entity.Rule Rule, int fieldId) {
        switch (fieldId) {
            // Sets bit 0x4, which none of the masks tested in executeBindings contain.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Snapshot and clear happen together under the lock, so bits set by a concurrent
            // setter are kept for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelromex.deerwar.model.entity.Competition Competition = mCompetition;
        java.lang.String mboundView2CompetitionName = null;
        com.pelromex.deerwar.activity.main.CreateGameActivityConfigurationActivity Activity = mActivity;
        com.pelromex.deerwar.view.ITitle Title = mTitle;
        View.OnClickListener ActivityDoneListener = null;

        // 0x181 combines competition (0x1), competition name (0x80) and full invalidation (0x100);
        // any one of them rebuilds the label.
        if ((dirtyFlags & 0x181L) != 0) {


                if (Competition != null) {
                    // read Competition.competitionName
                    mboundView2CompetitionName = Competition.getCompetitionName();
                }


                // The label is two resource strings followed by the name; with a null competition
                // or null name, Java string concatenation appends the literal text null.
                mboundView2CompetitionName = mboundView2.getResources().getString(2131165465) + mboundView2.getResources().getString(2131165342) + mboundView2CompetitionName;
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // A single listener instance is created lazily and reused, with only its activity
            // reference replaced; a null activity yields a null listener, which clears the click
            // handler on next.
            ActivityDoneListener = (((Activity) == null) ? (null) : ((mActivityDoneListener == null) ? (mActivityDoneListener = new OnClickListenerImpl()) : mActivityDoneListener).setValue(Activity));
        }
        // These fixed sizes are applied only on a full invalidation (0x100), for example right
        // after construction, and not on ordinary data changes.
        if ((dirtyFlags & 0x100L) != 0) {
            LayoutUtil.setMarginLeft(this.coinIcon, 4);
            LayoutUtil.setLayoutHeight(this.coinIcon, 12);
            LayoutUtil.setLayoutWidth(this.coinIcon, 12);
            LayoutUtil.setMarginRight(this.hundred, 10);
            LayoutUtil.setLayoutHeight(this.hundred, 24);
            LayoutUtil.setLayoutWidth(this.hundred, 36);
            LayoutUtil.setTextSize(this.joinPay, 13);
            LayoutUtil.setMarginLeft(this.joinPayText, 4);
            LayoutUtil.setTextSize(this.joinPayText, 13);
            LayoutUtil.setMarginLeft(this.mboundView14, 24);
            LayoutUtil.setMarginRight(this.mboundView14, 24);
            LayoutUtil.setMarginTop(this.mboundView14, 20);
            LayoutUtil.setTextSize(this.mboundView14, 13);
            LayoutUtil.setMarginBottom(this.mboundView16, 10);
            LayoutUtil.setMarginTop(this.mboundView16, 10);
            LayoutUtil.setTextSize(this.mboundView16, 13);
            LayoutUtil.setMarginLeft(this.mboundView2, 24);
            LayoutUtil.setMarginRight(this.mboundView2, 24);
            LayoutUtil.setMarginTop(this.mboundView2, 20);
            LayoutUtil.setTextSize(this.mboundView2, 13);
            LayoutUtil.setMarginLeft(this.mboundView3, 24);
            LayoutUtil.setMarginRight(this.mboundView3, 24);
            LayoutUtil.setMarginTop(this.mboundView3, 20);
            LayoutUtil.setTextSize(this.mboundView3, 13);
            LayoutUtil.setMarginTop(this.mboundView5, 20);
            LayoutUtil.setPaddingLeft(this.mboundView5, 24);
            LayoutUtil.setPaddingRight(this.mboundView5, 24);
            LayoutUtil.setLayoutHeight(this.mboundView5, 60);
            LayoutUtil.setMarginRight(this.mboundView9, 10);
            LayoutUtil.setMarginRight(this.million, 10);
            LayoutUtil.setLayoutHeight(this.million, 24);
            LayoutUtil.setLayoutWidth(this.million, 36);
            LayoutUtil.setTextSize(this.next, 15);
            LayoutUtil.setLayoutHeight(this.next, 44);
            LayoutUtil.setMarginLeft(this.recyclerView, 17);
            LayoutUtil.setMarginRight(this.recyclerView, 17);
            LayoutUtil.setLayoutHeight(this.seekBarCountLimit, 60);
            LayoutUtil.setLayoutHeight(this.seekBarJoinPay, 60);
            LayoutUtil.setMarginRight(this.thousand, 10);
            LayoutUtil.setLayoutHeight(this.thousand, 24);
            LayoutUtil.setLayoutWidth(this.thousand, 36);
        }
        // The label is written in a separate check after the sizing block, using the string built
        // under the same 0x181 test above.
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2CompetitionName);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // The listener computed above may be null, which removes any earlier click handler
            // from the button.
            this.next.setOnClickListener(ActivityDoneListener);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.titleLayout.setTitle(Title);
        }
        // This runs after the title has been forwarded, so the nested binding executes with the
        // current value.
        executeBindingsOn(titleLayout);
    }

    public static ActivityCreateGameConfigurationBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout's tag exactly; a missing tag or another layout's
        // tag throws.
        if (!"layout/activity_create_game_configuration_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateGameConfigurationBinding(bindingComponent, view);
    }

    /**
     * This is static, so it holds no reference to the binding, only the activity most recently
     * passed to setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.pelromex.deerwar.activity.main.CreateGameActivityConfigurationActivity activity;
        public OnClickListenerImpl setValue(com.pelromex.deerwar.activity.main.CreateGameActivityConfigurationActivity activity) {
            this.activity = activity;
            // Returning null for a null activity lets the caller use the result directly as "no
            // listener".
            return (activity == null) ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            // The view is reported to VdsAgent first, and then the call is delegated to the
            // activity's done method with the clicked view.
            VdsAgent.onClick(this, arg0);
            this.activity.done(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): competition
        flag 1 (0x2L): titleLayout
        flag 2 (0x4L): rule
        flag 4 (0x10L): activity
        flag 5 (0x20L): title
        flag 7 (0x80L): competition.competitionName
        flag 8 (0x100L): null
    flag mapping end*/
}
