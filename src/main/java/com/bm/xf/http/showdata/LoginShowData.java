/*
 * Applies a login reply. On success it clears the stored search history, copies the server's
 * consumer and address into a new User, saves it through UserTools and closes LoginActivity with
 * RESULT_OK. On failure it toasts the server's message and leaves the screen open.
 */
package com.bm.xf.http.showdata;

import android.app.Activity;

import com.bm.xf.activity.LoginActivity;
import com.bm.xf.data.AddressSelectionData;
import com.bm.xf.data.User;
import com.bm.xf.databass.dao.SearchHistoryDao;
import com.bm.xf.databass.domain.Area;
import com.bm.xf.http.base.BaseShowData;
import com.bm.xf.http.bean.LoginBean;
import com.bm.xf.http.bean.LoginUserBean;
import com.bm.xf.http.bean.ViewAddressAddressBean;
import com.bm.xf.utils.AreaTools;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.UserTools;

public class LoginShowData extends BaseShowData<LoginBean> {

	private LoginActivity activity;

	public LoginShowData(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void httpShowData(LoginBean result) {
		// 登录成功
		if (result.isSuccess()) {
			// 清空搜索记录
			SearchHistoryDao dao = SearchHistoryDao.getInstance();
			// History is cleared before the new user is saved, so searches made under a previous
			// account are not kept.
			dao.deleteAll();

			LoginUserBean user = result.getConsumer();
			ViewAddressAddressBean userAddress = result.getConsumerAddress();
			User obj = new User();
			// A null consumer still leads to a saved User with its fields unset, and a non-null
			// address is attached either way.
			if (user != null) {
				obj.setName(user.getName());
				obj.setPhoneNumber(user.getAccount());
				obj.setId(user.getId());
				obj.setCompanyId(user.getCompanyid());
				obj.setUserToken(user.getLogintoken());
				obj.setDuty(user.getDuty());
				obj.setVipLevel(user.getViplevel());
				obj.setFace(user.getPicurl());
				if (user.getBirthday() != null) {
					// The birthday string must parse as a decimal long; otherwise parseLong throws
					// NumberFormatException, which leaves this handler before anything is saved.
					obj.setBornDate(Long.parseLong(user.getBirthday()));
				} else {
					// Long.MAX_VALUE marks a missing birthday.
					obj.setBornDate(Long.MAX_VALUE);
				}
				obj.setBalance(user.getBalance());
				obj.setScore(user.getScore());
				obj.setSex(user.getSex());
				obj.setType(user.getType());
				obj.setEmail(user.getEmail());
			}

			if (userAddress != null) {
				AddressSelectionData addressObj = new AddressSelectionData();
				addressObj.setId(userAddress.getId());
				addressObj.setUseName(userAddress.getName());
				addressObj.setCityId(userAddress.getCityid());
				addressObj.setPhone(userAddress.getTel());
				addressObj.setPostalcode(userAddress.getPostalcode());
				addressObj.setSelect(userAddress.getIscommon());

				// 省 + 市 + 详细地址
				StringBuilder builder = new StringBuilder();
				// The address is province name + city name + detail with no separator, so province
				// "P", city "C" and detail "D" give "PCD". An unknown city id gives just the
				// detail, and an area that fails isCity keeps its own name but gets no province.
				Area province = null;
				Area city = AreaTools.getAreaById(userAddress.getCityid());
				if (city != null && AreaTools.isCity(city)) {
					province = AreaTools.getProvinceByCity(city);
				}
				builder.append(province == null ? "" : province.getName());
				builder.append(city == null ? "" : city.getName());
				builder.append(userAddress.getDetail());
				addressObj.setAddress(builder.toString());
				addressObj.setDefaultAddress(userAddress.getDetail());
				obj.setAddress(addressObj);
			}
			UserTools.save(obj);
			// The result is set before finish so that the caller receives RESULT_OK.
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		} else {
			// 登录失败
			Tools.showToast(result.getErrorMessage());
		}
	}

}
