/*
 * Shows a fixed set of invoice details. onCreate inflates the layout, init looks up the six text
 * views and the confirm button and creates an empty InvoiceData, and setData fills that object
 * with fixed values. Each field is then copied into its text view, and the confirm button gets an
 * InvoiceInformationListener. init must run before setData, because setData writes into the object
 * that init creates.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.InvoiceData;
import com.bm.xf.listener.InvoiceInformationListener;

public class InvoiceInformationActivity extends BaseActivity {
    private TextView companyTextView;
    private TextView idTextView;
    private TextView addressTextView;
    private TextView phoneTextView;
    private TextView bankTextView;
    private TextView cardIdTextView;
    private Button sureButton;

    private InvoiceData invoiceData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_information);
        setTitle(getString(R.string.invoice_information));
        init();
        // setData must come after init, because invoiceData is still null until init assigns it;
        // calling it earlier would throw a NullPointerException.
        setData();
        companyTextView.setText(invoiceData.getCompanyName());
        // Appending "" turns the numeric id into a String. If an int were passed straight to
        // setText, Android would pick setText(int) and treat 123456 as a string resource id.
        idTextView.setText(invoiceData.getId() + "");
        addressTextView.setText(invoiceData.getAddress());
        phoneTextView.setText(invoiceData.getPhone());
        bankTextView.setText(invoiceData.getBank());
        cardIdTextView.setText(invoiceData.getCardId());
        setListener();
    }

    private void init() {
        companyTextView = (TextView) findViewById(R.id.activity_invoice_information_company_name_textView);
        idTextView = (TextView) findViewById(R.id.activity_invoice_information_id_textView);
        addressTextView = (TextView) findViewById(R.id.activity_invoice_information_address_textView);
        phoneTextView = (TextView) findViewById(R.id.activity_invoice_information_phone_textView);
        bankTextView = (TextView) findViewById(R.id.activity_invoice_information_bank_textView);
        cardIdTextView = (TextView) findViewById(R.id.activity_invoice_information_card_id_textView);
        sureButton = (Button) findViewById(R.id.activity_invoice_information_sure_button);
        invoiceData = new InvoiceData();
    }

    private void setData() {
        invoiceData.setCompanyName("某某公司");
        invoiceData.setAddress("上海市虹口区");
        invoiceData.setBank("中国工商银行某某分行");
        invoiceData.setPhone("021-12345678");
        invoiceData.setCardId("62223500253574589");
        invoiceData.setId(123456);
    }

    private void setListener() {
        // The listener gets this activity, so it can act on the screen when the confirm button is
        // tapped.
        sureButton.setOnClickListener(new InvoiceInformationListener(this));
    }
}
