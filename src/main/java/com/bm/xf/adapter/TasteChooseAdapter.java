/*
 * Shows taste options as rows with a label and a radio button whose checked state follows each
 * item's choose flag. The list is set through setTasteDataList. Every bind creates a new
 * TasteChooseListener for the row's layout, carrying the position, the radio button and whatever
 * ChooseTasteListener was registered at that moment.
 */
package com.bm.xf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.TasteData;
import com.bm.xf.listener.TasteChooseListener;

import java.util.List;

/**
 * <p>
 * Title:TasteChooseAdapter.java
 * </p>
 * <p>
 * Description:口味选择的Adapter
 * </p>
 */
public class TasteChooseAdapter extends BaseAdapter
{
	private Context iContext;
	private TasteChooseListener tasteChooseListener;
	private ChooseTasteListener mOnClickListener;
	private List<TasteData> tasteDataList;
	/**
	 * Shared across calls and reassigned on every getView, so it refers only to the row bound
	 * last.
	 */
	private Holder holder;

	/**
	 * <p>
	 * Title : setmOnClickListener
	 * </p>
	 * <p>
	 * Description: 注册监听器
	 * </p>
	 * 
	 * @param mOnClickListener
	 */
	public void setmOnClickListener(ChooseTasteListener mOnClickListener) {
		// Each row's listener captures the callback when the row is bound, so a callback set later
		// reaches only rows bound after that.
		this.mOnClickListener = mOnClickListener;
	}

	/**
	 * <p>
	 * Title : TasteChooseAdapter
	 * </p>
	 * <p>
	 * Description: 构造函数
	 * </p>
	 */
	public TasteChooseAdapter(Context iContext) {
		this.iContext = iContext;
	}

	/**
	 * <p>
	 * Title : setTasteDataList
	 * </p>
	 * <p>
	 * Description: 绑定数据
	 * </p>
	 * 
	 * @param tasteDataList
	 */
	public void setTasteDataList(List<TasteData> tasteDataList) {

		this.tasteDataList = tasteDataList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Zero rows until a list is set.
		return tasteDataList == null ? 0 : tasteDataList.size();
	}

	@Override
	public Object getItem(int position) {
		return tasteDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			holder = new Holder();
			// Inflated against the parent without attaching, so the parent's layout params apply
			// to the row.
			convertView = LayoutInflater.from(iContext).inflate(R.layout.packing_grid_item_layout, parent,
					false);
			holder.linearLayout = (LinearLayout) convertView
					.findViewById(R.id.packing_grid_item_linearLayout);
			holder.tasteShow = (TextView) convertView.findViewById(R.id.packing_grid_item_textView);
			holder.chooseSate = (RadioButton) convertView.findViewById(R.id.packing_grid_item_radioButton);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		TasteData data = tasteDataList.get(position);

		holder.tasteShow.setText(data.getTasteName());

		// Only a flag of 1 checks the button. Any other value unchecks it, which also clears a
		// recycled row.
		if (data.getChooseFlag() == 1) {
			holder.chooseSate.setChecked(true);
		} else {
			holder.chooseSate.setChecked(false);
		}

		tasteChooseListener = new TasteChooseListener(iContext, position, mOnClickListener,
				holder.chooseSate);
		holder.linearLayout.setOnClickListener(tasteChooseListener);

		return convertView;
	}

	class Holder
	{
		private LinearLayout linearLayout;
		private TextView tasteShow;
		private RadioButton chooseSate;
	}

	/**
	 * <p>
	 * Title : ChooseTasteListener
	 * </p>
	 * <p>
	 * Description: 选择口味的点击事件
	 * </p>
	 * 
	 */
	public interface ChooseTasteListener
	{
		public void chooseClick(int position);
	}
}
