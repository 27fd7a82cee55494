/*
 * Edits a receipt address. Intent extras prefill the name, detail address, postcode, phone,
 * default flag and selected city, and two WheelViewDialog wheels pick the province and city.
 * setAdapter fills the province wheel and wires both wheel callbacks. setData then resolves the
 * starting province and city and fills the city wheel. setListener gives the save button an
 * EditReceiptAddressClickListener holding the edit fields and addressId. The wheels keep cityId
 * and cityList current for getCityId and getCityList, and the province and city rows open the
 * wheels through onClick.
 */
package com.bm.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.adapter.EditReceiptAddressAdapter;
import com.bm.xf.adapter.EditReceiptAddressCityAdapter;
import com.bm.xf.databass.domain.Area;
import com.bm.xf.dialog.WheelViewDialog;
import com.bm.xf.listener.EditReceiptAddressClickListener;
import com.bm.xf.utils.AreaTools;

import java.util.ArrayList;
import java.util.List;

public class EditReceiptAddressActivity extends BaseActivity implements View.OnClickListener {

    private EditText nameEditText; // 用户姓名
    private EditText addressEditText; // 用户地址
    private EditText postcodeEditText;// 用户邮编
    private EditText phoneEditText; // 用户电话
    private TextView provinceTextView; // 用户所选择的省份
    private TextView cityTextView; // 用户所选择的城市
    private CheckBox defaultCheckBox; // 是否将此地址设置为默认地址
    private Button keepButton; // 保存收货地址
    private EditReceiptAddressAdapter provinceAdapter;
    private EditReceiptAddressCityAdapter cityAdapter;
    private View provinceView;
    private View cityView;
    /**
     * Id of the chosen area; when the chosen province has no cities, this is the province's own
     * id.
     */
    private int cityId; // 城市id
    /**
     * Id of the address being edited, -1 when the intent carries none.
     */
    private int addressId;
    /**
     * Areas listed by the city wheel, in the same order as its item strings, so a wheel position
     * indexes straight into this list.
     */
    private List<Area> cityList;
    private List<Area> provinceList;
    private WheelViewDialog provinceDialog;
    private WheelViewDialog cityDialog;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public List<Area> getCityList() {
        return cityList;
    }

    public void setCityList(List<Area> cityList) {
        this.cityList = cityList;
    }

    public int getAddressId() {
        return addressId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_recepipt_address);
        init();
        // setAdapter runs before setData so the province wheel has its items before setData sets
        // its selection. setListener runs last because the click listener receives addressId by
        // value, and setData has only just read it from the intent.
        setAdapter();
        setData();
        setListener();
    }

    /**
     * 初始化
     */
    private void init() {
        provinceList = AreaTools.getProvinces();
        cityList = new ArrayList<Area>();
        nameEditText = (EditText) findViewById(R.id.activity_edit_receipt_address_name_editText);
        addressEditText = (EditText) findViewById(R.id.activity_edit_receipt_address_detail_editText);
        postcodeEditText = (EditText) findViewById(R.id.activity_edit_receipt_address_postcode_editText);
        phoneEditText = (EditText) findViewById(R.id.activity_edit_receipt_address_phone_editText);
        provinceTextView = (TextView) findViewById(R.id.activity_edit_receipt_address_province_textView);
        cityTextView = (TextView) findViewById(R.id.activity_edit_receipt_address_city_textView);
        provinceView = findViewById(R.id.activity_edit_receipt_address_province_linearLayout);
        cityView = findViewById(R.id.activity_edit_receipt_address_city_linearLayout);
        defaultCheckBox = (CheckBox) findViewById(R.id.activity_edit_receipt_address_default_checkBox);
        keepButton = (Button) findViewById(R.id.activity_edit_receipt_keep_button);
        provinceDialog = new WheelViewDialog(this);
        cityDialog = new WheelViewDialog(this);
    }

    private void setData() {
        setTitle(getString(R.string.edit_receipt_address));
        Intent intent = getIntent();
        addressId = intent.getIntExtra("id", -1);
        nameEditText.setText(intent.getStringExtra("useName"));
        cityId = intent.getIntExtra("cityId", -1);
        // Without a city extra, the first city of the first province is used, or the province
        // itself if it has no cities.
        if (cityId == -1) {
            provinceList = AreaTools.getProvinces();
            cityList = AreaTools.getCitysByProvince(provinceList.get(0));
            if (cityList.size() > 0) {
                cityId = cityList.get(0).getId();
            } else {
                cityId = provinceList.get(0).getId();
            }
        }
        Area area = AreaTools.getAreaById(cityId);
        Area province;
        // cityId may name a province (see the fallbacks above and in the province callback), so a
        // province is derived only when the area is a city.
        if (AreaTools.isCity(area)) {
            province = AreaTools.getProvinceByCity(area);
        } else {
            province = area;
        }
        // If the province is not found in the list, the wheel stays on position 0.
        int provincePosition = 0;
        for (int i = 0; i < provinceList.size(); i++) {
            Area p = provinceList.get(i);
            if (province.equals(p)) {
                provincePosition = i;
                break;
            }
        }
        provinceTextView.setText(province.getName());
        provinceDialog.setSeletion(provincePosition);
        cityList = AreaTools.getCitysByProvince(province);
        // A province without cities becomes its own single city entry, so the city wheel never has
        // zero items and cityStrList.get below always has an element.
        if (cityList.size() < 1) {
            cityList.add(province);
        }

        List<String> cityStrList = new ArrayList<String>();
        // Stays 0 when no entry matches cityId. For example, with entries of ids 10 and 11 and
        // cityId 12, the first entry is shown and selected.
        int cityPosition = 0;
        for (int i = 0; i < cityList.size(); i++) {
            Area c = cityList.get(i);
            cityStrList.add(c.getName());
            if (c.getId() == cityId) {
                cityPosition = i;
            }
        }
        cityTextView.setText(cityStrList.get(cityPosition));
        cityDialog.setItems(cityStrList);
        cityDialog.setSeletion(cityPosition);

        addressEditText.setText(intent.getStringExtra("address"));
        postcodeEditText.setText(intent.getStringExtra("postalcode"));
        phoneEditText.setText(intent.getStringExtra("phone"));
        int isDefault = intent.getIntExtra("iscommon", -1);
        // Only the value 1 checks the box; 0 or a missing extra (-1) leaves it unchecked.
        if (isDefault == 1) {
            defaultCheckBox.setChecked(true);
        } else {
            defaultCheckBox.setChecked(false);
        }
    }

    /**
     * 设置省份和城市选择对话框
     */
    private void setAdapter() {
        provinceDialog.setItems(AreaTools.getProviceNames());
        provinceDialog.setOnSelectCompleteListener(new WheelViewDialog.OnSelectCompleteListener() {
            @Override
            public void selectComplete(int position, String selected) {
                // Picking a province refills cityList in place and resets the city wheel, label
                // and cityId to its first entry, so a city from the old province never stays
                // selected.
                Area province = provinceList.get(position);
                provinceTextView.setText(province.getName());

                cityList.clear();
                cityList.addAll(AreaTools.getCitysByProvince(province));
                // Same fallback as in setData: the province serves as its own single city.
                if (cityList.size() == 0) {
                    cityList.add(province);
                }
                List<String> cityStrList = new ArrayList<String>();
                for (Area area : cityList) {
                    cityStrList.add(area.getName());
                }
                cityDialog.setItems(cityStrList);
                cityDialog.setSeletion(0);
                cityTextView.setText(cityStrList.get(0));
                cityId = cityList.get(0).getId();
            }
        });

        cityDialog.setOnSelectCompleteListener(new WheelViewDialog.OnSelectCompleteListener() {
            @Override
            public void selectComplete(int position, String selected) {
                // position indexes cityList directly because the wheel items were built from it in
                // the same order.
                Area city = cityList.get(position);
                cityTextView.setText(city.getName());
                cityId = city.getId();
            }
        });
    }

    /**
     * 设置监听器
     */
    private void setListener() {
        EditReceiptAddressClickListener listener = new EditReceiptAddressClickListener(this, nameEditText,
                addressEditText, postcodeEditText, phoneEditText, defaultCheckBox, addressId);
        keepButton.setOnClickListener(listener);
        provinceView.setOnClickListener(this);
        cityView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each row opens its own wheel; clicks from any other view fall through and do nothing.
        switch (v.getId()) {
        case R.id.activity_edit_receipt_address_province_linearLayout:
            provinceDialog.show();
            break;
        case R.id.activity_edit_receipt_address_city_linearLayout:
            cityDialog.show();
            break;
        }
    }
}
