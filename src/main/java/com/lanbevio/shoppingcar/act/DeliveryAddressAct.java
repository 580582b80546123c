/*
 * Shows the user's delivery addresses as plain text rows. create builds the title bar and the
 * list, then asks the address-list API to call back MMyAddressList on this activity. That callback
 * turns each MUserAddress into one row and installs an ArrayAdapter.
 */
package com.lanbevio.shoppingcar.act;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.mdx.framework.activity.MActivity;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.lanbevio.shoppingcar.R;
import com.lanbevio.shoppingcar.widget.ItemCartHeadLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's delivery addresses, the default one marked.
 */
public class DeliveryAddressAct extends MActivity {
	private ListView lv_data;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_delivery_address);
		ItemCartHeadLayout head = (ItemCartHeadLayout) findViewById(R.id.head);
		head.setTitle("收货地址");
		head.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		lv_data = (ListView) findViewById(R.id.lv_data);
		ApisFactory.getApiMMyAddressList().load(this, this, "MMyAddressList");
	}

	/**
	 * An error code or a missing build leaves the list without an adapter, so it stays empty.
	 */
	public void MMyAddressList(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			List<String> rows = new ArrayList<String>();
			for (MUserAddress address : ((MUserAddressList) son.getBuild()).address) {
				// Each row has a name and phone line, prefixed by the default marker when
				// isDefault is 1, then the address on a second line.
				rows.add((address.isDefault == 1 ? "[默认] " : "") + address.name + "  " + address.phone
						+ "\n" + address.address);
			}
			lv_data.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
		}
	}
}
