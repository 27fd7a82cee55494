/*
 * Binds a list of address entries to rows that show name, phone, address and whether the entry is
 * the default. Row views are looked up once per inflated row and kept in a holder stored as the
 * row's tag, so recycled rows reuse them. Every bind creates an AddressSelectionListClickListener
 * from the activity, the list, this adapter and the row position. That listener is attached to the
 * whole row and to its edit, delete and default-select views. A null list gives zero rows.
 */
package com.bm.xf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.AddressSelectionActivity;
import com.bm.xf.data.AddressSelectionData;
import com.bm.xf.listener.AddressSelectionListClickListener;

import java.util.List;

public class AddressSelectionListAdapter extends BaseAdapter {

	private AddressSelectionActivity activity;
	/**
	 * Entries in display order; the position passed to getView indexes straight into this list.
	 */
	private List<AddressSelectionData> list;

	public AddressSelectionListAdapter(AddressSelectionActivity activity, List<AddressSelectionData> list) {
		this.activity = activity;
		this.list = list;
	}

	@Override
	public int getCount() {
		// Returning 0 for a null list keeps the list view from calling getItem or getView, which
		// read the list without a null check.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		holder holder = new holder();
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_address_selection, null);
			holder.listLayout = (RelativeLayout) convertView.findViewById(R.id.activity_address_selection);
			holder.userNameTextView = (TextView) convertView.findViewById(R.id.activity_address_selection_use_name_textView);
			holder.phoneTextView = (TextView) convertView.findViewById(R.id.activity_address_selection_phone_textView);
			holder.addressTextView = (TextView) convertView.findViewById(R.id.activity_address_selection_address_textView);
			holder.selectTextView = (TextView) convertView.findViewById(R.id.activity_address_selection_select_default_textView);
			holder.selectImageView = (ImageView) convertView.findViewById(R.id.activity_address_selection_select_imageView);
			holder.editImageView = (ImageView) convertView.findViewById(R.id.activity_address_selection_edit_imageView);
			holder.deleteImageView = (ImageView) convertView.findViewById(R.id.activity_address_selection_delete_imageView);
			holder.selectLayout = (LinearLayout) convertView.findViewById(R.id.activity_address_selection_select_layout);
			// Tagging the holder lets the else branch recover the cached views when the list view
			// hands back a recycled row.
			convertView.setTag(holder);
		} else
			holder = (holder) convertView.getTag();
		holder.userNameTextView.setText(list.get(position).getUseName());
		holder.phoneTextView.setText(list.get(position).getPhone());
		holder.addressTextView.setText(list.get(position).getAddress());
		// Only a select value of 1 marks the default address; any other value shows the option to
		// set it as default.
		if (list.get(position).getSelect() == 1) {
			holder.selectImageView.setImageResource(R.drawable.defaults);
			holder.selectTextView.setText(R.string.default_address);
		} else {
			holder.selectImageView.setImageResource(R.drawable.un_default);
			holder.selectTextView.setText(R.string.set_default);
		}
		// Built anew on each bind because a recycled row moves to a new position; a listener kept
		// from an earlier bind would act on the wrong entry.
		AddressSelectionListClickListener clickListener = new AddressSelectionListClickListener(activity, list, this, position);
		holder.listLayout.setOnClickListener(clickListener);
		holder.editImageView.setOnClickListener(clickListener);
		holder.deleteImageView.setOnClickListener(clickListener);
		holder.selectLayout.setOnClickListener(clickListener);
		return convertView;
	}

	class holder {
		RelativeLayout listLayout;
		TextView userNameTextView;
		TextView phoneTextView;
		TextView addressTextView;
		TextView selectTextView;
		ImageView selectImageView;
		ImageView editImageView;
		ImageView deleteImageView;
		LinearLayout selectLayout;
	}
}
