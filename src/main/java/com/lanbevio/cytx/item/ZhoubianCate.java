/*
 * Fills a category grid row. Each set starts a request for the category list, and GetButtonList
 * fills the grid when the response arrives. Tapping a category or "more" opens FrgZhoubianList
 * inside TitleAct with a category under the key "data".
 */
package com.lanbevio.cytx.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUnionCate;
import com.daltetia.common.proto.MUnionCateList;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.ada.AdaZhoubianCateSon;
import com.lanbevio.cytx.frg.FrgZhoubianList;
import com.lanbevio.cytx.view.MyGridView;

public class ZhoubianCate extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View inflate = LayoutInflater.from(context).inflate(
				R.layout.item_zhoubian_cate, null);
		inflate.setTag(new ZhoubianCate(inflate));
		return inflate;
	}

	public ZhoubianCate(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	public MyGridView gv_cate;
	public TextView tv_more;

	private void initView() {
		contentview.setTag(this);
		findVMethod();

	}

	private void findVMethod() {
		gv_cate = (MyGridView) findViewById(R.id.gv_cate);
		tv_more = (TextView) findViewById(R.id.tv_more);
	}

	public void set(String item) {
		// The last argument matches GetButtonList below, which handles the reply. The grid keeps
		// its old content until that reply arrives.
		ApisFactory.getApiMGetUnionCateList().load(context, this,
				"GetButtonList");

		tv_more.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// For "more", a new MUnionCate with no fields set is passed.
				MUnionCate data = new MUnionCate();
				Helper.startActivity(context, FrgZhoubianList.class,
						TitleAct.class, "data", data);
			}
		});
	}

	public void GetButtonList(MUnionCateList data, Son son) {
		// A null body or a nonzero error code returns early, keeping the previous adapter and
		// listener.
		if(data==null||son.getError()!=0)
			return;
		gv_cate.setAdapter(new AdaZhoubianCateSon(context, data.list));
		gv_cate.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Reads the clicked category back from the adapter by position, so it always
				// matches the list the adapter was built from.
				MUnionCate cate = (MUnionCate) gv_cate.getAdapter().getItem(
						position);
				Helper.startActivity(context, FrgZhoubianList.class,
						TitleAct.class, "data", cate);
			}
		});
	}
}
