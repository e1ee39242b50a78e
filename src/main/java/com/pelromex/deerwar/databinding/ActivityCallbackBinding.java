/*
 * Maps the callback screen's views into fields, sizes the edit text and button through LayoutUtil,
 * and passes an ITitle into the included title layout's binding. The constructor fills a five-slot
 * array from the view tree, registers the title binding as a child, then calls invalidateAll to
 * schedule the first pass. setTitle and changes in the child set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, applies the fixed layout values only
 * on a full refresh, forwards the title on a full refresh or a new title, and finally runs the
 * child's own pending bindings.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.BR;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.view.ITitle;

public class ActivityCallbackBinding extends ViewDataBinding {
  private final static ViewDataBinding.IncludedLayouts sIncludes;
  private final static SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sViewsWithIds = new SparseIntArray();
  }

  private final LinearLayout mboundView0;

  private final Button mboundView2;

  /**
   * Pending-work bits: 0x1 means the title layout changed, 0x2 a new title, 0x4 a full refresh.
   * Every method reads and writes it inside synchronized(this).
   */
  private long mDirtyFlags = -1L;

  // views
  public final EditText editText;

  public final TitleBinding layoutTitle;

  public final View statusBar;

  // variables
  private ITitle mTitle;

  static {
    // The title layout included under view 0 is bound into slot 3, and status_bar is found by its
    // id and lands in slot 4.
    sIncludes.setIncludes(0, new String[] {"title"}, new int[] {3}, new int[] {R.layout.title});
    sViewsWithIds.put(R.id.status_bar, 4);
  }

  public ActivityCallbackBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    // views
    this.editText = (EditText) bindings[1];
    this.editText.setTag(null);
    this.layoutTitle = (TitleBinding) bindings[3];
    setContainedBinding(this.layoutTitle);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (Button) bindings[2];
    this.mboundView2.setTag(null);
    this.statusBar = (View) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment: a full refresh replaces other pending bits, because 0x4 alone already
      // makes executeBindings redo the sizes and the title.
      mDirtyFlags = 0x4L;
    }
    layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
      case BR.title :
        setTitle((ITitle) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  public void setTitle(ITitle title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutTitle((TitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTitle(TitleBinding LayoutTitle, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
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
      // Copying and then clearing under the lock means a setTitle that arrives mid-pass sets fresh
      // bits for a later pass instead of being wiped here.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelromex.deerwar.view.ITitle title = mTitle;

    if ((dirtyFlags & 0x4L) != 0) {

      LayoutUtil.setMarginTop(this.editText, 32);

      LayoutUtil.setPadding(this.editText, 10);

      LayoutUtil.setLayoutHeight(this.editText, 204);

      LayoutUtil.setLayoutWidth(this.editText, 327);

      LayoutUtil.setMarginTop(this.mboundView2, 32);

      LayoutUtil.setTextSize(this.mboundView2, 17);

      LayoutUtil.setLayoutHeight(this.mboundView2, 44);

      LayoutUtil.setLayoutWidth(this.mboundView2, 279);
    }
    // Mask 0x6 means a new title or a full refresh. Right after construction the flags are 0x4,
    // and 0x4 & 0x6 = 0x4, so the title (null until setTitle) is pushed to the child.
    if ((dirtyFlags & 0x6L) != 0) {



      layoutTitle.setTitle(title);
    }
    executeBindingsOn(layoutTitle);
  }

  public static ActivityCallbackBinding bind(View view, DataBindingComponent bindingComponent) {
    // Any other tag, null included, throws before a binding is built.
    if (!"layout/activity_callback_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityCallbackBinding(bindingComponent, view);
  }
}
