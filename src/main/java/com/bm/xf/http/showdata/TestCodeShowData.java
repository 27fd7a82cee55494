/*
 * Completes a verification-code login. When the server accepts the code and returns a consumer
 * record, its fields are copied into a User, saved through UserTools, and both LoginActivity and
 * the calling TrendsLoginActivity are closed. A rejected code shows the error toast, while a
 * success reply without a consumer does nothing.
 */
package com.bm.xf.http.showdata;

import com.bm.xf.activity.LoginActivity;
import com.bm.xf.activity.TrendsLoginActivity;
import com.bm.xf.data.User;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.TestCodeBean;
import com.bm.xf.http.bean.TestCodeUserBean;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.UserTools;

/**
 * 验证码验证请求回调
 *
 */
public class TestCodeShowData extends BaseShowData<TestCodeBean> {

    private String phoneNumber;
    private TrendsLoginActivity trendsLoginActivity;

    public TestCodeShowData(String phoneNumber, TrendsLoginActivity trendsLoginActivity) {
        this.phoneNumber = phoneNumber;
        this.trendsLoginActivity = trendsLoginActivity;
    }

    @Override
    public void httpShowData(TestCodeBean bean) {
        if (bean.isSuccess()) {
            TestCodeUserBean consumer = bean.getConsumer();
            if (consumer != null) {
                User user = new User();
                //存入缓存
                user.setName(consumer.getName());
                // The account returned by the server is stored as the user's phone number.
                user.setPhoneNumber(consumer.getAccount());
                user.setId(consumer.getId());
                user.setCompanyId(consumer.getCompanyid());
                user.setUserToken(consumer.getLogintoken());
                user.setDuty(consumer.getDuty());
                user.setVipLevel(consumer.getViplevel());
                user.setFace(consumer.getPicurl());
                // The birthday arrives as a string and is parsed as a long, and only null is
                // skipped. A non-numeric string makes Long.parseLong throw NumberFormatException,
                // so UserTools.save is then not reached.
                if (consumer.getBirthday() != null) {
                    user.setBornDate(Long.parseLong(consumer.getBirthday()));
                }
                user.setBalance(consumer.getBalance());
                user.setScore(consumer.getScore());
                user.setSex(consumer.getSex());
                user.setType(consumer.getType());
                user.setEmail(consumer.getEmail());
                UserTools.save(user);

                // Closes LoginActivity by class through the activity's finishActivity, then
                // finishes this screen.
                trendsLoginActivity.finishActivity(LoginActivity.class);
                trendsLoginActivity.finish();
            }
        } else {
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
