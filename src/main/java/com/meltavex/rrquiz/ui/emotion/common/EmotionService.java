/*
 * Connects the emotion picker's grid pages to an EditText and to the stored list of recently used
 * emotions. getPageAdapter and getGifPageAdapter build one grid view per page. Clicks on emotion
 * cells come back through GridItemClickListener to gridViewClick, which inserts the emotion's
 * picture span at the cursor and records the emotion in updateEmption. updateEmotion later writes
 * that list through insertEmotionItem and empties it, and deleteOverdueEmotion removes stored rows
 * that are absent from the EmotionCache list.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import android.content.Context;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.ralnevio.v4.emotion.Emotion;
import com.ralnevio.v4.emotion.EmotionManager;
import com.meltavex.rrquiz.R;

import java.util.ArrayList;
import java.util.List;

public class EmotionService{
	private EditText editText;
	private EmotionCache renEmotionStore;
	private EmotionDao emotionDao;
	private LayoutInflater inflater;
	public static final int MAXEMOTIONCOUNT=20;
	/**
	 * Recently picked emotions, oldest first and at most MAXEMOTIONCOUNT long, held until
	 * updateEmotion persists them.
	 */
	public List<Emotion> updateEmption = new ArrayList<Emotion>();
	private Context context;

	public EmotionService(Context context) {
		emotionDao = new EmotionDao(context);
		renEmotionStore = new EmotionCache(context);
		inflater = LayoutInflater.from(context);
		this.context = context;
	}
	
	public EmotionService(Context context, EditText editText) {
		emotionDao = new EmotionDao(context);
		renEmotionStore = new EmotionCache(context);
		inflater = LayoutInflater.from(context);
		this.editText = editText;
		this.context = context;
	}

	public void addUpdateEmotion(Emotion emos){
		// A repeated pick moves the emotion to the end. At the limit a new pick evicts index 0, so
		// with 20 entries a 21st pick drops the oldest.
		if (this.updateEmption.size()==MAXEMOTIONCOUNT){
			if (this.updateEmption.contains(emos)){
				this.updateEmption.remove(emos);
				this.updateEmption.add(emos);
			}else{
				this.updateEmption.remove(0);
				this.updateEmption.add(emos);
			}
		}else{
			if (!this.updateEmption.contains(emos)){
				this.updateEmption.add(emos);
			}else{
				this.updateEmption.remove(emos);
				this.updateEmption.add(emos);
			}
		}
	}
	
	public void deleteEmotionItem(Emotion emos){
		emotionDao.deleteEmotionItem(emos);
	}
	
	public void deleteOverdueEmotion(){
		System.currentTimeMillis();
		// getAllEmotiom also trims the table to its newest rows before this comparison runs.
		List<Emotion> dblist= emotionDao.getAllEmotiom();
		if (dblist.size()!=0){
			List<Emotion> cache1= renEmotionStore.getAllEmotion();
			for (Emotion db:dblist){
				if (!cache1.contains(db)){
					emotionDao.deleteEmotionItem(db);
				}
			}
			System.currentTimeMillis();
		}
	}
	
	public List<List<Emotion>> getAllPagers(){
		return this.renEmotionStore.getAllPages();
	}
	
	public List<List<Emotion>> getCommentPages(){
		return emotionDao.getCommentPages();
	}
	
	public EditText getEdit() {
		return editText;
	}

	public List<View> getGifPageAdapter(List<String> dlist,
			OnCoolEmotionSelectedListener listener) {
		List<List<String>> pageList = new ArrayList<List<String>>();
		// Pages hold 8 items each: 19 names give 19 / 8 = 2 pages, raised to 3 because 16 < 19,
		// and the last page gets 19 - 16 = 3 items.
		int totalPage = dlist.size() / 8;
		if (totalPage * 8 < dlist.size()) {
			totalPage += 1;
		}
		for (int pages = 0; pages < totalPage; pages++) {
			int total = 8;
			if (!(dlist.size() > (pages + 1) * 8)) {
				total = dlist.size() - pages * 8;

			}
			List<String> list = new ArrayList<String>();
			for (int i = 0; i < total; i++) {
				list.add(dlist.get(pages * 8 + i));
			}
			pageList.add(list);

		}

		List<View> list = new ArrayList<View>();
		for (List<String> glist : pageList) {
			View emotionLayout = inflater.inflate(
					R.layout.viewpage_gifitem, null);
			EmotionAdapter2 adapter = new EmotionAdapter2(context,
					glist);
			adapter.setListener(listener);
			GridView emotionGrid = (GridView) emotionLayout
					.findViewById(R.id.emotion_grid_view);
			emotionGrid.setAdapter(adapter);
			emotionGrid.setOnTouchListener(new GridTouchListener(this));

			list.add(emotionLayout);
		}
		Log.d("EmotionService", "list size " + list.size());
		return list;
	}

	
	public List<View> getPageAdapter(List<List<Emotion>> plist) {
		
		List<View> viewList = new ArrayList<View>();
		
		for (List<Emotion> pages : plist) {
			View emotionLayout = inflater.inflate(
					R.layout.viewpage_item, null);
			// Pads each page in place to 21 cells so that the last cell is position 20, which
			// gridViewClick treats as delete; a page of 5 gets 16 placeholder emotions.
			if (pages.size()==20){
				pages.add(new Emotion("test"));
			}else{
				int aa=21-pages.size();
				for (int i=0;i<aa;i++){
					pages.add(new Emotion(""+i));
				}
			}
			GridView emotionGrid = (GridView) emotionLayout
					.findViewById(R.id.emotion_grid_view);
			emotionGrid.setAdapter(new EmotionAdapter(context, pages));
			emotionGrid
					.setOnItemClickListener(new GridItemClickListener(this, emotionGrid));
			emotionGrid.setOnTouchListener(new MoveTouchListener(this));
			viewList.add(emotionLayout);
		}
		return viewList;
	}

	public void gridViewClick(GridView gridView, View arg1, int arg2) {
		// The last cell deletes content before the cursor through EmotionTextHelper, using the
		// cache's emotion list, and does nothing when the text is empty.
		if (arg2 == gridView.getCount() - 1) {
			if (!editText.getText().toString().equals("")) {
				new EmotionTextHelper(context).deleteEditeContent(editText,
						EmotionTextHelper.REGEX, renEmotionStore.renEmotionCache);
			}
		} else {
			ViewHolder vh = (ViewHolder) arg1.getTag();
			Emotion sel = (Emotion) vh.tag;
			if (sel != null) {
				if (editText != null) {
					int current = editText.getSelectionStart();
					SpannableString ss = EmotionManager
							.translateEmotionStringToPic(sel.getEmotionName());
					editText.getText().insert(current, ss);
					addUpdateEmotion(sel);
				}
			}
		}
	}
	
	public void insertEmotionItem(Emotion emo){
		// Before the cache is loaded, this call only loads it and writes nothing for emo. After
		// that, a cached emotion gets its time refreshed and a new one is inserted.
		if (emotionDao.commonCache == null) {
			emotionDao.getCommentPages();
		} else {
			if (emotionDao.commonCache.contains(emo)) {
				emotionDao.updateEmotionItem(emo);
			} else {
				emotionDao.insertEmotion(emo);
			}
		}
	}
	
	public void setEdit(EditText editText) {
		this.editText = editText;
	}

	public void updateEmotion(){
		System.currentTimeMillis();
		if (updateEmption != null) {
			if (updateEmption.size() > 0) {
				// Each pending pick is written in list order, and the list is cleared only after
				// every write has run.
				for (Emotion emo : updateEmption) {
					insertEmotionItem(emo);
				}
				System.currentTimeMillis();
                                updateEmption.clear();
			}
		}
	}

}
