/*
 * Lets a handler open bonus distribution from a view and reach its Activity.
 */
package com.pelromex.deerwar.impl;

import android.app.Activity;
import android.view.View;

public interface IFragmentAction {
    void gotoBonusDistributionActivity(View view);
    Activity getActivity();
}
