/*
 * Observable wrapper around a single CServiceContact, which layouts read through its @Bindable
 * getter. The class has no setter, so it never signals a change.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class CServiceContactUs extends BaseObservable {
    private CServiceContact contact;

    public CServiceContactUs() {
    }

    @Bindable
    public CServiceContact getContact() {
        return contact;
    }
}
