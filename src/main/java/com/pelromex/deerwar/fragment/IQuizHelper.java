/*
 * Contract for helpers that set up and refresh a quiz view from its binding and a Contest, taking
 * server data as JSON strings.
 */
package com.pelromex.deerwar.fragment;

import com.pelromex.deerwar.databinding.FraQuNstBinding;
import com.pelromex.deerwar.model.entity.Contest;

interface IQuizHelper {
    void initView(FraQuNstBinding bd, Contest cts);

    void loadData(Contest cts);

    void removeViews();

    void notify(String jsonString);

    void notifySelected(Contest cts, String jsonString);

    void loadNxt(Contest cts);
}
