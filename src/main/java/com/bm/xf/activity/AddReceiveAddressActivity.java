/*
 * Form for entering a new delivery address, with the province and the city picked from two wheel
 * dialogs backed by AreaTools. onCreate preselects the first province and its first city, or the
 * province itself when it has no cities, and keeps both labels and both wheel positions in step.
 * The province listener rebuilds the city list and resets the city to its first entry; the city
 * listener only updates cityId. Saving is handled by AddReceiveAddressClickListener, which
 * receives the input fields, the default checkbox and this activity.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.adapter.AddReceiveAddressAdapter;
import com.bm.xf.databass.domain.Area;
import com.bm.xf.dialog.WheelViewDialog;
import com.bm.xf.listener.AddReceiveAddressClickListener;
import com.bm.xf.utils.AreaTools;

import java.util.ArrayList;
import java.util.List;

public class AddReceiveAddressActivity extends BaseActivity implements View.OnClickListener {
    private Button saveButton;// 保存按钮
    private EditText addressEditText;//收货地址
    private EditText nameEditText;// 收货人
    private TextView provinceTextView;//省份
    private TextView cityTextView;//城市
    private EditText phoneEditText;//手机号码
    private EditText postEditText;//邮政编码
    private CheckBox defaultCheckBox;//默认地址checkBox
    private WheelViewDialog provinceDialog;
    private WheelViewDialog cityDialog;
    private AddReceiveAddressAdapter addReceiveAddressAdapter;
    private List<Area> provinceList;
    private List<Area> cityList;
    /**
     * 被选中的城市Id
     */
    private int cityId;
    private View provinceView;
    private View cityView;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_receive_address);
        setTitle(getString(R.string.activity_add_receive_address_title));
        // init must run first, because it creates the two dialogs that the code below positions.
        init();
        // Assumes at least one province exists; get(0) throws on an empty list.
        provinceList = AreaTools.getProvinces();
        cityList = AreaTools.getCitysByProvince(provinceList.get(0));
        if (cityList.size() > 0) {
            cityId = cityList.get(0).getId();
        } else {
            // When the first province has no cities, its own id is used as cityId.
            cityId = provinceList.get(0).getId();
        }
        // The id is looked up again to find its province: a city id yields its parent province,
        // while a province id leaves province as the area itself.
        Area city = AreaTools.getAreaById(cityId);
        boolean isCity = AreaTools.isCity(city);
        Area province = city;
        if (isCity) {
            province = AreaTools.getProvinceByCity(city);
        }
        int position = 0;// 位置Id
        // 查询省份
        for (int i = 0; i < provinceList.size(); i++) {
            Area p = provinceList.get(i);
            // Matches with Area.equals; if no entry matches, position stays 0.
            if (province.equals(p)) {
                position = i;
                break;
            }
        }
        provinceTextView.setText(province.getName());
        provinceDialog.setSeletion(position);
        cityList = AreaTools.getCitysByProvince(province);
        // A province without cities gets itself as the only wheel entry, which matches the cityId
        // chosen above.
        if (cityList.size() < 1) {
            cityList.add(province);
        }
        List<String> list = new ArrayList<String>();
        position = 0; // 重置
        for (int i = 0; i < cityList.size(); i++) {
            Area c = cityList.get(i);
            list.add(c.getName());
            if (c.getId() == cityId) {
                position = i;
            }
        }
        // Uses the matched index; for example, a cityId equal to the third city's id gives
        // position 2.
        cityTextView.setText(list.get(position));
        cityDialog.setItems(list);
        cityDialog.setSeletion(position);
        setAdapter();
        setListener();
    }

    /**
     * UI通知适配器
     */
    private void setAdapter() {
        // Wheel indexes map onto provinceList only if getProviceNames returns names in the same
        // order as getProvinces.
        provinceDialog.setItems(AreaTools.getProviceNames());
        provinceDialog.setOnSelectCompleteListener(new WheelViewDialog.OnSelectCompleteListener() {
            @Override
            public void selectComplete(int index, final String str) {
                Area p = provinceList.get(index);
                provinceTextView.setText(p.getName());
                // cityList is cleared and refilled in place, so the city listener below reads the
                // new entries by index.
                cityList.clear();
                cityList.addAll(AreaTools.getCitysByProvince(p));
                if (cityList.size() == 0) {
                    cityList.add(p);
                }
                List<String> list = new ArrayList<String>();
                for (Area city : cityList) {
                    list.add(city.getName());
                }
                cityDialog.setItems(list);
                // Changing the province always resets the city wheel, the city label and cityId to
                // the first entry.
                cityDialog.setSeletion(0);
                cityTextView.setText(list.get(0));
                cityId = cityList.get(0).getId();
            }
        });

        cityDialog.setOnSelectCompleteListener(new WheelViewDialog.OnSelectCompleteListener() {
            @Override
            public void selectComplete(int index, String str) {
                // index is a position in the names last given to cityDialog, and those names were
                // built from cityList in the same order.
                Area c = cityList.get(index);
                cityTextView.setText(c.getName());
                cityId = c.getId();
            }
        });
    }

    /**
     * 初始化UI
     */
    private void init() {
        // Fetched again in onCreate; cityList starts empty until onCreate fills it.
        provinceList = AreaTools.getProvinces();
        cityList = new ArrayList<Area>();
        postEditText = (EditText)findViewById(R.id.activity_add_receive_address_post_editText);
        defaultCheckBox = (CheckBox)findViewById(R.id.activity_add_receive_address_default_checkBox);
    	saveButton = (Button) findViewById(R.id.activity_add_receive_address_save_button);
        addressEditText= (EditText) findViewById(R.id.activity_add_receive_address_address_editText);
        nameEditText = (EditText) findViewById(R.id.activity_add_receive_address_name_editText);
        provinceTextView = (TextView) findViewById(R.id.activity_add_receive_address_province_textView);
        provinceView = findViewById(R.id.activity_add_receive_address_province_layout);
        cityView = findViewById(R.id.activity_add_receive_address_city_layout);
        cityTextView = (TextView) findViewById(R.id.activity_add_receive_address_city_textView);
        phoneEditText = (EditText) findViewById(R.id.activity_add_receive_address_phone_editText);
        // 省份和城市选择对话框
        provinceDialog = new WheelViewDialog(this);
        cityDialog = new WheelViewDialog(this);
    }

    /**
     * 初始化监听器
     */
    private void setListener() {
    	// Saving is handled by the listener, which receives the phone, name, address and postcode
    	// fields, the default checkbox and this activity.
    	saveButton.setOnClickListener(new AddReceiveAddressClickListener(phoneEditText, nameEditText, addressEditText,this,defaultCheckBox,postEditText));
        provinceView.setOnClickListener(this);
        cityView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each layout tap only opens its wheel; the choice comes back through the listeners set in
        // setAdapter.
        switch (v.getId()) {
            case R.id.activity_add_receive_address_province_layout:
                provinceDialog.show();
                break;
            case R.id.activity_add_receive_address_city_layout:
                cityDialog.show();
                break;
            default:
                break;
        }
    }
}
