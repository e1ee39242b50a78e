/*
 * Binds the customer service screen by wrapping twenty-two binding slots in the inflated layout.
 * The slots include an included title binding and a status bar view. Four text views are filled
 * from a customer service contact, and a title object is handed to the included title. Setters and
 * change callbacks only record bits in mDirtyFlags and request a rebind; executeBindings later
 * snapshots and clears those bits and updates just the views whose bits are set. A full-refresh
 * bit also applies fixed sizes, margins, paddings and text sizes through LayoutUtil. bind checks
 * that the root carries this layout's tag before constructing.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

import com.jp.promptdialog.util.LayoutUtil;

public class ActivityCustomerServiceBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the single included layout: under the root view (index 0), slot 20 of the bindings
     * array holds the title layout's binding.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {20},
            new int[] {com.pelromex.deerwar.R.layout.title});
        // The status bar has no binding tag, so it is located by its resource id and placed in
        // slot 21, after the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelromex.deerwar.R.id.status_bar, 21);
    }
    // views
    public final android.widget.ImageView avatar;
    public final android.widget.LinearLayout contact;
    public final com.jp.promptdialog.widget.ImageViewRectangle icon;
    public final com.pelromex.deerwar.databinding.TitleBinding layoutTitle;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.LinearLayout mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView15;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.TextView mboundView9;
    public final android.widget.TextView name;
    public final android.widget.TextView phone;
    public final android.view.View statusBar;
    public final android.widget.TextView text;
    public final android.widget.TextView versionCode;
    // variables
    private com.pelromex.deerwar.view.ITitle mTitle;
    private com.pelromex.deerwar.model.entity.CServiceContact mCServiceContact;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 2 as the number of observed local fields: id 0 is the included title binding and id 1
     * the contact, matching the cases in onFieldChange. This constructor does not check the root's
     * tag; bind does.
     */
    public ActivityCustomerServiceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Collects views into 22 slots by binding tag and id; each cast below relies on the view
        // type in its slot, and a mismatch throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.avatar = (android.widget.ImageView) bindings[2];
        // Each binding tag is cleared once its view is found; statusBar is left alone because it
        // was matched by id, not by tag.
        this.avatar.setTag(null);
        this.contact = (android.widget.LinearLayout) bindings[14];
        this.contact.setTag(null);
        this.icon = (com.jp.promptdialog.widget.ImageViewRectangle) bindings[17];
        this.icon.setTag(null);
        this.layoutTitle = (com.pelromex.deerwar.databinding.TitleBinding) bindings[20];
        // Links the included title binding to this one as its container.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.name = (android.widget.TextView) bindings[18];
        this.name.setTag(null);
        this.phone = (android.widget.TextView) bindings[16];
        this.phone.setTag(null);
        this.statusBar = (android.view.View) bindings[21];
        this.text = (android.widget.TextView) bindings[3];
        this.text.setTag(null);
        this.versionCode = (android.widget.TextView) bindings[19];
        this.versionCode.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass applies the layout metrics and
        // any variables already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs: 0x80 alone selects every update branch in executeBindings,
        // since each mask there contains 0x80.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included title is invalidated as well, so its own views refresh on the next pass.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first; the included title is asked only when
            // none are pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 325 and 52 select the title and the contact; any other id leaves state
        // untouched and returns false. A value of the wrong type throws ClassCastException.
        if (325 == variableId) {
            setTitle((com.pelromex.deerwar.view.ITitle) variable);
        }
        else if (52 == variableId) {
            setCServiceContact((com.pelromex.deerwar.model.entity.CServiceContact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(com.pelromex.deerwar.view.ITitle Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x4 only drives handing the title to the included layout; the contact text views are
            // not rewritten by it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }
    public void setCServiceContact(com.pelromex.deerwar.model.entity.CServiceContact CServiceContact) {
        // The change listener is moved to the new contact under local id 1 before the field is
        // stored, so later property changes on it reach onChangeCServiceContact.
        updateRegistration(1, CServiceContact);
        this.mCServiceContact = CServiceContact;
        synchronized(this) {
            // 0x2 is part of all four contact masks, so a new contact refreshes every contact text
            // view at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change callbacks by the local field id given at registration; true means the
        // change was recorded and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.pelromex.deerwar.databinding.TitleBinding) object, fieldId);
            case 1 :
                return onChangeCServiceContact((com.pelromex.deerwar.model.entity.CServiceContact) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.pelromex.deerwar.databinding.TitleBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Only a whole-object change (field id 0) of the included title is recorded;
                    // any other field id returns false.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCServiceContact(com.pelromex.deerwar.model.entity.CServiceContact CServiceContact, int fieldId) {
        // Maps each contact property id to its own bit so only the affected text view is
        // rewritten. For example, id 246 sets 0x40, which matches only the phone mask 0xc2, while
        // id 0 sets 0x2, which matches all four masks.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 106: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 246: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 273: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 350: {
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
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cServiceContactWechat = null;
        java.lang.String cServiceContactQq = null;
        // Variables are read once into locals so the whole pass works on one consistent pair of
        // objects.
        com.pelromex.deerwar.view.ITitle title = mTitle;
        java.lang.String cServiceContactEmail = null;
        com.pelromex.deerwar.model.entity.CServiceContact cServiceContact = mCServiceContact;
        java.lang.String cServiceContactPhone = null;

        // 0xfa is the union of the four contact masks. Each mask combines 0x80 (full refresh), 0x2
        // (new contact) and one field bit: wechat 0x10, qq 0x8, email 0x20, phone 0x40. With a
        // null contact the strings stay null, and that null is what gets written to the text
        // views.
        if ((dirtyFlags & 0xfaL) != 0) {


                if ((dirtyFlags & 0x92L) != 0 && cServiceContact != null) {
                    // read cServiceContact.wechat
                    cServiceContactWechat = cServiceContact.getWechat();
                }
                if ((dirtyFlags & 0x8aL) != 0 && cServiceContact != null) {
                    // read cServiceContact.qq
                    cServiceContactQq = cServiceContact.getQq();
                }
                if ((dirtyFlags & 0xa2L) != 0 && cServiceContact != null) {
                    // read cServiceContact.email
                    cServiceContactEmail = cServiceContact.getEmail();
                }
                if ((dirtyFlags & 0xc2L) != 0 && cServiceContact != null) {
                    // read cServiceContact.phone
                    cServiceContactPhone = cServiceContact.getPhone();
                }
        }
        // Fixed layout metrics are applied only on a full refresh, that is after construction or
        // invalidateAll, and never on a data change.
        if ((dirtyFlags & 0x80L) != 0) {

            LayoutUtil.setMarginTop(this.avatar, 30);
            LayoutUtil.setLayoutHeight(this.avatar, 60);
            LayoutUtil.setLayoutWidth(this.avatar, 60);
            LayoutUtil.setMarginLeft(this.contact, 20);
            LayoutUtil.setMarginRight(this.contact, 20);
            LayoutUtil.setMarginTop(this.contact, 10);
            LayoutUtil.setMarginTop(this.icon, 70);
            LayoutUtil.setLayoutHeight(this.icon, 60);
            LayoutUtil.setLayoutWidth(this.icon, 60);
            LayoutUtil.setMarginBottom(this.mboundView1, 80);
            LayoutUtil.setLayoutHeight(this.mboundView1, 300);
            LayoutUtil.setLayoutWidth(this.mboundView1, 280);
            LayoutUtil.setTextSize(this.mboundView10, 15);
            LayoutUtil.setMarginLeft(this.mboundView11, 20);
            LayoutUtil.setMarginRight(this.mboundView11, 20);
            LayoutUtil.setMarginTop(this.mboundView11, 10);
            LayoutUtil.setTextSize(this.mboundView12, 15);
            LayoutUtil.setTextSize(this.mboundView13, 15);
            LayoutUtil.setTextSize(this.mboundView15, 15);
            LayoutUtil.setMarginTop(this.mboundView4, 20);
            LayoutUtil.setPaddingLeft(this.mboundView4, 20);
            LayoutUtil.setPaddingRight(this.mboundView4, 20);
            LayoutUtil.setMarginLeft(this.mboundView5, 20);
            LayoutUtil.setMarginRight(this.mboundView5, 20);
            LayoutUtil.setMarginTop(this.mboundView5, 10);
            LayoutUtil.setTextSize(this.mboundView6, 15);
            LayoutUtil.setTextSize(this.mboundView7, 15);
            LayoutUtil.setMarginLeft(this.mboundView8, 20);
            LayoutUtil.setMarginRight(this.mboundView8, 20);
            LayoutUtil.setMarginTop(this.mboundView8, 10);
            LayoutUtil.setTextSize(this.mboundView9, 15);
            LayoutUtil.setTextSize(this.name, 15);
            LayoutUtil.setTextSize(this.phone, 15);
            LayoutUtil.setTextSize(this.text, 15);
            LayoutUtil.setTextSize(this.versionCode, 15);
        }
        // The title reaches the screen only through the included binding's setTitle, on a full
        // refresh or a new title (0x80 or 0x4).
        if ((dirtyFlags & 0x84L) != 0) {

                this.layoutTitle.setTitle(title);
        }
        // Each text view is written only when its own mask matched. For example, flags of 0x10
        // from a wechat change give zero against 0xa2, 0x8a and 0xc2, leaving email, qq and phone
        // untouched.
        if ((dirtyFlags & 0x92L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, cServiceContactWechat);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, cServiceContactEmail);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, cServiceContactQq);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phone, cServiceContactPhone);
        }
        // The included title's pending work runs at the end of every pass, after setTitle has
        // handed it any new value.
        executeBindingsOn(layoutTitle);
    }
    // Static Methods
    public static ActivityCustomerServiceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's binding tag is accepted; a null or different tag
        // throws RuntimeException naming the tag found.
        if (!"layout/activity_customer_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCustomerServiceBinding(bindingComponent, view);
    }
}
