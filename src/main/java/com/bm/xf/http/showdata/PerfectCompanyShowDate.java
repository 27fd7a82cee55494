/*
 * Handles the reply to saving company profile details. On success it closes the form, copies the
 * returned consumer field by field into a new User, hands that User to UserTools.save and shows a
 * toast. On failure it shows the server's error.
 */
package com.bm.xf.http.showdata;

import android.widget.Toast;

import com.bm.xf.activity.PerfectCompanyInformationActivity;
import com.bm.xf.data.User;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.PerfectCompanyBean;
import com.bm.xf.http.bean.PerfectCompanyParamBean;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.UserTools;

public class PerfectCompanyShowDate extends BaseShowData<PerfectCompanyBean> {

    private PerfectCompanyInformationActivity activity;

    public PerfectCompanyShowDate(PerfectCompanyInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void httpShowData(PerfectCompanyBean perfectBean) {
        if (perfectBean.isSuccess()) {
            // finish() only schedules the screen to close, so the copying and the toast below
            // still run.
            activity.finish();
            PerfectCompanyParamBean consumer = perfectBean.getConsumer();
            // If the reply has no consumer, nothing is saved, but the success toast still shows.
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
                // A null birthday leaves the born date unset. A non-numeric string would make
                // Long.parseLong throw NumberFormatException.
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
            Tools.showToast(perfectBean.getErrorMessage());
        }
    }
}
