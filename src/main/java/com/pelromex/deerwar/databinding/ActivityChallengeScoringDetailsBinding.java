/*
 * Maps the scoring details screen's views and fills them from a Ranking entity, a Context and an
 * ITitle: the nickname, a formatted rank, a score line, the avatar image, and the title in the
 * included title layout. setRanking registers the Ranking as observed field 0. Later changes to
 * its avatarUrl, nickName, rank or masterContestDppgSum then set their own dirty bits through
 * onChangeRanking. executeBindings copies and clears mDirtyFlags under the lock and computes only
 * the values whose masks match. It applies the fixed LayoutUtil sizes on a full refresh, sets each
 * text or image whose inputs changed, and finally runs the title binding's pending work.
 */
package com.pelromex.deerwar.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.BR;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.model.entity.Ranking;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;
import com.pelromex.deerwar.view.ITitle;
import com.pelromex.deerwar.widget.ImageViewCircle;

public class ActivityChallengeScoringDetailsBinding extends ViewDataBinding {
  private final static ViewDataBinding.IncludedLayouts sIncludes;
  private final static SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sViewsWithIds = new SparseIntArray();
  }

  private final LinearLayout mboundView0;

  private final RelativeLayout mboundView1;

  private final TextView mboundView10;

  private final TextView mboundView3;

  private final LinearLayout mboundView4;

  private final LinearLayout mboundView5;

  private final View mboundView6;

  private final TextView mboundView7;

  private final LinearLayout mboundView8;

  private final View mboundView9;

  /**
   * Bits: 0x1 Ranking replaced, 0x2 title layout changed, 0x4 title, 0x8 context, 0x10 avatarUrl,
   * 0x20 nickName, 0x40 rank, 0x80 masterContestDppgSum, 0x100 full refresh.
   */
  private long mDirtyFlags = -1L;

  // views
  public final ImageViewCircle avatar;

  public final TitleBinding layoutTitle;

  public final RecyclerView recyclerView;

  public final View statusBar;

  // variables
  private Context mContext;

  private com.pelromex.deerwar.model.entity.Ranking mRanking;

  private ITitle mTitle;

  static {
    sIncludes.setIncludes(0, new String[] {"title"}, new int[] {11}, new int[] {R.layout.title});
    sViewsWithIds.put(R.id.status_bar, 12);
    sViewsWithIds.put(R.id.recycler_view, 13);
  }

  public ActivityChallengeScoringDetailsBinding(DataBindingComponent bindingComponent, View root) {
    // Two observed local fields: the Ranking in slot 0 and the included title binding in slot 1,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
    // views
    this.avatar = (ImageViewCircle) bindings[2];
    this.avatar.setTag(null);
    this.layoutTitle = (TitleBinding) bindings[11];
    setContainedBinding(this.layoutTitle);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (View) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (View) bindings[9];
    this.mboundView9.setTag(null);
    // recyclerView and statusBar were found by id, so they have no binding tag to clear.
    this.recyclerView = (RecyclerView) bindings[13];
    this.statusBar = (View) bindings[12];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x100 lies inside every mask in executeBindings, so a full refresh recomputes and
      // reapplies every value.
      mDirtyFlags = 0x100L;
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
      // Context, ranking and title are the accepted ids; anything else returns false.
      case BR.context :
        setContext((Context) variable);
        break;
      case BR.ranking :
        setRanking((com.pelromex.deerwar.model.entity.Ranking) variable);
        break;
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
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  public void setRanking(com.pelromex.deerwar.model.entity.Ranking ranking) {
    // Makes this binding observe the new Ranking as local field 0, so its property changes arrive
    // through onChangeRanking; passing null leaves nothing observed.
    updateRegistration(0, ranking);
    this.mRanking = ranking;
    synchronized(this) {
      // Bit 0x1 is part of every Ranking-derived mask, so a new Ranking refreshes the score,
      // avatar, nickname and rank at once.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.ranking);
    super.requestRebind();
  }
  public void setContext(Context context) {
    this.mContext = context;
    synchronized(this) {
      // Context only feeds the rank text: bit 0x8 sits in the 0x149 mask and in no other per-view
      // mask.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.context);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRanking((com.pelromex.deerwar.model.entity.Ranking) object, fieldId);
      case 1 :
        return onChangeLayoutTitle((TitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRanking(com.pelromex.deerwar.model.entity.Ranking Ranking, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      // Each property change sets a narrow bit. A new avatarUrl sets 0x10, which matches only the
      // 0x111 mask (besides the outer 0x1f9), so only the avatar is reloaded.
      case BR.avatarUrl: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
      case BR.nickName: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
      case BR.rank: {
        synchronized(this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
      }
      case BR.masterContestDppgSum: {
        synchronized(this) {
          mDirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLayoutTitle(TitleBinding LayoutTitle, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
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
    java.lang.String MItemLayoutRankRankRank = null;
    java.lang.String contextRankFormat = null;
    int rank = 0;
    com.pelromex.deerwar.view.ITitle title = mTitle;
    com.pelromex.deerwar.model.entity.Ranking ranking = mRanking;
    java.lang.String rankingAvatarUrl = null;
    float rankingMasterContestDppgSum = 0f;
    java.lang.String rankingNickName = null;
    android.content.Context context = mContext;
    java.lang.String ScoreLayoutMasterContestDppgSumEmptyScoringM = null;

    // 0x1f9 is the union of every input that feeds a computed value. If only the title bits (0x2
    // or 0x4) are set, no Ranking or Context values are read.
    if ((dirtyFlags & 0x1f9L) != 0) {


      if ((dirtyFlags & 0x181L) != 0) {

          if (ranking != null) {
            // read Ranking.masterContestDppgSum
            rankingMasterContestDppgSum = ranking.getMasterContestDppgSum();
          }
        // The float sum is turned into text and followed by a string resource read through
        // mboundView10. With a sum of 12.5 the text starts with "12.5", and with no Ranking it
        // starts with "0.0".
        ScoreLayoutMasterContestDppgSumEmptyScoringM = ((rankingMasterContestDppgSum) + (mboundView10.getResources().getString(2131165568)));
      }
      if ((dirtyFlags & 0x111L) != 0) {

          if (ranking != null) {
            // read Ranking.avatarUrl
            rankingAvatarUrl = ranking.getAvatarUrl();
          }
      }
      if ((dirtyFlags & 0x121L) != 0) {

          if (ranking != null) {
            // read Ranking.nickName
            rankingNickName = ranking.getNickName();
          }
      }
      // Mask 0x149 covers a full refresh, a rank change, a new context or a new Ranking; any of
      // these reformats the rank text.
      if ((dirtyFlags & 0x149L) != 0) {


          if (ranking != null) {
            // read Ranking.rank
            rank = ranking.getRank();
          }


        // format the context's rank string with the rank
        if (context != null) {
          contextRankFormat = context.getString(2131165317);
        }
        // The rank is boxed and passed as the only format argument; with no Ranking it stays 0.
        MItemLayoutRankRankRank = String.format(contextRankFormat, Integer.valueOf(rank));
      }
    }
    if ((dirtyFlags & 0x100L) != 0) {

      LayoutUtil.setMarginLeft(this.avatar, 24);

      LayoutUtil.setLayoutHeight(this.avatar, 60);

      LayoutUtil.setLayoutWidth(this.avatar, 60);

      LayoutUtil.setLayoutHeight(this.mboundView1, 100);

      LayoutUtil.setMarginLeft(this.mboundView10, 2);

      LayoutUtil.setTextSize(this.mboundView10, 13);

      LayoutUtil.setMarginLeft(this.mboundView3, 20);

      LayoutUtil.setTextSize(this.mboundView3, 15);

      LayoutUtil.setMarginRight(this.mboundView4, 24);

      LayoutUtil.setMarginBottom(this.mboundView5, 2);

      LayoutUtil.setLayoutHeight(this.mboundView6, 18);

      LayoutUtil.setLayoutWidth(this.mboundView6, 4);

      LayoutUtil.setMarginLeft(this.mboundView7, 2);

      LayoutUtil.setTextSize(this.mboundView7, 13);

      LayoutUtil.setMarginTop(this.mboundView8, 2);

      LayoutUtil.setLayoutHeight(this.mboundView9, 18);

      LayoutUtil.setLayoutWidth(this.mboundView9, 4);
    }
    if ((dirtyFlags & 0x111L) != 0) {

      // The avatar is reloaded at 60 by 60 whenever its URL, the Ranking or the full layout
      // changes; with no Ranking the URL passed is null.
      MyDataBindingAdapterUtils.loadImageWithError(this.avatar, rankingAvatarUrl, 0, (java.lang.String) null, 60, 60);
    }
    // Mask 0x104 pushes the title on a full refresh or after setTitle, but not on 0x2 alone, which
    // only records that the child itself changed.
    if ((dirtyFlags & 0x104L) != 0) {



      layoutTitle.setTitle(title);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView10, ScoreLayoutMasterContestDppgSumEmptyScoringM);
    }
    if ((dirtyFlags & 0x121L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView3, rankingNickName);
    }
    if ((dirtyFlags & 0x149L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView7, MItemLayoutRankRankRank);
    }
    // Runs after setTitle on the child, so the title pushed in this pass is bound in the same
    // pass.
    executeBindingsOn(layoutTitle);
  }

  public static ActivityChallengeScoringDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/activity_challenge_scoring_details_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityChallengeScoringDetailsBinding(bindingComponent, view);
  }
}
