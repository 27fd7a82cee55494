/*
 * Identifies a request by a numeric id and carries an optional holder; equals and hashCode look
 * only at the id, so tokens with equal ids match even when their holders differ.
 */
package com.bm.xf.http;

import com.bm.http.BaseRequest;
import com.bm.xf.http.base.BaseBean;

/**
 * Description:请求标记
 */
public class RequestToken<T extends BaseBean> {
    private long id;
    private BaseRequest.Holder<T> holder;

    public RequestToken(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public BaseRequest.Holder<T> getHolder() {
        return holder;
    }

    public void setHolder(BaseRequest.Holder<T> holder) {
        this.holder = holder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RequestToken<?> token = (RequestToken<?>) o;

        return id == token.id;

    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low ones, as Long.hashCode does.
        return (int) (id ^ (id >>> 32));
    }
}
