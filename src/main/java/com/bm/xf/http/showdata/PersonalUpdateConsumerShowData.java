/*
 * Handles the reply to editing personal profile details, with the same steps as the company
 * profile handler but reading a LoginUserBean. On success it closes the form, builds a new User
 * from the returned consumer field by field, passes it to UserTools.save and shows a toast. On
 * failure it shows the server's error.
 */
package com.bm.xf.http.showdata;

import android.widget.Toast;

import com.bm.xf.activity.PerfectPersonalInformationActivity;
import com.bm.xf.data.User;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.LoginUserBean;
import com.bm.xf.http.bean.PersonalUpdateInfoBean;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.UserTools;

public class PersonalUpdateConsumerShowData extends BaseShowData<PersonalUpdateInfoBean> {

    private PerfectPersonalInformationActivity activity;

    public PersonalUpdateConsumerShowData(PerfectPersonalInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void httpShowData(PersonalUpdateInfoBean personalUpdateInfoBean) {
        if (personalUpdateInfoBean.isSuccess()) {
            // finish() does not end this method, so the user record is still built and saved after
            // it.
            activity.finish();
            LoginUserBean consumer = personalUpdateInfoBean.getConsumer();
            // If the reply has no consumer, nothing is saved, yet the success toast still appears.
            if (consumer != null) {
                User user = new User();
                user.setName(consumer.getName());
                user.setPhoneNumber(consumer.getAccount());
                user.setId(consumer.getId());
                user.setCompanyId(consumer.getCompanyid());
                user.setUserToken(consumer.getLogintoken());
                user.setDuty(consumer.getDuty());
                user.setVipLevel(consumer.getViplevel());
                user.setFace(consumer.getPicurl());
                // The birthday string is parsed as a long only when it is present, so a null
                // leaves the born date unset. Non-numeric text makes Long.parseLong throw
                // NumberFormatException.
                if (consumer.getBirthday() != null) {
                    user.setBornDate(Long.parseLong(consumer.getBirthday()));
                }
                user.setBalance(consumer.getBalance());
                user.setScore(consumer.getScore());
                user.setSex(consumer.getSex());
                user.setType(consumer.getType());
                user.setEmail(consumer.getEmail());
                UserTools.save(user);
            }
            Toast.makeText(activity, "修改信息成功", Toast.LENGTH_SHORT).show();
        } else {
            Tools.showToast(personalUpdateInfoBean.getErrorMessage());
        }
    }
}
