/*
 * Status bar view that shows one of three panels: a loading row, a timed tip row, or a state area
 * holding plain text, a warning list or an option list. target is a bit set of LOAD, TIPS and
 * STATE recording which panels have been requested. The state area is made visible only when STATE
 * is the sole bit, so a load or tip hides it until that ends. Tips end through a delayed MyHandler
 * message and loads through the progress bar's finish callback; each clears its own bit and then
 * reveals the state area if only STATE remains. setHidden resets all of it.
 */
package com.quameren.zhicheng.zc52view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc53common.utils.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 警告、状态展示条
 */
public class ControlCarBar extends LinearLayout {

	/**
	 * Distinct powers of two so they can be OR-ed into target; for example LOAD | STATE is 0x05.
	 */
	static final int IDLE = 0x00;
	static final int LOAD = 0x01;
	static final int TIPS = 0x02;
	static final int STATE = 0x04;
	
	/**
	 * After showLoad then showState, target is 0x05, so the state area stays hidden until
	 * cancelLoad clears LOAD and leaves 0x04.
	 */
	int target = IDLE;

	@Bind(R.id.tvCCBarLoad)
	TextView tvCCBarLoad;
	@Bind(R.id.cpbCCBarLoad)
	ControlProgressBar cpCCBarLoad;
	@Bind(R.id.flCCBarLoad)
	FrameLayout flCCBarLoad;

	@Bind(R.id.llCCBarTips)
	LinearLayout llCCBarTips;
	@Bind(R.id.ivCCBarTips)
	ImageView ivCCBarTips;
	@Bind(R.id.tvCCBarTips)
	TextView tvCCBarTips;

	@Bind(R.id.rlCCBarState)
	RelativeLayout rlCCBarState;
	@Bind(R.id.llCCBarWarn)
	LinearLayout llCCBarWarn;
	@Bind(R.id.llCCBarOpt)
	LinearLayout llCCBarOpt;
	@Bind(R.id.tvCCBarState)
	TextView tvCCBarState;
	@Bind({R.id.tvCCBarWarn1, R.id.tvCCBarWarn2, R.id.tvCCBarWarn3})
	List<TextView> tvWarns;
	@Bind({R.id.tvCCBarOpt1, R.id.tvCCBarOpt2, R.id.tvCCBarOpt3, R.id.tvCCBarOpt4})
	List<TextView> tvOpts;

	MyHandler myHandler;

	public ControlCarBar(Context context) {
		this(context, null);
	}

	public ControlCarBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ControlCarBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Inflating with this bar as parent and attach true makes the layout's views children of
		// the bar; this must run before binding, which looks them up.
		LayoutInflater.from(getContext()).inflate(R.layout.layout_control_car_bar, this, true);
		ButterKnife.bind(this);
		// The handler holds only a weak reference, so a pending tip message does not keep the view
		// alive.
		myHandler = new MyHandler(this);
	}

	static class MyHandler extends Handler {

		static final int TIPS_WHAT = 1001;
		/**
		 * Default tip duration in milliseconds, three seconds.
		 */
		static final int TIPS_DELAY_MILLIS = 3000;

		WeakReference<ControlCarBar> myView;

		MyHandler(ControlCarBar controlCarBar) {
			myView = new WeakReference<>(controlCarBar);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// If the view has already been collected, the message is dropped.
			ControlCarBar controlCarBar = myView.get();
			if (controlCarBar == null || msg == null)
				return;
			switch (msg.what) {
				case TIPS_WHAT:
					// The bit is tested before the XOR because XOR would set TIPS if it were
					// already clear.
					if ((controlCarBar.target & TIPS) == TIPS)
						controlCarBar.target ^= TIPS;
					controlCarBar.llCCBarTips.setVisibility(GONE);
					// The state area is revealed only if no load is still pending.
					if (controlCarBar.target == STATE) {
						controlCarBar.rlCCBarState.setVisibility(VISIBLE);
					}
					break;
			}
		}
	}

	/**
	 * showTime is in milliseconds. Showing a tip hides the loading row and the state area.
	 */
	private void showTips(CharSequence msg, int showTime) {
		target |= TIPS;
		setLoadVisibility(GONE);
		rlCCBarState.setVisibility(GONE);
		llCCBarTips.setVisibility(VISIBLE);
		tvCCBarTips.setText(msg);
		// Removing the pending message restarts the timer, so a tip shown two seconds into an
		// earlier one still gets its full time.
		if (myHandler.hasMessages(MyHandler.TIPS_WHAT)) {
			myHandler.removeMessages(MyHandler.TIPS_WHAT);
		}
		myHandler.sendEmptyMessageDelayed(MyHandler.TIPS_WHAT, showTime);
	}

	private void setLoadVisibility(int visibility) {
		// Any value other than VISIBLE, such as GONE or INVISIBLE, stops the progress bar before
		// it is hidden.
		if (visibility != VISIBLE) {
			cpCCBarLoad.cancel();
		}
		tvCCBarLoad.setVisibility(visibility);
		cpCCBarLoad.setVisibility(visibility);
		flCCBarLoad.setVisibility(visibility);
	}

	/**
	 * 展示加载指示
	 * @param msg
	 */
	public void showLoad(String msg) {
		target |= LOAD;
		llCCBarTips.setVisibility(GONE);
		rlCCBarState.setVisibility(GONE);
		tvCCBarLoad.setText(msg);
		cpCCBarLoad.start();
		setLoadVisibility(VISIBLE);
	}

	/**
	 * 取消加载指示
	 */
	public void cancelLoad(final ControlCarBarListener listener) {
		// Panels change only once the progress bar reports it has finished, and the listener runs
		// before they do.
		cpCCBarLoad.finish(new ControlProgressBar.ControlProgressBarListener() {
			@Override
			public void onFinish() {
				if ((target & LOAD) == LOAD)
					target ^= LOAD;
				if (listener != null) {
					listener.onFinish();
				}
				setLoadVisibility(GONE);
				if (target == STATE) {
					rlCCBarState.setVisibility(VISIBLE);
				}
			}
		});
	}

	/**
	 * 显示安全警告，稍候自动隐藏
	 * @param msg
	 * @param showTime 单位：秒
	 */
	public void showCalm(CharSequence msg, int showTime) {
		ivCCBarTips.setImageResource(R.mipmap.control_car_bar_icon_calm);
		// Seconds are converted to milliseconds; for example 5 becomes 5000.
		showTips(msg, showTime * 1000);
	}

	/**
	 * 显示安全警告，默认稍候自动隐藏
	 */
	public void showCalm(CharSequence msg) {
		ivCCBarTips.setImageResource(R.mipmap.control_car_bar_icon_calm);
		showTips(msg, MyHandler.TIPS_DELAY_MILLIS);
	}

	/**
	 * 显示危险警告，默认稍候自动隐藏
	 */
	public void showAlarm(CharSequence msg) {
		ivCCBarTips.setImageResource(R.mipmap.control_car_bar_icon_alarm);
		showTips(msg, MyHandler.TIPS_DELAY_MILLIS);
	}

	/**
	 * 显示推荐操作列表（【注意】推荐操作不需要显示的文本框将被隐藏）
	 * @param list
	 */
	public void showOptState(@NonNull List<String> list) {
		target |= STATE;
		int length = tvOpts.size();
		int listSize = list.size();
		// Shows the first min(list size, 4) views; a list of two shows Opt1 and Opt2 and hides
		// Opt3 and Opt4. Entries past four are ignored, and an empty list hides all four.
		for (int i = 0; i < length; i++) {
			if (i < listSize) {
				tvOpts.get(i).setVisibility(VISIBLE);
				tvOpts.get(i).setText(list.get(i));
			} else {
				tvOpts.get(i).setVisibility(GONE);
			}
		}
		tvCCBarState.setVisibility(GONE);
		llCCBarWarn.setVisibility(GONE);
		llCCBarOpt.setVisibility(VISIBLE);
		// While a load or tip is active, the content is filled in but the area waits for those to
		// end.
		if (target == STATE) {
			rlCCBarState.setVisibility(VISIBLE);
		}
	}

	/**
	 * 显示警告列表（【注意】警告选项不需要显示的文本框将被隐藏）
	 * @param list
	 */
	public void showWarnState(@NonNull List<String> list) {
		target |= STATE;
		int length = tvWarns.size();
		int listSize = list.size();
		// Same mapping with three views; a fourth warning is ignored.
		for (int i = 0; i < length; i++) {
			if (i < listSize) {
				tvWarns.get(i).setVisibility(VISIBLE);
				tvWarns.get(i).setText(list.get(i));
			} else {
				tvWarns.get(i).setVisibility(GONE);
			}
		}
		tvCCBarState.setVisibility(GONE);
		llCCBarOpt.setVisibility(GONE);
		llCCBarWarn.setVisibility(VISIBLE);
		if (target == STATE) {
			rlCCBarState.setVisibility(VISIBLE);
		}
	}

	/**
	 * 展示当前状态（安全状态）
	 */
	public void showState(String msg) {
		target |= STATE;
		llCCBarOpt.setVisibility(GONE);
		llCCBarWarn.setVisibility(GONE);
		tvCCBarState.setVisibility(VISIBLE);
		tvCCBarState.setText(msg);
		// The calm icon marks the state as safe; showWarnState(String) uses the alarm icon
		// instead.
		ViewUtils.setTextViewLeftDrawable(getContext(), tvCCBarState, R.mipmap.control_car_bar_icon_calm);
		if (target == STATE) {
			rlCCBarState.setVisibility(VISIBLE);
		}
	}

	/**
	 * 展示当前状态（危险状态）
	 */
	public void showWarnState(String msg) {
		target |= STATE;
		llCCBarOpt.setVisibility(GONE);
		llCCBarWarn.setVisibility(GONE);
		tvCCBarState.setVisibility(VISIBLE);
		tvCCBarState.setText(msg);
		ViewUtils.setTextViewLeftDrawable(getContext(), tvCCBarState, R.mipmap.control_car_bar_icon_alarm);
		if (target == STATE) {
			rlCCBarState.setVisibility(VISIBLE);
		}
	}

	/**
	 * 隐藏
	 */
	public void setHidden() {
		// Clearing every bit means no later tip or load completion will reveal the state area
		// until a show method sets STATE again.
		target = IDLE;
		setLoadVisibility(GONE);
		llCCBarTips.setVisibility(GONE);
		rlCCBarState.setVisibility(GONE);
	}

	/**
	 * Callback passed to cancelLoad, run when the progress bar finishes and before the loading row
	 * is hidden.
	 */
	public interface ControlCarBarListener {
		/**
		 * 加载完毕后的监听回调
		 */
		void onFinish();
	}
}
