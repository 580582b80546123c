/*
 * Holds the integer type codes that each Card subclass writes into its type field in its
 * constructor, so the list code can tell row kinds apart. The 69 constants cover 8001 to 8069 with
 * no gaps and no two equal, but from 8055 upward they are not declared in numeric order. A new
 * card needs a code not yet in this list, which is 8070 or above; reading the last line alone can
 * mislead, since 8069 happens to be last but 8067 and 8068 are not declared in order either.
 */
package com.lanbevio.cytx.commons;

public class CardIDS {
	public static final int CARDID_GOODSBANNER = 8001;// 商品banncer
	public static final int CARDID_GOODSDETAIL = 8002;// 商品详情
	public static final int CARDID_BANNERIMG = 8003;// banner图片
	/**
	 * Code set by CardZiuxnTop.
	 */
	public static final int CARDID_ZIUXNTOP = 8004;
	public static final int CARDID_HANGYE = 8005;// 商品行业
	public static final int CARDID_COLLECTCLASS = 8006;// 收藏的课程
	public static final int CARDID_JIANGPIN = 8007;// 奖品 1
	public static final int CARDID_GONGDANYWC = 8008;// 已完成--进行时
	/**
	 * Code set by CardZixun.
	 */
	public static final int CARDID_ZIXUN = 8009;// 资讯
	public static final int CARDID_KUCUNJIFENRIZHI = 8010;// 卡量积分日志
	public static final int CARDID_COLLECTSTORE = 8011;// 收藏店铺
	public static final int CARDID_XIAOXI = 8012;// 消息
	public static final int CARDID_MYYUYUE = 8013;// 预约课程
	public static final int CARDID_GONGDANYCX = 8014;// 已撤销 --进行时
	public static final int CARDID_KECHENG = 8015;// 课程
	public static final int CARDID_SHOUYEBANNER = 8016;// 首页banner
	public static final int CARDID_MYLIANMENG = 8017;//我的联盟
	public static final int CARDID_BUYKUCUNRIZHI = 8018;//积分卡量日志
	public static final int CARDID_JIFENRIZHI = 8019;//积分日志
	public static final int CARDID_YINHANG = 8020;//银行
	public static final int CARDID_TIXIANYINHANG = 8021;//提现银行
	public static final int CARDID_GOODSGUIGE = 8022;//商品规格
	public static final int CARDID_SHOUYECAINI = 8023;//首页我要点菜
	public static final int CARDID_ZHOUBIANCATE = 8024;
	public static final int CARDID_SHOUYESTORE = 8025;//首页店铺
	public static final int CARDID_SHOUYEZIJIN = 8026;
	public static final int CARDID_SHOUYEZIXUN = 8027;//首页资讯
	public static final int CARDID_SHOUYEZIXUNWENZI = 8028;//首页资讯文字
	public static final int CARDID_SHOUYEBANJISON = 8029;//首页班级子
	public static final int CARDID_GOODSWENZI = 8030;
	public static final int CARDID_MYCOURSE = 8031;//我的课程
	public static final int CARDID_RILI = 8032;//日历
	public static final int CARDID_FENFAJILU = 8033;//派发记录
	public static final int CARDID_CHUANGBAORIZHI = 8034;//航海日志
	public static final int CARDID_GOODSSTORE = 8035;//订单下的店铺
	public static final int CARDID_JIGOU = 8036;//机构
	public static final int CARDID_JIANGLIBILI = 8037;//奖励比例
	public static final int CARDID_SHOUYECATE = 8038;
	public static final int CARDID_TIAOEYUE = 8039;//调额
	public static final int CARDID_FXMAINBANNER = 8040;//FXmainbanner
	public static final int CARDID_FXMAINFENLEI = 8041;//FXmain分类
	public static final int CARDID_FXMAINSPACING = 8042;//FXmain间距
	public static final int CARDID_TIAOE = 8043;//调额
	public static final int CARDID_GOODSPINLUN = 8044;//商品评论
	public static final int CARDID_SHOUYEZIXUNCATE = 8045;//首页资讯分类
	public static final int CARDID_FXMAINTUPIAN = 8046;//首页图片
	public static final int CARDID_GONGDANSLZ = 8047;
	public static final int CARDID_ZHOUBIAN = 8048;//周边
	public static final int CARDID_FXMAINGONGGAO = 8049;//公告
	/**
	 * Code set by CardZhuangzhangJilu.
	 */
	public static final int CARDID_ZHUANGZHANGJILU = 8050;//充值记录在首页筑账记录的id
	/**
	 * Code set by CardZhoubianCateSon.
	 */
	public static final int CARDID_ZHOUBIANCATESON = 8051;
	public static final int CARDID_FXMAINBIAOTI = 8052;
	public static final int CARDID_SHOUYECHOUJIANG = 8053;
	public static final int CARDID_SHANGJIAHEAD = 8054;//商家信息
	/**
	 * From here on the order breaks: 8055 to 8058 are declared further down among the 8060s, so
	 * scan the whole list before reusing a number.
	 */
	public static final int CARDID_YINHANGKA = 8059;
	public static final int CARDID_REMEN = 8060;//热门记录
	public static final int CARDID_YUERIZHI = 8061;//余额日志
	/**
	 * Code set by CardZhoubianComment.
	 */
	public static final int CARDID_ZHOUBIANCOMMENT = 8062;//周边评论
	public static final int CARDID_SHOUYEBANJI = 8063;//首页班级
	public static final int CARDID_SHOUYESHUJUTONGJI = 8056;//首页数据统计
	public static final int CARDID_TIXIANJILU = 8064;//提现记录
	public static final int CARDID_SCHOOL= 8055;
	public static final int CARDID_TIAOEJILU = 8067;
	public static final int CARDID_FXMAINLINE = 8065;//fx main页线段
	/**
	 * Code set by CardZixunTop.
	 */
	public static final int CARDID_ZIXUNTOP= 8066;
	public static final int CARDID_COLLECTGOODS = 8057;
	public static final int CARDID_FXMAINQIANGGOU = 8058;//fxmainqianggou
	public static final int CARDID_SCHOOLBANNER = 8068;
	public static final int CARDID_TIXIANZHOUQI = 8069;

}
