/*
 * Sends each successful response whose result code is not "2" to the subclass's httpShowData. A
 * result code of "2" instead shows one non-cancelable notice over the request's activity, and its
 * button leads to the login screen. While that notice is open it is kept in Tools under
 * KEY_MULTI_TERMINAL_LOGIN_DIALOG, so later "2" responses skip it. A failed request only shows a
 * toast.
 */
package com.bm.xf.http.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;
import com.bm.http.interfaces.ShowData;
import com.bm.xf.R;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.activity.MainActivity;
import com.bm.xf.application.XfApplication;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.UserTools;

/** 显示数据的基类 */
@SuppressWarnings("unused")
public abstract class BaseShowData<T extends BaseBean> implements ShowData<T>
{
	/**
	 * Key for the open multi-terminal login dialog in Tools: it is read before a new dialog is
	 * built, stored once one is created, and removed when the button is pressed.
	 */
	public static final String KEY_MULTI_TERMINAL_LOGIN_DIALOG = "multiTerminalLoginDialog";
	/** 应用程序 */
	protected final XfApplication application;

	{
		// Set in an instance initializer, so it is ready before any subclass constructor body
		// runs.
		this.application = XfApplication.getInstance();
	}

	/** HTTP请求成功正确地处理回来的数据后,会自动调用此方法 */
	@Override
	public void showData(T t, BaseRequest.Holder<T> holder)
	{
		// A null result code goes to httpShowData, since equals called on the literal returns
		// false for null.
		if ("2".equals(t.getResultCode()))
			multiTerminalLogin(t, holder);
		else
			this.httpShowData(t);
	}

	/** 多终端登录 */
	private void multiTerminalLogin(T t, BaseRequest.Holder<T> holder)
	{
		// Serializes callers that share this application object, so two responses cannot both pass
		// the showing check below and open two dialogs.
		synchronized (application)
		{
			if (holder == null || holder.getActivity() == null)
				return;
			Dialog d = (Dialog) Tools.getData(KEY_MULTI_TERMINAL_LOGIN_DIALOG);
			if (d != null && d.isShowing())
				return;
			UserTools.loginOut();
			final Activity activity = holder.getActivity();
			final View v = LayoutInflater.from(activity).inflate(R.layout.dialog_base_sure, null);
			final Dialog dialog = new AlertDialog.Builder(activity).create();
			Tools.addData(KEY_MULTI_TERMINAL_LOGIN_DIALOG, dialog);
			dialog.setCancelable(false);
			// Shown before the window is configured because AlertDialog installs its own layout
			// when first shown, so the custom view set afterwards is not replaced.
			dialog.show();
			final Window window = dialog.getWindow();
			window.setGravity(Gravity.CENTER);
			final Display display = activity.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
			final WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
			// The cast truncates: a display 1080 pixels wide gives a dialog 918 pixels wide.
			p.width = (int) (display.getWidth() * 0.85); // 宽度设置为屏幕宽度的0.85
			p.height = WindowManager.LayoutParams.WRAP_CONTENT;
			p.dimAmount = 0.45f;// 设置窗口背景暗度
			window.setAttributes(p); // 设置生效
			dialog.getWindow().setContentView(v);// 设置布局
			final TextView textView1 = (TextView) v.findViewById(R.id.dialog_base_sure_info_textView);
			final Button button = (Button) v.findViewById(R.id.dialog_base_sure_button);
			textView1.setText(application.getString(R.string.multi_terminal_login_tip));
			button.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					dialog.dismiss();
					// Clears the stored entry so a later "2" response can open the notice again;
					// because the dialog is not cancelable, this button is its only way out.
					Tools.removeData(KEY_MULTI_TERMINAL_LOGIN_DIALOG);
					activity.startActivity(new Intent(activity, MainActivity.class));
					// Started after MainActivity, so LoginActivity opens on top of it.
					activity.startActivity(new Intent(activity, LoginActivity.class));
				}
			});
		}
	}

	public abstract void httpShowData(T t);

	/** HTTP请求返回错误后,会自动调用此方法 */
	@Override
	public void error(VolleyError error, BaseRequest.Holder<T> holder)
	{
		String msg = "";
		if (holder != null)
			msg = holder.getErrorMessage();
		// When there is no holder or its message is empty, the toast falls back to the data_fail
		// string.
		Toast.makeText(application, TextUtils.isEmpty(msg) ? application.getString(R.string.data_fail) : msg, Toast.LENGTH_SHORT).show();
	}
}
