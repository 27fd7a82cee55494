/*
 * Checks the add-address form when it is clicked and, if every required field passes, packs the
 * form values into an AddressSelectionData and sends it through
 * HttpServer.addReceiveAddressNetWork. onClick checks the name, then the detailed address, then
 * that the phone is present, then that the phone is in a valid format. It shows a toast for the
 * first failure and stops there. Only on success does it record the default flag and read the city
 * id from the activity; addAddress relies on both. addAddress builds the full address by putting
 * the province and city names in front of the typed detail.
 */
package com.bm.xf.listener;

import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.bm.xf.activity.AddReceiveAddressActivity;
import com.bm.xf.data.AddressSelectionData;
import com.bm.xf.databass.domain.Area;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.AreaTools;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.ToolsUtils;

/**
 * 单击事件
 * AddReceiveAddressClickListener
 *
 */

public class AddReceiveAddressClickListener implements View.OnClickListener {

    private EditText phoneEditText;

    private EditText postEditText;

    private EditText nameEditText;

    private EditText addressEditText;

    private CheckBox defaultCheckBox;

    /**
     * 1 when the default checkbox is ticked, 0 otherwise; it is set in onClick just before
     * addAddress reads it.
     */
    private int is_default;

    private Spinner citySpinner;

    private AddReceiveAddressActivity addReceiveAddressActivity;

    /**
     * Read from the activity at the moment of submission, not at construction, and then used both
     * as the stored city id and for the name lookup.
     */
    private int cityId;

    public AddReceiveAddressClickListener(EditText phoneEditText, EditText nameEditText,
                                          EditText addressEditText, AddReceiveAddressActivity addReceiveAddressActivity,
                                          CheckBox defaultCheckBox, EditText postEditText) {
        this.phoneEditText = phoneEditText;
        this.nameEditText = nameEditText;
        this.addressEditText = addressEditText;
        this.defaultCheckBox = defaultCheckBox;
        this.addReceiveAddressActivity = addReceiveAddressActivity;
        this.postEditText = postEditText;
    }

    @Override
    public void onClick(View v) {
        // Only the first failing check shows a toast. The postal code is not checked, so an empty
        // one is sent as "".
        if (nameEditText.getText().toString().equals("")) {
            Tools.showToast("请输入收货人姓名", Gravity.CENTER, 0, 100);
        } else if (addressEditText.getText().toString().equals("")) {
            Tools.showToast("请输入详细地址", Gravity.CENTER, 0, 100);
        } else if (phoneEditText.getText().toString().equals("")) {
            Tools.showToast("请输入手机号", Gravity.CENTER, 0, 100);
        } else if (!ToolsUtils.isMobileNO(phoneEditText.getText().toString())) {
            Tools.showToast("请输入正确的手机号", Gravity.CENTER, 0, 100);
        } else {
            if (defaultCheckBox.isChecked()) {
                is_default = 1;
            } else {
                is_default = 0;
            }
            // Both cityId and is_default must be assigned before addAddress, which reads them from
            // the fields; calling addAddress on its own would send zeros or earlier values.
            cityId = addReceiveAddressActivity.getCityId();
            addAddress();
        }
    }

    public void addAddress() {
        AddressSelectionData data = new AddressSelectionData();
        data.setUseName(nameEditText.getText().toString());
        data.setCityId(cityId);
        // The bare detail text goes into DefaultAddress, and the composed province, city and
        // detail string goes into Address below.
        data.setDefaultAddress(addressEditText.getText().toString());
        data.setPhone(phoneEditText.getText().toString());
        data.setSelect(is_default);
        data.setPostalcode(postEditText.getText().toString());

        StringBuilder address = new StringBuilder();
        // The province is looked up only when the area is a city. Example: city C in province P
        // with detail "Road 5" gives "PCRoad 5". An area that is not a city gives its own name
        // plus the detail, and an unknown id gives just the detail.
        Area city = AreaTools.getAreaById(cityId);
        Area province = null;
        if (city != null && AreaTools.isCity(city)) {
            province = AreaTools.getProvinceByCity(city);
        }
        address.append(province == null ? "" : province.getName());
        address.append(city == null ? "" : city.getName());
        address.append(addressEditText.getText().toString());
        data.setAddress(address.toString());
        HttpServer.addReceiveAddressNetWork(addReceiveAddressActivity, data);
    }
}
