/*
 * Binds the news layout, which includes the title layout and holds an empty-state block and a
 * RecyclerView, to a single title variable. The constructor maps seven slots and calls
 * invalidateAll. setTitle marks bit 0x1, and executeBindings passes the title to the included
 * binding. On a full refresh only, it also applies fixed sizes to the empty-state image and text.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.view.ITitle;

public class ActivityNewsBinding extends ViewDataBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(7);
		sIncludes.setIncludes(0, 
			new String[] {"title"},
			new int[] {3},
			new int[] {R.layout.title});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.statusBar, 4);
		sViewsWithIds.put(R.id.no_data, 5);
		sViewsWithIds.put(R.id.recyclerView, 6);
	}
	// views
	public final ImageView ndImg;
	public final TextView ndText;
	public final LinearLayout noData;
	public final RecyclerView recyclerView;
	public final View statusBar;
	private final TitleBinding mboundView0;
	private final LinearLayout mboundView01;
	// variables
	private ITitle mTitle;
	private long mDirtyFlags = -1L;

	public ActivityNewsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// Slots 0 to 2 come from layout tags, 3 holds the included title binding, and 4 to 6 are
		// found by id, so those three keep their tags.
		final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
		this.mboundView0 = (TitleBinding) bindings[3];
		setContainedBinding(this.mboundView0);
		this.mboundView01 = (LinearLayout) bindings[0];
		this.mboundView01.setTag(null);
		this.ndImg = (ImageView) bindings[1];
		this.ndImg.setTag(null);
		this.ndText = (TextView) bindings[2];
		this.ndText.setTag(null);
		this.noData = (LinearLayout) bindings[5];
		this.recyclerView = (RecyclerView) bindings[6];
		this.statusBar = (View) bindings[4];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 0x2 alone means a full refresh; both masks in executeBindings include it.
			mDirtyFlags = 0x2L;
		}
		mboundView0.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (mboundView0.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		switch(variableId) {
			case 325 :
				setTitle((ITitle) variable);
				break;
			default:
				variableSet = false;
		}
		return variableSet;
	}
	public void setTitle(ITitle Title) {
		this.mTitle = Title;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(325);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Bits are read and cleared under the lock, so a concurrent setTitle lands in the next
		// pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.pelromex.deerwar.view.ITitle title = mTitle;

		// 0x3 is title or full refresh. Example: setTitle alone leaves 0x1, which passes here but
		// fails the 0x2 test below, so the sizes are not reapplied.
		if ((dirtyFlags & 0x3L) != 0) {

			this.mboundView0.setTitle(title);
		}
		if ((dirtyFlags & 0x2L) != 0) {
			LayoutUtil.setLayoutHeight(this.ndImg, 142);
			LayoutUtil.setLayoutWidth(this.ndImg, 170);
			LayoutUtil.setMarginTop(this.ndText, 10);
			LayoutUtil.setTextSize(this.ndText, 15);
		}
		// Forwards the pass to the included title binding.
		executeBindingsOn(mboundView0);
	}
	public static ActivityNewsBinding bind(View view, DataBindingComponent bindingComponent) {
		
		// Throws when the view's tag is not this layout's root tag.
		if (!"layout/activity_news_0".equals(view.getTag())) {
		throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityNewsBinding(bindingComponent, view);
	}
	/* flag mapping
		flag 0 (0x1L): title
		flag 1 (0x2L): null
	flag mapping end*/
}
