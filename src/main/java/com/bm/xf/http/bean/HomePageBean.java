/*
 * Extends BaseBean with the home page payload: nested content data, a status int, a count of
 * unread messages and a list of permission ids, all exposed through plain accessors.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

public class HomePageBean extends BaseBean {

    private HomePageDataBean data ;

    private int consumerType  ;//	手机号的上线状态
    private int messagesCount; //未读信息数量
    /**
     * A List<Integer>, so contains(9) autoboxes 9 to an Integer and matches by equals; the list
     * itself is null until setAuthorityid runs, so check for null before querying it.
     */
    private List<Integer> authorityid ; //用户权限				{授权电话：9,授权订单：10,授权地址：11,客户问卷：12,商品问卷：13}

    public int getConsumerType() {
        return consumerType;
    }

    public void setConsumerType(int consumerType) {
        this.consumerType = consumerType;
    }

    public int getMessagesCount() {
        return messagesCount;
    }

    public void setMessagesCount(int messagesCount) {
        this.messagesCount = messagesCount;
    }

    public List<Integer> getAuthorityid() {
        return authorityid;
    }

    public void setAuthorityid(List<Integer> authorityid) {
        this.authorityid = authorityid;
    }

    public HomePageDataBean getData() {
        return data;
    }

    public void setData(HomePageDataBean data) {
        this.data = data;
    }
}
