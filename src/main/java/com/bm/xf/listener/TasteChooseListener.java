/*
 * Forwards a taste option click to the adapter's ChooseTasteListener with the row position fixed
 * at construction.
 */
package com.bm.xf.listener;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.bm.xf.adapter.TasteChooseAdapter;

public class TasteChooseListener implements View.OnClickListener {
	private Context iContext;
	private int position;
	private TasteChooseAdapter.ChooseTasteListener onClickListener;
	private RadioButton radioButton;
	
	public TasteChooseListener(Context iContext, int position,
			TasteChooseAdapter.ChooseTasteListener onClickListener, RadioButton radioButton) {
		super();
		this.iContext = iContext;
		// Position is fixed per instance, so each row needs its own listener.
		this.position = position;
		this.onClickListener = onClickListener;
		this.radioButton = radioButton;
	}

	@Override
	public void onClick(View v) {
		onClickListener.chooseClick(position);
	}

}
