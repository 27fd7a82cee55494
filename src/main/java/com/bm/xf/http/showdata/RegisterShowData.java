/*
 * Handles the registration reply. On success it copies the returned consumer into a User, saves it
 * with UserTools, opens RegisterSuccessActivity, and closes the register screen and both login
 * screens. A failed reply only toasts the server's error message.
 */
package com.bm.xf.http.showdata;

import android.content.Intent;

import com.bm.xf.activity.LoginActivity;
import com.bm.xf.activity.RegisterSuccessActivity;
import com.bm.xf.activity.RegisteredActivity;
import com.bm.xf.activity.TrendsLoginActivity;
import com.bm.xf.data.User;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.RegisterBean;
import com.bm.xf.http.bean.RegisterUserBean;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.UserTools;

public class RegisterShowData extends BaseShowData<RegisterBean> {
    private RegisteredActivity registerActivity;

    public RegisterShowData(RegisteredActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void httpShowData(RegisterBean bean) {
        if (bean.isSuccess()) {
            RegisterUserBean consumer = bean.getConsumer();
            // With a null consumer nothing is saved, but the success screen still opens and the
            // activities still close.
            if (consumer!=null){
                User user = new User();
                user.setName(consumer.getName());
                user.setPhoneNumber(consumer.getAccount());
                user.setId(consumer.getId());
                user.setCompanyId(consumer.getCompanyId());
                user.setUserToken(consumer.getLoginToken());
                user.setDuty(consumer.getDuty());
                user.setVipLevel(consumer.getVipLevel());
                user.setFace(consumer.getPicUrl());
                // The birthday arrives as a string and is parsed as a long, so a non-numeric value
                // makes Long.parseLong throw NumberFormatException. A null birthday is stored as
                // Long.MAX_VALUE instead.
                if (consumer.getBirthday()!=null) {
                    user.setBornDate(Long.parseLong(consumer.getBirthday()));
                }else {
                    user.setBornDate(Long.MAX_VALUE);
                }
                user.setBalance(consumer.getBalance());
                user.setScore(consumer.getScore());
                // Only a sex code of exactly 20 maps to the first label; every other value, 0
                // included, gets the second.
                if (consumer.getSex()==20) {
                    user.setSex("男");
                }else{
                    user.setSex("女");
                }
                user.setType(consumer.getType());
                user.setEmail(consumer.getEmail());
                UserTools.save(user);
            }
            Intent intent = new Intent(registerActivity,RegisterSuccessActivity.class);
            registerActivity.startActivity(intent);
            registerActivity.finish();
            // This finishActivity takes a Class, so it is the activity's own method, not the
            // platform's request-code overload.
            registerActivity.finishActivity(LoginActivity.class);
            registerActivity.finishActivity(TrendsLoginActivity.class);
        }else{
			Tools.showToast(bean.getErrorMessage());
        }
    }
}
