/*
 * Shows the splash screen while it renews the saved login with the stored refresh token and runs a
 * 3-second timer in parallel. The app is entered only after both have ended. The timer task and
 * the request callback share the flags timerFinished and finished, and each checks the other's
 * flag while holding the activity's lock, so whichever finishes second opens the next screen. A
 * network failure is retried once. After two failures the splash gives up waiting and goes on with
 * whatever tokens remain.
 */
package com.pelromex.deerwar.activity.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.presenter.LoginPresenter;
import com.pelromex.deerwar.util.Saver;
import com.pelromex.deerwar.util.TokenUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class SplashActivity extends BaseActivity {

	/**
	 * Static, so the count is kept across instances of this activity in the same process and is
	 * not reset anywhere in this class.
	 */
	private static int failedCnt = 0;
	/**
	 * Created with the activity on the main thread, so the retry that onFailure posts runs there.
	 */
	private final Handler handler = new Handler();
	/**
	 * Set by the Timer thread and cleared by that thread once it has entered the app itself.
	 */
	private boolean timerFinished = false;
	/**
	 * Set when the token refresh has ended, either with no refresh token or through onEnd.
	 */
	private boolean finished = false;
	private LoginPresenter presenter;
	private Timer timer;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DataBindingUtil.setContentView(this, R.layout.activity_splash);
		MobclickAgent.enableEncrypt(true);

		presenter = new LoginPresenter();
		// Started before the timer. When no refresh token is stored, finished is already true on
		// return, so the timer task alone enters the app.
		refreshAllToken(new RefreshAllTokenEasyCallback());

		// The app is entered once both the minimum splash time has passed and the token refresh has ended
		TimerTask timerTask = new TimerTask() {
			@Override
			public void run() {
				timerFinished = true;
				synchronized (SplashActivity.this) {
					if (finished) {
						timerFinished = false;
						decideHowToEnterApp();
						SplashActivity.this.finish();
					}
				}
			}
		};

		timer = new Timer();
		// The task runs on the Timer's own thread, so on that path decideHowToEnterApp and finish
		// are called off the main thread.
		timer.schedule(timerTask, 3000);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(getClass().getName());
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(getClass().getName());
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops a pending task from starting a screen after this activity is gone.
		timer.cancel();
		super.onDestroy();
	}

	@Override
	public boolean useParentEnterAnim() {
		return false;
	}

	@Override
	public void startActivity(Bundle bundle, Class newActivity, int requestCode) {
		Intent intent = new Intent(SplashActivity.this, newActivity);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivityForResult(intent, requestCode);
		overridePendingTransition(R.anim.translation_in_1, R.anim.translation_in_2);
	}

	private void decideHowToEnterApp() {
		// Defaults to true, so the very first launch reads true. The flag is cleared before
		// branching so the guide appears once only.
		boolean isNewInstall = Saver.getInstance().readBoolean(this, "IS_NEW_INSTALL", true);
		Saver.getInstance().writeBoolean(this, "IS_NEW_INSTALL", false);
		if (isNewInstall) {
			// 新安装，要显示引导
			EntryActivity.startSelf(this);
		} else {
			// 直接进入
			MainActivity.startSelf(this);
		}
	}

	/**
	 * A null callback does nothing and leaves finished false.
	 */
	private void refreshAllToken(RefreshAllTokenEasyCallback refreshAllTokenEasyCallback) {
		if (refreshAllTokenEasyCallback != null) {
			String refreshToken = TokenUtils.refreshToken(this);
			if (!refreshToken.isEmpty()) {
				presenter.loginByRefreshToken(this, refreshToken, refreshAllTokenEasyCallback);
			} else {
				TokenUtils.clearAllToken(this);
				finished = true;
			}

		}
	}

	private class RefreshAllTokenEasyCallback extends EasyCallback<String, String> {

		/**
		 * Re-enters refreshAllToken with this same callback, so the error flag and the retry share
		 * one object.
		 */
		private final Runnable runnable = new Runnable() {
			@Override
			public void run() {
				refreshAllToken(RefreshAllTokenEasyCallback.this);
			}
		};
		/**
		 * Reflects only the latest attempt, because onSuccess resets it.
		 */
		boolean error = false;

		/**
		 * Leaves error unchanged, so a non-successful response after a clean start still lets
		 * onEnd mark the refresh finished.
		 */
		@Override
		public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {

		}

		@Override
		public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
			error = false;
			try {
				JSONObject jsonObject = new JSONObject(response.body());
				// The body must contain a data object. A needLogin value of true wipes every saved
				// token.
				boolean hasNeedLogin = ((JSONObject) jsonObject.get("data")).has("needLogin");
				if (hasNeedLogin) {
					boolean needLogin = (boolean) ((JSONObject) jsonObject.get("data")).get("needLogin");
					if (needLogin) {
						TokenUtils.clearAllToken(SplashActivity.this);
					}
				}

				boolean hasRefreshToken = ((JSONObject) jsonObject.get("data")).has("refreshToken");
				if (hasRefreshToken) {
					TokenUtils.saveToken(SplashActivity.this, response);
					TokenUtils.saveRefreshTokenFromResponseBody(SplashActivity.this, response.body());
				}
			} catch (JSONException e) {
				// On malformed JSON the tokens stay as they were and error stays false, so the
				// splash still proceeds.
				e.printStackTrace();
			}
		}

		@Override
		public void onFailure(Call<String> call, Throwable t, SpecialCallback nextCallback) {
			error = true;
			// Post-increment: the first failure reads 0, schedules one retry and leaves the count
			// at 1. A second failure reads 1, schedules nothing and leaves it at 2.
			if (failedCnt++==0) {
				// Retry the token refresh once
				handler.post(runnable);
			}
		}

		@Override
		public void onEnd(SpecialCallback nextCallback) {
			// Example: after the first failure error is true and failedCnt is 1, so this waits for
			// the retry. After a second failure failedCnt is 2 and the splash ends.
			if (!error) {
				finished = true;
			} else if (failedCnt >= 2){
                finished = true;
            }
			synchronized (SplashActivity.this) {
				// True only if the timer has already fired. Otherwise the timer task sees finished
				// and enters the app itself.
				if (timerFinished && finished) {
					finished = false;
					decideHowToEnterApp();
					SplashActivity.this.finish();
				}
			}
		}
	}
}
