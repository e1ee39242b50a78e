/*
 * Binds a City to a single text view that is also the row's root, showing the city name. Fixed
 * margin, text size and height are applied to that view on full invalidation. setCity sets bit 0x1
 * and invalidateAll sets 0x2; executeBindings takes and clears the bits under the lock and acts on
 * them.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.City;

public class ItemCityListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    private final TextView nameText;
    // variables
    private City city;
    
    // runtime flags
    private long dirtyBits = -1;
    
    public ItemCityListBinding(DataBindingComponent bindingComponent, View root) {
        // No observed local fields: the City isn't watched, so only setCity or invalidateAll cause
        // a rebind.
        super(bindingComponent, root, 0);
        // One slot: the root itself is the bound TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.nameText = (TextView) bindings[0];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings contain 0x2, so this bit alone refreshes both the
                // name and the layout.
                dirtyBits = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 62; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 62: city
        if (62 == variableId) {
            setCity((City) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Changes made inside the same City object show only after this is called again.
     */
    public void setCity(City city) {
        this.city = city;
        synchronized(this) {
            dirtyBits |= 0x1l;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = dirtyBits;
            dirtyBits = 0;
        }
        java.lang.String cityName = null;
        com.pelromex.deerwar.model.entity.City city = this.city;

        // 0x3 covers a new city or a full invalidation; a null city leaves the name null.
        if ((dirtyFlags & 0x3l) != 0) {

                if (city != null) {
                    // read city.name
                    cityName = city.getName();
                }
        }
        // Runs only on full invalidation, not when the city alone changes.
        if ((dirtyFlags & 0x2l) != 0) {

                // read LayoutUtil.setMarginLeft(nameText, 24)
                LayoutUtil.setMarginLeft(this.nameText, 24);
                // read LayoutUtil.setTextSize(nameText, 15)
                LayoutUtil.setTextSize(this.nameText, 15);
                // read LayoutUtil.setLayoutHeight(nameText, 40)
                LayoutUtil.setLayoutHeight(this.nameText, 40);
        }
        if ((dirtyFlags & 0x3l) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, cityName);
        }
    }
    public static ItemCityListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws with the found tag when the view doesn't carry this layout's tag.
        if (!"layout/item_city_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCityListBinding(bindingComponent, view);
    }
}
