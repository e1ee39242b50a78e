/*
 * Shows saved collections in a swipe-menu list whose rows alternate between a title row and a
 * content row. onCreateContentView inflates the layout for each view type, and
 * onCompatCreateViewHolder wraps the view it is given in the matching holder. Binding passes the
 * element at each position to its holder. Tapping a content row opens a prompt dialog, and its
 * positive button hands the row's collection to the hosting CollectionActivity.
 */
package com.pelromex.deerwar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.design.R;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jp.promptdialog.fragment.PromptDialogWithBtn;
import com.pelromex.deerwar.activity.my.CollectionActivity;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.databinding.ItemCollectionContentBinding;
import com.pelromex.deerwar.databinding.ItemCollectionTitleBinding;
import com.pelromex.deerwar.model.entity.Collection;
import com.pelromex.deerwar.model.holder.BaseHolder;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class CollectionAdapter<T> extends SwipeMenuAdapter<RecyclerView.ViewHolder> {

    private final List<T> dataList;
    private final Context context;
    private final LayoutInflater inflater;

    public CollectionAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        View result;
        // Type 0 gets the title layout and any other type the content layout. These cases must
        // match those in onCompatCreateViewHolder so each holder finds its own views.
        switch (viewType) {
            case 0:
                ItemCollectionTitleBinding bd =
                        DataBindingUtil.inflate(inflater, 2130968779, parent, false);
                result = bd.getRoot();
                break;
            default:
                ItemCollectionContentBinding bd2 =
                        DataBindingUtil.inflate(inflater, 2130968778, parent, false);
                result = bd2.getRoot();
                break;
        }
        return result;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case 0:
                viewHolder = new Title(realContentView);
                break;
            default:
                viewHolder = new Content(realContentView);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every element, title or content, must be a Collection, since both holders take one; the
        // title row reads only its index.
        T item = dataList.get(position);
        if (holder instanceof BaseHolder) {
            BaseHolder h = (BaseHolder) holder;
            h.update(item, position);
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Even positions are titles and odd positions are content, so position 4 is a title and 5
        // is content. The data list must interleave its elements the same way.
        return position % 2 == 0 ? 0 : 1;
    }

    public class Title extends RecyclerView.ViewHolder implements BaseHolder<Collection> {

        private final TextView title;

        public Title(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
        }

        @Override
        public void update(Collection item, int position) {
            // The label is a localized string, a space and the collection's index.
            title.setText(context.getString(2131165341) + " " + item.getIndex());
        }
    }

    public class Content extends RecyclerView.ViewHolder implements BaseHolder<Collection> {

        private final TextView text1;
        private final TextView text2;
        private final TextView text3;
        private Collection item;

        public Content(View view) {
            super(view);
            // Views are looked up once per holder and reused on every update.
            text1 = (TextView) view.findViewById(2131558875);
            text2 = (TextView) view.findViewById(R.id.text2);
            text3 = (TextView) view.findViewById(2131558877);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // A new dialog is built on each tap. The positive button reads the holder's
                    // item when it is pressed, not when the dialog opens.
                    final PromptDialogWithBtn promptDialog = new PromptDialogWithBtn();

                    String msg = context.getString(2131165527);
                    promptDialog.setTitle(2131165528)
                            .setMessage(msg)
                            .setPositiveButton(2131165884, new View.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(View view) {
                                    VdsAgent.onClick(this, view);
                                    ((CollectionActivity) context).collectionSelected(item);
                                    // This dismiss runs only after the hosting CollectionActivity
                                    // has received the selection, so the context must be that
                                    // activity.
                                    promptDialog.dismiss();
                                }
                            })
                            .setNegativeButton(2131165647, new View.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(View view) {
                                    VdsAgent.onClick(this, view);
                                    promptDialog.dismiss();
                                }
                            });
                    // Shows the dialog with no tag through the hosting BaseActivity's support
                    // fragment manager.
                    if (!promptDialog.isVisible() && !promptDialog.isAdded()) {
                        FragmentManager fm = ((BaseActivity) context)
                                .getSupportFragmentManager();
                        // DialogFragment instances are shown through the agent's
                        // showDialogFragment with the same manager and tag; other types use show
                        // directly.
                        if (promptDialog instanceof DialogFragment) {
                            VdsAgent.showDialogFragment((DialogFragment) promptDialog, fm, null);

                        } else {
                            promptDialog.show(fm, null);
                        }
                    }
                }
            });
        }

        @Override
        public void update(Collection item, int position) {
            this.item = item;
            // Each text view gets a localized prefix and then a value: getDppgSum, the salary, and
            // a player list built by Collection.getAllPlayer.
            text1.setText(context.getString(2131165525) + item.getDppgSum());
            text2.setText(context.getString(2131165872) + item.getSalary());
            text3.setText(Collection.getAllPlayer(context, item));
        }
    }
}
