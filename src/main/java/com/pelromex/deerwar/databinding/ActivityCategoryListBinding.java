/*
 * Maps the category list screen's views, pads the recycler view left and right through LayoutUtil,
 * and passes an ITitle into the included title layout's binding. The constructor fills a four-slot
 * array, registers the title binding as its child, and calls invalidateAll, which sets bit 0x4 so
 * the first executeBindings applies both the padding and the title. setTitle adds bit 0x2 and a
 * change in the child adds 0x1. executeBindings copies and clears these bits under the lock, acts
 * on them, then runs the child's pending bindings last.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.BR;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.view.ITitle;

public class ActivityCategoryListBinding extends ViewDataBinding {
  private final static ViewDataBinding.IncludedLayouts sIncludes;
  private final static SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sViewsWithIds = new SparseIntArray();
  }

  private final LinearLayout mboundView0;

  /**
   * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  // views
  public final TitleBinding layoutTitle;

  public final RecyclerView recyclerView;

  public final View statusBar;

  // variables
  private ITitle mTitle;

  static {
    // Slot 2 receives the included title binding and slot 3 the status bar found by id, matching
    // the casts in the constructor.
    sIncludes.setIncludes(0, new String[] {"title"}, new int[] {2}, new int[] {R.layout.title});
    sViewsWithIds.put(R.id.status_bar, 3);
  }

  public ActivityCategoryListBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    // views
    this.layoutTitle = (TitleBinding) bindings[2];
    setContainedBinding(this.layoutTitle);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView = (RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    this.statusBar = (View) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
      // Only BR.title is handled; any other id returns false so the caller knows this layout has
      // no such variable.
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
      // Only a whole-object change of the child marks 0x1; other field ids are reported as
      // unhandled.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelromex.deerwar.view.ITitle title = mTitle;

    // After setTitle the flags hold 0x2, and 0x2 & 0x6 != 0, so only the title is pushed; the
    // padding block below needs 0x4.
    if ((dirtyFlags & 0x6L) != 0) {



      layoutTitle.setTitle(title);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      LayoutUtil.setPaddingLeft(this.recyclerView, 24);

      LayoutUtil.setPaddingRight(this.recyclerView, 24);
    }
    executeBindingsOn(layoutTitle);
  }

  public static ActivityCategoryListBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/activity_category_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityCategoryListBinding(bindingComponent, view);
  }
}
