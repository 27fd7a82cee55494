/*
 * Tests the company side of the app against the shop server. Each screen is built by Robolectric
 * from the intent that the previous screen recorded. Helpers fill fields, answer picture requests
 * with a freshly written PNG, and confirm wheel-dialog picks. The server's shop/ calls
 * auditUpgrade and auditInvoice act as the reviewer who refuses or agrees. Most tests start from
 * newCompany, which registers a fresh account, files an upgrade through the app call and has the
 * shop agree to it. It then logs in again, so the user that UserTools stores carries the company
 * type. The assertions compare the screens with the server's records, which are read back through
 * app calls.
 */
package com.bm.xf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bm.xf.activity.BusinessAuditActivity;
import com.bm.xf.activity.BusinessDataActivity;
import com.bm.xf.activity.EnterpriseAccountLevelUPActivity;
import com.bm.xf.activity.EnterpriseAccountUpdateActivity;
import com.bm.xf.activity.EnterpriseDataDisplayActivity;
import com.bm.xf.activity.InvoiceActivity;
import com.bm.xf.activity.InvoiceAuditActivity;
import com.bm.xf.activity.MainActivity;
import com.bm.xf.activity.MyAssetActivity;
import com.bm.xf.activity.MyOrderActivity;
import com.bm.xf.activity.PerfectCompanyInformationActivity;
import com.bm.xf.activity.PerfectInvoiceActivity;
import com.bm.xf.activity.SelectPictureActivity;
import com.bm.xf.data.OrderInvoiceData;
import com.bm.xf.dialog.WheelViewDialog;
import com.bm.xf.utils.UserTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import server.Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The company jobs: the enterprise center, the upgrade and its audit, company data, the invoice qualification. */
@RunWith(RobolectricTestRunner.class)
public class CompanyJobTest {

    @Test
    public void enterpriseCenterShowsTheCompanyAndOpensItsEntries() throws Exception {
        String phone = newCompany("星河咖啡有限公司");
        // The "page" extra 4 opens MainActivity on the tab whose views are read below: the
        // enterprise center for a company here, and the personal center for a person in the next
        // test.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("page", 4)).setup().get();
        TextView company = main.findViewById(R.id.fragment_enterprise_company_name_textView);
        // The company name arrives by request, so the test waits for it instead of asserting at
        // once.
        Backend.await(() -> "星河咖啡有限公司".equals(company.getText().toString()));
        // The person never gave a name, so the phone stands there; balance and points are kept for the wallet.
        assertEquals(phone, text(main, R.id.fragment_enterprise_center_people_name_textView));
        // The server's record and the user cached by UserTools must agree; the balance is a
        // double, compared within 0.001.
        JSONObject consumer = Backend.call("myCenterByCompany", new JSONObject()).getJSONObject("consumer");
        assertEquals(consumer.getDoubleValue("balance"), UserTools.getUser().getBalance(), 0.001);
        assertEquals(consumer.getIntValue("score"), UserTools.getUser().getScore());
        // A fresh company has nothing to flag, so the first dot stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.fragment_enterprise_center_dot_first_textView).getVisibility());

        // entries and opened are parallel arrays: the click at each index must start the class at
        // the same index.
        int[] entries = {R.id.fragment_enterprise_obligation_textView, R.id.fragment_enterprise_enterprise_assets_textView,
                R.id.fragment_enterprise_enterprise_data_textView};
        Class<?>[] opened = {MyOrderActivity.class, MyAssetActivity.class, BusinessDataActivity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            // getNextStartedActivity removes the intent, so each pass reads only its own click's
            // start; a click that starts nothing gives null, and the next line throws.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(opened[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void personAsksForTheUpgradeIsRefusedSendsItAgainAndBecomesACompany() throws Exception {
        // A plain person, not newCompany, so that the personal center shows the upgrade button.
        String phone = Backend.newAccount();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("page", 4)).setup().get();
        main.findViewById(R.id.fragment_personal_center_upgrade_button).performClick();
        Intent upgrade = shadowOf(main).getNextStartedActivity();
        // Passing the submit button makes openUpgrade wait until its listener is set, that is
        // until getCompanyAudit has answered.
        EnterpriseAccountLevelUPActivity form = openUpgrade(upgrade, R.id.activity_enterprise_uplevel_submit_button);
        type(form, R.id.activity_enterprise_uplevel_name_editText, "星河咖啡有限公司");
        type(form, R.id.activity_enterprise_uplevel_brand_editText, "星河");
        type(form, R.id.activity_enterprise_uplevel_phone_editText, "13912345678");
        type(form, R.id.activity_enterprise_uplevel_address_editText, "南京西路1号");
        type(form, R.id.activity_enterprise_uplevel_contact_editText, "李四");
        // Without the licence picture the app stops the form.
        form.findViewById(R.id.activity_enterprise_uplevel_submit_button).performClick();
        assertEquals("请输入企业营业执照副本", ShadowToast.getTextOfLatestToast());

        // The picture area starts SelectPictureActivity for a result, which pickPicture answers at
        // once.
        form.findViewById(R.id.activity_enterprise_uplevel_select_picture_relative).performClick();
        pickPicture(form);
        form.findViewById(R.id.activity_enterprise_level_up_provinces_relative).performClick();
        // Position 2 of the province wheel gives the "上海市" asserted from the server below.
        choose(2);
        form.findViewById(R.id.activity_enterprise_level_up_business_relative).performClick();
        // Position 0 of the business wheel is what later shows as type 72 on the server and "咖啡"
        // on the waiting screen.
        choose(0);
        form.findViewById(R.id.activity_enterprise_uplevel_submit_button).performClick();
        // Submitting asks for confirmation first; the request is only sent from the dialog's sure
        // button.
        ShadowDialog.getLatestDialog().findViewById(R.id.activity_enterprise_account_level_up_dialog_sure_button).performClick();
        Backend.await(form::isFinishing);
        assertEquals("提交已完成", ShadowToast.getTextOfLatestToast());
        JSONObject audit = Backend.call("getCompanyAudit", new JSONObject()).getJSONObject("companyAudit");
        assertEquals("上海市", audit.getString("province"));
        assertEquals(72, audit.getIntValue("type"));
        String licence = audit.getString("picurl");
        // Fetching the stored licence URL over HTTP and reading at least one byte shows that the
        // upload is served back.
        try (InputStream served = new URL(licence).openStream()) {
            assertTrue(served.read() >= 0);
        }
        // The audit state as consumerState reports it while the request waits; the same value is
        // checked on the audit record after the resend.
        assertEquals(33, Backend.call("consumerState", new JSONObject()).getIntValue("companyAuditState"));

        // Waiting: the screen shows what was sent.
        form = openUpgrade(upgrade, 0);
        assertEquals(View.VISIBLE, form.findViewById(R.id.activity_enterprise_level_up_second_relative).getVisibility());
        // The address line is the chosen province followed by the typed address.
        assertEquals("上海市南京西路1号", text(form, R.id.activity_enterprise_levelUp_enterprise_address_textView));
        assertEquals("咖啡", text(form, R.id.activity_enterprise_levelUp_enterprise_type_textView));

        // A reason without "agree" is the shop's refusal.
        assertTrue(Backend.shop("auditUpgrade", "account", phone, "reason", "执照不清晰").getBooleanValue("success"));
        form = openUpgrade(upgrade, R.id.activity_enterprise_level_up_re_upload_button);
        assertEquals("执照不清晰", text(form, R.id.activity_enterprise_level_up_reason_textView));
        // The refused form is filled from the earlier submission, so only the brand needs
        // retyping.
        assertEquals("星河", text(form, R.id.activity_enterprise_level_up_brand_editText));
        type(form, R.id.activity_enterprise_level_up_brand_editText, "星河咖啡");
        form.findViewById(R.id.activity_enterprise_level_up_re_upload_button).performClick();
        Backend.await(form::isFinishing);
        audit = Backend.call("getCompanyAudit", new JSONObject()).getJSONObject("companyAudit");
        assertEquals("星河咖啡", audit.getString("brand"));
        // No new picture was picked, so the resend keeps the first licence URL.
        assertEquals(licence, audit.getString("picurl"));
        assertEquals(33, audit.getIntValue("state"));

        assertTrue(Backend.shop("auditUpgrade", "account", phone, "agree", "1").getBooleanValue("success"));
        // Logging in again reloads the user, so UserTools sees the new type.
        Backend.logIn(phone, Shop.PASSWORD);
        assertEquals(2, UserTools.getUserType());
        assertEquals(31, Backend.call("consumerState", new JSONObject()).getIntValue("companyAuditState"));
    }

    @Test
    public void companyKeepsItsPersonsInformationAndSeesItAgain() throws Exception {
        newCompany("云朵烘焙坊");
        BusinessDataActivity data = Robolectric.buildActivity(BusinessDataActivity.class).setup().get();
        ((ListView) data.findViewById(R.id.business_listView)).performItemClick(null, 0, 0);
        Intent information = shadowOf(data).getNextStartedActivity();
        PerfectCompanyInformationActivity form = Robolectric.buildActivity(PerfectCompanyInformationActivity.class,
                information).setup().get();
        type(form, R.id.activity_perfect_company_information_name_editText, "赵六");
        form.findViewById(R.id.activity_perfect_company_information_girl_radioButton).performClick();
        form.findViewById(R.id.activity_perfect_company_information_date_textView).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 2 is March, shown as "1988.03.08" when the form
        // reopens.
        date.updateDate(1988, 2, 8);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's button handling goes through the main looper, so it is run before the next
        // field is touched.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.activity_perfect_company_information_position_textView).performClick();
        // Position 1 of the duty wheel is stored as duty 23 and shown as "店长".
        choose(1);
        type(form, R.id.activity_perfect_company_information_e_mail_editText, "zhao@example.com");
        form.findViewById(R.id.activity_perfect_company_information_modify_avatar_button).performClick();
        pickPicture(form);
        form.findViewById(R.id.activity_perfect_company_information_keep_button).performClick();
        Backend.await(form::isFinishing);
        assertEquals("修改信息成功", ShadowToast.getTextOfLatestToast());
        JSONObject consumer = Backend.call("myCenterByCompany", new JSONObject()).getJSONObject("consumer");
        assertEquals("赵六", consumer.getString("name"));
        // The girl radio button is what the server stores as "21".
        assertEquals("21", consumer.getString("sex"));
        assertEquals(23, consumer.getIntValue("duty"));
        assertEquals("zhao@example.com", consumer.getString("email"));
        // A picture URL under /pictures/ shows that the avatar was uploaded.
        assertTrue(consumer.getString("picurl").contains("/pictures/"));
        // Saving the person's data leaves the account a company.
        assertEquals(2, UserTools.getUserType());

        // Rebuilt from the same intent, the form must load what was just saved.
        form = Robolectric.buildActivity(PerfectCompanyInformationActivity.class, information).setup().get();
        assertEquals("赵六", text(form, R.id.activity_perfect_company_information_name_editText));
        assertEquals("1988.03.08", text(form, R.id.activity_perfect_company_information_date_textView));
        assertEquals("店长", text(form, R.id.activity_perfect_company_information_position_textView));
        assertTrue(((RadioButton) form.findViewById(R.id.activity_perfect_company_information_girl_radioButton)).isChecked());
    }

    @Test
    public void companyDataOpensTheCompanysOwnForms() throws Exception {
        newCompany("云朵烘焙坊");
        BusinessDataActivity data = Robolectric.buildActivity(BusinessDataActivity.class).setup().get();
        ListView list = data.findViewById(R.id.business_listView);
        // The company data list has four entries.
        assertEquals(4, list.getAdapter().getCount());
        // Position 1 opens the upgrade screen for an agreed company, where the re-upload button
        // carries the save.
        list.performItemClick(null, 1, 1);
        Intent basic = shadowOf(data).getNextStartedActivity();
        // An agreed company modifies its data in the form, without a refusal's tip and reason.
        EnterpriseAccountLevelUPActivity form = openUpgrade(basic, R.id.activity_enterprise_level_up_re_upload_button);
        assertEquals(form.getString(R.string.modify_enterprise_information), text(form, R.id.head_title));
        assertEquals("云朵烘焙坊", text(form, R.id.activity_enterprise_level_up_name_editText));
        assertEquals(View.GONE, form.findViewById(R.id.activity_enterprise_level_up_audit_second_textView).getVisibility());
        // Position 2 opens the invoice qualification screen.
        list.performItemClick(null, 2, 2);
        assertEquals(InvoiceAuditActivity.class.getName(), shadowOf(data).getNextStartedActivity().getComponent().getClassName());

        // Nothing in the app starts these two; opened directly they read nothing from the server.
        EnterpriseDataDisplayActivity display = Robolectric.buildActivity(EnterpriseDataDisplayActivity.class).setup().get();
        // These screens only set their titles and wiring, so they are asserted at once with no
        // waiting.
        assertEquals(display.getString(R.string.enterprise_data_display), text(display, R.id.head_title));
        display.findViewById(R.id.activity_enterprise_data_display_update_button).performClick();
        assertEquals(EnterpriseAccountUpdateActivity.class.getName(),
                shadowOf(display).getNextStartedActivity().getComponent().getClassName());
        BusinessAuditActivity audit = Robolectric.buildActivity(BusinessAuditActivity.class).setup().get();
        assertEquals(audit.getString(R.string.enterprise_audit), text(audit, R.id.head_title));
        type(audit, R.id.activity_business_audit_name_editText, "云朵烘焙坊");
        // Typing a name leaves the name text view hidden.
        assertEquals(View.GONE, audit.findViewById(R.id.activity_business_audit_name_textView).getVisibility());
    }

    @Test
    public void companyAsksForTheInvoiceQualificationAndTheCheckoutOffersItOnceAgreed() throws Exception {
        String phone = newCompany("星河咖啡有限公司");
        // The checkout's invoice screen, as OrderCommitActivity opens it before an invoice is chosen.
        InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class, new Intent()).setup().get();
        ((CheckBox) invoice.findViewById(R.id.activity_invoice_add_checkBox)).setChecked(true);
        // No qualification yet: the app offers to apply for one.
        Backend.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_order_commit_invoice_now_button) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_order_commit_invoice_now_button).performClick();
        Intent apply = shadowOf(invoice).getNextStartedActivity();
        // The label "确认上传" shows the first-time form, not the refused one.
        InvoiceAuditActivity audit = openInvoiceAudit(apply, "确认上传");
        type(audit, R.id.invoice_info_id, "91310000123456789X");
        type(audit, R.id.invoice_info_bank, "招商银行上海分行");
        // With the number and bank filled, the empty account is the first field that the form
        // stops on.
        audit.findViewById(R.id.invoice_info_button).performClick();
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        type(audit, R.id.invoice_info_account, "6225880112345678");
        type(audit, R.id.invoice_info_addressee, "李四");
        type(audit, R.id.invoice_info_address, "南京西路1号");
        type(audit, R.id.invoice_info_phone, "13912345678");
        // The two picture areas each start their own request; every pickPicture answers the latest
        // one before the next area is clicked.
        audit.findViewById(R.id.invoice_info_competence).performClick();
        pickPicture(audit);
        audit.findViewById(R.id.invoice_info_register).performClick();
        pickPicture(audit);
        audit.findViewById(R.id.invoice_info_button).performClick();
        Backend.await(audit::isFinishing);
        JSONObject sent = invoiceAudit();
        // The audit is on file in its waiting state, with the second picture uploaded.
        assertEquals(33, sent.getIntValue("state"));
        assertTrue(sent.getString("pictwo").contains("/pictures/"));

        assertTrue(Backend.shop("auditInvoice", "account", phone, "reason", "账号与开户行不符").getBooleanValue("success"));
        // The label "重新上传" shows that the refusal was loaded, together with its reason.
        audit = openInvoiceAudit(apply, "重新上传");
        assertEquals("账号与开户行不符", text(audit, R.id.invoice_audit_same));
        type(audit, R.id.invoice_info_bank, "招商银行南京西路支行");
        audit.findViewById(R.id.invoice_info_competence).performClick();
        pickPicture(audit);
        // The refused form sends through invoice_audit_button, not invoice_info_button.
        audit.findViewById(R.id.invoice_audit_button).performClick();
        Backend.await(audit::isFinishing);
        JSONObject again = invoiceAudit();
        assertEquals("招商银行南京西路支行", again.getString("bankname"));
        // Only the licence was sent again; the other picture stays.
        assertFalse(sent.getString("picone").equals(again.getString("picone")));
        assertEquals(sent.getString("pictwo"), again.getString("pictwo"));

        assertTrue(Backend.shop("auditInvoice", "account", phone, "agree", "1").getBooleanValue("success"));
        // A new checkout invoice screen, after the agreement, must load the qualification instead
        // of offering to apply.
        invoice = Robolectric.buildActivity(InvoiceActivity.class, new Intent()).setup().get();
        ((CheckBox) invoice.findViewById(R.id.activity_invoice_add_checkBox)).setChecked(true);
        // An effectively final copy for the lambda, since invoice is reassigned above.
        InvoiceActivity checkout = invoice;
        // The identify number appearing shows that the qualification has loaded.
        Backend.await(() -> "91310000123456789X".equals(text(checkout, R.id.activity_invoice_enterprise_number_textView)));
        invoice.findViewById(R.id.activity_invoice_sure_button).performClick();
        // The chosen invoice comes back as a Parcelable extra in the result intent, not through
        // the server.
        OrderInvoiceData chosen = shadowOf(invoice).getResultIntent().getParcelableExtra("invoice");
        assertEquals(2, chosen.getType());
        // The title equals the addressee typed into the qualification form ("李四"), not the
        // company's contact.
        assertEquals("李四", chosen.getTitle());
    }

    @Test
    public void perfectInvoiceFormStopsAMissingIdentifyNumberAndSendsBothPictures() throws Exception {
        newCompany("云朵烘焙坊");
        // Nothing in the app starts this form; opened directly.
        PerfectInvoiceActivity form = Robolectric.buildActivity(PerfectInvoiceActivity.class).setup().get();
        // On an empty form the identify number is the first check.
        form.findViewById(R.id.perfect_invoice_button).performClick();
        assertEquals("纳税人识别号不能为空", ShadowToast.getTextOfLatestToast());
        type(form, R.id.perfect_invoice_id, "91320000765432100A");
        type(form, R.id.perfect_invoice_bank, "工商银行");
        type(form, R.id.perfect_invoice_account, "6222020001112223");
        type(form, R.id.perfect_invoice_addressee, "王五");
        type(form, R.id.perfect_invoice_address, "中山路8号");
        type(form, R.id.perfect_invoice_phone, "13912345679");
        form.findViewById(R.id.perfect_invoice_competence_image).performClick();
        pickPicture(form);
        form.findViewById(R.id.perfect_invoice_register_image).performClick();
        pickPicture(form);
        form.findViewById(R.id.perfect_invoice_button).performClick();
        Backend.await(form::isFinishing);
        JSONObject audit = invoiceAudit();
        assertEquals("王五", audit.getString("linkman"));
        // Both pictures must be stored under /pictures/, and the record waits in the same state as
        // after the other forms.
        assertTrue(audit.getString("picone").contains("/pictures/") && audit.getString("pictwo").contains("/pictures/"));
        assertEquals(33, audit.getIntValue("state"));
    }

    /** A fresh person whose upgrade to a company the shop has agreed to, logged in again. */
    private static String newCompany(String name) throws Exception {
        // The upgrade is filed by app call rather than through the form, with the account's phone
        // as its telephone and type 71.
        String phone = Backend.newAccount();
        assertTrue(Backend.call("companyUpLevel", new JSONObject().fluentPut("name", name).fluentPut("brand", name)
                .fluentPut("tel", phone).fluentPut("province", "上海市").fluentPut("address", "中山路8号")
                .fluentPut("linkman", "王五").fluentPut("type", 71)).getBooleanValue("success"));
        // The shop agrees at once, so no audit state is left pending.
        assertTrue(Backend.shop("auditUpgrade", "account", phone, "agree", "1").getBooleanValue("success"));
        // Without logging in again, the stored user would keep the person type.
        Backend.logIn(phone, Shop.PASSWORD);
        return phone;
    }

    private static JSONObject invoiceAudit() throws Exception {
        return Backend.call("getCompanyInvoiceAudit", new JSONObject()).getJSONObject("companyInvoiceAudit");
    }

    /** The upgrade screen once getCompanyAudit has answered (the shown form's button has its listener). */
    private static EnterpriseAccountLevelUPActivity openUpgrade(Intent intent, int button) throws Exception {
        // Built from the caller's intent, so that the screen runs in the mode that intent selects.
        EnterpriseAccountLevelUPActivity form = Robolectric.buildActivity(EnterpriseAccountLevelUPActivity.class, intent)
                .setup().get();
        // Either the first form gets hidden (button 0) or the given button gets its listener; both
        // happen only after getCompanyAudit answers.
        Backend.await(() -> button == 0 ? form.findViewById(R.id.activity_enterprise_level_up_first_relative)
                .getVisibility() == View.GONE : form.findViewById(button).hasOnClickListeners());
        return form;
    }

    /** The invoice qualification screen once getCompanyInvoiceAudit has answered. */
    private static InvoiceAuditActivity openInvoiceAudit(Intent intent, String button) throws Exception {
        InvoiceAuditActivity audit = Robolectric.buildActivity(InvoiceAuditActivity.class, intent).setup().get();
        // Either of the two buttons may carry the label, depending on whether the loaded audit is
        // a first request or a refused one.
        Backend.await(() -> button.equals(((Button) audit.findViewById(R.id.invoice_info_button)).getText().toString())
                || button.equals(((Button) audit.findViewById(R.id.invoice_audit_button)).getText().toString()));
        return audit;
    }

    /** Answers the SelectPictureActivity that the screen just started with a picture on the phone. */
    private static void pickPicture(Activity activity) throws Exception {
        // Takes the latest for-result request; it must be SelectPictureActivity, or the test
        // fails.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelectPictureActivity.class.getName(), asked.intent.getComponent().getClassName());
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 40×30 PNG is written, so that the app has a decodable file to upload.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // RESULT_OK with the file's path under "photo_path" is the answer given to the screen's
        // onActivityResult.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putExtra("photo_path", file.getPath()));
    }

    /** Picks the item at that position in the wheel dialog just opened. */
    private static void choose(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelViewDialog) dialog).setSeletion(position);
        dialog.findViewById(R.id.dialog_wheel_view_sure_textView).performClick();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
