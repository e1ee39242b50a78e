/*
 * Stand-in for android.viewbinding.ViewBinding (artifact androidx.databinding:viewbinding, not
 * served): the one-method interface that data binding 9.5.0's ViewDataBinding implements.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
