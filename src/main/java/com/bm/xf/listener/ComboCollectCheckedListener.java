/*
 * Toggles a combo item's favourite state from a checkbox in a list row. When a logged-in user
 * presses the box, it sends a remove or an add request for the item's goods id, chosen by the
 * item's current flag. It then flips that flag in the shared list straight away, without waiting
 * for a reply. When a logged-out user presses it, the box is unchecked again and the login screen
 * opens.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.widget.CompoundButton;

import com.bm.xf.activity.ComboActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.data.ComboData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.UserTools;

import java.util.ArrayList;

public class ComboCollectCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    private ComboActivity activity;
    private int position;
    private ArrayList<ComboData> listData;

    public ComboCollectCheckedListener(ComboActivity activity, int position,
        ArrayList<ComboData> listData)
    {
        this.activity = activity;
        this.position = position;
        this.listData = listData;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // isPressed skips changes made from code, such as setChecked during row binding or the
        // setChecked(false) below, so only finger taps send requests.
        if (buttonView.isPressed())
        {
            if (UserTools.isLogin())
            {
                // A flag of 1 means collected. Any other value is treated as not collected and
                // leads to an add request.
                if (listData.get(position).getIscollection() == 1)
                {
                    HttpServer.comboDelCollect(activity, listData.get(position).getGoodsId());
                    listData.get(position).setIscollection(0);
                }
                else
                {
                    HttpServer.comboAddCollect(activity, listData.get(position).getGoodsId());
                    listData.get(position).setIscollection(1);
                }
            }
            else
            {
                buttonView.setChecked(false);
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
            }

        }
    }

}
