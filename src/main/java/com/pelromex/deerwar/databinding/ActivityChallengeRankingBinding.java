/*
 * Maps the challenge ranking screen's views, sets fixed heights on the dot indicator and view
 * pager through LayoutUtil, and passes an ITitle into the included title layout's binding. The
 * constructor fills a six-slot array. Slots 0–2 are tagged views, slot 3 is the title binding, and
 * slots 4–5 are the status bar and recycler view found by id; it then calls invalidateAll.
 * setTitle and changes in the child mark bits in mDirtyFlags, and executeBindings consumes them in
 * one pass before running the child's own bindings.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.jp.promptdialog.util.LayoutUtil;
import com.jp.promptdialog.widget.DotLayout;
import com.pelromex.deerwar.BR;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.view.ITitle;

public class ActivityChallengeRankingBinding extends ViewDataBinding {
  private final static ViewDataBinding.IncludedLayouts sIncludes;
  private final static SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sViewsWithIds = new SparseIntArray();
  }

  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  // views
  public final DotLayout dotLayout;

  public final TitleBinding layoutTitle;

  public final RecyclerView recyclerView;

  public final View statusBar;

  public final ViewPager viewPager;

  // variables
  private ITitle mTitle;

  static {
    sIncludes.setIncludes(0, new String[] {"title"}, new int[] {3}, new int[] {R.layout.title});
    sViewsWithIds.put(R.id.status_bar, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
  }

  public ActivityChallengeRankingBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    // views
    this.dotLayout = (DotLayout) bindings[2];
    this.dotLayout.setTag(null);
    this.layoutTitle = (TitleBinding) bindings[3];
    setContainedBinding(this.layoutTitle);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // No setTag(null) here: recyclerView and statusBar come from the id lookup, not from binding
    // tags.
    this.recyclerView = (RecyclerView) bindings[5];
    this.statusBar = (View) bindings[4];
    this.viewPager = (ViewPager) bindings[1];
    this.viewPager.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A full refresh sets only 0x4, which is enough for both blocks in executeBindings because
      // 0x4 is inside the 0x6 title mask.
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
    // The screen also counts as pending while the included title binding has unbound work.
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
    // Listeners of this binding are told the title changed before the rebind is requested.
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
      dirtyFlags = mDirtyFlags;
      // Taken and reset together, so bits set by another thread after this point trigger a later
      // pass.
      mDirtyFlags = 0;
    }
    com.pelromex.deerwar.view.ITitle title = mTitle;

    if ((dirtyFlags & 0x6L) != 0) {



      layoutTitle.setTitle(title);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The fixed heights are applied only on a full refresh; a new title alone leaves them as
      // they were.
      LayoutUtil.setLayoutHeight(this.dotLayout, 20);

      LayoutUtil.setLayoutHeight(this.viewPager, 50);
    }
    executeBindingsOn(layoutTitle);
  }

  public static ActivityChallengeRankingBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/activity_challenge_ranking_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityChallengeRankingBinding(bindingComponent, view);
  }
}
