/*
 * Passes each cell click of an emotion grid to EmotionService.gridViewClick together with the grid
 * it was built for, so the service can find the last cell from that grid's count.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

class GridItemClickListener implements AdapterView.OnItemClickListener {
	final GridView gridView;
	final EmotionService service;

	GridItemClickListener(EmotionService service, GridView gridView) {
		this.service = service;
		this.gridView = gridView;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		service.gridViewClick(gridView, arg1, arg2);
	}
	
}
