/*
 * Shows a message centre with a logistics tab and a system tab that share one pull-to-refresh
 * list, switching its adapter between the two. onCreate builds the views, adapters and listeners,
 * then asks for page 1 of logistics messages. logisticsUpdateUI and systemMessageUpdateUI take the
 * parsed responses. Each one stores its tab's total pages and shows the other tab's unread count
 * as a badge. It then keeps only messages of its own type and replaces or appends rows by page.
 * The refresh and tab-click listeners move through pages with the public page getters and setters.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.adapter.MessageLogisticsAdapter;
import com.bm.xf.adapter.MessageSystemAdapter;
import com.bm.xf.data.MessageLogisticsData;
import com.bm.xf.data.MessageSystemData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.LogisticsMessageBean;
import com.bm.xf.http.bean.LogisticsMessageParamBean;
import com.bm.xf.http.bean.SystemMessageBean;
import com.bm.xf.http.bean.SystemMessageListBean;
import com.bm.xf.listener.MessageClickListener;
import com.bm.xf.listener.MessageReFreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 消息中心界面
 *
 */
public class MessageActivity extends BaseFragmentActivity {

    /**
     * Overwritten with the parsed type of every message read, so after a response it holds the
     * last item's type, not the tab on screen.
     */
    private int type;
    /**
     * Each tab pages on its own: currentPage and totalPages belong to the logistics list, and
     * systemCurrentPage and systemTotalPages to the system list; all start at 1, so the first
     * request of each tab asks for page 1.
     */
    private int currentPage = 1;
    private int totalPages = 1 ;
    public int getTotalPages() {
        return totalPages;
    }

    /**
     * Backing list the logistics adapter is built with and rebound to on each response; it gathers
     * pages and is cleared only when the logistics page is 1.
     */
    private ArrayList<MessageLogisticsData> messageDataArrayList;

    private ArrayList<MessageLogisticsData> allDataList;
    private int systemCurrentPage = 1;
    private int systemTotalPages = 1;

    public void setCurrentPage(int currentPage) {

        this.currentPage = currentPage;
    }
    public int getCurrentPage(){

        return  currentPage;
    }

    public void setSystemCurrentPage(int currentPage) {
        this.systemCurrentPage = currentPage;
    }

    public int getSystemCurrentPage() {

        return systemCurrentPage;
    }
    public int getSystemTotalPages() {
        return systemTotalPages;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public PullToRefreshListView getMessageListView() {
        return messageListView;
    }

    private RadioButton logisticsButton, systemButton;

    private TextView messageTextView , logisticsMessageTextView;

    private PullToRefreshListView messageListView;

    private MessageLogisticsAdapter messageLogisticsAdapter;

    private MessageSystemAdapter messageSystemAdapter;

    /**
     * Empty list the system adapter starts with; the first system response carrying a list swaps
     * in systemAllDataList.
     */
    private List<MessageSystemData> messageSystemDataList;

    public boolean isSuccess;

    private MessageLogisticsData messageLogisticsData;
    private MessageSystemData messageSystemData;

    private List<MessageLogisticsData> messageLogisticsDataList;

    //上面未读消息数量
    private int systemNoRead = 0 ;
    //物流未读消息数量
    private int expressNoRead = 0 ;

    private List<MessageSystemData>  noReadList;

    /**
     * System messages gathered across pages in arrival order, cleared when the system page is 1.
     */
    private ArrayList<MessageSystemData>  systemAllDataList;

    //物流/系统消息切换按钮的点击事件管理类
    private MessageClickListener messageClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        setTitle(getString(R.string.activity_message_title));
        init();
        // setAdapter must run before setListener because MessageClickListener is built with both
        // adapters, and setListener before netWork because the request is handed
        // messageClickListener; swapping either pair would pass null.
        setAdapter();
        setListener();
        netWork(currentPage);
        // Checks the logistics tab to match the adapter already set and the logistics request
        // already sent.
        logisticsButton.setChecked(true);
    }
    private void init(){
        messageTextView = (TextView) findViewById(R.id.activity_message_system_message_textView);
        logisticsMessageTextView = (TextView) findViewById(R.id.activity_message_logistics_number_textView) ;
        messageListView = (PullToRefreshListView) findViewById(R.id.activity_message_listView);
        messageLogisticsDataList = new ArrayList<>();
        logisticsButton = (RadioButton) findViewById(R.id.activity_message_logistics_radioButton);
        systemButton = (RadioButton) findViewById(R.id.activity_message_system_radioButton);
        messageSystemDataList = new ArrayList<>();
        noReadList = new ArrayList<>();
        messageDataArrayList = new ArrayList<>();
        allDataList = new ArrayList<>();
        systemAllDataList = new ArrayList<>();

    }

    /**
     * 设置listView的事件监听
     */
    private void setListener(){
        MessageReFreshListener reFreshListener = new MessageReFreshListener(MessageActivity.this);
        messageListView.setOnRefreshListener(reFreshListener);
        messageClickListener = new MessageClickListener(this,messageListView,
                messageLogisticsAdapter,logisticsButton,systemButton,messageSystemAdapter,
                messageTextView
                );
        logisticsButton.setOnClickListener(messageClickListener);
        systemButton.setOnClickListener(messageClickListener);
    }

    //设置适配器
    private void setAdapter(){
        messageLogisticsAdapter = new MessageLogisticsAdapter(messageDataArrayList,this);
        messageSystemAdapter = new MessageSystemAdapter(messageSystemDataList,this);
        messageListView.setAdapter(messageLogisticsAdapter);
    }



    /**
     * 物流消息列表数据
     */
    public void netWork(int currentPage){
        // Asks for one page of logistics messages; messageClickListener is passed along, so it
        // must exist before this is called.
        HttpServer.logisticsMessageNetWork(MessageActivity.this ,messageClickListener ,
                currentPage);
    }

    /**
     * Stores the logistics total pages, then shows the system tab's unread count on
     * messageTextView: zero or less hides it, 1 to 99 shows the number, 100 and up shows "99+"
     * (150 gives "99+", 42 gives "42").
     */
    public void logisticsUpdateUI(LogisticsMessageBean logisticsMessageBean){
        //获取总页数
        totalPages = logisticsMessageBean.getTotalPages();
        systemNoRead = logisticsMessageBean .getSystemMessagesCount();
        if (systemNoRead <= 0){
            messageTextView .setVisibility(View .GONE);
        }else {
            messageTextView .setVisibility(View .VISIBLE);
            if (systemNoRead >=100) {
                messageTextView.setText("99+");
            }else {
                messageTextView .setText(systemNoRead + "");
            }
        }

        getLogisticsList(logisticsMessageBean.getMessageList());
    }

    private void getLogisticsList(List<LogisticsMessageParamBean> list){

        // A null list leaves the rows as they are, even for page 1.
        if (list !=null){

            // Page 1 replaces the rows and later pages append: 10 kept items on page 1, then 10 on
            // page 2, give 20 rows.
            if (getCurrentPage() == 1) {
                messageDataArrayList .clear();
            }

            for (LogisticsMessageParamBean logisticsMessageParamBean : list){
                // Integer.parseInt throws NumberFormatException when the type string is not
                // numeric, so every item needs a numeric type.
                type = Integer.parseInt(logisticsMessageParamBean.getType());
                // Only items whose type is "50" become rows; the others are skipped but still
                // overwrite type.
                if (logisticsMessageParamBean.getType() .equals("50") ) {
                    MessageLogisticsData data = new MessageLogisticsData();
                    data.setTime(logisticsMessageParamBean.getOpt());
                    data.setNumber(logisticsMessageParamBean.getContent());
                    data.setTitle(logisticsMessageParamBean.getTitle());
                    data.setId(logisticsMessageParamBean.getId());
                    messageDataArrayList.add(data);
                }
            }
            messageLogisticsAdapter.bindData(messageDataArrayList);
        }
    }

    /**
     * 系统消息列表数据
     */
    public void systemNetWork(int systemCurrentPage, boolean showDialog){

        // Asks for one page of system messages, passing the list view and the dialog flag through
        // to HttpServer.
        HttpServer.messageNetWork(MessageActivity.this ,
                systemCurrentPage,showDialog, messageListView);
    }

    /**
     * Mirrors logisticsUpdateUI: stores the system total pages and shows the logistics tab's
     * unread count on logisticsMessageTextView with the same 0, 1 to 99 and "99+" badge rules.
     */
    public void systemMessageUpdateUI(SystemMessageBean messageBean){
        //获取总页数
        systemTotalPages = messageBean.getTotalPages();
        expressNoRead = messageBean .getExpressMessagesCount();
        if (expressNoRead <= 0){
            logisticsMessageTextView .setVisibility(View .GONE);
        }else {
            logisticsMessageTextView .setVisibility(View .VISIBLE);
            if (expressNoRead >=100) {
                logisticsMessageTextView.setText("99+");
            }else {
                logisticsMessageTextView .setText(expressNoRead + "");
            }
        }

        getSystemMessageUpdateUI(messageBean.getMessageList());
    }
    private void getSystemMessageUpdateUI(List<SystemMessageListBean> list){

        // Kept items of this response are collected here first, then appended in one step.
        ArrayList<MessageSystemData> dataArrayList = new ArrayList<>();
        // The page-1 clear runs before the null check, so a page-1 response without a list empties
        // systemAllDataList without a setMessageSystemDataList call.
        if (getSystemCurrentPage() == 1) {
            systemAllDataList .clear();
        }
        if(list !=null){

            for (SystemMessageListBean systemMessageListBean : list){
                type = Integer.parseInt(systemMessageListBean.getType());
                // Only items whose type is "51" become system rows.
                if (systemMessageListBean.getType() .equals("51")) {
                    MessageSystemData messageSystemData = new MessageSystemData();
                    messageSystemData.setTitle(systemMessageListBean.getTitle());
                    messageSystemData.setId(systemMessageListBean.getId());
                    messageSystemData.setTime(systemMessageListBean.getOpt());
                    messageSystemData.setContent(systemMessageListBean.getContent());
                    dataArrayList.add(messageSystemData);
                }
            }
            systemAllDataList .addAll (dataArrayList);
            messageSystemAdapter.setMessageSystemDataList(systemAllDataList);
        }
    }
}
