/*
 * Passes lineup requests to a LineupModel it owns: player information for a contest entry, and the
 * events of one match in a contest. It adds no logic, and results come back only through the
 * RetrofitCallback argument.
 */
package com.pelromex.deerwar.presenter;

import android.content.Context;

import com.pelromex.deerwar.model.biz.LineupModel;
import com.pelromex.deerwar.model.biz.http.RetrofitCallback;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;

public class LineupPresenter {
  private final LineupModel model = new LineupModel();

  public LineupPresenter() {
  }

  public void loadMatchPlayerInfo(Context ctx, Contest cst, EntryDetail entryDetail, RetrofitCallback callback) {
    model.loadMatchPlayerInfo(ctx, cst, entryDetail, callback);
  }

  public void loadMatchEvents(Context ctx, Contest cst, String matchId, RetrofitCallback<String, String> callback) {
    model.loadMatchEvents(ctx, cst, matchId, callback);
  }
}
