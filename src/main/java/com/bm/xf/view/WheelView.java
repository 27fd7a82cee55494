/*
 * Shows a list of strings as a vertical wheel inside a ScrollView, with the middle row as the
 * choice. setItems fills one LinearLayout with offset blank rows, then the items, then offset more
 * blank rows, all of one measured height. onMeasure fixes the view at offset * 2 + 1 rows, so
 * scrolling to index * itemHeight puts item index in the middle. When a touch ends, a runnable
 * rechecks the scroll every CHECK_DELAY ms until it stops, then snaps to the nearest row and calls
 * the listener. setOffset must come before setItems, because the blank rows are added there while
 * measuring, colouring and drawing read offset later.
 */
package com.bm.xf.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件：竖直滚动的文字列表，中间一行为选中项，停止滚动时对齐到最近的一行。
 * offset empty rows above and below let the first and last item reach the middle, so the wheel
 * shows offset * 2 + 1 rows.
 */
public class WheelView extends ScrollView {

    /**
     * 选中项改变的回调，滚轮停下并对齐后调用
     */
    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    // 选中项与其他项的文字颜色
    private static final int COLOR_SELECTED = Color.parseColor("#333333");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");
    // 停止滚动的检查间隔(ms)
    private static final int CHECK_DELAY = 50;

    /**
     * A ScrollView takes one direct child, so all rows live here; child i shows item i - offset,
     * and the first and last offset children are blank.
     */
    private LinearLayout itemsLayout;
    private List<String> items = new ArrayList<String>();
    // 上下各留的空白行数
    private int offset = 1;
    // 每行高度(px)
    private int itemHeight;
    // 选中项在items中的位置
    private int selectedIndex;
    private OnWheelViewListener onWheelViewListener;
    private Paint linePaint;
    /**
     * Scroll position read at the previous check; reading the same value again counts as stopped.
     */
    private int lastScrollY;

    /**
     * Compares the scroll position with the one of the previous check; once it stops, the wheel
     * settles on the nearest row.
     */
    private Runnable scrollStopCheck = new Runnable() {
        @Override
        public void run() {
            int scrollY = getScrollY();
            if (scrollY != lastScrollY) {
                lastScrollY = scrollY;
                // Still moving, so it checks again later; the loop ends only when two reads
                // CHECK_DELAY apart agree.
                postDelayed(this, CHECK_DELAY);
                return;
            }
            // No row height yet or no items: there is nothing to select, and going on would divide
            // by zero or fail on items.get.
            if (itemHeight == 0 || items.isEmpty()) {
                return;
            }
            // Nearest row: itemHeight 60 and scrollY 95 give 1.58, which rounds to 2 and is then
            // kept within 0 and items.size() - 1.
            int index = Math.round((float) scrollY / itemHeight);
            selectedIndex = Math.max(0, Math.min(index, items.size() - 1));
            if (scrollY != selectedIndex * itemHeight) {
                // The snap animation moves and recolours the rows but posts no new check, and the
                // listener below runs before the animation ends.
                smoothScrollTo(0, selectedIndex * itemHeight);
            }
            if (onWheelViewListener != null) {
                onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
            }
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(itemsLayout);

        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#dddddd"));
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * 设置数据，选中项回到第一项
     */
    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        itemsLayout.removeAllViews();
        for (int i = 0; i < offset; i++) {
            itemsLayout.addView(createItemView(""));
        }
        for (String item : items) {
            itemsLayout.addView(createItemView(item));
        }
        for (int i = 0; i < offset; i++) {
            itemsLayout.addView(createItemView(""));
        }
        // Scroll 0 puts item 0 in the middle, just below the leading blank rows, so it becomes the
        // selection and gets the selected colour.
        selectedIndex = 0;
        scrollTo(0, 0);
        refreshItemColor(0);
        // The wheel's height depends on itemHeight, which the first row created may have just set.
        requestLayout();
    }

    private TextView createItemView(String item) {
        TextView textView = new TextView(getContext());
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        int padding = Math.round(10 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(item);
        // Only the first row ever created is measured, with no constraints; each later row, in
        // this call and in later setItems calls, gets that same height, which the scroll
        // arithmetic relies on.
        if (itemHeight == 0) {
            textView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = textView.getMeasuredHeight();
        }
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        return textView;
    }

    /**
     * 设置选中项；滚动在布局完成后进行
     */
    public void setSeletion(final int position) {
        // Stored at once, so getSeletedIndex returns it immediately; the scroll runs from a posted
        // task because layout may not be done yet, and the listener is not called.
        selectedIndex = position;
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, position * itemHeight);
            }
        });
    }

    public int getSeletedIndex() {
        return selectedIndex;
    }

    public String getSeletedItem() {
        // With no items, or before setItems, List.get throws IndexOutOfBoundsException.
        return items.get(selectedIndex);
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    public OnWheelViewListener getOnWheelViewListener() {
        return onWheelViewListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wheel is always exactly offset * 2 + 1 rows high.
        if (itemHeight > 0) {
            // offset 1 and itemHeight 60 give exactly 180 px; until a row has been measured, the
            // parent's spec is used.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (itemHeight > 0) {
            // Recolours during the scroll using the nearest row: t 89 with itemHeight 60 gives
            // 1.48, so row 1.
            refreshItemColor(Math.round((float) t / itemHeight));
        }
    }

    /**
     * 中间一行用深色，其余用浅色
     */
    private void refreshItemColor(int index) {
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            TextView textView = (TextView) itemsLayout.getChildAt(i);
            // The item index is shifted by offset to skip the leading blank rows.
            textView.setTextColor(i == index + offset ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // A fling may still be running, so the check waits until the scroll stops.
            lastScrollY = getScrollY();
            // Drops any pending check, so only one loop runs after repeated releases.
            removeCallbacks(scrollStopCheck);
            postDelayed(scrollStopCheck, CHECK_DELAY);
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Two lines mark the middle row; the canvas is in content coordinates, hence scrollY.
        if (itemHeight > 0) {
            // scrollY 120, itemHeight 60 and offset 1 put the lines at 180 and 240 in content
            // coordinates, which is 60 and 120 on screen, framing the middle row.
            float top = getScrollY() + itemHeight * offset;
            float bottom = top + itemHeight;
            canvas.drawLine(0, top, getWidth(), top, linePaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, linePaint);
        }
    }
}
