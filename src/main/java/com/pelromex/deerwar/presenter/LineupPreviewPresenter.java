/*
 * Mediates between a lineup preview view and a LineupPreviewModel, which reports back through the
 * ModelCallback methods this class implements. Fetched collections go straight to the view, while
 * the results of collect and delete requests are fed to a CollectionStateSwitcher.
 * initCollectionView must be called first: until then the switcher and listener are null, and
 * clicks, refreshes and model results are ignored. Every collect or delete request records a
 * HandleResult, and refreshCollection clears the sign on all of them before refreshing the
 * switcher.
 */
package com.pelromex.deerwar.presenter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelromex.deerwar.model.biz.CollectionStateSwitcher;
import com.pelromex.deerwar.model.biz.ICollectionState;
import com.pelromex.deerwar.model.biz.LineupPreviewModel;
import com.pelromex.deerwar.model.biz.i.IModelLineupPreview;
import com.pelromex.deerwar.model.entity.Collection;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.view.IViewLineupPreview;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LineupPreviewPresenter implements LineupPreviewModel.ModelCallback {
  private final IViewLineupPreview view;
  private final IModelLineupPreview model;
  private CollectionStateSwitcher collectionStateSwitcher;
  private ICollectionState.ClickListener listener;
  private final List<HandleResult> handleResultList = new ArrayList<>();

  public LineupPreviewPresenter(IViewLineupPreview view) {
    this.view = view;
    // The model receives this presenter as its callback, so its results come back into the
    // overrides below.
    this.model = new LineupPreviewModel(this);
  }

  @Override
  public void getCollectionsResult(EntryDetail entryDetail, List<Collection> collectionList) {
    view.getCollectionsResult(entryDetail, collectionList);
  }

  @Override
  public void collectionLineupResult(boolean success) {
    if (collectionStateSwitcher != null) {
      collectionStateSwitcher.click(success);
    }
  }

  @Override
  public void deleteCollectionResult(boolean success) {
    if (collectionStateSwitcher != null) {
      // The flag is inverted, so a successful delete passes false, the same value that
      // clickCollection passes.
      collectionStateSwitcher.click(!success);
    }
  }

  public void getCollections(Context context, Contest contest, EntryDetail entryDetail) {
    model.getCollections(context, contest, entryDetail);
  }

  private void setCollectionId(String collectionId) {
    if (listener != null) {
      listener.setCollectionId(collectionId);
    }
  }

  private void setEntryDetail(EntryDetail entryDetail) {
    if (listener != null) {
      listener.setEntryDetail(entryDetail);
    }
  }

  public void initCollectionView(LinearLayout linearLayout, final ImageView imageView, final Context context,
                                 final long contestId, List<Collection> collectionList) {
    // The listener keeps its own collectionId and entryDetail, which refreshCollection sets
    // through the wrappers above; collection and deleteCollection read them when sending requests.
    listener = new ICollectionState.ClickListener() {
      private String collectionId;
      private EntryDetail entryDetail;

      @Override
      public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
      }

      @Override
      public void setEntryDetail(EntryDetail entryDetail) {
        this.entryDetail = entryDetail;
      }

      @Override
      public void collection(List<Collection> collections, int lineupTypeId, float dppgSum) {
        // Each request gets a fresh HandleResult, kept in the list so that a later refresh can
        // reset its sign.
        HandleResult handleResult = new HandleResult();
        handleResultList.add(handleResult);

        model.collectionLineup(context, this, entryDetail, lineupTypeId, contestId, dppgSum, handleResult,
                collections);
      }

      @Override
      public void deleteCollection(List<Collection> collections) {
        HandleResult handleResult = new HandleResult();
        handleResultList.add(handleResult);

        model.deleteCollection(context, collectionId, handleResult, collections);
      }
    };
    collectionStateSwitcher = new CollectionStateSwitcher(linearLayout, imageView, listener, collectionList);
  }

  public void clickCollection() {
    if (collectionStateSwitcher != null) {
      collectionStateSwitcher.click(false);
    }
  }

  public void refreshCollection(int status, int lineupTypeId, float dppgSum, String collectionId,
                                EntryDetail entryDetail) {
    setCollectionId(collectionId);
    setEntryDetail(entryDetail);

    // handleResultList is only ever appended to, so this loop visits every HandleResult created
    // since the presenter was built.
    Iterator<HandleResult> iterator = handleResultList.iterator();
    while (iterator.hasNext()) {
      iterator.next().sign = false;
    }

    if (collectionStateSwitcher != null) {
      collectionStateSwitcher.refresh(status, lineupTypeId, dppgSum);
    }
  }

  /**
   * A non-static inner class, so each instance also refers to its presenter; sign starts true.
   */
  public class HandleResult {
    public boolean sign = true;
  }
}
