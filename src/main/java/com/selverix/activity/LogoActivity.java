package com.selverix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.Window;

import com.selverix.MainActivity;
import com.selverix.R;
import com.selverix.callback.MessageListener;
import com.selverix.util.AppPrefs;
import com.lidroid.xutils.util.LogUtils;

/**
 * Splash screen: after 1 s it opens the guide on the first start, and the main screen otherwise.
 */
public class LogoActivity extends Activity implements MessageListener {
	private final int finishWhat = 17;
	private LogoHandler splashHandler;
	private boolean firstEnter = false;

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:

			if (AppPrefs.isFirstStart(this)) {
				// The first-start flag is written before leaving, so the guide opens only on that
				// launch.
				AppPrefs.setFirstStart(this);
				LogUtils.d("First start!");

				startActivity(new Intent(this, GuideActivity.class));
				finish();
			
			} else {

				gotoLogin2();
			}
			LogUtils.d("On handlerMessagecontext=" + (this != null) + " fisrtEnter= "
					+ firstEnter);
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_logo);

		splashHandler = new LogoHandler(this);
		Message localMessage = splashHandler.obtainMessage();

		localMessage.what = 1;
		// Waits 1000 ms before routing.
		splashHandler.sendMessageDelayed(localMessage, 1000L);
	}

	/**
	 * Clears the stored user info, password and logged-in flag, then opens the main screen. Every
	 * later launch therefore starts logged out.
	 */
	private void gotoLogin2() {
		LogUtils.d("gotoLogin()");
		AppPrefs.saveUserInfo(this, "");
		AppPrefs.setLoggedIn(this, false);
		AppPrefs.saveUserInfo(this, "");
		AppPrefs.savePassword(this, "");

		startActivity(new Intent(this, MainActivity.class));
		finish();
	}

	@Override
	public void finish() {
		LogUtils.d("on Finish");
		this.splashHandler.removeMessages(1);
		this.splashHandler.removeMessages(finishWhat);
		super.finish();
		overridePendingTransition(R.anim.one_fade_in, R.anim.one_fade_out);
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
		this.splashHandler.removeCallbacksAndMessages(this);

	}

}
