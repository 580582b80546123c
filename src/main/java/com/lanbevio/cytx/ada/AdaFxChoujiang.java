package com.lanbevio.cytx.ada;

import android.content.Context;

import com.daltetia.fx.proto.MCreditGoods;
import com.lanbevio.cytx.view.Model2ChouJiang;

import java.util.List;

/**
 * Lottery prizes, two per row, shown as the points goods are; a tap opens nothing.
 */
public class AdaFxChoujiang extends AdaFxJifenshangcheng {

	public AdaFxChoujiang(Context context, List<Model2ChouJiang> list) {
		super(context, list);
	}

	@Override
	protected void open(MCreditGoods goods) {
	}

}
