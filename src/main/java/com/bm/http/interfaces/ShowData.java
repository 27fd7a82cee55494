/*
 * Callback that receives either a parsed result or a Volley error, together with its request
 * holder.
 */
package com.bm.http.interfaces;

import com.android.volley.VolleyError;
import com.bm.http.BaseRequest;

public interface ShowData<T> {
	void showData(T data, BaseRequest.Holder<T> holder);

	void error(VolleyError error, BaseRequest.Holder<T> holder);
}
