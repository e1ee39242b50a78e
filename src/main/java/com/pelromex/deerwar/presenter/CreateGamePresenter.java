/*
 * Delegates two requests to a CreateGameModel it owns: the history of races, and the expected
 * prize pool for a rule id, entry limit and entry price. Results are reported through the supplied
 * EasyCallback.
 */
package com.pelromex.deerwar.presenter;

import android.content.Context;

import com.pelromex.deerwar.model.biz.CreateGameModel;
import com.pelromex.deerwar.model.biz.http.EasyCallback;

public class CreateGamePresenter {
  private final CreateGameModel model = new CreateGameModel();

  public CreateGamePresenter() {
  }

  public void loadHistoryRaces(Context ctx, EasyCallback callback) {
    model.loadHistoryRaces(ctx, callback);
  }

  public void loadExpectedPrizePool(Context ctx, int ruleId, int entriesLimit, int entryPrice, EasyCallback easyCallback) {
    model.loadExpectedPrizePool(ctx, ruleId, entriesLimit, entryPrice, easyCallback);
  }

}
