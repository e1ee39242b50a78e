/*
 * Callback through which a view receives an entry's detail together with its fetched list of
 * collections.
 */
package com.pelromex.deerwar.view;

import com.pelromex.deerwar.model.entity.Collection;
import com.pelromex.deerwar.model.entity.EntryDetail;

import java.util.List;

public interface IViewLineupPreview {
    void getCollectionsResult(EntryDetail entryDetail, List<Collection> result);
}
