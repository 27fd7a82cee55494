/*
 * After an address edit is saved, rebuilds the edited entry from the server's returned address
 * list and hands it back to the calling screen as the "address" result extra, then finishes the
 * activity. The entry is chosen by matching its id against the activity's address id. On failure
 * the activity stays open and the error message is toasted.
 */
package com.bm.xf.http.showdata;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.Gravity;

import com.bm.xf.activity.EditReceiptAddressActivity;
import com.bm.xf.data.AddressSelectionData;
import com.bm.xf.databass.domain.Area;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.EditAddressBean;
import com.bm.xf.http.bean.ViewAddressAddressBean;
import com.bm.xf.utils.AreaTools;
import com.bm.xf.utils.Tools;

public class EditAddressShowData extends BaseShowData<EditAddressBean>{
    private EditReceiptAddressActivity activity;

    public EditAddressShowData(EditReceiptAddressActivity activity){
        this.activity = activity;
    }

    @Override
    public void httpShowData(EditAddressBean bean) {
        if(bean.isSuccess()){
            Tools.showToast("保存成功", Gravity.CENTER, 0, 100);
            // With no returned list no result is set, but the activity still finishes below.
            if (bean.getConsumerAddresseList() != null) {
                AddressSelectionData addressData = null;
                for (ViewAddressAddressBean addressBean : bean.getConsumerAddresseList()) {
                    // Entries for other addresses are skipped, and the break below stops the loop
                    // at the first match.
                    if (addressBean.getId() != activity.getAddressId()) {
                        continue;
                    }
                    addressData = new AddressSelectionData();
                    addressData.setId(addressBean.getId());
                    addressData.setCityId(addressBean.getCityid());
                    addressData.setUseName(addressBean.getName());
                    addressData.setPostalcode(addressBean.getPostalcode());
                    addressData.setPhone(addressBean.getTel());
                    addressData.setSelect(addressBean.getIscommon());
                    StringBuilder sb =new StringBuilder();
                    Area city = AreaTools.getAreaById(addressBean.getCityid());
                    Area province = null;
                    // Only an area that AreaTools classifies as a city gets a province prefix; for
                    // any other area the prefix stays empty.
                    if (city != null && AreaTools.isCity(city)) {
                        province = AreaTools.getProvinceByCity(city);
                    }
                    // Names are joined without separators: province P, city C and detail D give
                    // "PCD"; a missing area adds nothing.
                    sb.append(province == null ? "" : province.getName());
                    sb.append(city == null ? "" : city.getName());
                    sb.append(addressBean.getDetail());
                    addressData.setAddress(sb.toString());
                    addressData.setDefaultAddress(addressBean.getDetail());
                    break;
                }
                Intent intent = new Intent();
                // The cast selects the Parcelable overload of putExtra, so AddressSelectionData
                // must be Parcelable at runtime.
                intent.putExtra("address", (Parcelable) addressData);
                activity.setResult(Activity.RESULT_OK,intent);
            }
            activity.finish();
        }else{
            Tools.showToast(bean.getErrorMessage());
        }
    }
}
