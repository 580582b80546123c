/*
 * Runs the payment screen for one or more orders. It reads order ids and the online, offline and
 * total amounts from the launching Intent and shows only the sections that apply. It then loads
 * the user's coupon list and, only after that returns, the balance; each result comes back to the
 * public method whose name is passed to load. Toggling the balance, picking a coupon (delivered
 * through disposeMsg) and choosing a channel all reprice the online amount. The pay button sends
 * MToPay; a zero remaining price finishes through MFinishPay, otherwise Alipay runs on a worker
 * thread and reports back to mHandler, while UnionPay is started through mHandler1 and answers in
 * onActivityResult. Every success path toasts, notifies the same three handlers and finishes.
 */
package com.lanbevio.shoppingcar.act;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.apis.ApiMFinishPay;
import com.daltetia.common.proto.apis.ApiMGetTwoPrice;
import com.daltetia.common.proto.apis.ApiMMyCashList;
import com.daltetia.common.proto.apis.ApiMMyMoney;
import com.daltetia.common.proto.apis.ApiMToPay;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;
import com.lanbevio.shoppingcar.F;
import com.lanbevio.shoppingcar.R;
import com.lanbevio.shoppingcar.util.PayResult;
import com.lanbevio.shoppingcar.widget.ItemCartHeadLayout;

import java.util.Map;

/**
 * 支付方式界面
 */
public class PayTypeAct extends MActivity implements View.OnClickListener,
		Handler.Callback, Runnable {
	private static final int RQF_PAY = 1;
	private boolean isOffline;
	private TextView mTextView_paytype_relayoutonline;
	private TextView mTextView_paytype_relayoutoffline;
	private ImageButton mImageButton_zhifubao;
	private ImageButton mImageButton_yinlian;
	private ImageButton mImageButton_weixin;
	private LinearLayout mLinearLayout_zhifubao;
	private LinearLayout mLinearLayout_yinlian;
	private LinearLayout mLinearLayout_weixin;
	private String ids = "";// 订单id列表
	private String price = "";// 线上支付金额
	private String offlineprice = "";// 线下支付价格
	private String alltoatal = "";// 合计金额
	/**
	 * Id of the chosen coupon. It stays empty until disposeMsg receives one and is sent as-is to
	 * MToPay and MGetTwoPrice.
	 */
	private String str_xjqId = "";
	private String orderprice = "";
	private String shengPrice = "";

	private ApiMToPay apitopay;
	/**
	 * Value of the chosen coupon, kept as a string. It starts at "0" so the checkbox arithmetic
	 * can parse it before any coupon is picked.
	 */
	private String youhuiquan_money = "0";

	/**
	 * Set to 1 while the balance checkbox is checked and 0 otherwise. It is sent to MToPay as a
	 * double, and MGetTwoPrice uses it to decide whether to subtract the balance.
	 */
	private int userMoney = 0;
	/**
	 * Both the radio group and the image buttons write this field, so whichever was touched last
	 * decides. It defaults to 1 when the user picks nothing.
	 */
	private int payType = 1; // 1支付宝 2银联 3微信
	private CheckBox mcheckbox_mymoney;
	private ApiMFinishPay apifinish;
	/**
	 * Balance string from MMyMoney. It is null until that callback runs, so the checked branch of
	 * the checkbox listener throws while parsing it, and its try block catches that.
	 */
	private String mymoney;
	private ApiMMyCashList apicash;
	/**
	 * Stored before the balance request is issued, so MMyMoney can read its list size.
	 */
	private MCouponList couponBuilder;
	private RelativeLayout relayout_xianjinquan;
	private RadioGroup mRaidogroup;
	private RadioButton radiobtn_ali, radiobtn_yinlian, radiobtn_weixin;

	private ItemCartHeadLayout head;
	private LinearLayout llayout_choicetype;

	/**
	 * Views and the extras-driven layout are set up first, so the callbacks started at the end of
	 * this method find their views bound.
	 */
	@Override
	protected void create(Bundle savedInstanceState) {
		setId("PayTypeAct");
		LoadingShow = true;
		setContentView(R.layout.act_paytype);
		initView();
		// Passing this as the Callback routes every mHandler1 message to handleMessage(Message).
		mHandler1 = new Handler(this);
		apitopay = ApisFactory.getApiMToPay();
		apifinish = ApisFactory.getApiMFinishPay();
		apimymoney = ApisFactory.getApiMMyMoney();
		apicash = ApisFactory.getApiMMyCashList();
		// The coupon list is loaded first, starting at page 1. MMyCashList issues the balance
		// request itself, which orders the two callbacks.
		apicash.load(getActivity(), this, "MMyCashList", 1.0)
				.setPage(1L).setHaspage(true);
	}

	/**
	 * Acts only on a successful response that has a body. It stores the list, shows the coupon row
	 * only when the online price is positive, then chains the balance load.
	 */
	public void MMyCashList(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				MCouponList builder = (MCouponList) son.getBuild();
				couponBuilder = builder;
				// 大于0
				if (!TextUtils.isEmpty(price) && Double.valueOf(price) > 0) {
					if (builder.list.size() == 0) {
						relayout_xianjinquan.setVisibility(RelativeLayout.GONE);
						mImageView_youhuiquan.setVisibility(View.GONE);
					} else {
						relayout_xianjinquan
								.setVisibility(RelativeLayout.VISIBLE);
						mImageView_youhuiquan.setVisibility(View.VISIBLE);
					}
				}
				apimymoney.load(getActivity(), this, "MMyMoney");
			}
		}
	}

	private RelativeLayout relayout_mymoney;
	private TextView tv_heji, tv_offlinepay, tv_xianjinquan;
	private TextView tv_onlinepay, tv_mymoney;
	private Button btn_pay;
	private RelativeLayout relayout_offline, relayout_online;

	/**
	 * Reads the Intent extras, binds the views, sets the first visibility from the amounts and
	 * registers all listeners.
	 */
	public void initView() {
		head = (ItemCartHeadLayout) findViewById(R.id.head);
		head.setTitle("支付");
		head.setLeftClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		isOffline = getIntent().getBooleanExtra("isOffline", true);
		ids = getIntent().getStringExtra("ids");
		price = getIntent().getStringExtra("price");

		offlineprice = getIntent().getStringExtra("offline");

		alltoatal = getIntent().getStringExtra("alltotal");
		tv_heji = (TextView) findViewById(R.id.paytype_tvheji);
		tv_offlinepay = (TextView) findViewById(R.id.paytype_tvofflinemoney);
		mTextView_paytype_relayoutonline = (TextView) findViewById(R.id.mTextView_paytype_relayoutonline);

		tv_onlinepay = (TextView) findViewById(R.id.paytype_tvonlinemoney);
		tv_xianjinquan = (TextView) findViewById(R.id.paytype_tvxianjinquan);
		tv_mymoney = (TextView) findViewById(R.id.paytype_tvmymoney);
		mTextView_paytype_relayoutoffline = (TextView) findViewById(R.id.mTextView_paytype_relayoutoffline);
		mRaidogroup = (RadioGroup) findViewById(R.id.paytype_radiogroup);
		radiobtn_ali = (RadioButton) findViewById(R.id.paytype_radiobtnali);
		radiobtn_yinlian = (RadioButton) findViewById(R.id.paytype_radiobtnyinlian);
		radiobtn_weixin = (RadioButton) findViewById(R.id.paytype_radiobtnweixin);
		relayout_offline = (RelativeLayout) findViewById(R.id.paytype_relayoutoffline);
		relayout_online = (RelativeLayout) findViewById(R.id.paytype_relayoutonline);
		relayout_mymoney = (RelativeLayout) findViewById(R.id.paytype_relayoutmoney);
		btn_pay = (Button) findViewById(R.id.paytype_btnpay);
		mcheckbox_mymoney = (CheckBox) findViewById(R.id.paytype_chckboxmymoney);
		relayout_xianjinquan = (RelativeLayout) findViewById(R.id.paytype_relayoutxianjinquan);
		llayout_choicetype = (LinearLayout) findViewById(R.id.paytype_llayoutchoicetype);
		mLinearLayout_zhifubao = (LinearLayout) findViewById(R.id.mLinearLayout_zhifubao);
		mLinearLayout_yinlian = (LinearLayout) findViewById(R.id.mLinearLayout_yinlian);
		mLinearLayout_weixin = (LinearLayout) findViewById(R.id.mLinearLayout_weixin);

		mImageButton_zhifubao = (ImageButton) findViewById(R.id.mImageButton_zhifubao);
		mImageButton_yinlian = (ImageButton) findViewById(R.id.mImageButton_yinlian);
		mImageButton_weixin = (ImageButton) findViewById(R.id.mImageButton_weixin);
		mImageView_youhuiquan = (ImageView) findViewById(R.id.mImageView_youhuiquan);
		mImageView_relayout_mymoney = (ImageView) findViewById(R.id.mImageView_relayout_mymoney);
		mImageView_youhuiquan1 = (ImageView) findViewById(R.id.mImageView_youhuiquan1);

		// A null price makes Double.valueOf throw here. The catch then leaves the later visibility
		// and offline checks unrun, so the layout defaults stay.
		try {
			if (Double.valueOf(price) > 0) {
				mImageView_relayout_mymoney.setVisibility(View.GONE);
				relayout_online.setVisibility(View.VISIBLE);
				mTextView_paytype_relayoutonline.setVisibility(View.VISIBLE);
				llayout_choicetype.setVisibility(View.VISIBLE);
				relayout_mymoney.setVisibility(View.VISIBLE);
				mImageView_youhuiquan.setVisibility(View.VISIBLE);
				relayout_xianjinquan.setVisibility(View.VISIBLE);
				mImageView_youhuiquan1.setVisibility(View.VISIBLE);

			} else {
				mImageView_relayout_mymoney.setVisibility(View.VISIBLE);
				// 价格不大于0
				relayout_online.setVisibility(View.GONE);
				mTextView_paytype_relayoutonline.setVisibility(View.GONE);
				llayout_choicetype.setVisibility(View.GONE);
				mImageView_relayout_mymoney.setVisibility(View.GONE);
				relayout_mymoney.setVisibility(View.GONE);
				mImageView_youhuiquan.setVisibility(View.GONE);
				relayout_xianjinquan.setVisibility(View.GONE);
				mImageView_youhuiquan1.setVisibility(View.VISIBLE);
			}
			// Hides the online row for an empty or non-positive price. For a positive price it
			// repeats the choice made just above.
			if (price.equals("") || Double.valueOf(price) <= 0) {
				relayout_online.setVisibility(View.GONE);
				mTextView_paytype_relayoutonline.setVisibility(View.GONE);
			} else {
				relayout_online.setVisibility(View.VISIBLE);
				mTextView_paytype_relayoutonline.setVisibility(View.VISIBLE);
			}
			// The offline row shows only when the extra is present, non-empty and greater than
			// zero.
			if (offlineprice != null) {
				if (offlineprice.equals("") || Double.valueOf(offlineprice)<=0) {
					relayout_offline.setVisibility(View.GONE);
					mTextView_paytype_relayoutoffline.setVisibility(View.GONE);
				} else {
					relayout_offline.setVisibility(View.VISIBLE);
					mTextView_paytype_relayoutoffline.setVisibility(View.VISIBLE);
				}
			} else {
				relayout_offline.setVisibility(View.GONE);
				mTextView_paytype_relayoutoffline.setVisibility(View.GONE);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 根据开关状态 是否显示支付方式
		if (F.alipay) {
			radiobtn_ali.setVisibility(View.VISIBLE);
		} else {
			radiobtn_ali.setVisibility(View.GONE);
		}
		if (F.yinlianpay) {
			radiobtn_yinlian.setVisibility(View.VISIBLE);
		} else {
			radiobtn_yinlian.setVisibility(View.GONE);
		}
		if (F.weixinpay) {
			radiobtn_weixin.setVisibility(View.VISIBLE);
			mLinearLayout_weixin.setVisibility(View.VISIBLE);
		} else {
			radiobtn_weixin.setVisibility(View.GONE);
			mLinearLayout_weixin.setVisibility(View.GONE);
		}

		// The total is shown exactly as received. The online amount goes through F.go2Wei, and the
		// offline amount is shown raw.
		tv_heji.setText("￥" + alltoatal);
		if (!TextUtils.isEmpty(price)) {
			tv_onlinepay
					.setText("￥" + F.go2Wei(Double.valueOf(price)));
		}
		tv_offlinepay.setText(offlineprice);
		btn_pay.setOnClickListener(this);
		relayout_xianjinquan.setOnClickListener(this);

		mRaidogroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						if (checkedId == R.id.paytype_radiobtnali) {
							payType = 1;
						} else if (checkedId == R.id.paytype_radiobtnyinlian) {
							payType = 2;
						} else if (checkedId == R.id.paytype_radiobtnweixin) {
							payType = 3;
						}
					}
				});

		// Each image button sets payType and swaps drawables: the _h image marks the chosen
		// channel and _n marks the others.
		mImageButton_zhifubao.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				payType = 1;
				mImageButton_zhifubao
						.setImageResource(R.drawable.cart_bt_xuanzhong_h);
				mImageButton_yinlian
						.setImageResource(R.drawable.cart_bt_xuanzhong_n);
				mImageButton_weixin
						.setImageResource(R.drawable.cart_bt_xuanzhong_n);

			}
		});

		mImageButton_yinlian.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				payType = 2;
				mImageButton_zhifubao
						.setImageResource(R.drawable.cart_bt_xuanzhong_n);
				mImageButton_yinlian
						.setImageResource(R.drawable.cart_bt_xuanzhong_h);
				mImageButton_weixin
						.setImageResource(R.drawable.cart_bt_xuanzhong_n);

			}
		});

		mImageButton_weixin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				payType = 3;
				mImageButton_zhifubao
						.setImageResource(R.drawable.cart_bt_xuanzhong_n);
				mImageButton_yinlian
						.setImageResource(R.drawable.cart_bt_xuanzhong_n);
				mImageButton_weixin
						.setImageResource(R.drawable.cart_bt_xuanzhong_h);
			}
		});

		// Recomputes the online amount locally as price minus balance minus coupon, and hides the
		// channel choice when nothing is left to pay online.
		mcheckbox_mymoney
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							// 如果选中加传1否则传0
							try {
								userMoney = 1;
								// Example: price 50, balance 30, coupon 10 gives 50-30-10 = 10,
								// shown as "￥" plus go2Wei(10). With a balance of 45 the result is
								// -5, which is >= 0, so the text becomes "0" and the online rows
								// hide.
								if ((Double.valueOf(mymoney)
										+ Double.valueOf(youhuiquan_money) - Double
											.valueOf(price)) >= 0) {
									tv_onlinepay.setText("0");

									relayout_online.setVisibility(View.GONE);
									llayout_choicetype.setVisibility(View.GONE);
									mTextView_paytype_relayoutonline
											.setVisibility(View.GONE);

								} else {
									double i1 = Double.valueOf(price)
											- Double.valueOf(mymoney)
											- Double.valueOf(youhuiquan_money);

									tv_onlinepay.setText("￥"
											+ F.go2Wei(Double.valueOf(i1)));
									llayout_choicetype.setVisibility(View.VISIBLE);
									relayout_online.setVisibility(View.VISIBLE);
									mTextView_paytype_relayoutonline
											.setVisibility(View.VISIBLE);
								}
							} catch (Exception e) {
								e.printStackTrace();
							}

						} else {
							userMoney = 0;
							// Unchecked: only the coupon counts. For example, price 50 and coupon
							// 60 gives 60-50 = 10 >= 0, so the online rows hide; with coupon 10
							// the row shows "￥" plus go2Wei(40).
							if ((Double.valueOf(youhuiquan_money) - Double
									.valueOf(price)) >= 0) {
								relayout_online.setVisibility(View.GONE);
								llayout_choicetype.setVisibility(View.GONE);
								mTextView_paytype_relayoutonline
										.setVisibility(View.GONE);
							} else {

								tv_onlinepay
										.setText("￥"
												+ F.go2Wei(Double.valueOf(Double
														.valueOf(price)
														- Double.valueOf(youhuiquan_money))));
								llayout_choicetype.setVisibility(View.VISIBLE);
								relayout_online.setVisibility(View.VISIBLE);
								mTextView_paytype_relayoutonline
										.setVisibility(View.VISIBLE);
							}
						}
					}

				});
	}

	private ApiMMyMoney apimymoney;

	/**
	 * Keeps the balance from the response's msg field. When the online price is positive, it shows
	 * the balance row only for a positive balance and hides the online row when there are neither
	 * coupons nor balance.
	 */
	public void MMyMoney(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				MRet bulider = (MRet) son.getBuild();
				mymoney = bulider.msg;
				// 大于0
				try {
					if (Double.valueOf(price) > 0) {
						if (Double.valueOf(mymoney) <= 0) {
							relayout_mymoney.setVisibility(RelativeLayout.GONE);
							mImageView_relayout_mymoney
									.setVisibility(View.GONE);
						} else {
							relayout_mymoney
									.setVisibility(RelativeLayout.VISIBLE);
							mImageView_relayout_mymoney
									.setVisibility(View.VISIBLE);
						}
						// Relies on MMyCashList having stored couponBuilder before it requested
						// this call.
						if(couponBuilder.list.size()==0&&Double.valueOf(mymoney) <= 0) {
							relayout_online.setVisibility(RelativeLayout.GONE);
						}else {
							relayout_online.setVisibility(RelativeLayout.VISIBLE);
						}
					} 
				} catch (Exception e) {
					e.printStackTrace();
				}

				// The balance text is set even when the parsing above failed and was caught.
				tv_mymoney.setText(bulider.msg + "元");
			}
		}
	}

	/**
	 * The server answers with the amount still owed and an ids string. This method either
	 * completes the order directly or hands the ids to the chosen payment channel.
	 */
	public void MToPay(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				MPayMixOrder builder = (MPayMixOrder) son.getBuild();
				// Example: balance plus coupon cover the whole order, so price is "0". MFinishPay
				// is then called with the ids and no external payment starts.
				if (Double.valueOf(builder.price) <= 0) {
					apifinish.load(getActivity(), this, "MFinishPay", builder.ids);
				} else {
					// The returned ids string is handed to Alipay as the order info (payType 1) or
					// to UnionPay as the transaction number (payType 2).
					switch (payType) {
					case 1:
						pay(builder.ids);
						break;
					case 2:
						// run() reads orderid on a new thread. The progress dialog shown here is
						// dismissed in handleMessage when that thread's message arrives.
						orderid = builder.ids;
						mLoadingDialog = ProgressDialog.show(this, "", "正在获取交易流水号");
						new Thread(this).start();
						break;
					default:
						break;
					}
				}
			}
		}
	}

	/**
	 * Maps a result code to UI: "1" toasts success, notifies the handlers and finishes; "2" toasts
	 * failure; "9" and any other code do nothing.
	 */
	private void setDialog(final String code) {
		if (code.equals("2")) {
			Helper.toast("支付失败", getContext());
		} else if (code.equals("9")) {
			// 不做处理
		} else if (code.equals("1")) {
			Helper.toast("成功购买商品", getContext());
			// Each success path sends the same codes: 1001 to ConfirmOrderAct, 100 to
			// OrderListFragment and 10086 to MyOrderInfoAct.
			Frame.HANDLES.sentAll("ConfirmOrderAct", 1001, "");
			Frame.HANDLES.sentAll("OrderListFragment", 100, "");
			Frame.HANDLES.sentAll("MyOrderInfoAct", 10086, "");
			finish();
		}
	}

	/**
	 * Completion for the zero-price path taken in MToPay. A successful response with a body ends
	 * the screen the same way a paid order does.
	 */
	public void MFinishPay(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				Helper.toast("成功购买商品", getContext());
				Frame.HANDLES.sentAll("ConfirmOrderAct", 1001, "");
				Frame.HANDLES.sentAll("OrderListFragment", 100, "");
				Frame.HANDLES.sentAll("MyOrderInfoAct", 10086, "");
				finish();
			}
		}
	}

	/**
	 * Code 10000 carries the chosen MCoupon. Its id and value are stored, and prices are then
	 * re-requested from the server with the order ids and that coupon id.
	 */
	@Override
	public void disposeMsg(int whatfunction, Object obj) {
		switch (whatfunction) {
		case 10000:
			str_xjqId = ((MCoupon) obj).id;
			tv_xianjinquan.setText(((MCoupon) obj).value + "元");
			youhuiquan_money = ((MCoupon) obj).value;
			ApiMGetTwoPrice apiget = ApisFactory.getApiMGetTwoPrice();
			apiget.load(getActivity(), this, "MGetTwoPrice", ids, str_xjqId);
			break;
		}
	}

	/**
	 * Applies the coupon-adjusted prices from the server. When the balance is in use, it is
	 * subtracted from the server price before deciding whether online payment is still needed; the
	 * offline text is always replaced.
	 */
	public void MGetTwoPrice(Son son) {
		if (son.getError() == 0) {
			if (son.getBuild() != null) {
				MPayMixOrder builder = (MPayMixOrder) son.getBuild();

				if (userMoney == 0) {
					if (Double.valueOf(builder.price) <= 0) {
						relayout_online.setVisibility(RelativeLayout.GONE);
						llayout_choicetype.setVisibility(LinearLayout.GONE);
						mTextView_paytype_relayoutonline
								.setVisibility(View.GONE);
					} else {
						relayout_online.setVisibility(RelativeLayout.VISIBLE);
						llayout_choicetype.setVisibility(LinearLayout.VISIBLE);
						mTextView_paytype_relayoutonline
								.setVisibility(View.VISIBLE);
						tv_onlinepay.setText(F.go2Wei(Double
								.valueOf(builder.price)));
					}
				} else if (Double.valueOf(builder.price)
						- Double.valueOf(mymoney) <= 0) {
					relayout_online.setVisibility(RelativeLayout.GONE);
					llayout_choicetype.setVisibility(LinearLayout.GONE);
					mTextView_paytype_relayoutonline.setVisibility(View.GONE);
				} else {
					relayout_online.setVisibility(RelativeLayout.VISIBLE);
					llayout_choicetype.setVisibility(LinearLayout.VISIBLE);
					mTextView_paytype_relayoutonline.setVisibility(View.VISIBLE);
					tv_onlinepay.setText(F.go2Wei(Double.valueOf(Double
							.valueOf(builder.price)
							- Double.valueOf(mymoney))));
				}
				tv_offlinepay.setText(builder.offline);
			}
		}
	}

	/**
	 * The pay button sends the ids, the balance flag and payType (both as doubles) and the coupon
	 * id. The coupon row opens MyCashCouponAct.
	 */
	@Override
	public void onClick(View v) {
		Intent it = new Intent();
		if (v.getId() == R.id.paytype_btnpay) {
			if (payType == 4 && llayout_choicetype.getVisibility() == View.VISIBLE) {
				Toast.makeText(getContext(), "请选择支付方式", Toast.LENGTH_SHORT).show();
			} else {
				apitopay.load(getActivity(), this, "MToPay", ids,
						Double.valueOf(userMoney), str_xjqId,
						Double.valueOf(payType));
			}
		} else if (v.getId() == R.id.paytype_relayoutxianjinquan) {
			it.setClass(this, MyCashCouponAct.class);
			startActivity(it);
		}
	}

	/**
	 * When a dialog is cancelled, it forwards a back-key press with a null event to the given
	 * activity.
	 */
	public static class AlixOnCancelListener implements
			DialogInterface.OnCancelListener {
		Activity mcontext;

		public AlixOnCancelListener(Activity context) {
			mcontext = context;
		}

		@Override
		public void onCancel(DialogInterface dialog) {
			mcontext.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		}
	}

	private static final int SDK_PAY_FLAG = 1;

	/**
	 * Created while the activity is being constructed, so Alipay results posted from the worker
	 * thread are handled on the main thread. resultStatus "9000" counts as success, and anything
	 * else toasts failure.
	 */
	private Handler mHandler = new Handler() {
		@SuppressWarnings("unused")
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				// msg.obj holds the Map returned by payV2 in pay().
				PayResult payResult = new PayResult((Map<String, String>) msg.obj);
				/**
				 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
				 */
				String resultInfo = payResult.getResult();// 同步返回需要验证的信息
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					// 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
					Helper.toast("成功购买商品", getContext());
					Frame.HANDLES.sentAll("ConfirmOrderAct", 1001, "");
					Frame.HANDLES.sentAll("OrderListFragment", 100, "");
					Frame.HANDLES.sentAll("MyOrderInfoAct", 10086, "");
					finish();
				} else {
					// 判断resultStatus 为非“9000”则代表可能支付失败
					Helper.toast("支付失败", getContext());
				}
				break;
			}
			default:
				break;
			}
		}
	};

	/**
	 * call alipay sdk pay. 调用SDK支付
	 * 
	 */
	public void pay(final String orderInfo) {

		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				// payV2 blocks until the Alipay flow ends, which is why this runs on its own
				// thread rather than the caller's.
				PayTask alipay = new PayTask(getActivity());
				Map<String, String> result = alipay.payV2(orderInfo, true);
				
				// The result goes back through mHandler so the toasts and finish() run on the main
				// thread.
				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	/**
	 * Shown in MToPay's UnionPay branch and dismissed in handleMessage, which expects it to be
	 * non-null.
	 */
	private ProgressDialog mLoadingDialog = null;
	private ProgressDialog mProgress = null;
	private Handler mHandler1 = null;

	int startpay(Activity act, String tn, int serverIdetify) {
		return 0;
	}

	/**
	 * Clearing the field after dismissing makes a second call do nothing.
	 */
	void closeProgress() {
		try {
			if (mProgress != null) {
				mProgress.dismiss();
				mProgress = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private final String mMode = "01";
	private String orderid;// 订单号
	private ImageView mImageView_youhuiquan;
	private ImageView mImageView_youhuiquan1;
	private ImageView mImageView_relayout_mymoney;

	private String getSignType() {
		String getSign = "sign_type=" + "\"RSA\"";
		return getSign;
	}

	/**
	 * Second step of the UnionPay path. It closes the loading dialog, shows an error dialog when
	 * the message carries no string or an empty one, and otherwise starts the UnionPay plugin with
	 * that string as the transaction number. It returns false.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		// Messages reach here only from run(), which MToPay starts after creating mLoadingDialog.
		if (mLoadingDialog.isShowing()) {
			mLoadingDialog.dismiss();
		}
		// 一定要判断msg.obj不能为null否则会有java.lang.NullPointerException
		if (msg.obj == null || ((String) msg.obj).length() == 0) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("错误提示");
			builder.setMessage("网络连接失败,请重试!");
			builder.setNegativeButton("确定",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			builder.create().show();
		} else {
			String tn = "";
			tn = (String) msg.obj;

			Class<?> clazz = null;
			clazz = PayActivity.class;
			String UnionPayMode = "01";

			// The two nulls are passed positionally to startPayByJAR, and mode "01" matches the
			// mMode field.
			UPPayAssistEx.startPayByJAR(PayTypeAct.this, clazz, null, null, tn,
					UnionPayMode);
		}
		return false;
	}

	/**
	 * Handles what the UnionPay plugin returns. A null Intent is ignored, and the "pay_result"
	 * string maps to a message. On success, the handlers are notified and the screen closes only
	 * after the user taps the dialog button.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data == null) {
			return;
		}

		String msg = "";
		/*
		 * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
		 */
		String str = data.getExtras().getString("pay_result");
		if (str.equalsIgnoreCase("success")) {
			msg = "支付成功！";
		} else if (str.equalsIgnoreCase("fail")) {
			msg = "支付失败！";
		} else if (str.equalsIgnoreCase("cancel")) {
			msg = "用户取消了支付";
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(PayTypeAct.this);
		builder.setTitle("支付结果通知");
		builder.setMessage(msg);
		builder.setInverseBackgroundForced(true);
		builder.setNegativeButton("确定",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (str.equalsIgnoreCase("success")) {
							Helper.toast("成功购买商品", getContext());
							Frame.HANDLES.sentAll("ConfirmOrderAct", 1001, "");
							Frame.HANDLES.sentAll("OrderListFragment", 100, "");
							Frame.HANDLES.sentAll("MyOrderInfoAct", 10086, "");
							finish();
						}
						dialog.dismiss();
					}
				});
		builder.create().show();
	}

	/**
	 * Runs on the thread started in MToPay. It passes orderid through mHandler1 unchanged, so
	 * handleMessage receives the ids string from MToPay as the transaction number.
	 */
	@Override
	public void run() {
		String tn = orderid;
		Message msg = mHandler1.obtainMessage();
		msg.obj = tn;
		mHandler1.sendMessage(msg);
	}

}
