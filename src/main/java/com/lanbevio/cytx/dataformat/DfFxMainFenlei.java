/*
 * Builds the card list for a goods-category main screen, all placed in one CardAdapter. On page 1
 * it first turns the module list carried in the first child response into layout cards, in server
 * order, then appends a CardRemen. On every page it pairs the MMiniGoodsList goods two per
 * CardFxMainFenlei row. Each load also signals FrgShouye with code 2. Paging continues only while
 * the last response held at least 10 goods.
 */
package com.lanbevio.cytx.dataformat;

import android.content.Context;
import android.text.TextUtils;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.fx.proto.MModuleList;
import com.lanbevio.cytx.card.CardFxMain41;
import com.lanbevio.cytx.card.CardFxMainBanner;
import com.lanbevio.cytx.card.CardFxMainBiaoti;
import com.lanbevio.cytx.card.CardFxMainFenlei;
import com.lanbevio.cytx.card.CardFxMainGonggao;
import com.lanbevio.cytx.card.CardFxMainLine;
import com.lanbevio.cytx.card.CardFxMainQianggou;
import com.lanbevio.cytx.card.CardFxMainSpacing;
import com.lanbevio.cytx.card.CardFxMainTupian;
import com.lanbevio.cytx.card.CardRemen;
import com.lanbevio.cytx.view.Model2SHangPin;
import com.lanbevio.cytx.view.ModelBanner;
import com.lanbevio.cytx.view.ModelGongGao;
import com.lanbevio.cytx.view.ModelMore;
import com.lanbevio.cytx.view.ModelTitle;
import com.lanbevio.cytx.view.ModelTupian;

import java.util.ArrayList;
import java.util.List;

public class DfFxMainFenlei implements DataFormat {

	int size = 1;
	/**
	 * Replaced with a fresh list on every getAdapter call, so each adapter holds only the cards
	 * built for its own page.
	 */
	private List<Card<?>> dataCards = new ArrayList<Card<?>>();

	@Override
	public boolean hasNext() {

		// size starts at 1; after a load, 10 or more goods means another page is requested.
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
		// Stored before any cards are built so that hasNext reflects this response even if card
		// building later fails.
		size = ((MMiniGoodsList) son.getBuild()).list.size();
		Frame.HANDLES.sentAll("FrgShouye", 2, "");
		dataCards = new ArrayList<Card<?>>();

		// Module cards appear only when page is exactly 1; any other page value, 0 included,
		// yields goods rows alone.
		if (page == 1) {
			// son.sons.get(0) must be an MModuleList. Its entries are read in order, so the module
			// cards keep the server's ordering.
			for (int i = 0; i < ((MModuleList) son.sons.get(0).getBuild()).list
					.size(); i++) {
				// Type codes map to cards as follows: 101 CardFxMainBanner, 102 CardFxMain41, 103
				// CardFxMainTupian, 104 CardFxMainBiaoti, 105 CardFxMainLine, 106
				// CardFxMainSpacing, 107 CardFxMainQianggou, 108 CardFxMainGonggao. Any other code
				// adds no card.
				if (((MModuleList) son.sons.get(0).getBuild()).list.get(i).type
						.intValue() == 101) {
					// banner
					if (!TextUtils
							.isEmpty(((MModuleList) son.sons.get(0).getBuild()).list
									.get(i).data)) {
						CardFxMainBanner mCardFxMainBanner = new CardFxMainBanner(
								ModelBanner.getData(((MModuleList) son.sons
										.get(0).getBuild()).list.get(i).data));
						dataCards.add(mCardFxMainBanner);
					}

				} else if (((MModuleList) son.sons.get(0).getBuild()).list
						.get(i).type.intValue() == 102) {
					if (!TextUtils
							.isEmpty(((MModuleList) son.sons.get(0).getBuild()).list
									.get(i).data)) {
						CardFxMain41 mCardFxMain41 = new CardFxMain41(
								ModelMore.getData(((MModuleList) son.sons
										.get(0).getBuild()).list.get(i).data));
						dataCards.add(mCardFxMain41);
					}

				} else if (((MModuleList) son.sons.get(0).getBuild()).list
						.get(i).type.intValue() == 103) {
					// Unlike 101, 102, 104 and 108, this case has no empty-data check, so it adds
					// a card whatever data holds.
					CardFxMainTupian mCardFxMainTupian = new CardFxMainTupian(
							ModelTupian.getData(((MModuleList) son.sons
									.get(0).getBuild()).list.get(i).data));
					dataCards.add(mCardFxMainTupian);
					// Parses the data a second time and prints the result to standard output on
					// every page-1 load.
					System.out.println(ModelTupian
							.getData(((MModuleList) son.sons.get(0).getBuild()).list
									.get(i).data));
				} else if (((MModuleList) son.sons.get(0).getBuild()).list
						.get(i).type.intValue() == 104) {
					if (!TextUtils
							.isEmpty(((MModuleList) son.sons.get(0).getBuild()).list
									.get(i).data)) {
						CardFxMainBiaoti mCardFxMainBiaoti = new CardFxMainBiaoti(
								ModelTitle.getData(((MModuleList) son.sons
										.get(0).getBuild()).list.get(i).data));
						dataCards.add(mCardFxMainBiaoti);
					}
				} else if (((MModuleList) son.sons.get(0).getBuild()).list
						.get(i).type.intValue() == 105) {
					// Types 105 to 107 read no data and build their cards without arguments.
					CardFxMainLine mCardFxMainLine = new CardFxMainLine();
					dataCards.add(mCardFxMainLine);
				} else if (((MModuleList) son.sons.get(0).getBuild()).list
						.get(i).type.intValue() == 106) {
					CardFxMainSpacing mCardFxMainSpacing = new CardFxMainSpacing();
					dataCards.add(mCardFxMainSpacing);
				} else if (((MModuleList) son.sons.get(0).getBuild()).list
						.get(i).type.intValue() == 107) {
					CardFxMainQianggou mCardFxMainQianggou = new CardFxMainQianggou();
					dataCards.add(mCardFxMainQianggou);
				} else if (((MModuleList) son.sons.get(0).getBuild()).list
						.get(i).type.intValue() == 108) {
					if (!TextUtils
							.isEmpty(((MModuleList) son.sons.get(0).getBuild()).list
									.get(i).data)) {
						CardFxMainGonggao mCardFxMainGonggao = new CardFxMainGonggao(
								ModelGongGao.getData(((MModuleList) son.sons
										.get(0).getBuild()).list.get(i).data));
						dataCards.add(mCardFxMainGonggao);
					}
				}

			}
			// Added after all modules, so on page 1 it sits between the module cards and the first
			// goods row.
			CardRemen remen = new CardRemen();
			dataCards.add(remen);
		}

		List<Model2SHangPin> data = new ArrayList<Model2SHangPin>();
		for (int i = 0; i < ((MMiniGoodsList) son.getBuild()).list.size(); i++) {
			// Even indexes open a row: with 3 goods, rows are (0,1) and (2), and the last row's
			// second slot is left unset.
			if (i % 2 == 0) {
				Model2SHangPin mModel2SHangPin = new Model2SHangPin();
				mModel2SHangPin.setmMMiniGoods1(((MMiniGoodsList) son
						.getBuild()).list.get(i));
				if (((MMiniGoodsList) son.getBuild()).list.size() > i + 1) {
					mModel2SHangPin.setmMMiniGoods2(((MMiniGoodsList) son
							.getBuild()).list.get(i + 1));
				}
				CardFxMainFenlei cardFxMainFenlei = new CardFxMainFenlei(
						mModel2SHangPin);
				dataCards.add(cardFxMainFenlei);
			}
		}
		return new CardAdapter(context, dataCards);
	}

}
