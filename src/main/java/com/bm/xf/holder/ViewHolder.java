/*
 * Lets a list adapter reuse row views. get either inflates a new row and stores the new holder in
 * that row's tag, or reads the holder back from a recycled row's tag. getView then finds each
 * child by id once and serves later requests for it from a SparseArray cache.
 */
package com.bm.xf.holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Description:通用holder，按id缓存条目里的控件
 */
public class ViewHolder {
    // 已查找过的控件，key为控件id
    private SparseArray<View> views;
    // 条目的根布局
    private View convertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        this.views = new SparseArray<View>();
        // parent may be null; the row then gets its layout params from the list.
        this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // Storing the holder in the tag is what lets get recover it when the same row view comes
        // back as convertView.
        this.convertView.setTag(this);
    }

    /**
     * 获取holder：convertView为null时加载layoutId并新建holder，否则取回它的tag里的holder
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int position, int layoutId) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId);
        }
        // Requires convertView to have been created here; a view carrying another kind of tag
        // makes this cast throw ClassCastException.
        return (ViewHolder) convertView.getTag();
    }

    /**
     * 按id取控件，第一次查找后缓存
     */
    public View getView(int viewId) {
        View view = views.get(viewId);
        // An id not present in the row gives null from findViewById. The null is stored, but it
        // still fails this check, so that id is looked up again on every call.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public View getConvertView() {
        return convertView;
    }
}
