/*
 * Groups the Android update configuration and the customer-service contact details into one
 * bindable object. Both are read-only here, since nothing in the class sets them.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class CustomerServiceConfig extends BaseObservable {
    private UpdateConfig androidConfig;
    private CServiceContactUs contactUs;

    @Bindable
    public CServiceContactUs getContactUs() {
        return contactUs;
    }

    @Bindable
    public UpdateConfig getAndroidConfig() {
        return androidConfig;
    }
}
