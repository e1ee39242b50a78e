/*
 * Feeds a RecyclerView with a list of ItemMain entries preceded by one fixed header row, turning
 * each entry's show-type string into a view type and binding it through a data-binding layout.
 * getItemViewType and onCreateViewHolder share the numeric codes 0 to 5. onBindViewHolder hands
 * each holder its item, offset by one for the header, through the BaseHolder update call. Row
 * clicks go to one adapter-wide listener that may be set at any time. The user-create row also
 * starts screens and drives a chain of dialogs and network callbacks to join a room by number.
 */
package com.pelromex.deerwar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.jp.promptdialog.fragment.PromptDialogWithBtn;
import com.jp.promptdialog.util.DisplayParams;
import com.jp.promptdialog.util.DrawableUtils;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.main.CreateGameActivity;
import com.pelromex.deerwar.activity.main.CtsDtlAct;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.ItemCompetitionListBinding;
import com.pelromex.deerwar.databinding.ItemMainFragmentChildCategoryImgBinding;
import com.pelromex.deerwar.databinding.ItemMainFragmentChildCompetitionListBinding;
import com.pelromex.deerwar.databinding.ItemMainFragmentChildContestDetailBinding;
import com.pelromex.deerwar.databinding.ItemMainFragmentChildContestMatchBinding;
import com.pelromex.deerwar.databinding.ItemMainFragmentChildEmptyBinding;
import com.pelromex.deerwar.databinding.ItemMainFragmentChildUserCreateBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Competition;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.ItemMain;
import com.pelromex.deerwar.model.entity.Match;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.holder.BaseHolder;
import com.pelromex.deerwar.model.myenum.MoneyEnum;
import com.pelromex.deerwar.presenter.MainPresenter;
import com.pelromex.deerwar.presenter.PCstDtl;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.StatusBarUtils;
import com.pelromex.deerwar.util.TokenUtils;
import com.pelromex.deerwar.widget.dialog.RoomNumber;
import com.pelromex.deerwar.widget.entity.WindowConfig;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class MainAdapter extends BaseAdapter<ItemMain>{
    private final Context context;
    /**
     * Holds the same list reference that was given to the constructor and the superclass; the
     * count, view-type and bind methods all read it directly.
     */
    private final List<ItemMain> dataList;
    private final LayoutInflater inflater;
    /**
     * Every holder reads this at click time, so setting or replacing it later also affects holders
     * already created; while it is null, row clicks do nothing.
     */
    private MainOnClickListener mainOnClickListener;
    /**
     * Width ratio from DisplayParams, read once at construction and multiplied into the pixel
     * sizes requested for images; for example, 32 times a ratio of 1.5 gives 48.
     */
    private float RATIO_WIDTH;

    /**
     * Receives the ItemMain last bound to the clicked row.
     */
    public interface MainOnClickListener{
        void onClick(ItemMain item);
    }
    /**
     * Reads the inflater and the width ratio once from the given context; the holders later cast
     * this same context to BaseActivity and FragmentActivity, so it must be such an activity.
     */
    public MainAdapter(Context context, List<ItemMain> dataList) {
        super(context,dataList);
        this.context = context;
        this.dataList = dataList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RATIO_WIDTH = DisplayParams.getInstance(context).getWidthRatio();
    }

    public void setMainOnClickListener(MainOnClickListener mainOnClickListener){
        this.mainOnClickListener = mainOnClickListener;
    }

    /**
     * Builds the holder for a view type code produced by getItemViewType, so the codes here must
     * stay in step with that method; any unknown code falls back to the empty header layout, the
     * same as code 0.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder ;
        switch (viewType){
            case 0:
                ItemMainFragmentChildEmptyBinding itemMainFragmentChildEmptyBinding = DataBindingUtil.inflate(inflater, R.layout.item_main_fragment_child_empty, parent, false);
                holder = new HolderEmpty(itemMainFragmentChildEmptyBinding);
                break;
            case 1:
                ItemMainFragmentChildContestMatchBinding itemMainFragmentChildContestMatchBinding = DataBindingUtil.inflate(inflater, R.layout.item_main_fragment_child_contest_match, parent, false);
                holder = new HolderContestMatch(itemMainFragmentChildContestMatchBinding);
                break;
            case 2:
                ItemMainFragmentChildContestDetailBinding itemMainFragmentChildContestDetailBinding= DataBindingUtil.inflate(inflater, R.layout.item_main_fragment_child_contest_detail, parent, false);
                holder = new HolderContestDetail(itemMainFragmentChildContestDetailBinding);
                break;
            case 3:
                ItemMainFragmentChildCategoryImgBinding itemMainFragmentChildCategoryImgBinding= DataBindingUtil.inflate(inflater, R.layout.item_main_fragment_child_category_img, parent, false);
                holder = new HolderCategoryImg(itemMainFragmentChildCategoryImgBinding);
                break;
            case 4:
                ItemMainFragmentChildUserCreateBinding itemMainFragmentChildUserCreateBinding= DataBindingUtil.inflate(inflater, R.layout.item_main_fragment_child_user_create, parent, false);
                holder = new HolderUserCreate(itemMainFragmentChildUserCreateBinding);
                break;
            case 5:
                ItemMainFragmentChildCompetitionListBinding itemMainFragmentChildCompetitionListBinding= DataBindingUtil.inflate(inflater, R.layout.item_main_fragment_child_competition_list, parent, false);
                holder = new HolderCompetitionList(itemMainFragmentChildCompetitionListBinding);
                break;
            default:
                ItemMainFragmentChildEmptyBinding itemMainFragmentChildEmptyBinding2 = DataBindingUtil.inflate(inflater, R.layout.item_main_fragment_child_empty, parent, false);
                holder = new HolderEmpty(itemMainFragmentChildEmptyBinding2);
                break;
        }
        return holder;
    }
    @Override
    public int getItemCount() {
        // Adds one slot for the header row at position 0, so a list of 5 items yields 6 rows; a
        // null list yields no rows, not even the header.
        return dataList ==null ?  0 : dataList.size()+1;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header gets no item and position 0; HolderEmpty ignores both.
        if (position == 0) {
            if (holder instanceof BaseHolder) {
                ((BaseHolder) holder).update(null,0);
            }
        } else {
            // Subtracts one to skip the header, so position 3 binds dataList element 2.
            ItemMain item = dataList.get(position - 1);
            if (holder instanceof BaseHolder) {
                BaseHolder h = (BaseHolder) holder;
                h.update(item,position);
            }
        }
    }
    @SuppressWarnings("ResourceType")
    @Override
    public int getItemViewType(int position) {
        int viewType ;
        // Position 0 is the empty header item.
        if (position == 0){
            viewType = 0;
        }else {
            ItemMain item = dataList.get(position-1);
            // Maps the item's show type string to the codes used by onCreateViewHolder; an
            // unrecognised or differently cased string yields 0, so that row renders with the
            // empty header layout and shows none of its item data.
            switch (item.getShowType()){
                case "CONTEST_DETAIL":
                    viewType = 2 ;
                    break;
                case "CATEGORY_IMG":
                    viewType = 3 ;
                    break;
                case "USER_CREATE":
                    viewType = 4 ;
                    break;
                case "CONTEST_MATCH":
                    viewType = 1 ;
                    break;
                case "COMPETITION_LIST":
                    viewType = 5 ;
                    break;
                default:
                    viewType = 0 ;
                    break;
            }
        }
        return viewType;
    }
    /**
     * Header row whose height is increased by the status bar height once its own measured height
     * is known.
     */
    private class HolderEmpty extends RecyclerView.ViewHolder implements BaseHolder<ItemMain> {
        private ItemMainFragmentChildEmptyBinding binding;
        /**
         * Stays true until a positive measured height has been read; while it is true, each bind
         * registers a fresh pre-draw listener.
         */
        private boolean measure = true;

        private HolderEmpty(ItemMainFragmentChildEmptyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        @Override
        public void update(final ItemMain item, int position) {
            if (measure) {
                // The measured height is only known after layout, so the work is deferred to the
                // next pre-draw pass instead of reading the height here.
                final ViewTreeObserver viewTreeObserver = binding.empty.getViewTreeObserver();
                viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself at once so that it runs a single time; if
                        // the observer captured at registration is no longer alive, the view's
                        // current observer is used for the removal instead.
                        if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
                            viewTreeObserver.removeOnPreDrawListener(this);
                        } else {
                            binding.empty.getViewTreeObserver().removeOnPreDrawListener(this);
                        }
                        // The height is adjusted only on KitKat and newer; on older versions
                        // measure stays true and the height is left unchanged.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            int headerOriginHeight = binding.empty.getMeasuredHeight();
                            // A zero height means layout has not produced a size yet, so measure
                            // stays true and the next bind tries again. Once the height is
                            // positive, later binds skip the adjustment, so the status bar height
                            // is not added twice. Example: a measured 120 px with a 24 px status
                            // bar sets the height to 144.
                            measure = headerOriginHeight <= 0 ? true : false;
                            binding.empty.getLayoutParams().height = headerOriginHeight + StatusBarUtils.getStatusBarHeight((BaseActivity) context);
                        }
                        // Returning false cancels the current drawing pass, as the
                        // ViewTreeObserver pre-draw contract defines.
                        return false;
                    }
                });
            }
        }
    }
    /**
     * Row showing the first match of an item's expanded contest, with both team logos.
     */
    private class HolderContestMatch extends RecyclerView.ViewHolder implements BaseHolder<ItemMain> {
        private ItemMainFragmentChildContestMatchBinding binding;
        /**
         * Set on each bind and read by the click listener, which is built once in the constructor
         * before any item exists; the other holders use the same pattern.
         */
        private ItemMain itemMain;
        private HolderContestMatch(ItemMainFragmentChildContestMatchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // There is one listener per holder for its whole lifetime; recycling only changes
            // itemMain, so the listener always reports the row's current item.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mainOnClickListener!=null){
                        mainOnClickListener.onClick(itemMain);
                    }
                }
            };
            binding.getRoot().setOnClickListener(onClickListener);
        }
        @Override
        public void update(final ItemMain item, int position) {
            itemMain = item;
            binding.setItemMain(item);
            // Without an expanded contest only the item is rebound, and the match and logos are
            // not touched.
            if (item.getExpandedContest()!=null){
                binding.setMatch(item.getExpandedContest().getMatches().get(0));
                // Logos are requested at 32 ratio units square, rounded to whole pixels.
                DrawableUtils.setImg(context,item.getExpandedContest().getMatches().get(0).getHostTeamLogo(),
                        binding.hostAvatar, null, Math.round(32*RATIO_WIDTH),Math.round(32*RATIO_WIDTH));
                DrawableUtils.setImg(context,item.getExpandedContest().getMatches().get(0).getGuestTeamLogo(),
                        binding.guestAvatar, null, Math.round(32*RATIO_WIDTH),Math.round(32*RATIO_WIDTH));
            }
        }
    }
    /**
     * Row with a fill bar for entries, up to three match logo pairs and up to three top-picked
     * player avatars.
     */
    private class HolderContestDetail extends RecyclerView.ViewHolder implements BaseHolder<ItemMain> {
        private ItemMainFragmentChildContestDetailBinding binding;
        private ItemMain itemMain;
        private HolderContestDetail(ItemMainFragmentChildContestDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mainOnClickListener!=null){
                        mainOnClickListener.onClick(itemMain);
                    }
                }
            };
            binding.getRoot().setOnClickListener(onClickListener);
        }
        @Override
        public void update(final ItemMain item, int position) {
            itemMain = item;
            binding.setItemMain(item);
            // Converting the count to Float makes this a float division: 30 entries against a
            // limit of 100 gives 0.3 instead of the integer result 0. A limit of 0 yields infinity
            // or NaN rather than an exception.
            binding.percentBarWhole.setPercentBarPercent(Float.valueOf(item.getExpandedContest().getEntriesCount())/item.getExpandedContest().getEntriesLimit());
            // Each of the three match slots is shown when the list has at least that many matches,
            // and any missing slot is set INVISIBLE, which keeps its space so the row layout does
            // not shift. With two matches, slots 1 and 2 show and slot 3 is hidden. These logos
            // pass sizes of 0 and 0, unlike the scaled sizes used elsewhere.
            if (item.getExpandedContest().getMatches() != null  && item.getExpandedContest().getMatches().size()>=1){
                binding.hostAvatar1.setVisibility(View.VISIBLE);
                binding.guestAvatar1.setVisibility(View.VISIBLE);
                DrawableUtils.setImg(context,item.getExpandedContest().getMatches().get(0).getHostTeamLogo(), binding.hostAvatar1,null, 0,0);
                DrawableUtils.setImg(context,item.getExpandedContest().getMatches().get(0).getGuestTeamLogo(), binding.guestAvatar1,null, 0,0);
            } else {
                binding.hostAvatar1.setVisibility(View.INVISIBLE);
                binding.guestAvatar1.setVisibility(View.INVISIBLE);
            }
            if (item.getExpandedContest().getMatches() != null && item.getExpandedContest().getMatches().size()>=2){
                binding.hostAvatar2.setVisibility(View.VISIBLE);
                binding.guestAvatar2.setVisibility(View.VISIBLE);
                DrawableUtils.setImg(context,item.getExpandedContest().getMatches().get(1).getHostTeamLogo(), binding.hostAvatar2,null, 0,0);
                DrawableUtils.setImg(context,item.getExpandedContest().getMatches().get(1).getGuestTeamLogo(), binding.guestAvatar2,null, 0,0);
            } else {
                binding.hostAvatar2.setVisibility(View.INVISIBLE);
                binding.guestAvatar2.setVisibility(View.INVISIBLE);
            }
            if (item.getExpandedContest().getMatches() != null && item.getExpandedContest().getMatches().size()>=3){
                binding.hostAvatar3.setVisibility(View.VISIBLE);
                binding.guestAvatar3.setVisibility(View.VISIBLE);
                DrawableUtils.setImg(context,item.getExpandedContest().getMatches().get(2).getHostTeamLogo(), binding.hostAvatar3,null, 0,0);
                DrawableUtils.setImg(context,item.getExpandedContest().getMatches().get(2).getGuestTeamLogo(), binding.guestAvatar3,null, 0,0);
            } else {
                binding.hostAvatar3.setVisibility(View.INVISIBLE);
                binding.guestAvatar3.setVisibility(View.INVISIBLE);
            }
            // Player slots follow the same at-least-n rule using the top choose-rate players list,
            // which is expected to be non-null. Avatars are requested at 40 by 36 ratio units.
            if (item.getExpandedContest().getTopChooseRatePlayers().size()>=1){
                binding.playerAvatar1.setVisibility(View.VISIBLE);
                DrawableUtils.setImg(context,item.getExpandedContest().getTopChooseRatePlayers().get(0).getPlayerAvatarUrl(),
                        binding.playerAvatar1, null,Math.round(40*RATIO_WIDTH),Math.round(36*RATIO_WIDTH));
            } else {
                binding.playerAvatar1.setVisibility(View.INVISIBLE);
            }
            if (item.getExpandedContest().getTopChooseRatePlayers().size()>=2){
                binding.playerAvatar2.setVisibility(View.VISIBLE);
                DrawableUtils.setImg(context,item.getExpandedContest().getTopChooseRatePlayers().get(1).getPlayerAvatarUrl(),
                        binding.playerAvatar2, null,Math.round(40*RATIO_WIDTH),Math.round(36*RATIO_WIDTH));
            } else {
                binding.playerAvatar2.setVisibility(View.INVISIBLE);
            }
            if (item.getExpandedContest().getTopChooseRatePlayers().size()>=3){
                binding.playerAvatar3.setVisibility(View.VISIBLE);
                DrawableUtils.setImg(context,item.getExpandedContest().getTopChooseRatePlayers().get(2).getPlayerAvatarUrl(),
                        binding.playerAvatar3, null,Math.round(40*RATIO_WIDTH),Math.round(36*RATIO_WIDTH));
            } else {
                binding.playerAvatar3.setVisibility(View.INVISIBLE);
            }
        }
    }
    /**
     * Category banner row with a background image and a contest count line.
     */
    private class HolderCategoryImg extends RecyclerView.ViewHolder implements BaseHolder<ItemMain> {
        private ItemMainFragmentChildCategoryImgBinding binding;
        private ItemMain itemMain;
        private HolderCategoryImg(ItemMainFragmentChildCategoryImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mainOnClickListener!=null){
                        mainOnClickListener.onClick(itemMain);
                    }
                }
            };
            binding.getRoot().setOnClickListener(onClickListener);
        }
        @Override
        public void update(ItemMain item, int position) {
            itemMain = item;
            binding.setItemMain(item);
            // The banner image is requested at 375 by 56 ratio units, so with a ratio of 1 it is
            // 375 by 56 pixels.
            DrawableUtils.setImg(context, item.getImgUrl(), binding.bg, null, Math.round(375*RATIO_WIDTH), Math.round(56*RATIO_WIDTH));
            // Count text is the number, then a space, then the localized count_contest label; for
            // example, 12 contests shows 12 followed by that label.
            binding.layoutMainTitle.cnt.setText(item.getContestsCount()+" "+ context.getString(R.string.count_contest));
        }
    }
    /**
     * Row offering to create a contest or to join one by room number; both buttons call
     * TokenUtils.onPreHttpRequest first and proceed only when it returns false.
     */
    private class HolderUserCreate extends RecyclerView.ViewHolder implements BaseHolder<ItemMain> {
        private ItemMainFragmentChildUserCreateBinding binding;
        private ItemMain itemMain;
        private HolderUserCreate(ItemMainFragmentChildUserCreateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mainOnClickListener!=null){
                        mainOnClickListener.onClick(itemMain);
                    }
                }
            };
            binding.getRoot().setOnClickListener(onClickListener);
        }
        @Override
        public void update(ItemMain item,int position) {
            itemMain = item;
            binding.setItemMain(item);
            // The button listeners are created again on every bind. They read only binding and
            // context, not the item, so rebinding does not change what they do.
            binding.createContest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens CreateGameActivity through BaseActivity's own startActivity, with no
                    // extras bundle.
                    if (!TokenUtils.onPreHttpRequest((BaseActivity)(binding.getRoot().getContext()))){
                        ((BaseActivity)context).startActivity(null, CreateGameActivity.class,-1);
                    }
                }
            });
            binding.joinContest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TokenUtils.onPreHttpRequest((BaseActivity)context)){
                        showDialog();
                    }
                }
            });
            binding.layoutMainTitle.extra.setText(item.getExtra());
        }
        /**
         * Runs a three-step chain. First, the RoomNumber dialog collects a room number. Next,
         * seeRoom fetches that room's contest and a confirmation dialog shows its price. Finally,
         * confirming calls joinToRoom and then loads the contest details to open CtsDtlAct. Each
         * call creates a new MainPresenter and new dialogs, and the nested callbacks share them
         * through final locals.
         */
        private void showDialog(){
            final MainPresenter mainPresenter = new MainPresenter();
            final RoomNumber promptDialog = new RoomNumber();
            EasyCallback<String, String> easyCallback = new EasyCallback<String, String>() {
                @Override
                public void onSuccess(final String roomNumber) {
                    // Handles the room lookup. On a non-successful response it runs the default
                    // handling and then clears the room number dialog, which stays shown.
                    EasyCallback special = new EasyCallback<String,Contest>() {
                        @Override
                        public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                            super.onIsNotSuccessful(call,response,nextCallback);
                            promptDialog.clear();
                        }
                        @Override
                        public void onSuccess(final Contest contest) {
                            // The room number dialog closes only when the lookup succeeds.
                            promptDialog.dismiss();
                            final PromptDialogWithBtn promptDialogWithBtn = new PromptDialogWithBtn();
                            View.OnClickListener positiveClickListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Handles the join request. On a non-successful response the
                                    // message is read from the body's data.msg field and shown as
                                    // a toast. If parsing throws a JSONException, the stack trace
                                    // is printed and msg stays null when it is passed to the
                                    // toast.
                                    EasyCallback joinToRoomCallback = new EasyCallback<String,MainPresenter.JoinRoomResult>() {
                                        @Override
                                        public void onIsNotSuccessful(Call<String> call,Response<String> response, SpecialCallback nextCallback) {
                                            String msg = null;
                                            try {
                                                JSONObject jsonObject = new JSONObject(response.body());
                                                JSONObject dataObject = (JSONObject)jsonObject.get("data");
                                                msg = dataObject.get("msg").toString();
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            MyLog.toast(context,msg);
                                        }
                                        @Override
                                        public void onSuccess(MainPresenter.JoinRoomResult temp) {
                                            // After a successful join, the contest details are
                                            // loaded to open the detail screen; both failure paths
                                            // run the default handling and then toast the
                                            // join_contest_failed message.
                                            EasyCallback<String,Contest> contestDetailCallback = new EasyCallback<String,Contest>() {
                                                @Override
                                                public void onSuccess(Contest contest) {

                                                    Bundle b = new Bundle();
                                                    // The detail screen receives the loaded contest
                                                    // under the key BUNDLE_KEY_CONTEST.
                                                    b.putSerializable("BUNDLE_KEY_CONTEST", contest);
                                                    ((BaseActivity)(binding.getRoot().getContext())).startActivity(b, CtsDtlAct.class,-1);

                                                }
                                                @Override
                                                public void onIsNotSuccessful(Call<String> call,Response<String> response, SpecialCallback nextCallback) {
                                                    super.onIsNotSuccessful(call,response,nextCallback);
                                                    MyLog.toast(context,context.getString(R.string.join_contest_failed));
                                                }
                                                @Override
                                                public void onFailure(Call<String> call,Throwable t, SpecialCallback nextCallback) {
                                                    super.onFailure(call,t,nextCallback);
                                                    MyLog.toast(context,context.getString(R.string.join_contest_failed));
                                                }
                                            };
                                            // A minimal Contest carrying only the type lineupPk
                                            // and the contest id from the join result goes to
                                            // loadContestDetails, whose callback receives the full
                                            // contest.
                                            Contest contest = new Contest();
                                            contest.setContestType("lineupPk");
                                            contest.setId(temp.getContestId());
                                            PCstDtl contestDetailPresenter = new PCstDtl();
                                            contestDetailPresenter.loadContestDetails(context, contest, contestDetailCallback);
                                            // Both events carry the Event ordinal as the message
                                            // code and an empty payload. They are posted after the
                                            // detail request is issued, whether or not that load
                                            // later succeeds.
                                            EventBus.getDefault().post(new MessageEvent(Event.update_my_fragment.ordinal(),""));

                                            EventBus.getDefault().post(new MessageEvent(Event.UPDATE_MY_CONTEST_LIST.ordinal(),""));
                                        }
                                    };
                                    mainPresenter.joinToRoom((BaseActivity) context, roomNumber, joinToRoomCallback);

                                    // The confirmation dialog closes right after joinToRoom is
                                    // called, whatever the outcome of that request.
                                    promptDialogWithBtn.dismiss();
                                }
                            };
                            View.OnClickListener negativeClickListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    promptDialogWithBtn.dismiss();
                                }
                            };
                            // The message fills the join-room format string with the entry price
                            // and the display name of the money type. bonusType is used as an
                            // index into MoneyEnum.values(), so it must lie between 0 and the
                            // number of constants minus one.
                            promptDialogWithBtn.setTitle(R.string.hint)
                                    .setMessage(String.format(
                                            context.getString(R.string.dialog_message_join_to_room)
                                            , contest.getEntryPrice(),MoneyEnum.values()[contest.getBonusType()].getName())
                                    ).setPositiveButton(R.string.join_to_room,positiveClickListener)
                                    .setNegativeButton(R.string.cancel,negativeClickListener);

                            // The dialog is shown only if this instance is not already visible or
                            // added, so it is never added twice.
                            if (!promptDialogWithBtn.isVisible() && !promptDialogWithBtn.isAdded()){
                                FragmentManager manager = ((BaseActivity) context).getSupportFragmentManager();
                                promptDialogWithBtn.show(manager, null);
                            }
                        }
                        @Override
                        public void onFailure(Call<String> call,Throwable t, SpecialCallback nextCallback) {
                            super.onFailure(call,t,nextCallback);
                        }
                    };
                    mainPresenter.seeRoom((BaseActivity)context,roomNumber,special);
                }
            };
            promptDialog.setEasyCallback(easyCallback);
            // Places the room number dialog at the bottom of the window.
            WindowConfig windowConfig = new WindowConfig(Gravity.BOTTOM);
            promptDialog.setWindowConfig(windowConfig);
            if (!promptDialog.isVisible() && !promptDialog.isAdded()){
                FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
                promptDialog.show(manager,null);
            }
        }
    }
    /**
     * Row listing the item's competitions as child views added to binding.list after its first
     * child.
     */
    private class HolderCompetitionList extends RecyclerView.ViewHolder implements BaseHolder<ItemMain> {
        private ItemMainFragmentChildCompetitionListBinding binding;
        private ItemMain itemMain;
        /**
         * Inflater taken from the row's own context, used for the competition child layouts.
         */
        final LayoutInflater inflate;
        private HolderCompetitionList(ItemMainFragmentChildCompetitionListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            inflate= (LayoutInflater)binding.getRoot().getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mainOnClickListener!=null){
                        mainOnClickListener.onClick(itemMain);
                    }
                }
            };
            binding.getRoot().setOnClickListener(onClickListener);
        }
        @Override
        public void update(ItemMain item, int position) {
            itemMain = item;
            binding.setItemMain(item);
            // The first child of the list is kept and every child after it is removed, because a
            // recycled holder still holds the rows of its previous item; with 4 children, 3 are
            // removed before the rows are added again. Without this step, rows would pile up on
            // each bind.
            while (binding.list.getChildCount() > 1) {
                binding.list.removeViewAt(1);
            }
            for (Competition competition : item.getCompetitions()){
                // Each row is inflated against the list with attachToParent false and then added
                // explicitly, so it gets the list's layout params; setC binds the competition to
                // it.
                ItemCompetitionListBinding itemCompetitionListBinding = DataBindingUtil.inflate(inflate, R.layout.item_competition_list, binding.list, false);
                itemCompetitionListBinding.setC(competition);
                binding.list.addView(itemCompetitionListBinding.getRoot());
            }
            binding.layoutMainTitle.cnt.setText(item.getContestsCount()+" "+ context.getString(R.string.count_contest));
        }
    }
}
