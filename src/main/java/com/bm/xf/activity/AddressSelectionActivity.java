/*
 * Lists the user's saved addresses and keeps two things in step with that list: the locally stored
 * default address and the address handed back to the caller. The intent supplies the launch mode
 * and the earlier chosen address. Each onStart requests the list again through HttpServer, and
 * updateUI takes a fetched ViewAddressBean and builds the rows. updateUI also refreshes the stored
 * default through updateDefalutAddress and checks lastAddress against the fresh list. Leaving by
 * back returns lastAddress to the caller, and a result from the edit screen replaces it.
 */
package com.bm.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bm.xf.R;
import com.bm.xf.adapter.AddressSelectionListAdapter;
import com.bm.xf.data.AddressSelectionData;
import com.bm.xf.data.User;
import com.bm.xf.databass.domain.Area;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.ViewAddressAddressBean;
import com.bm.xf.http.bean.ViewAddressBean;
import com.bm.xf.listener.AddressSelectionClickListener;
import com.bm.xf.utils.AreaTools;
import com.bm.xf.utils.UserTools;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectionActivity extends BaseActivity {
    private ListView listView;
    private LinearLayout addLayout;
    /**
     * Holds the last row built in updateUI; it is exposed through getSelectionData.
     */
    private AddressSelectionData selectionData;
    private List<AddressSelectionData> list;
    private AddressSelectionListAdapter selectionListAdapter;

    /**
     * 跳转标记
     */
    private int startMode = START_USER_CENTER;

    /**
     * 用户中心启动模式
     */
    public static final int START_USER_CENTER = 1;
    /**
     * 订单提交界面启动模式
     */
    public static final int START_ORDER_COMMIT = 0;

    /**
     * 原始地址
     */
    private AddressSelectionData lastAddress;

    public AddressSelectionData getSelectionData() {
        return selectionData;
    }

    public int getStartMode() {
        return startMode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_selection);
        init();
        setData();
        setTop();
        setListener();

    }

    @Override
    protected void onStart() {
        // Runs each time the screen starts again, so changes made on other screens show up in a
        // reloaded list.
        network();
        super.onStart();
    }

    /**
     * 初始化UI
     */
    private void init() {
        listView = (ListView) findViewById(R.id.activity_address_selection_listView);
        addLayout = (LinearLayout) findViewById(R.id.activity_address_add_new_address_layout);
    }

    /**
     * 设置数据
     */
    private void setData() {
        setTitle(getString(R.string.address_selection));
        Intent intent = getIntent();
        startMode = intent.getIntExtra("type", 1);
        lastAddress = intent.getParcelableExtra("address");
    }

    /**
     * 设置头部
     */
    private void setTop() {
        View view = getLayoutInflater().inflate(
                R.layout.activity_add_selection_top, null);
        listView.addHeaderView(view, null, true);
    }

    /**
     * 设置监听器
     */
    private void setListener() {
        addLayout.setOnClickListener(new AddressSelectionClickListener(this));
    }

    /**
     * 网络请求数据
     */
    private void network() {
        HttpServer.viewAddress(this);
    }

    public void updateUI(ViewAddressBean viewAddressBean) {
        // The add-address entry is shown only once a response has arrived.
        addLayout.setVisibility(View.VISIBLE);
        List<ViewAddressAddressBean> addresseList = viewAddressBean
                .getConsumerAddresseList();
        // A null list leaves the earlier rows, the stored default and lastAddress unchanged.
        if (null != addresseList) {
            list = new ArrayList<AddressSelectionData>();
            for (ViewAddressAddressBean viewAddressAddressBean : addresseList) {
                selectionData = new AddressSelectionData();
                selectionData.setId(viewAddressAddressBean.getId());
                selectionData.setCityId(viewAddressAddressBean.getCityid());
                selectionData.setUseName(viewAddressAddressBean.getName());
                selectionData.setPostalcode(viewAddressAddressBean.getPostalcode());
                selectionData.setPhone(viewAddressAddressBean.getTel());
                selectionData.setSelect(viewAddressAddressBean.getIscommon());
                // 提取省份和城市
                int cityId = viewAddressAddressBean.getCityid();
                Area area = AreaTools.getAreaById(cityId);
                Area city = null;
                if (null != area) {
                    if (AreaTools.isCity(area)) {
                        // Holds the province that contains area; it stays null for areas that are
                        // not cities and for ids that are not found.
                        city = AreaTools.getProvinceByCity(area);
                    }
                }
                // 属性赋值
                selectionData.setAddress((city == null ? "" : city.getName()) + (area == null ? "" : area.getName()) + viewAddressAddressBean.getDetail());
                // defaultAddress receives only the street detail, without the province or the
                // city.
                selectionData.setDefaultAddress(viewAddressAddressBean.getDetail());
                list.add(selectionData);
                // In order-commit mode, lastAddress is swapped for the fresh row with the same id,
                // so the caller gets current data.
                if (startMode == START_ORDER_COMMIT) {
                    if (lastAddress != null) {
                        if (lastAddress.getId() == selectionData.getId()) {
                            lastAddress = selectionData;
                        }
                    }
                }
            }
            // 数据添加到List集合
            selectionListAdapter = new AddressSelectionListAdapter(this, list);
            listView.setAdapter(selectionListAdapter);
            // 更新默认地址
            updateDefalutAddress();
            // 重置lastSelectionData
            if (lastAddress != null) {
                // 判断是否存在
                boolean isExist = false;
                for (AddressSelectionData asd : list) {
                    if (asd.getId() == lastAddress.getId()) {
                        isExist = true;
                        break;
                    }
                }
                if (!isExist) {
                    lastAddress = UserTools.getDefaultAddress();
                }
            } else {
                lastAddress = UserTools.getDefaultAddress();
            }

        }
    }

    /**
     * Picks the stored default in this order: the first row with select 1, else the row whose id
     * matches the previously stored address, else the first row. An empty or null list clears it.
     * Every branch saves the user locally.
     */
    public void updateDefalutAddress() {
        User u = UserTools.getUser();
        // 判断是否为空
        if (list == null || list.size() < 1) {
            // 清空
            u.setAddress(null);
            UserTools.saveLocal();
            return;
        }
        // 默认设置为false
        boolean isExist = false;
        AddressSelectionData address = null;
        for (AddressSelectionData asd : list) {
            if (asd.getSelect() == 1) {
                address = asd;
                break;
            }
        }
        if (address != null) {
            u.setAddress(address);
            UserTools.saveLocal();
            return;
        }
        // 看原地址是否在内
        AddressSelectionData origin = u.getAddress();
        if (origin != null) {
            for (AddressSelectionData a : list) {
                // Matched by id, because the stored address and the fresh rows are different
                // objects.
                if (a.getId() == origin.getId()) {
                    address = a;
                    isExist = true;
                    break;
                }
            }
        }
        // 选中一个
        if (isExist) {
            u.setAddress(address);
        } else {
            u.setAddress(list.get(0));
        }
        UserTools.saveLocal();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // An OK result from the edit screen replaces lastAddress; other result codes keep the
            // current value.
            case REQUEST_EDIT_ADDRESS:
                if (resultCode == RESULT_OK) {
                    lastAddress = data.getParcelableExtra("address");
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        // The result code is always RESULT_CANCELED, so callers have to read the address extra
        // rather than rely on the code.
        data.putExtra("address", (Parcelable) lastAddress);
        setResult(RESULT_CANCELED, data);
        super.onBackPressed();
    }

    /**
     * 编辑地址Request
     */
    public static final int REQUEST_EDIT_ADDRESS = 1;
}
