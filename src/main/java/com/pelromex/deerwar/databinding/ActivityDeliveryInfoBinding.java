/*
 * Binds the delivery-address screen: it finds the screen's views once, then pushes an Address's
 * province and city names and an ITitle into them. Callers pass data through setAddress, setTitle
 * or setVariable. Each setter stores the value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under the object's lock and updates only the
 * parts whose bits are set. The included title layout is held as its own TitleBinding, which is
 * invalidated, checked for pending work and executed together with this binding, while LayoutUtil
 * sizing runs only on a full invalidation.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.model.entity.Address;
import com.pelromex.deerwar.view.ITitle;

public class ActivityDeliveryInfoBinding extends ViewDataBinding {

    /**
     * Describes the one included layout, named title, which sits inside the root (slot 0) at slot
     * 24 of the bindings array; mapBindings uses it to build layoutTitle.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.status_bar to slot 25, so statusBar is found by id; unlike the other views, it
     * gets no setTag(null) in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout city;
    public final EditText detailAddress;
    public final TitleBinding layoutTitle;
    public final ImageView nextStepIcon1;
    public final ImageView nextStepIcon2;
    public final EditText phone;
    public final RelativeLayout province;
    public final EditText recipient;
    public final Button save;
    public final View statusBar;
    /**
     * Latest values handed in by the setters; executeBindings reads both on every pass, and they
     * are the source for the title and the two address texts.
     */
    private ITitle mTitle;
    private Address mAddress;
    private final RelativeLayout rootLayout;
    private final TextView textView11;
    private final TextView provinceText;
    private final View view14;
    private final TextView textView16;
    private final TextView cityText;
    private final View view19;
    private final LinearLayout linearLayout2;
    private final LinearLayout linearLayout20;
    private final TextView textView21;
    private final View view23;
    private final TextView textView3;
    private final View view5;
    private final LinearLayout linearLayout6;
    private final TextView textView7;
    private final View view9;

    /**
     * Bit layout: 1 = field change reported by layoutTitle, 2 = mTitle set, 4 = mAddress set, 8 =
     * full invalidation. It is always read and written under synchronized(this). It starts at -1
     * (all bits), then invalidateAll in the constructor replaces it with 8.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"title"}, new int[]{24}, new int[]{2130968889});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 25);
    }

    public ActivityDeliveryInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument, 1, is the count of observed local fields; onFieldChange treats slot 0
        // as layoutTitle.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // mapBindings walks the tree under root and fills a 26-slot array; the slot numbers below
        // are fixed, e.g. slot 0 is root itself and slot 1 the save button.
        Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.city = (RelativeLayout) bindings[15];
        this.city.setTag(null);
        this.detailAddress = (EditText) bindings[22];
        this.detailAddress.setTag(null);
        this.layoutTitle = (TitleBinding) bindings[24];
        // Registers the included binding as a child so it is driven along with this one.
        setContainedBinding(this.layoutTitle);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView11 = (TextView) bindings[11];
        this.textView11.setTag(null);
        this.provinceText = (TextView) bindings[13];
        this.provinceText.setTag(null);
        this.view14 = (View) bindings[14];
        this.view14.setTag(null);
        this.textView16 = (TextView) bindings[16];
        this.textView16.setTag(null);
        this.cityText = (TextView) bindings[18];
        this.cityText.setTag(null);
        this.view19 = (View) bindings[19];
        this.view19.setTag(null);
        this.linearLayout2 = (LinearLayout) bindings[2];
        this.linearLayout2.setTag(null);
        this.linearLayout20 = (LinearLayout) bindings[20];
        this.linearLayout20.setTag(null);
        this.textView21 = (TextView) bindings[21];
        this.textView21.setTag(null);
        this.view23 = (View) bindings[23];
        this.view23.setTag(null);
        this.textView3 = (TextView) bindings[3];
        this.textView3.setTag(null);
        this.view5 = (View) bindings[5];
        this.view5.setTag(null);
        this.linearLayout6 = (LinearLayout) bindings[6];
        this.linearLayout6.setTag(null);
        this.textView7 = (TextView) bindings[7];
        this.textView7.setTag(null);
        this.view9 = (View) bindings[9];
        this.view9.setTag(null);
        this.nextStepIcon1 = (ImageView) bindings[12];
        this.nextStepIcon1.setTag(null);
        this.nextStepIcon2 = (ImageView) bindings[17];
        this.nextStepIcon2.setTag(null);
        this.phone = (EditText) bindings[8];
        this.phone.setTag(null);
        this.province = (RelativeLayout) bindings[10];
        this.province.setTag(null);
        this.recipient = (EditText) bindings[4];
        this.recipient.setTag(null);
        this.save = (Button) bindings[1];
        this.save.setTag(null);
        this.statusBar = (View) bindings[25];
        // Ties root to this binding; invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only bit 8. Every mask in executeBindings (12, 10
            // and 8) contains bit 8, so every view is still rebound.
            this.mDirtyFlags = 8L;
        }
        // The child keeps its own flags, so it must be invalidated separately.
        this.layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title layout counts as pending work here.
        if (this.layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids here match the ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes nothing. A value of the wrong type for a known id fails the
        // cast.
        switch (variableId) {
            case 325:
                setTitle((ITitle) variable);
                return true;
            case 5:
                setAddress((Address) variable);
                return true;
            default:
                return false;
        }
    }

    public void setTitle(ITitle title) {
        this.mTitle = title;
        synchronized (this) {
            // Bit 2 makes the next pass push the title into layoutTitle.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }

    public void setAddress(Address address) {
        this.mAddress = address;
        synchronized (this) {
            // Bit 4 makes the next pass reread the province and city names.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (layoutTitle) is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTitle((TitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutTitle(TitleBinding layoutTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Records field 0 of the title binding as bit 1; returning true tells the
                    // caller a rebind is needed.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        String addressCityName = null;
        long dirtyFlags = 0;
        String addressProvinceName = null;
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ITitle title = this.mTitle;
        Address address = this.mAddress;
        // 12 = bits 4|8: the names are read when the address changed or on a full invalidation. A
        // null address leaves both names null.
        if ((dirtyFlags & 12) != 0) {

            if (address != null) {
                addressCityName = address.getCityName();
                addressProvinceName = address.getProvinceName();
            }
        }
        // Runs only when bit 8 is set, so changing the address or title does not redo the sizing.
        if ((dirtyFlags & 8) != 0) {

            LayoutUtil.setMarginLeft(this.city, 24);
            LayoutUtil.setMarginRight(this.city, 10);
            LayoutUtil.setLayoutHeight(this.city, 40);
            LayoutUtil.setTextSize(this.detailAddress, 13);
            LayoutUtil.setTextSize(this.textView11, 13);
            LayoutUtil.setLayoutWidth(this.textView11, 100);
            LayoutUtil.setMarginRight(this.provinceText, 10);
            LayoutUtil.setTextSize(this.provinceText, 13);
            LayoutUtil.setMarginLeft(this.view14, 24);
            LayoutUtil.setMarginRight(this.view14, 24);
            LayoutUtil.setTextSize(this.textView16, 13);
            LayoutUtil.setLayoutWidth(this.textView16, 100);
            LayoutUtil.setMarginRight(this.cityText, 10);
            LayoutUtil.setTextSize(this.cityText, 13);
            LayoutUtil.setMarginLeft(this.view19, 24);
            LayoutUtil.setMarginRight(this.view19, 24);
            LayoutUtil.setMarginLeft(this.linearLayout2, 24);
            LayoutUtil.setMarginRight(this.linearLayout2, 24);
            LayoutUtil.setMinHeight(this.linearLayout2, 40);
            LayoutUtil.setMarginLeft(this.linearLayout20, 24);
            LayoutUtil.setMarginRight(this.linearLayout20, 24);
            LayoutUtil.setMinHeight(this.linearLayout20, 80);
            LayoutUtil.setTextSize(this.textView21, 13);
            LayoutUtil.setMarginLeft(this.view23, 24);
            LayoutUtil.setMarginRight(this.view23, 24);
            LayoutUtil.setTextSize(this.textView3, 13);
            LayoutUtil.setLayoutWidth(this.textView3, 100);
            LayoutUtil.setMarginLeft(this.view5, 24);
            LayoutUtil.setMarginRight(this.view5, 24);
            LayoutUtil.setMarginLeft(this.linearLayout6, 24);
            LayoutUtil.setMarginRight(this.linearLayout6, 24);
            LayoutUtil.setMinHeight(this.linearLayout6, 40);
            LayoutUtil.setTextSize(this.textView7, 13);
            LayoutUtil.setLayoutWidth(this.textView7, 100);
            LayoutUtil.setMarginLeft(this.view9, 24);
            LayoutUtil.setMarginRight(this.view9, 24);
            LayoutUtil.setLayoutHeight(this.nextStepIcon1, 20);
            LayoutUtil.setLayoutWidth(this.nextStepIcon1, 20);
            LayoutUtil.setLayoutHeight(this.nextStepIcon2, 20);
            LayoutUtil.setLayoutWidth(this.nextStepIcon2, 20);
            LayoutUtil.setTextSize(this.phone, 13);
            LayoutUtil.setMarginLeft(this.province, 24);
            LayoutUtil.setMarginRight(this.province, 10);
            LayoutUtil.setLayoutHeight(this.province, 40);
            LayoutUtil.setTextSize(this.recipient, 13);
            LayoutUtil.setTextSize(this.save, 13);
            LayoutUtil.setLayoutHeight(this.save, 40);
        }
        // 10 = bits 2|8. For example, after setTitle alone the flags are 2, and 2 & 10 = 2, so
        // this runs while both address blocks (mask 12) are skipped.
        if ((dirtyFlags & 10) != 0) {
            this.layoutTitle.setTitle(title);
        }
        if ((dirtyFlags & 12) != 0) {
            // Uses the names read above; when address is null both views receive null.
            TextViewBindingAdapter.setText(this.provinceText, addressProvinceName);
            TextViewBindingAdapter.setText(this.cityText, addressCityName);
        }
        // Runs the child's pending bindings after setTitle above, so the new title lands in the
        // same pass.
        executeBindingsOn(this.layoutTitle);
    }

    public static ActivityDeliveryInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry this exact layout tag. A different or null tag fails equals, and the
        // method throws instead of building a binding.
        if ("layout/activity_delivery_info_0".equals(view.getTag())) {
            return new ActivityDeliveryInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
