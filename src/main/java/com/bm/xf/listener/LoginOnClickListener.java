/*
 * Routes clicks on the login screen. Two text links and one button open the register,
 * forgot-password and TrendsLoginActivity screens. The login button validates the input, stores
 * the credentials in the private "login" preferences and then starts the login request. Validation
 * runs in order, empty fields first and then the phone format, and either failure shows the same
 * toast and stops before anything is saved or sent. Saving happens before the request, so the
 * phone is stored whether or not the login later succeeds.
 */
package com.bm.xf.listener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.bm.xf.R;
import com.bm.xf.activity.ForgetPasswordActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.activity.RegisteredActivity;
import com.bm.xf.activity.TrendsLoginActivity;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.ToolsUtils;

public class LoginOnClickListener implements View.OnClickListener {
    private LoginActivity loginActivity;
    private EditText phoneEditText,passwordEditText;
    private CheckBox rememberCheckBox;

    public LoginOnClickListener(LoginActivity loginActivity, EditText phoneEditText, EditText passwordEditText, CheckBox rememberCheckBox) {
        this.loginActivity = loginActivity;
        this.phoneEditText = phoneEditText;
        this.passwordEditText = passwordEditText;
        this.rememberCheckBox = rememberCheckBox;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            //-1，点击跳转到注册页面
            case R.id.activity_register_textView://注册
                Intent registerIntent = new Intent(loginActivity, RegisteredActivity.class);
                loginActivity.startActivity(registerIntent);
                break;
            //-2，点击登陆
            case R.id.activity_login_login_button:
                //1，判断手机号和密码是否为空
                if(phoneEditText.getText().length()==0 || passwordEditText.getText().length()==0){
                    Tools.showToast("请输入正确的手机号和密码", Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, Gravity.NO_GRAVITY,Tools.dp2px(180.0F));
                    return;
                }
                //2，判断手机号正则表达式
                if(!ToolsUtils.isMobileNO(phoneEditText.getText().toString())){
                    Tools.showToast("请输入正确的手机号和密码", Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, Gravity.NO_GRAVITY,Tools.dp2px(180.0F));
                    return;
                }
                //3，保存手机号和密码
                SharedPreferences sharedPreferences = loginActivity.getSharedPreferences("login", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // With remember unchecked, the phone is still saved and the password is
                // overwritten with an empty string, which clears any password remembered earlier.
                if(rememberCheckBox.isChecked()){//保存记住密码的手机号和密码
                    editor.putString("phone",phoneEditText.getText().toString());
                    editor.putString("password",passwordEditText.getText().toString());
                    editor.apply();
                }else{//不保存密码
                    editor.putString("phone",phoneEditText.getText().toString());
                    editor.putString("password","");
                    editor.apply();
                }
                //4，请求登录接口
                login();
                break;
            //-3，忘记密码
            case R.id.activity_login_forget_password_textView://忘记密码
                Intent forgetIntent = new Intent(loginActivity, ForgetPasswordActivity.class);
                loginActivity.startActivity(forgetIntent);
                break;
            // Opens TrendsLoginActivity directly, without any validation or saving.
            case R.id.activity_login_trends_password_button://易推广登陆
                Intent intent=new Intent(loginActivity, TrendsLoginActivity.class);
                loginActivity.startActivity(intent);

                break;

        }
    }

    /**
     * 请求登录网络接口
     */
    private void login(){
        // The fields are read again at call time rather than reusing the validated values. No
        // result comes back to this listener; the activity is passed to HttpServer.login for
        // whatever follows.
        HttpServer.login(loginActivity,phoneEditText.getText().toString(),passwordEditText.getText().toString());
    }
}
