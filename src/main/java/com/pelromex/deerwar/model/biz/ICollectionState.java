/*
 * Contract for the toggle's states: click takes the outcome of the pending request, and refresh
 * repaints the views. ClickListener receives add and delete requests, plus a collection id and an
 * entry detail.
 */
package com.pelromex.deerwar.model.biz;

import com.pelromex.deerwar.model.entity.Collection;
import com.pelromex.deerwar.model.entity.EntryDetail;

import java.util.List;

public interface ICollectionState {
    void click(boolean success);
    void refresh();

    interface ClickListener {
        void collection(List<Collection> collectionList, int lineupTypeId, float dppgSum);

        void deleteCollection(List<Collection> collectionList);

        void setCollectionId(String collectionId);

        void setEntryDetail(EntryDetail entryDetail);
    }
}
