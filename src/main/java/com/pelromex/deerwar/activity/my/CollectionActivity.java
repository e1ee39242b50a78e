/*
 * Lists the user's saved collections for a contest and lets the user pick one or swipe to delete
 * it. setContentView connects a swipe-menu RecyclerView to collectionList through
 * CollectionAdapter. It then calls getCollections for the Contest passed as "BUNDLE_KEY_CONTEST".
 * The fetch, the adapter, the swipe handler and the delete reply all share that one list. The list
 * puts a numbered header item before each collection, so a position in it is not a collection
 * index. Picking a collection returns it to the caller with result code 1. Any entry detail goes
 * back too, with its lineups replaced by the collection's positions.
 */
package com.pelromex.deerwar.activity.my;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.adapter.CollectionAdapter;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.ActivityCollectionBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.BaseResp;
import com.pelromex.deerwar.model.entity.Collection;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.Saver;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class CollectionActivity extends BaseActivityWithTitle {
  /**
   * Final and changed only in place through clear, add and remove, so the reference given to
   * CollectionAdapter is never replaced.
   */
  private final List<Collection> collectionList = new ArrayList<>();
  private CollectionAdapter adapter;

  @Override
  protected void setContentView(Bundle savedInstanceState) {
    ActivityCollectionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_collection);

    binding.setTitle(this);
    binding.layoutTitle.titleName.setText(getString(R.string.my_collections));

    adapter = new CollectionAdapter(this, collectionList);

    //创建默认的线性LayoutManager
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // Both swipe objects are field initialisers, which run at construction, so they already exist
    // when setContentView wires them in.
    binding.recyclerView.setSwipeMenuCreator(swipeMenuCreator);
    binding.recyclerView.setSwipeMenuItemClickListener(menuItemClickListener);
    binding.recyclerView.setAdapter(adapter);

    // The contest is needed by getCollections for its competition id and match ids.
    Contest contest = (Contest) getIntent().getExtras().getSerializable("BUNDLE_KEY_CONTEST");

    getCollections(contest);

    setStatusBar(binding.statusBar);
  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onPageStart(this.getClass().getName());
  }

  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd(this.getClass().getName());
  }

  /**
   * Copies all incoming extras into a new Bundle, so the caller gets back everything it sent. Then
   * it adds the chosen collection and the entry detail, which is updated when present, and
   * finishes with result code 1.
   */
  public void collectionSelected(Collection collection) {
    Bundle bundle = new Bundle(getIntent().getExtras());
    EntryDetail entryDetail = (EntryDetail) getIntent().getExtras().getSerializable("BUNDLE_KEY_ENTRY_DETAIL");
    if (entryDetail != null)
      entryDetail.setLineups(collection.getPositions());
    bundle.putSerializable("BUNDLE_KEY_COLLECTION", collection);
    bundle.putSerializable("BUNDLE_KEY_ENTRY_DETAIL", entryDetail);
    Intent it = new Intent();
    it.putExtras(bundle);
    setResult(1, it);
    finish();
  }

  private void getCollections(Contest contest) {

    RetrofitCallbackListener listener = new RetrofitCallbackListener<>(
      this, new EasyCallback<String, String>() {
      @Override
      public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
        // The body is parsed by Gson into a BaseResp whose data is a list of Collection objects.
        String result = response.body();
        Gson gson = new Gson();
        BaseResp<ArrayList<Collection>> resultObject = gson.fromJson(result,
          new TypeToken<BaseResp<ArrayList<Collection>>>() {
          }.getType());

        // A null result or null data leaves the current list untouched. Otherwise the list is
        // rebuilt, so two collections A and B become [header 1, A, header 2, B].
        if (resultObject != null && resultObject.getData() != null) {
          collectionList.clear();
          // each collection is preceded by a numbered header item
          for (int i = 0; i < resultObject.getData().size(); i++) {
            collectionList.add(new Collection(i + 1));
            Collection collection = resultObject.getData().get(i);
            collectionList.add(collection);
          }

          adapter.notifyDataSetChanged();
        }
      }
    }, null);

    // The competition id, the match ids and the Bearer token are the arguments of the collections
    // request.
    String matches = contest.getMatchIds();

    String token = "Bearer " + Saver.getInstance().readString(this, "X-DEERWAR-TOKEN", "");
    RetrofitService phoneService = getRetrofitService();
    phoneService.getCollections(contest.getCompetitionId(), matches, token).enqueue(listener);
  }

  private final SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
    @Override
    public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
      // Only rows with view type 1 get a menu: one delete item on the right, full row height, with
      // its width taken from swipe_menu_width.
      switch (viewType) {
        case 1: {
          int width = getResources().getDimensionPixelSize(R.dimen.swipe_menu_width);
          int height = ViewGroup.LayoutParams.MATCH_PARENT;

          SwipeMenuItem wechatItem = new SwipeMenuItem(CollectionActivity.this)
            .setBackgroundDrawable(R.mipmap.trash)
            .setText(getString(R.string.delete))
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(height);
          swipeRightMenu.addMenuItem(wechatItem);
          break;
        }
      }
    }
  };

  private final OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
    @Override
    public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
      // The menu is closed first, whichever item was tapped.
      closeable.smoothCloseMenu();
      // -1: menu on the right side
      if (direction == -1) {
        switch (menuPosition) {
          case 0:
            // Menu position 0 is the only item created, the delete item. adapterPosition is used
            // directly as an index into collectionList.
            deleteCollection(collectionList.get(adapterPosition), adapterPosition);
            break;
          default:
            break;
        }
      }
    }
  };

  /**
   * Sends the collection's id as a one-element "collectionIds" list inside a JSON string body.
   * Only when the reply's data is true are two rows removed from the list.
   */
  private void deleteCollection(Collection collection, final int position) {

    RetrofitCallbackListener listener = new RetrofitCallbackListener<>(this,
      new EasyCallback<String, String>() {

        @Override
        public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
          try {
            String result = response.body();
            JSONObject jsonObject = new JSONObject(result);

            // A null "data" and a false "data" both toast the failure message and leave the list
            // unchanged.
            if (jsonObject.isNull("data")) {
              MyLog.toast(CollectionActivity.this, getString(R.string.delete_failed));
            } else {
              boolean rs = (boolean) jsonObject.get("data");

              if (rs) {
                MyLog.toast(CollectionActivity.this, getString(R.string.delete_success));
                // removes the header item and then the collection item that follows it
                collectionList.remove(position - 1);
                adapter.notifyItemRemoved(position - 1);
                // After the first removal the collection item has moved to position - 1, so the
                // same index is removed again. With [header 1, A, header 2, B] and B at position
                // 3, index 2 is removed twice, leaving [header 1, A].
                collectionList.remove(position - 1);
                adapter.notifyItemRemoved(position - 1);
              } else {
                MyLog.toast(CollectionActivity.this, getString(R.string.delete_failed));
              }
            }
          } catch (JSONException e1) {
            e1.printStackTrace();
          }

        }
      }, null);

    List<String> collectionIdList = new ArrayList<>();
    collectionIdList.add(String.valueOf(collection.getCollectionId()));

    JSONObject jsonObject = new JSONObject();

    try {
      jsonObject.put("collectionIds", collectionIdList);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // The JSON object is turned into a string and sent with the Bearer token to deleteCollection.
    String param = jsonObject.toString();

    String token = "Bearer " + Saver.getInstance().readString(CollectionActivity.this, "X-DEERWAR-TOKEN", "");
    RetrofitService phoneService = getRetrofitService();
    phoneService.deleteCollection(param, token).enqueue(listener);
  }
}
