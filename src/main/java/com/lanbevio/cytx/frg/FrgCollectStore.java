/*
 * Fragment listing the collected stores in a paging list. create sets the layout, finds the list,
 * then installs an inline DataFormat and the store collection request and reloads. Each MStoreList
 * page becomes CollectStore rows, and another page is reported only after a page of 10 or more
 * stores.
 */
package com.lanbevio.cytx.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MStoreList;
import com.daltetia.fx.proto.MStore;
import com.lanbevio.cytx.R;
import com.lanbevio.cytx.item.CollectStore;

/**
 * 收藏的店铺 (a page of FrgMyCollect).
 */
public class FrgCollectStore extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        // The layout must be in place before findVMethod looks up the list view.
        setContentView(R.layout.frg_collect_store);
        initView();
        // Runs after initView because loaddata reads mMPageListView.
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        mMPageListView.setDataFormat(new DataFormat() {
            // Starts at 1, so hasNext is false until the first page arrives.
            int size = 1;

            @Override
            public boolean hasNext() {
                return size >= 10;
            }

            @Override
            public String[][] getPageNext() {
                return null;
            }

            @Override
            public void reload() {
            }

            @Override
            public MAdapter<?> getAdapter(Context context, Son son, int page) {
                MStoreList data = (MStoreList) son.getBuild();
                // Stored before the adapter is built: 10 stores keeps paging going, 2 ends it.
                size = data.list.size();
                return new MAdapter<MStore>(context, data.list) {
                    @Override
                    public View getview(int position, View convertView, ViewGroup parent) {
                        if (convertView == null)
                            convertView = CollectStore.getView(getContext(), parent);
                        ((CollectStore) convertView.getTag()).set(get(position));
                        return convertView;
                    }
                };
            }
        });
        // The request is set after the format, and reload is called last, once both are in place.
        mMPageListView.setApiUpdate(ApisFactory.getApiMStoreCollectList().set());
        mMPageListView.reload();
    }
}
