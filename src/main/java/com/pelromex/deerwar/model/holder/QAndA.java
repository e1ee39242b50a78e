/*
 * Row holder for a contest layout whose taps are handled here rather than through HolderHelper.
 * The listener reads the contest from the binding at tap time, so update must run first. A
 * cancelled contest gets a dialog whose single button dismisses it. Any other status opens the
 * contest detail screen, with no eligibility check, no entry lookup and no use of the detail flag.
 */
package com.pelromex.deerwar.model.holder;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jp.promptdialog.fragment.PromptDialogWithBtn;
import com.pelromex.deerwar.activity.main.CtsDtlAct;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.databinding.ItemMyGameQAndABinding;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.myenum.ContestStatusRearEnd;

public class QAndA extends RecyclerView.ViewHolder implements BaseHolder<Contest> {
    private final boolean notInTheDetail;
    private final ItemMyGameQAndABinding binding;
    private final int which;
    private final Context context;

    public QAndA(final ItemMyGameQAndABinding binding, int which, boolean notInTheDetail) {
        super(binding.getRoot());
        // Uses the final constructor parameter, since the field is assigned only afterwards. The
        // root's context must be a BaseActivity, because it is cast on each tap.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Compares with the CANCELLED ordinal, so this depends on the constant order in
                // ContestStatusRearEnd.
                if (binding.getContest().getStatus() == ContestStatusRearEnd.CANCELLED.ordinal()) {
                    final PromptDialogWithBtn promptDialog = new PromptDialogWithBtn();
                    String prompt = binding.getRoot().getContext().getString(2131165816);
                    promptDialog.setTitle(2131165648).setMessage(prompt).setPositiveButton(binding.getRoot().getContext().getString(2131165884), new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            promptDialog.dismiss();
                        }
                    });
                    if (!promptDialog.isVisible() && !promptDialog.isAdded()) {
                        FragmentManager fragmentManager = ((BaseActivity) binding.getRoot().getContext()).getSupportFragmentManager();
                        if (!(promptDialog instanceof DialogFragment)) {
                            promptDialog.show(fragmentManager, null);
                        } else {
                            VdsAgent.showDialogFragment((DialogFragment) promptDialog, fragmentManager, null);
                        }
                    }
                } else {
                    // Unlike HolderHelper, every status that is not cancelled ends here, whatever
                    // notInTheDetail is, and the contest's type is passed unchanged.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BUNDLE_KEY_CONTEST", binding.getContest());
                    ((BaseActivity)binding.getRoot().getContext()).startActivity(bundle, CtsDtlAct.class, -1);
                }
            }
        });
        this.binding = binding;
        this.context = binding.getRoot().getContext();
        this.which = which;
        this.notInTheDetail = notInTheDetail;
    }

    @Override
    public void update(Contest data, int position) {
        // Only the binding is updated; there is no helper state to refresh, because the listener
        // reads the contest back from the binding.
        binding.setContest(data);
        binding.setContext(context);
        binding.setLeftTopIconType(which);
        binding.setNotInTheDetail(notInTheDetail);
    }
}
