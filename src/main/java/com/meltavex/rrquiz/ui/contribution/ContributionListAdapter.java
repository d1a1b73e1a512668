/*
 * List adapter for the user's contributions, loaded page by page from the server. getData requests
 * the next page through ContributionListCallback, which parses the JSON with
 * parseContributionItems and hands a PageResult to a ContributionListLoader. That loader posts
 * tasks that call setData and advance the paging. The paging object mLoadMoreItem and the flag
 * mIsGetingItemsFromNet are shared with those tasks. reset restarts paging without clearing the
 * items.
 */
package com.meltavex.rrquiz.ui.contribution;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnevio.v4.api.ApiClient;
import com.ralnevio.v4.api.ResultCallback;
import com.ralnevio.v4.json.JsonArray;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.quiz.Contribution;
import com.ralnevio.v4.quiz.PageResult;
import com.ralnevio.v4.quiz.Paging;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.base.LoadMoreAdapter;
import com.meltavex.rrquiz.util.AppConfig;
import com.meltavex.rrquiz.util.Logger;

import java.util.ArrayList;

public class ContributionListAdapter extends LoadMoreAdapter{
    private LayoutInflater inflater;
 	private ArrayList<Contribution> items;
    ContributionActivity activity;
 	/**
 	 * Log tag, also used by the callback, the loader and the page task.
 	 */
 	static final String tag = ContributionListAdapter.class.getSimpleName();
 	

    public ContributionListAdapter(ContributionActivity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(this.activity);
        this.items =  new ArrayList<Contribution>();
    }
    
    
    /**
     * Builds one Contribution per array element. Each element must be a JSON object, or the cast
     * throws ClassCastException. An empty array gives an empty list.
     */
    final ArrayList<Contribution> parseContributionItems(JsonArray contributionArray){
    	ArrayList<Contribution> items = new ArrayList<Contribution>();
    	Contribution item;
    	int len = contributionArray.size();
    	RequestParams contributionObj = new RequestParams();
    	for (int i = 0; i < len; i++){
    		contributionObj = (RequestParams) contributionArray.get(i);
    		item = new Contribution();
    		item.mContributionResult = (int) contributionObj.getNum("status");
    		item.mCreateTime = contributionObj.getString("createTime");
    		item.mQuestionId = (int) contributionObj.getNum("questionId");
    		item.mTitle = contributionObj.getString("title");
    		item.mTopicUrl = contributionObj.getString("topicUrl");
    		item.mIsNew = contributionObj.getBool("isNew");
    		items.add(item);
    	}
    	return items;
    }
    
    /**
     * Starts the request and returns null at once; the page arrives later through the callback
     * passed in.
     */
    public ArrayList<Contribution> getContributionItemList(ResultCallback<PageResult<ArrayList<Contribution>>> callback, long ownerUserId, int page, int size) {
    	ApiClient.getContributionList( new ContributionListCallback(this, callback), ownerUserId, page, size);
		return null;
	}

    @Override
    public int getCount() {
		return items.size();
	}

	@Override
	public void getData() {
		ContributionListLoader cb = new ContributionListLoader(this);
		int page = mLoadMoreItem.getPage();
		int size = mLoadMoreItem.getSize();
		Long userId = AppConfig.getUserId();
		// The loading flag is set before the request and cleared by the loader or the page task
		// once the reply is handled.
		if (true == canLoadMore()){
			mIsGetingItemsFromNet = true;
			getContributionItemList(cb, userId, page, size);
		    Logger.d(tag, "userId=" + userId + "| page=" + page + "| size=" + size);
		}
	}

	@Override
	public Contribution getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView,
			ViewGroup parent) {
		final Contribution item = getItem(position);
		if (null == item) {
			return null;
		} // end if

		final ContributionItemViewHolder holder;
		// A new row view gets a holder that tags itself onto the view; a recycled view gives back
		// its holder from that tag.
		if (null == convertView) {
			holder = new ContributionItemViewHolder(convertView = this.inflater.inflate(R.layout.current_contribution_item, null));
		} else {
			holder = (ContributionItemViewHolder) convertView.getTag();
		} // end if

		// A new listener is attached on every bind, so a click always refers to the item now shown
		// in this row.
		holder.root.setOnClickListener(new ContributionItemClickListener(this, item, holder));
		holder.setData(item);
		return convertView;
	}

	/**
	 * Puts in a new Paging and clears both flags; the loaded items stay until the next setData
	 * call with replace set to true.
	 */
	public void reset() {
		mLoadMoreItem = null;
		mLoadMoreItem = new Paging();
		mIsGetingItemsFromNet = false;
		mLoadMore = false;
	}

	public void setData(ArrayList<Contribution> list, boolean replace) {
		if(null == items){
			items =  new ArrayList<Contribution>();
		}
        // Locks on the list so that a replace and an append made through setData do not
        // interleave; notifyDataSetChanged runs inside the lock, after the change.
        synchronized (this.items) {
            if (true == replace){
            	items.clear();
            }
			
            items.addAll(list);
            notifyDataSetChanged();
        }
	}
	
	
}
