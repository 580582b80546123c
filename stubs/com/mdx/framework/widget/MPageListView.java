// Stands in for the outside framework's MPageListView: a ListView that loads its ApiUpdate's request
// page by page (size 10), appending each page's rows and asking for the next at the end of the list.
package com.mdx.framework.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.widget.util.DataFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MPageListView extends ListView {
	private static final int PAGE_SIZE = 10;
	private DataFormat dataFormat;
	private ApiUpdate[] apiUpdates;
	private OnScrollListener scrollListener;
	private Pager pager;
	private Rows rows;

	public MPageListView(Context context) {
		super(context);
		init();
	}

	public MPageListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		super.setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int state) {
				if (scrollListener != null) {
					scrollListener.onScrollStateChanged(view, state);
				}
			}

			@Override
			public void onScroll(AbsListView view, int first, int visible, int total) {
				if (scrollListener != null) {
					scrollListener.onScroll(view, first, visible, total);
				}
				if (pager != null && pager.more && !pager.loading && visible > 0 && first + visible >= total) {
					pager.load(pager.page + 1);
				}
			}
		});
	}

	@Override
	public void setOnScrollListener(OnScrollListener listener) {
		scrollListener = listener;
	}

	public void setDataFormat(DataFormat dataFormat) {
		this.dataFormat = dataFormat;
	}

	/** Further updates are loaded beside the first page; their replies come in son.sons. */
	public void setApiUpdate(ApiUpdate... apiUpdates) {
		this.apiUpdates = apiUpdates;
	}

	// This list has no pull gesture, so it only reloads through reload().
	public void setCanPull(boolean canPull) {
	}

	public void reload() {
		dataFormat.reload();
		pager = new Pager();
		pager.load(1);
	}

	private class Pager {
		int page;
		boolean loading;
		boolean more;

		void load(int page) {
			this.page = page;
			loading = true;
			UpdateOne[] updates = new UpdateOne[page == 1 ? apiUpdates.length : 1];
			updates[0] = apiUpdates[0].getUpdateOne().setHaspage(true).setPage(page).setPageSize(PAGE_SIZE)
					.setMethod("onPage");
			for (int i = 1; i < updates.length; i++) {
				updates[i] = apiUpdates[i].getUpdateOne();
			}
			ApiManager.Load(getContext(), this, updates);
		}

		public void onPage(Son son) {
			if (this != pager) {
				return;
			}
			loading = false;
			if (son.getError() != 0 || son.getBuild() == null) {
				more = false;
				return;
			}
			BaseAdapter adapter = dataFormat.getAdapter(getContext(), son, page);
			if (page == 1) {
				rows = new Rows();
				setAdapter(rows);
			}
			if (adapter != null) {
				rows.add(adapter);
			}
			more = dataFormat.hasNext();
		}
	}

	// Presents the pages' adapters one after another; each page keeps its own recycled views.
	private static class Rows extends BaseAdapter {
		private static final int TYPES = 100;
		private final List<BaseAdapter> pages = new ArrayList<BaseAdapter>();
		private final Map<Long, Integer> types = new HashMap<Long, Integer>();

		void add(BaseAdapter page) {
			pages.add(page);
			page.registerDataSetObserver(new DataSetObserver() {
				@Override
				public void onChanged() {
					notifyDataSetChanged();
				}
			});
			notifyDataSetChanged();
		}

		private int[] locate(int position) {
			for (int i = 0; i < pages.size(); i++) {
				int count = pages.get(i).getCount();
				if (position < count) {
					return new int[] { i, position };
				}
				position -= count;
			}
			throw new IndexOutOfBoundsException();
		}

		@Override
		public int getCount() {
			int count = 0;
			for (BaseAdapter page : pages) {
				count += page.getCount();
			}
			return count;
		}

		@Override
		public Object getItem(int position) {
			int[] at = locate(position);
			return pages.get(at[0]).getItem(at[1]);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public int getViewTypeCount() {
			return TYPES;
		}

		@Override
		public int getItemViewType(int position) {
			int[] at = locate(position);
			int type = pages.get(at[0]).getItemViewType(at[1]);
			if (type < 0) {
				return type;
			}
			long key = ((long) at[0] << 32) | type;
			Integer id = types.get(key);
			if (id == null) {
				id = types.size();
				types.put(key, id);
			}
			return id < TYPES ? id : IGNORE_ITEM_VIEW_TYPE;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			int[] at = locate(position);
			return pages.get(at[0]).getView(at[1], convertView, parent);
		}
	}
}
