/*
 * Binds the profile-editing layout, whose root includes the title layout, to four variables: an
 * activity, a title, a fragment and a user. The constructor finds every view through mapBindings
 * and ends with invalidateAll, so the first executeBindings pass applies all sizes and texts. Each
 * setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and refreshes only the views whose mask they hit. The user fills four text rows, and
 * the user's sex, looked up in SexEnum and resolved through the activity's getString, fills a
 * fifth.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.my.MyModifyActivity;
import com.pelromex.deerwar.fragment.MyFragment;
import com.pelromex.deerwar.model.entity.User;
import com.pelromex.deerwar.model.myenum.SexEnum;
import com.pelromex.deerwar.view.ITitle;
import com.pelromex.deerwar.widget.ImageViewCircle;

public class ActivityMyModifyBinding extends ViewDataBinding  {

	/**
	 * Declares one included layout on the root (index 0): the title layout, whose binding is
	 * stored in slot 31 of the bindings array.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Views found by id rather than by tag; statusBar lands in slot 32, which is why the
	 * constructor does not clear its tag.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(33);
		sIncludes.setIncludes(0, 
			new String[] {"title"},
			new int[] {31},
			new int[] {R.layout.title});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.statusBar, 32);
	}
	// views
	public final TextView avatar;
	public final ImageViewCircle avatarImageView;
	public final RelativeLayout avatarSetting;
	public final RelativeLayout layoutCity;
	public final RelativeLayout layoutEmail;
	public final RelativeLayout layoutMobilePhone;
	public final RelativeLayout layoutModifyNickname;
	public final RelativeLayout layoutSex;
	private final TitleBinding mboundView0;
	private final LinearLayout mboundView01;
	private final View mboundView10;
	private final TextView mboundView12;
	private final TextView mboundView14;
	private final View mboundView15;
	private final TextView mboundView17;
	private final TextView mboundView19;
	private final View mboundView20;
	private final TextView mboundView22;
	private final TextView mboundView24;
	private final View mboundView25;
	private final TextView mboundView27;
	private final TextView mboundView29;
	private final Button mboundView30;
	private final View mboundView5;
	private final TextView mboundView7;
	private final TextView mboundView9;
	public final ImageView nextStepArea;
	public final ImageView nextStepAvatar;
	public final ImageView nextStepContact;
	public final ImageView nextStepEmail;
	public final ImageView nextStepNickname;
	public final ImageView nextStepSex;
	public final View statusBar;
	// variables
	private MyModifyActivity mActivity;
	private MyFragment mFragment;
	private ITitle mTitle;
	private User mUser;
	/**
	 * Starts with all bits set, but the constructor's call to invalidateAll overwrites it with
	 * 0x10 before any binding runs.
	 */
	private long mDirtyFlags = -1L;

	public ActivityMyModifyBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// Fills a 33-slot array: slots 0 to 30 come from layout tags, 31 holds the included title
		// binding and 32 holds statusBar found by id, and the casts below rely on these slot
		// numbers.
		final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
		this.avatar = (TextView) bindings[2];
		// Each view's lookup tag is cleared once the view has been captured in its field.
		this.avatar.setTag(null);
		this.avatarImageView = (ImageViewCircle) bindings[4];
		this.avatarImageView.setTag(null);
		this.avatarSetting = (RelativeLayout) bindings[1];
		this.avatarSetting.setTag(null);
		this.layoutCity = (RelativeLayout) bindings[26];
		this.layoutCity.setTag(null);
		this.layoutEmail = (RelativeLayout) bindings[16];
		this.layoutEmail.setTag(null);
		this.layoutMobilePhone = (RelativeLayout) bindings[11];
		this.layoutMobilePhone.setTag(null);
		this.layoutModifyNickname = (RelativeLayout) bindings[6];
		this.layoutModifyNickname.setTag(null);
		this.layoutSex = (RelativeLayout) bindings[21];
		this.layoutSex.setTag(null);
		this.mboundView0 = (TitleBinding) bindings[31];
		// Registering the included binding lets this one drive it, and invalidateAll,
		// hasPendingBindings and executeBindings below all forward to it.
		setContainedBinding(this.mboundView0);
		this.mboundView01 = (LinearLayout) bindings[0];
		this.mboundView01.setTag(null);
		this.mboundView10 = (View) bindings[10];
		this.mboundView10.setTag(null);
		this.mboundView12 = (TextView) bindings[12];
		this.mboundView12.setTag(null);
		this.mboundView14 = (TextView) bindings[14];
		this.mboundView14.setTag(null);
		this.mboundView15 = (View) bindings[15];
		this.mboundView15.setTag(null);
		this.mboundView17 = (TextView) bindings[17];
		this.mboundView17.setTag(null);
		this.mboundView19 = (TextView) bindings[19];
		this.mboundView19.setTag(null);
		this.mboundView20 = (View) bindings[20];
		this.mboundView20.setTag(null);
		this.mboundView22 = (TextView) bindings[22];
		this.mboundView22.setTag(null);
		this.mboundView24 = (TextView) bindings[24];
		this.mboundView24.setTag(null);
		this.mboundView25 = (View) bindings[25];
		this.mboundView25.setTag(null);
		this.mboundView27 = (TextView) bindings[27];
		this.mboundView27.setTag(null);
		this.mboundView29 = (TextView) bindings[29];
		this.mboundView29.setTag(null);
		this.mboundView30 = (Button) bindings[30];
		this.mboundView30.setTag(null);
		this.mboundView5 = (View) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView7 = (TextView) bindings[7];
		this.mboundView7.setTag(null);
		this.mboundView9 = (TextView) bindings[9];
		this.mboundView9.setTag(null);
		this.nextStepArea = (ImageView) bindings[28];
		this.nextStepArea.setTag(null);
		this.nextStepAvatar = (ImageView) bindings[3];
		this.nextStepAvatar.setTag(null);
		this.nextStepContact = (ImageView) bindings[13];
		this.nextStepContact.setTag(null);
		this.nextStepEmail = (ImageView) bindings[18];
		this.nextStepEmail.setTag(null);
		this.nextStepNickname = (ImageView) bindings[8];
		this.nextStepNickname.setTag(null);
		this.nextStepSex = (ImageView) bindings[23];
		this.nextStepSex.setTag(null);
		this.statusBar = (View) bindings[32];
		setRootTag(root);
		// Marks everything dirty so the first pass applies the fixed sizes as well as any variable
		// already set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs: bit 0x10 alone stands for a full refresh, because every
			// mask tested in executeBindings includes 0x10.
			mDirtyFlags = 0x10L;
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
		// Reports pending work if either this binding or the included title binding still has
		// dirty bits.
		if (mboundView0.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Routes a variable by numeric id to its setter and returns false for any other id; each
	 * setter passes the same id to notifyPropertyChanged.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		switch(variableId) {
			case 2 :
				setActivity((MyModifyActivity) variable);
				break;
			case 325 :
				setTitle((ITitle) variable);
				break;
			case 138 :
				setFragment((MyFragment) variable);
				break;
			case 337 :
				setUser((User) variable);
				break;
			default:
				variableSet = false;
		}
		return variableSet;
	}
	/**
	 * Bit 0x1 marks the activity, which only the sex label depends on.
	 */
	public void setActivity(MyModifyActivity Activity) {
		this.mActivity = Activity;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}
	public void setTitle(ITitle Title) {
		this.mTitle = Title;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(325);
		super.requestRebind();
	}
	/**
	 * Only stores the reference: no dirty bit is set and no rebind is requested, and
	 * executeBindings does not read this field.
	 */
	public void setFragment(MyFragment Fragment) {
		this.mFragment = Fragment;
	}
	/**
	 * Bit 0x8 marks the user; the next pass rebuilds the four contact texts and the sex label.
	 */
	public void setUser(User User) {
		this.mUser = User;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(337);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Snapshot and reset happen under the lock, so a setter running meanwhile adds its bit for
		// the next pass instead of having it wiped by this one.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String sexJavaLangStringNameRes = null;
		com.pelromex.deerwar.activity.my.MyModifyActivity activity = mActivity;
		java.lang.String userCity = null;
		java.lang.String userEmail = null;
		com.pelromex.deerwar.view.ITitle title = mTitle;
		java.lang.String userNickName = null;
		java.lang.String userMobile = null;
		com.pelromex.deerwar.model.entity.User user = mUser;
		com.pelromex.deerwar.model.myenum.SexEnum SexEnumValueOfUserSexIntegerNameRes = null;
		int userSex = 0;
		int userSexGetNameRes = 0;

		// 0x18 is user (0x8) plus full refresh (0x10). With a null user the four strings stay null
		// and the rows are given null text.
		if ((dirtyFlags & 0x18L) != 0) {
				if (user != null) {
					// read user.city
					userCity = user.getCity();
					// read user.email
					userEmail = user.getEmail();
					// read user.nickName
					userNickName = user.getNickName();
					// read user.mobile
					userMobile = user.getMobile();
				}
		}
		// 0x19 adds activity (0x1) because the label text needs the activity's getString. A null
		// user leaves userSex at 0, so the lookup uses index 0 of SexEnum.values().
		if ((dirtyFlags & 0x19L) != 0) {

				if (user != null) {
					// read user.sex
					userSex = user.getSex();
				}
			// read SexEnum.values()[user.sex]
			SexEnumValueOfUserSexIntegerNameRes = getFromArray(SexEnum.values(), userSex);

				// getFromArray can yield null for the index, in which case the resource id stays
				// 0.
				if (SexEnumValueOfUserSexIntegerNameRes != null) {
					// read SexEnum.values()[user.sex].getNameRes
					userSexGetNameRes = SexEnumValueOfUserSexIntegerNameRes.getNameRes();
				}
			// Without an activity the label stays null even when the sex is known.
			if (activity != null) {
				// read activity.getString(SexEnum.values()[user.sex].getNameRes)
				sexJavaLangStringNameRes = activity.getString(userSexGetNameRes);
			}
		}
		// Fixed sizes, margins and paddings are applied only on a full refresh, never by a setter
		// alone. Example: after setUser the flags are 0x8, and 0x8 & 0x10 is 0, so this block is
		// skipped while the 0x18 and 0x19 blocks run.
		if ((dirtyFlags & 0x10L) != 0) {
			LayoutUtil.setTextSize(this.avatar, 17);
			LayoutUtil.setMarginRight(this.avatarImageView, 15);
			LayoutUtil.setLayoutHeight(this.avatarImageView, 35);
			LayoutUtil.setLayoutWidth(this.avatarImageView, 35);
			LayoutUtil.setPaddingLeft(this.avatarSetting, 20);
			LayoutUtil.setLayoutHeight(this.avatarSetting, 50);
			LayoutUtil.setPaddingLeft(this.layoutCity, 20);
			LayoutUtil.setLayoutHeight(this.layoutCity, 50);
			LayoutUtil.setPaddingLeft(this.layoutEmail, 20);
			LayoutUtil.setLayoutHeight(this.layoutEmail, 50);
			LayoutUtil.setPaddingLeft(this.layoutMobilePhone, 20);
			LayoutUtil.setLayoutHeight(this.layoutMobilePhone, 50);
			LayoutUtil.setPaddingLeft(this.layoutModifyNickname, 20);
			LayoutUtil.setLayoutHeight(this.layoutModifyNickname, 50);
			LayoutUtil.setPaddingLeft(this.layoutSex, 20);
			LayoutUtil.setLayoutHeight(this.layoutSex, 50);
			LayoutUtil.setMarginLeft(this.mboundView10, 20);
			LayoutUtil.setTextSize(this.mboundView12, 17);
			LayoutUtil.setMarginRight(this.mboundView14, 15);
			LayoutUtil.setTextSize(this.mboundView14, 15);
			LayoutUtil.setMarginLeft(this.mboundView15, 20);
			LayoutUtil.setTextSize(this.mboundView17, 17);
			LayoutUtil.setMarginRight(this.mboundView19, 15);
			LayoutUtil.setTextSize(this.mboundView19, 15);
			LayoutUtil.setMarginLeft(this.mboundView20, 20);
			LayoutUtil.setTextSize(this.mboundView22, 17);
			LayoutUtil.setMarginRight(this.mboundView24, 15);
			LayoutUtil.setTextSize(this.mboundView24, 15);
			LayoutUtil.setMarginLeft(this.mboundView25, 20);
			LayoutUtil.setTextSize(this.mboundView27, 17);
			LayoutUtil.setMarginRight(this.mboundView29, 15);
			LayoutUtil.setTextSize(this.mboundView29, 15);
			LayoutUtil.setMarginLeft(this.mboundView30, 24);
			LayoutUtil.setMarginRight(this.mboundView30, 24);
			LayoutUtil.setMarginTop(this.mboundView30, 20);
			LayoutUtil.setTextSize(this.mboundView30, 15);
			LayoutUtil.setLayoutHeight(this.mboundView30, 44);
			LayoutUtil.setMarginLeft(this.mboundView5, 20);
			LayoutUtil.setTextSize(this.mboundView7, 17);
			LayoutUtil.setMarginRight(this.mboundView9, 15);
			LayoutUtil.setTextSize(this.mboundView9, 15);
			LayoutUtil.setMarginRight(this.nextStepArea, 20);
			LayoutUtil.setLayoutHeight(this.nextStepArea, 20);
			LayoutUtil.setLayoutWidth(this.nextStepArea, 20);
			LayoutUtil.setMarginRight(this.nextStepAvatar, 20);
			LayoutUtil.setLayoutHeight(this.nextStepAvatar, 20);
			LayoutUtil.setLayoutWidth(this.nextStepAvatar, 20);
			LayoutUtil.setMarginRight(this.nextStepContact, 20);
			LayoutUtil.setLayoutHeight(this.nextStepContact, 20);
			LayoutUtil.setLayoutWidth(this.nextStepContact, 20);
			LayoutUtil.setMarginRight(this.nextStepEmail, 20);
			LayoutUtil.setLayoutHeight(this.nextStepEmail, 20);
			LayoutUtil.setLayoutWidth(this.nextStepEmail, 20);
			LayoutUtil.setMarginRight(this.nextStepNickname, 20);
			LayoutUtil.setLayoutHeight(this.nextStepNickname, 20);
			LayoutUtil.setLayoutWidth(this.nextStepNickname, 20);
			LayoutUtil.setMarginRight(this.nextStepSex, 20);
			LayoutUtil.setLayoutHeight(this.nextStepSex, 20);
			LayoutUtil.setLayoutWidth(this.nextStepSex, 20);
		}
		if ((dirtyFlags & 0x18L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView14, userMobile);
			TextViewBindingAdapter.setText(this.mboundView19, userEmail);
			TextViewBindingAdapter.setText(this.mboundView29, userCity);
			TextViewBindingAdapter.setText(this.mboundView9, userNickName);
		}
		if ((dirtyFlags & 0x19L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView24, sexJavaLangStringNameRes);
		}
		// 0x12 is title (0x2) plus full refresh; the title object is handed to the included
		// binding rather than to a view here.
		if ((dirtyFlags & 0x12L) != 0) {

			this.mboundView0.setTitle(title);
		}
		// Runs the included binding's pending work after this one's, in the same pass.
		executeBindingsOn(mboundView0);
	}
	public static ActivityMyModifyBinding bind(View view, DataBindingComponent bindingComponent) {
		
		// Refuses any view whose tag is not this layout's root tag, throwing instead of building a
		// binding over the wrong hierarchy.
		if (!"layout/activity_my_modify_0".equals(view.getTag())) {
		throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityMyModifyBinding(bindingComponent, view);
	}
	/* flag mapping
		flag 0 (0x1L): activity
		flag 1 (0x2L): title
		flag 2 (0x4L): fragment
		flag 3 (0x8L): user
		flag 4 (0x10L): null
	flag mapping end*/
}
