/*
 * Base for the two list strategies used by QuCptChildFra. The constructor takes the context from
 * the binding's root view, creates a PCstDtl and gives the recycler a vertical linear layout with
 * dividers. Each subclass then attaches its own adapter. loadList starts the request, and
 * loadListSuccess later parses the JSON that the host fragment passes on.
 */
package com.pelromex.deerwar.fragment;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import com.pelromex.deerwar.databinding.LayoutRecyclerViewBinding;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.presenter.PCstDtl;

abstract class QuCptChildFraHelper {

    final Context ctx;
    final PCstDtl pCstDtl;
    final Contest cts;

    QuCptChildFraHelper(LayoutRecyclerViewBinding bd, Contest cts) {
        ctx = bd.getRoot().getContext();
        pCstDtl = new PCstDtl();
        this.cts = cts;
        bd.recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        bd.recyclerView.addItemDecoration(new DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL));
    }

    /**
     * Starts the request through pCstDtl; the result comes back as an event, not as a return
     * value.
     */
    abstract void loadList();

    /**
     * Parses the delivered JSON into the subclass's list and refreshes its adapter.
     */
    abstract void loadListSuccess(String json);

}
