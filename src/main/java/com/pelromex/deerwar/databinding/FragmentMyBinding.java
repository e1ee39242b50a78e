/*
 * Binds the "my" screen's layout to four values: an Army, a MyFragment, a User and a UserWealth.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind. Army and
 * UserWealth are also observed, so property changes inside them arrive through onFieldChange and
 * set finer bits. executeBindings takes a snapshot of the bits and clears them under the lock. It
 * then recomputes only the texts and click listeners whose masks match, and applies the fixed
 * LayoutUtil sizing only on a full invalidation. The seven nested listener classes forward clicks
 * to MyFragment navigation methods after reporting them to VdsAgent.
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

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.fragment.MyFragment;
import com.pelromex.deerwar.model.entity.Army;
import com.pelromex.deerwar.model.entity.User;
import com.pelromex.deerwar.model.entity.UserWealth;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;
import com.pelromex.deerwar.widget.ImageViewCircle;

public class FragmentMyBinding extends ViewDataBinding {
    /**
     * The layout has 42 binding slots; every bound view, the included title binding and the
     * id-located status bar each own one slot index.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(42);
    /**
     * Maps view ids to binding slots for views that are found by id rather than by tag; its single
     * entry is filled in the static block.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The fragment supplies the click targets; the user and wealth values supply the header texts.
     * Army drives the clan line's text, and it is null when there is no army.
     */
    private Army mArmy;
    private MyFragment mFragment;
    /**
     * The seven listener fields are created lazily on the first bind with a fragment and then
     * reused, so later binds only swap the fragment they point at.
     */
    private OnClickListenerImpl5 mFragmentGotoAccountDetailsAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mFragmentGotoArmyAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mFragmentGotoCallbackAndroidViewViewOnClickListener;
    private OnClickListenerImpl mFragmentGotoContactAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentGotoModifyAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentGotoMoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentGotoRuleAndroidViewViewOnClickListener;
    private User mUser;
    private UserWealth mUserWealth;
    /**
     * Dirty bits: 1 army, 2 title, 4 wealth, 8 fragment, 16 user, 32/64/128 army properties,
     * 256/512/1024 wealth properties and 2048 full invalidation. Bits 4096 and up are only set on
     * the local copy inside executeBindings. The initial -1 marks everything dirty until the
     * constructor's invalidateAll replaces it with 2048.
     */
    private long mDirtyFlags = -1L;
    public final ImageViewCircle avatar;
    public final TitleBinding layoutTitle;
    /**
     * The number in each mboundView name is the slot index that view takes in the bindings array
     * built by the constructor.
     */
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final ImageView mboundView10;
    private final TextView mboundView11;
    private final ImageView mboundView12;
    private final RelativeLayout mboundView14;
    private final ImageView mboundView15;
    private final TextView mboundView16;
    private final TextView mboundView18;
    private final RelativeLayout mboundView19;
    private final TextView mboundView20;
    private final ImageView mboundView21;
    private final View mboundView22;
    private final RelativeLayout mboundView23;
    private final TextView mboundView24;
    private final ImageView mboundView25;
    private final View mboundView26;
    private final RelativeLayout mboundView27;
    private final TextView mboundView28;
    private final ImageView mboundView29;
    private final RelativeLayout mboundView3;
    private final View mboundView30;
    private final RelativeLayout mboundView31;
    private final TextView mboundView32;
    private final TextView mboundView34;
    private final View mboundView35;
    private final RelativeLayout mboundView36;
    private final TextView mboundView37;
    private final ImageView mboundView38;
    private final View mboundView39;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final ImageView mboundView6;
    private final LinearLayout mboundView7;
    private final ImageView mboundView8;
    private final TextView mboundView9;
    public final ImageView nextStepClan;
    public final ImageView nextStepContact;
    public final View statusBar;
    public final TextView textView;

    static {
        // Slot 0, the root layout, includes the "title" layout, whose binding goes into slot 40
        // and is exposed as layoutTitle.
        sIncludes.setIncludes(0, new String[]{"title"}, new int[]{40}, new int[]{2130968889});
        sViewsWithIds = new SparseIntArray();
        // The view with this id lands in slot 41, which the constructor exposes as statusBar.
        sViewsWithIds.put(2131558537, 41);
    }

    public FragmentMyBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the count of observed local field ids, which onFieldChange handles as 0 army, 1
        // title and 2 wealth.
        super(bindingComponent, root, 3);
        // mapBindings walks the view tree once and fills the 42 slots from tags, includes and
        // sViewsWithIds, so the casts below depend on the layout putting the matching view type in
        // each slot.
        Object[] bindings = mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds);
        this.avatar = (ImageViewCircle) bindings[2];
        // The tag only served to locate the view during mapping and is cleared so it doesn't
        // linger on the view.
        this.avatar.setTag(null);
        this.layoutTitle = (TitleBinding) bindings[40];
        // Registering the included binding ties its lifecycle and change notices to this one, so
        // invalidation and pending checks can delegate to it.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (RelativeLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (View) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (RelativeLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (View) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (RelativeLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (ImageView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (View) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nextStepClan = (ImageView) bindings[17];
        this.nextStepClan.setTag(null);
        this.nextStepContact = (ImageView) bindings[33];
        this.nextStepContact.setTag(null);
        // statusBar is located by id through sViewsWithIds, not by tag, so its tag is not reset
        // like the others.
        this.statusBar = (View) bindings[41];
        this.textView = (TextView) bindings[13];
        this.textView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind: bit 2048 matches every mask in executeBindings, so all
        // texts, listeners and sizes are applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed, which drops any pending finer bits; this
            // is harmless because 2048 alone satisfies every mask.
            this.mDirtyFlags = 2048L;
        }
        // The included title binding keeps its own flags, so it must be invalidated separately.
        this.layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading the flags under the same lock the setters use gives a consistent view; only
            // when this binding is clean does the answer fall through to the title binding.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.layoutTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable id to its typed setter. An unknown id returns false and leaves state
        // unchanged, and an object of the wrong type fails the cast with a ClassCastException.
        switch (variableId) {
            case 11:
                setArmy((Army) variable);
                return true;
            case 138:
                setFragment((MyFragment) variable);
                return true;
            case 337:
                setUser((User) variable);
                return true;
            case 343:
                setUserWealth((UserWealth) variable);
                return true;
            default:
                return false;
        }
    }

    public void setArmy(Army Army) {
        // Observing the army under local field id 0 makes its property changes come back through
        // onFieldChange case 0, and passing null stops observing it.
        updateRegistration(0, Army);
        this.mArmy = Army;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners of this binding itself that the army variable changed, separately
        // from the rebind request.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * The fragment is not observed; only replacing it triggers a rebind, which reattaches all
     * seven click listeners (mask 2056).
     */
    public void setFragment(MyFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    /**
     * The user is not observed, so a change inside the same User object does not refresh the name
     * or ID texts until setUser or invalidateAll is called again.
     */
    public void setUser(User User) {
        this.mUser = User;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    public void setUserWealth(UserWealth UserWealth) {
        // Observed under local field id 2, so property changes in the wealth object route to
        // onChangeUserWealth.
        updateRegistration(2, UserWealth);
        this.mUserWealth = UserWealth;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change notice by the local field id it was registered under; returning true
        // signals that the change affects this layout.
        switch (localFieldId) {
            case 0:
                return onChangeArmy((Army) object, fieldId);
            case 1:
                return onChangeLayoutTitle((TitleBinding) object, fieldId);
            case 2:
                return onChangeUserWealth((UserWealth) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeArmy(Army Army, int fieldId) {
        // fieldId 0 means the whole object changed. The other ids mark single properties; bits 32,
        // 64 and 128 are all in mask 2273, so any of them rebuilds only the clan text.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 20:
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            case 225:
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }
                return true;
            case 226:
                synchronized (this) {
                    this.mDirtyFlags |= 128L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLayoutTitle(TitleBinding LayoutTitle, int fieldId) {
        // Only a whole-object change on the title is recorded. Bit 2 is not tested by any mask in
        // executeBindings; the title's own bindings run through executeBindingsOn at the end.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeUserWealth(UserWealth UserWealth, int fieldId) {
        // Each wealth property id gets its own bit so only one counter is re-rendered. For
        // example, id 95 sets 512, which passes mask 2564 for the coins text but not 2308 or 3076.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            case 95:
                synchronized (this) {
                    this.mDirtyFlags |= 512L;
                }
                return true;
            case 96:
                synchronized (this) {
                    this.mDirtyFlags |= 256L;
                }
                return true;
            case 97:
                synchronized (this) {
                    this.mDirtyFlags |= 1024L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // All results start as null or 0, so a missing source object yields a 0 counter or the
        // fallback texts below.
        String armyArmyNameJavaLangStringArmyMembersCountJavaLangStringArmyMembersLimitJavaLangString = null;
        Army army = this.mArmy;
        String armyJavaLangObjectNullMboundView18AndroidStringClanMarketingPromptArmyArmyNameJavaLangStringArmyMembersCountJavaLangStringArmyMembersLimitJavaLangString = null;
        String stringValueOfUserWealthDeerMedals = null;
        String stringValueOfUserWealthDeerCoins = null;
        String userJavaLangObjectNullJavaLangStringIDUserUserNoJavaLangString = null;
        int armyMembersLimit = 0;
        String stringValueOfUserWealthDeerDiamonds = null;
        String userNickName = null;
        int userWealthDeerMedals = 0;
        String userUserNo = null;
        String userJavaLangObjectNullUserNickNameJavaLangString = null;
        int armyMembersCount = 0;
        MyFragment fragment = this.mFragment;
        View.OnClickListener fragmentGotoContactAndroidViewViewOnClickListener = null;
        int userWealthDeerCoins = 0;
        User user = this.mUser;
        String armyArmyName = null;
        View.OnClickListener fragmentGotoRuleAndroidViewViewOnClickListener = null;
        boolean armyJavaLangObjectNull = false;
        View.OnClickListener fragmentGotoModifyAndroidViewViewOnClickListener = null;
        View.OnClickListener fragmentGotoMoreAndroidViewViewOnClickListener = null;
        View.OnClickListener fragmentGotoArmyAndroidViewViewOnClickListener = null;
        View.OnClickListener fragmentGotoAccountDetailsAndroidViewViewOnClickListener = null;
        int userWealthDeerDiamonds = 0;
        UserWealth userWealth = this.mUserWealth;
        View.OnClickListener fragmentGotoCallbackAndroidViewViewOnClickListener = null;
        String javaLangStringIDUserUserNo = null;
        boolean userJavaLangObjectNull = false;
        // 2273 combines full invalidation, the army object bit and its three property bits, so the
        // army text is recomputed when any of them is dirty.
        if ((2273L & dirtyFlags) != 0L) {
            armyJavaLangObjectNull = army == null;
            if ((2273L & dirtyFlags) != 0L) {
                // extra bits select which branch of the army text gets computed
                if (armyJavaLangObjectNull) {
                    // Only the local copy gets these branch bits: 4096 enables building the "name
                    // (count/limit)" text below, and 8192 records the null case that uses a
                    // resource string.
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }
        }
        // With a null fragment this block is skipped, the listener locals stay null, and the later
        // setOnClickListener calls remove every click handler.
        if ((2056L & dirtyFlags) != 0L && fragment != null) {
            OnClickListenerImpl impl;
            if (this.mFragmentGotoContactAndroidViewViewOnClickListener == null) {
                impl = new OnClickListenerImpl();
                this.mFragmentGotoContactAndroidViewViewOnClickListener = impl;
            } else {
                impl = this.mFragmentGotoContactAndroidViewViewOnClickListener;
            }
            // setValue rebinds the reused listener to the current fragment and returns it, or null
            // for a null fragment, which is the value handed to the view.
            fragmentGotoContactAndroidViewViewOnClickListener = impl.setValue(fragment);
            OnClickListenerImpl1 impl1;
            if (this.mFragmentGotoRuleAndroidViewViewOnClickListener == null) {
                impl1 = new OnClickListenerImpl1();
                this.mFragmentGotoRuleAndroidViewViewOnClickListener = impl1;
            } else {
                impl1 = this.mFragmentGotoRuleAndroidViewViewOnClickListener;
            }
            fragmentGotoRuleAndroidViewViewOnClickListener = impl1.setValue(fragment);
            OnClickListenerImpl2 impl2;
            if (this.mFragmentGotoModifyAndroidViewViewOnClickListener == null) {
                impl2 = new OnClickListenerImpl2();
                this.mFragmentGotoModifyAndroidViewViewOnClickListener = impl2;
            } else {
                impl2 = this.mFragmentGotoModifyAndroidViewViewOnClickListener;
            }
            fragmentGotoModifyAndroidViewViewOnClickListener = impl2.setValue(fragment);
            OnClickListenerImpl3 impl3;
            if (this.mFragmentGotoMoreAndroidViewViewOnClickListener == null) {
                impl3 = new OnClickListenerImpl3();
                this.mFragmentGotoMoreAndroidViewViewOnClickListener = impl3;
            } else {
                impl3 = this.mFragmentGotoMoreAndroidViewViewOnClickListener;
            }
            fragmentGotoMoreAndroidViewViewOnClickListener = impl3.setValue(fragment);
            OnClickListenerImpl4 impl4;
            if (this.mFragmentGotoArmyAndroidViewViewOnClickListener == null) {
                impl4 = new OnClickListenerImpl4();
                this.mFragmentGotoArmyAndroidViewViewOnClickListener = impl4;
            } else {
                impl4 = this.mFragmentGotoArmyAndroidViewViewOnClickListener;
            }
            fragmentGotoArmyAndroidViewViewOnClickListener = impl4.setValue(fragment);
            OnClickListenerImpl5 impl5;
            if (this.mFragmentGotoAccountDetailsAndroidViewViewOnClickListener == null) {
                impl5 = new OnClickListenerImpl5();
                this.mFragmentGotoAccountDetailsAndroidViewViewOnClickListener = impl5;
            } else {
                impl5 = this.mFragmentGotoAccountDetailsAndroidViewViewOnClickListener;
            }
            fragmentGotoAccountDetailsAndroidViewViewOnClickListener = impl5.setValue(fragment);
            OnClickListenerImpl6 impl6;
            if (this.mFragmentGotoCallbackAndroidViewViewOnClickListener == null) {
                impl6 = new OnClickListenerImpl6();
                this.mFragmentGotoCallbackAndroidViewViewOnClickListener = impl6;
            } else {
                impl6 = this.mFragmentGotoCallbackAndroidViewViewOnClickListener;
            }
            fragmentGotoCallbackAndroidViewViewOnClickListener = impl6.setValue(fragment);
        }
        if ((2064L & dirtyFlags) != 0L) {
            // Despite its name, this flag is true when the user is present; the rest of the method
            // relies on that meaning.
            userJavaLangObjectNull = user != null;
            if ((2064L & dirtyFlags) != 0L) {
                if (userJavaLangObjectNull) {
                    // A present user enables computing the ID text (32768) and the nickname
                    // (131072). With no user, the other pair of bits is set, nothing is read, and
                    // both texts become "".
                    dirtyFlags = dirtyFlags | 32768L | 131072L;
                } else {
                    dirtyFlags = dirtyFlags | 16384L | 65536L;
                }
            }
        }
        // 3844 is the union of the three counter masks, so this block runs if any wealth counter
        // needs new text.
        if ((3844L & dirtyFlags) != 0L) {
            if ((3076L & dirtyFlags) != 0L) {
                if (userWealth != null) {
                    // A null wealth leaves the count at 0, so the view shows "0" rather than
                    // keeping the old value.
                    userWealthDeerMedals = userWealth.getDeerMedals();
                }
                // Converts the int count to its decimal text, e.g. 250 becomes "250".
                stringValueOfUserWealthDeerMedals = String.valueOf(userWealthDeerMedals);
            }
            if ((2564L & dirtyFlags) != 0L) {
                if (userWealth != null) {
                    userWealthDeerCoins = userWealth.getDeerCoins();
                }
                stringValueOfUserWealthDeerCoins = String.valueOf(userWealthDeerCoins);
            }
            if ((2308L & dirtyFlags) != 0L) {
                if (userWealth != null) {
                    userWealthDeerDiamonds = userWealth.getDeerDiamonds();
                }
                stringValueOfUserWealthDeerDiamonds = String.valueOf(userWealthDeerDiamonds);
            }
        }
        // Only set when army is non-null, so the army getters are read only then. For example,
        // name "Alpha" with 12 members and limit 30 gives "Alpha (12/30)".
        if ((4096L & dirtyFlags) != 0L) {
            if (army != null) {
                armyMembersLimit = army.getMembersLimit();
                armyMembersCount = army.getMembersCount();
                armyArmyName = army.getArmyName();
            }
            // "name (count/limit)"
            armyArmyNameJavaLangStringArmyMembersCountJavaLangStringArmyMembersLimitJavaLangString = new StringBuilder()
                    .append(new StringBuilder().append(new StringBuilder().append(new StringBuilder()
                            .append(new StringBuilder().append(armyArmyName).append(" (").toString())
                            .append(armyMembersCount).toString()).append("/").toString())
                            .append(armyMembersLimit).toString())
                    .append(")").toString();
        }
        // Reads the nickname only when the user is present, so no getter is called on null.
        if ((131072L & dirtyFlags) != 0L && user != null) {
            userNickName = user.getNickName();
        }
        if ((32768L & dirtyFlags) != 0L) {
            if (user != null) {
                userUserNo = user.getUserNo();
            }
            // StringBuilder prints a null userNo as "null", so a user without a number shows "ID:
            // null"; for example, "1001" shows "ID: 1001".
            javaLangStringIDUserUserNo = new StringBuilder().append("ID: ").append(userUserNo).toString();
        }
        if ((2273L & dirtyFlags) != 0L) {
            // A missing army shows a fixed resource string; otherwise the formatted clan text
            // built above is used.
            if (armyJavaLangObjectNull) {
                armyJavaLangObjectNullMboundView18AndroidStringClanMarketingPromptArmyArmyNameJavaLangStringArmyMembersCountJavaLangStringArmyMembersLimitJavaLangString = this.mboundView18.getResources()
                        .getString(2131165338);
            } else {
                armyJavaLangObjectNullMboundView18AndroidStringClanMarketingPromptArmyArmyNameJavaLangStringArmyMembersCountJavaLangStringArmyMembersLimitJavaLangString = armyArmyNameJavaLangStringArmyMembersCountJavaLangStringArmyMembersLimitJavaLangString;
            }
        }
        if ((2064L & dirtyFlags) != 0L) {
            // Both texts fall back to "" when there is no user, which blanks the header lines
            // instead of leaving earlier values.
            userJavaLangObjectNullJavaLangStringIDUserUserNoJavaLangString = userJavaLangObjectNull ? javaLangStringIDUserUserNo : "";
            userJavaLangObjectNullUserNickNameJavaLangString = userJavaLangObjectNull ? userNickName : "";
        }
        // The sizes, margins, paddings and text sizes are fixed, so they are applied only on full
        // invalidation (bit 2048) and never on ordinary data changes.
        if ((2048L & dirtyFlags) != 0L) {
            LayoutUtil.setLayoutHeight(this.avatar, 48);
            LayoutUtil.setLayoutWidth(this.avatar, 48);
            LayoutUtil.setPaddingLeft(this.mboundView1, 30);
            LayoutUtil.setPaddingRight(this.mboundView1, 30);
            LayoutUtil.setLayoutHeight(this.mboundView1, 96);
            LayoutUtil.setMarginRight(this.mboundView10, 5);
            LayoutUtil.setLayoutHeight(this.mboundView10, 22);
            LayoutUtil.setLayoutWidth(this.mboundView10, 22);
            LayoutUtil.setMarginLeft(this.mboundView11, 5);
            LayoutUtil.setTextSize(this.mboundView11, 15);
            LayoutUtil.setMarginRight(this.mboundView12, 5);
            LayoutUtil.setLayoutHeight(this.mboundView12, 22);
            LayoutUtil.setLayoutWidth(this.mboundView12, 22);
            LayoutUtil.setMarginLeft(this.mboundView14, 24);
            LayoutUtil.setMarginRight(this.mboundView14, 24);
            LayoutUtil.setMarginTop(this.mboundView14, 24);
            LayoutUtil.setLayoutHeight(this.mboundView14, 64);
            // The image address is a fixed string, so this load happens only on full invalidation,
            // like the sizing calls around it.
            MyDataBindingAdapterUtils.loadImage(this.mboundView15,
                    "http://assets.app.example/assets/0218ed8447b8993bf8fee7cebee40a07.png", 0, 0);
            LayoutUtil.setMarginLeft(this.mboundView16, 10);
            LayoutUtil.setTextSize(this.mboundView16, 17);
            LayoutUtil.setMarginRight(this.mboundView18, 15);
            LayoutUtil.setTextSize(this.mboundView18, 15);
            LayoutUtil.setPaddingLeft(this.mboundView19, 24);
            LayoutUtil.setLayoutHeight(this.mboundView19, 48);
            LayoutUtil.setTextSize(this.mboundView20, 17);
            LayoutUtil.setMarginRight(this.mboundView21, 20);
            LayoutUtil.setLayoutHeight(this.mboundView21, 20);
            LayoutUtil.setLayoutWidth(this.mboundView21, 20);
            LayoutUtil.setMarginLeft(this.mboundView22, 24);
            LayoutUtil.setPaddingLeft(this.mboundView23, 24);
            LayoutUtil.setLayoutHeight(this.mboundView23, 48);
            LayoutUtil.setTextSize(this.mboundView24, 17);
            LayoutUtil.setMarginRight(this.mboundView25, 20);
            LayoutUtil.setLayoutHeight(this.mboundView25, 20);
            LayoutUtil.setLayoutWidth(this.mboundView25, 20);
            LayoutUtil.setMarginLeft(this.mboundView26, 24);
            LayoutUtil.setPaddingLeft(this.mboundView27, 24);
            LayoutUtil.setLayoutHeight(this.mboundView27, 48);
            LayoutUtil.setTextSize(this.mboundView28, 17);
            LayoutUtil.setMarginRight(this.mboundView29, 20);
            LayoutUtil.setLayoutHeight(this.mboundView29, 20);
            LayoutUtil.setLayoutWidth(this.mboundView29, 20);
            LayoutUtil.setMarginLeft(this.mboundView3, 12);
            LayoutUtil.setPaddingBottom(this.mboundView3, 2);
            LayoutUtil.setPaddingTop(this.mboundView3, 2);
            LayoutUtil.setLayoutHeight(this.mboundView3, 48);
            LayoutUtil.setMarginLeft(this.mboundView30, 24);
            LayoutUtil.setPaddingLeft(this.mboundView31, 24);
            LayoutUtil.setLayoutHeight(this.mboundView31, 48);
            LayoutUtil.setTextSize(this.mboundView32, 17);
            LayoutUtil.setTextSize(this.mboundView34, 15);
            LayoutUtil.setMarginLeft(this.mboundView35, 24);
            LayoutUtil.setPaddingLeft(this.mboundView36, 24);
            LayoutUtil.setLayoutHeight(this.mboundView36, 48);
            LayoutUtil.setTextSize(this.mboundView37, 17);
            LayoutUtil.setMarginRight(this.mboundView38, 20);
            LayoutUtil.setLayoutHeight(this.mboundView38, 20);
            LayoutUtil.setLayoutWidth(this.mboundView38, 20);
            LayoutUtil.setMarginLeft(this.mboundView39, 24);
            LayoutUtil.setTextSize(this.mboundView4, 17);
            LayoutUtil.setTextSize(this.mboundView5, 13);
            LayoutUtil.setLayoutHeight(this.mboundView6, 20);
            LayoutUtil.setLayoutWidth(this.mboundView6, 20);
            LayoutUtil.setLayoutHeight(this.mboundView7, 48);
            LayoutUtil.setMarginRight(this.mboundView8, 5);
            LayoutUtil.setLayoutHeight(this.mboundView8, 22);
            LayoutUtil.setLayoutWidth(this.mboundView8, 22);
            LayoutUtil.setMarginLeft(this.mboundView9, 5);
            LayoutUtil.setTextSize(this.mboundView9, 15);
            LayoutUtil.setMarginRight(this.nextStepClan, 10);
            LayoutUtil.setLayoutHeight(this.nextStepClan, 20);
            LayoutUtil.setLayoutWidth(this.nextStepClan, 20);
            LayoutUtil.setMarginRight(this.nextStepContact, 20);
            LayoutUtil.setLayoutHeight(this.nextStepContact, 20);
            LayoutUtil.setLayoutWidth(this.nextStepContact, 20);
            LayoutUtil.setMarginLeft(this.textView, 5);
            LayoutUtil.setTextSize(this.textView, 15);
        }
        // Each clickable row gets its listener, or null when there is no fragment, so rows never
        // keep a listener that points at a replaced fragment.
        if ((2056L & dirtyFlags) != 0L) {
            this.mboundView1.setOnClickListener(fragmentGotoModifyAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(fragmentGotoArmyAndroidViewViewOnClickListener);
            this.mboundView19.setOnClickListener(fragmentGotoAccountDetailsAndroidViewViewOnClickListener);
            this.mboundView23.setOnClickListener(fragmentGotoRuleAndroidViewViewOnClickListener);
            this.mboundView27.setOnClickListener(fragmentGotoCallbackAndroidViewViewOnClickListener);
            this.mboundView31.setOnClickListener(fragmentGotoContactAndroidViewViewOnClickListener);
            this.mboundView36.setOnClickListener(fragmentGotoMoreAndroidViewViewOnClickListener);
        }
        // Each counter is written only under its own mask, so a change to one wealth property
        // leaves the other two views untouched.
        if ((2564L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, stringValueOfUserWealthDeerCoins);
        }
        if ((2273L & dirtyFlags) != 0L) {
            // The same 2273 mask that chose the branch above decides whether the clan text is
            // written, so the computed value is always in step with its view.
            TextViewBindingAdapter.setText(this.mboundView18,
                    armyJavaLangObjectNullMboundView18AndroidStringClanMarketingPromptArmyArmyNameJavaLangStringArmyMembersCountJavaLangStringArmyMembersLimitJavaLangString);
        }
        if ((2064L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, userJavaLangObjectNullUserNickNameJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView5, userJavaLangObjectNullJavaLangStringIDUserUserNoJavaLangString);
        }
        if ((2308L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, stringValueOfUserWealthDeerDiamonds);
        }
        if ((3076L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textView, stringValueOfUserWealthDeerMedals);
        }
        // Lets the included title binding run its own pending bindings in the same pass, after
        // this layout's views are updated.
        executeBindingsOn(this.layoutTitle);
    }

    public static FragmentMyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry the tag that identifies this layout; any other tag, including
        // null, throws with the tag value in the message.
        if ("layout/fragment_my_0".equals(view.getTag())) {
            return new FragmentMyBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    /**
     * Each listener class holds one fragment reference and forwards the click to one MyFragment
     * method; this class forwards to gotoCallback.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl6 setValue(MyFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass the result straight to
            // setOnClickListener, which then clears the handler.
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            // The click is reported to VdsAgent before it is forwarded, so the report happens even
            // if the fragment method throws.
            VdsAgent.onClick(this, view);
            this.value.gotoCallback(view);
        }
    }

    /**
     * Forwards clicks to gotoAccountDetails; executeBindings attaches it to the row in slot 19.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl5 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            this.value.gotoAccountDetails(view);
        }
    }

    /**
     * Forwards clicks to gotoArmy; executeBindings attaches it to the clan row in slot 14.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl4 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            this.value.gotoArmy(view);
        }
    }

    /**
     * Forwards clicks to gotoMore; executeBindings attaches it to the row in slot 36.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl3 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            this.value.gotoMore(view);
        }
    }

    /**
     * Forwards clicks to gotoModify; executeBindings attaches it to the header row in slot 1 that
     * holds the avatar and name.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl2 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            this.value.gotoModify(view);
        }
    }

    /**
     * Forwards clicks to gotoRule; executeBindings attaches it to the row in slot 23.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl1 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            this.value.gotoRule(view);
        }
    }

    /**
     * Forwards clicks to gotoContact; executeBindings attaches it to the row in slot 31.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            // This listener is attached only after setValue received a non-null fragment, so value
            // is set whenever a click reaches this line.
            this.value.gotoContact(view);
        }
    }
}
