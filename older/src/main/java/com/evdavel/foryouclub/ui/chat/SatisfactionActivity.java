/*
 * Shows a star-rating screen for a customer-service agent and sends the rating and optional text
 * as the evaluation of one chat message. initData takes the message id and the message from the
 * launching intent. initView reads the agent's avatar and nickname from the message's "weichat"
 * JSON attribute and wires the controls. The submit listener sends the evaluation through
 * MessageHelper behind a progress dialog, which is kept in a field so the callbacks and onDestroy
 * can all dismiss it. Taps outside a focused EditText hide the soft keyboard.
 */
package com.evdavel.foryouclub.ui.chat;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hyphenate.chat.Message;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.model.MessageHelper;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.widget.XToast;

import org.json.JSONException;

public class SatisfactionActivity extends BaseActivity {
	private Message message;
	/**
	 * Starts empty, but the "msgId" extra overwrites it and is null when that extra is absent.
	 */
	private String msgId = "";
	private RatingBar ratingBar = null;
	private Button btnSubmit = null;
	private EditText etContent = null;
	private ProgressDialog pd = null;
	private ImageView agentAvatarIv;
	private TextView agentNickTv;

	@Override
	public void initData(Bundle savedInstanceState) {
		msgId = getIntent().getStringExtra("msgId");
		message = getIntent().getParcelableExtra("msg");
	}
	@Override
	public void initView() {
		setTitle("满意度评价");

		ratingBar = (RatingBar) findViewById(R.id.ratingBar1);
		btnSubmit = (Button) findViewById(R.id.submit);
		etContent = (EditText) findViewById(R.id.edittext);
		agentAvatarIv = (ImageView) findViewById(R.id.civ_avatar);
		agentNickTv = (TextView) findViewById(R.id.tv_agent_nick);

		// Both values come from the nested "agent" object. If "weichat", "agent" or either key is
		// missing, the exception is logged and the views keep their layout defaults, but the
		// listeners below are still attached.
		try {
			String avatar =  message.getJSONObjectAttribute("weichat").getJSONObject("agent").getString("avatar");
			String nickname =  message.getJSONObjectAttribute("weichat").getJSONObject("agent").getString("userNickname");
			agentNickTv.setText(nickname);

			if(!TextUtils.isEmpty(avatar)){
                // A value that does not begin with "http", such as one beginning with "//", gets
                // "http:" prepended so Glide receives a full http URL.
                if(!avatar.startsWith("http"))
                    avatar="http:"+avatar;
				Glide.with(this).load( avatar).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.memlogo).into(agentAvatarIv);

			}else {
				Glide.with(this).load(R.drawable.memlogo).into(agentAvatarIv);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (HyphenateException e) {
			e.printStackTrace();
		}


		btnSubmit.setOnClickListener(new MyClickListener());

		ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

			@Override
			@SensorsDataInstrumented
			public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
				// Keeps the minimum at one star: a drag to zero is reset to 1.0, which fires this
				// listener again with 1.0 and then changes nothing.
				if (rating < 1.0f) {
					ratingBar.setRating(1.0f);
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(ratingBar);
			}
		});
	}

	class MyClickListener implements View.OnClickListener {
		@Override
		@SensorsDataInstrumented
		public void onClick(View v) {
			pd = new ProgressDialog(SatisfactionActivity.this);
			pd.setMessage(getResources().getString(R.string.em_tip_wating));
			pd.show();

			MessageHelper.sendEvalMessage(msgId, String.valueOf(ratingBar.getSecondaryProgress()),
					etContent.getText().toString(), new Callback() {

				@Override
				public void onSuccess() {
					// The work touches the dialog and the activity, so it is posted to the UI
					// thread.
					runOnUiThread(new Runnable() {
						public void run() {
							if (pd != null && pd.isShowing()) {
								pd.dismiss();
							}
							Toast.makeText(getApplicationContext(), "评价成功", Toast.LENGTH_SHORT)
									.show();
							// RESULT_OK tells the launching screen the evaluation went through;
							// finish then returns that result.
							setResult(RESULT_OK);
							finish();
						}
					});
				}

				@Override
				public void onError(int code, String error) {

					runOnUiThread(new Runnable() {
						public void run() {
							if (pd != null && pd.isShowing()) {
								pd.dismiss();
							}
							// On error the screen stays open with its input intact, so the user
							// can submit again.
							XToast.error(getString(R.string.em_tip_request_fail));
						}
					});
				}

				@Override
				public void onProgress(int progress, String status) {

				}
			});
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}
	}

	/**
	 * 监听分发事件，判断当前点击位置是否在EditText的区域内，如果不在，则隐藏输入法
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Focus is checked only on ACTION_DOWN, so the keyboard hides when a tap starts rather
		// than on every move or release.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideInput(v, event)) {

				InputMethodManager imm =
						(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
			return super.dispatchTouchEvent(event);
		}
		// 必不可少，否则所有的组件都不会有TouchEvent了
		if (getWindow().superDispatchTouchEvent(event)) {
			return true;
		}
		return onTouchEvent(event);
	}

	/**
	 * Returns true only when the focused view is an EditText and the touch falls outside the
	 * rectangle it occupies in the window.
	 */
	private boolean isShouldHideInput(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
			int[] leftTop = {0, 0};
			// 获取输入框当前的location位置
			v.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			// The bounds are strict, so a touch exactly on an edge counts as outside. For example,
			// left 20 and width 100 give right 120, and x 120 fails x < right, so the keyboard
			// hides.
			return !(event.getX() > left) || !(event.getX() < right)
					|| !(event.getY() > top) || !(event.getY() < bottom);
		}
		// 如果焦点不是EditText则忽略
		return false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dismisses a progress dialog that is still showing if the activity is destroyed before
		// the request answers.
		if (pd != null && pd.isShowing()) {
			pd.dismiss();
		}
	}


	public void back(View view) {
		// Finishes without setResult, so the caller receives the default cancelled result.
		finish();
	}

	@Override
	public int getLayoutId() {
		return R.layout.em_activity_satisfaction;
	}
}
