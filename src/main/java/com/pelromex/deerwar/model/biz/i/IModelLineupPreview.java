/*
 * Declares the model operations behind a lineup preview: saving an entry's lineup as a collection,
 * loading collections for a contest and entry, and deleting a collection by id. The save and
 * delete calls report through LineupPreviewPresenter.HandleResult and also receive the caller's
 * collection list. getCollections takes no callback parameter.
 */
package com.pelromex.deerwar.model.biz.i;

import android.content.Context;

import com.pelromex.deerwar.model.biz.ICollectionState;
import com.pelromex.deerwar.model.entity.Collection;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.presenter.LineupPreviewPresenter;

import java.util.List;

public interface IModelLineupPreview {
    void collectionLineup(final Context context, final ICollectionState.ClickListener clickListener,
                          EntryDetail item,
                          int contestState, long collectionId, float saveBalance,
                          LineupPreviewPresenter.HandleResult callback, List<Collection> list);

    void getCollections(final Context context, final Contest detail, final EntryDetail item);

    void deleteCollection(final Context context, final String collectionId,
                          LineupPreviewPresenter.HandleResult callback, List<Collection> list);
}
