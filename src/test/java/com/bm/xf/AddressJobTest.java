/*
 * Robolectric tests of the address screens: the list, adding an address with the province and city
 * pickers, editing, making one the default, and deleting. Each screen is built from the intent
 * that MeJobTest.open returns for a click, or from a plain Intent, and rows are read through
 * MeJobTest.rows and MeJobTest.row. Outcomes are checked in the screen's result intent, in the
 * server's records through Backend.call, and in the default address that UserTools holds.
 */
package com.bm.xf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bm.xf.activity.AddReceiveAddressActivity;
import com.bm.xf.activity.AddressSelectionActivity;
import com.bm.xf.activity.EditReceiptAddressActivity;
import com.bm.xf.activity.MainActivity;
import com.bm.xf.data.AddressSelectionData;
import com.bm.xf.utils.UserTools;
import com.bm.xf.dialog.WheelViewDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The me tab's addresses: list, add with the area pickers, edit, make one the default, delete. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobTest {

    @Test
    public void addAnAddressWithTheAreaPickers() throws Exception {
        // A fresh account, so the list must start empty.
        Backend.newAccount();
        // The controller is kept, not just the activity, so the list can be stopped and restarted
        // later to reload.
        ActivityController<AddressSelectionActivity> list = Robolectric.buildActivity(AddressSelectionActivity.class,
                MeJobTest.open(MeJobTest.meTab(), R.id.fragment_personal_center_after_sales_address_textView,
                        AddressSelectionActivity.class)).setup();
        ListView rows = (ListView) list.get().findViewById(R.id.activity_address_selection_listView);
        // Rows are counted only once the list has an adapter.
        Backend.await(() -> rows.getAdapter() != null);
        assertEquals(0, MeJobTest.rows(rows));

        AddReceiveAddressActivity add = Robolectric.buildActivity(AddReceiveAddressActivity.class,
                MeJobTest.open(list.get(), R.id.activity_address_add_new_address_layout,
                        AddReceiveAddressActivity.class)).setup().get();
        pick(add, R.id.activity_add_receive_address_province_layout, 5); // 广东
        pick(add, R.id.activity_add_receive_address_city_layout, 2); // 深圳
        // The city text updates on the picker's sure click, with no wait.
        assertEquals("深圳", text(add, R.id.activity_add_receive_address_city_textView));
        type(add, R.id.activity_add_receive_address_name_editText, "李四");
        type(add, R.id.activity_add_receive_address_address_editText, "南山区科技园1号");
        add.findViewById(R.id.activity_add_receive_address_save_button).performClick();
        // Without a phone the app stops the address itself.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        type(add, R.id.activity_add_receive_address_phone_editText, "13912345678");
        add.findViewById(R.id.activity_add_receive_address_save_button).performClick();
        // With a phone entered, the save succeeds and finishes the screen, with the new address as
        // the "address" extra of its result.
        Backend.await(add::isFinishing);
        AddressSelectionData added = shadowOf(add).getResultIntent().getParcelableExtra("address");
        // Province, city and detail are joined with no separators.
        assertEquals("广东深圳南山区科技园1号", added.getAddress());
        // The first address is the default, at the checkout too.
        assertEquals(added.getId(), UserTools.getDefaultAddress().getId());
        // The server's common address is the new one, and its stored city id and the phone typed
        // on the second try are checked there.
        JSONObject common = Backend.call("getCommonAddress", new JSONObject()).getJSONObject("consumerAddress");
        assertEquals(added.getId(), common.getIntValue("id"));
        assertEquals(603, common.getIntValue("cityid"));
        assertEquals("13912345678", common.getString("tel"));

        // Back on the list, it shows there.
        list.stop().restart();
        // Restarting the list makes it load again; the wait ends once one row shows.
        Backend.await(() -> MeJobTest.rows(rows) == 1);
        View row = MeJobTest.row(rows, 0);
        assertEquals("广东深圳南山区科技园1号", text(row, R.id.activity_address_selection_address_textView));
        // The row shows the default label from the string resources.
        assertEquals(list.get().getString(R.string.default_address),
                text(row, R.id.activity_address_selection_select_default_textView));
    }

    @Test
    public void editMakeDefaultAndDeleteAddresses() throws Exception {
        String phone = Backend.newAccount();
        // Both addresses are added over Backend with iscommon 0, yet the first one still ends up
        // as the default, as asserted below.
        int first = add("王五", 101, "一号路");
        int second = add("赵六", 2601, "二号路");
        // Opened with an empty Intent rather than from the me tab.
        AddressSelectionActivity list = Robolectric.buildActivity(AddressSelectionActivity.class, new Intent())
                .setup().get();
        ListView rows = (ListView) list.findViewById(R.id.activity_address_selection_listView);
        Backend.await(() -> rows.getAdapter() != null);
        assertEquals(first, UserTools.getDefaultAddress().getId());

        // Make the second one the default.
        MeJobTest.row(rows, 1).findViewById(R.id.activity_address_selection_select_layout).performClick();
        // Confirms the default change in the dialog that the row's select click opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_address_selection_confirm_button).performClick();
        // UserTools is waited on first, and then the server is asked as well.
        Backend.await(() -> UserTools.getDefaultAddress().getId() == second);
        assertEquals(second, Backend.call("getCommonAddress", new JSONObject())
                .getJSONObject("consumerAddress").getIntValue("id"));

        // Edit it: a new detail and another city.
        Intent edit = MeJobTest.open(list, MeJobTest.row(rows, 1).findViewById(
                R.id.activity_address_selection_edit_imageView), EditReceiptAddressActivity.class);
        // The editor opens filled from the second address, so its detail and city are shown before
        // any change.
        EditReceiptAddressActivity editor = Robolectric.buildActivity(EditReceiptAddressActivity.class, edit)
                .setup().get();
        assertEquals("二号路", text(editor, R.id.activity_edit_receipt_address_detail_editText));
        assertEquals("成都", text(editor, R.id.activity_edit_receipt_address_city_textView));
        // Only the city wheel is turned, so the province stays the same, as the result below
        // shows.
        pick(editor, R.id.activity_edit_receipt_address_city_linearLayout, 1); // 自贡
        type(editor, R.id.activity_edit_receipt_address_detail_editText, "三号路");
        editor.findViewById(R.id.activity_edit_receipt_keep_button).performClick();
        Backend.await(editor::isFinishing);
        AddressSelectionData edited = shadowOf(editor).getResultIntent().getParcelableExtra("address");
        assertEquals("四川自贡三号路", edited.getAddress());
        // The edited default address still has select 1.
        assertEquals(1, edited.getSelect());

        // Delete the default one: the first takes its place, and a new login gives it.
        MeJobTest.row(rows, 1).findViewById(R.id.activity_address_selection_delete_imageView).performClick();
        // The delete button opens a dialog whose confirm button has this id.
        ShadowDialog.getLatestDialog().findViewById(R.id.activity_asset_upgrade_button).performClick();
        Backend.await(() -> MeJobTest.rows(rows) == 1);
        // The server keeps only the first address, now marked as common.
        JSONArray left = Backend.call("getConsumerAddressList", new JSONObject()).getJSONArray("consumerAddresseList");
        assertEquals(1, left.size());
        assertEquals(first, left.getJSONObject(0).getIntValue("id"));
        assertEquals(1, left.getJSONObject(0).getIntValue("iscommon"));
        // A new login loads the default from the server, which is the first address again.
        Backend.logIn(phone, Shop.PASSWORD);
        assertEquals(first, UserTools.getDefaultAddress().getId());
        assertTrue(UserTools.getDefaultAddress().getAddress().startsWith("安徽合肥"));
    }

    /** Adds an address of the logged-in account through the stand-in and returns its id. */
    private static int add(String name, int cityid, String detail) throws Exception {
        // Posts the address fields and returns the addressesId from the answer; each address added
        // here has the same phone and iscommon 0.
        return Backend.call("addConsumerAddress", new JSONObject().fluentPut("name", name).fluentPut("cityid", cityid)
                .fluentPut("detail", detail).fluentPut("tel", "13912345678").fluentPut("iscommon", 0))
                .getIntValue("addressesId");
    }

    /** Opens an area picker and turns its wheel to the given place. */
    private static void pick(Activity activity, int pickerId, int index) {
        // Opens the picker by clicking its layout, takes the latest dialog as the WheelViewDialog
        // it opened, sets it to index and confirms with the sure button, without scrolling the
        // wheel by touch.
        activity.findViewById(pickerId).performClick();
        WheelViewDialog wheel = (WheelViewDialog) ShadowDialog.getLatestDialog();
        wheel.setSeletion(index);
        wheel.findViewById(R.id.dialog_wheel_view_sure_textView).performClick();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        // Reads through the decor view, so one overload serves both screens and list rows.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
