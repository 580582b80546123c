/*
 * Gives callers one public static accessor per request class from the com.daltetia.common,
 * com.daltetia.cy and com.daltetia.fx proto.apis packages, so code that needs one of them can
 * reach it through this single class. Each accessor runs that class's no-argument constructor and
 * hands back the new object without setting anything on it. The factory has no fields, so it keeps
 * nothing between calls, and accessors can be called in any order or not at all. Every call yields
 * a distinct instance that belongs to the caller alone, so configuring one request object cannot
 * change another.
 */
package com.daltetia.common.proto;

import com.daltetia.common.proto.apis.ApiMAddComment;
import com.daltetia.common.proto.apis.ApiMAddOrder;
import com.daltetia.common.proto.apis.ApiMAddShopCart;
import com.daltetia.common.proto.apis.ApiMAddSingleOrder;
import com.daltetia.common.proto.apis.ApiMAddUnionOrder;
import com.daltetia.common.proto.apis.ApiMAddUnionOrderComment;
import com.daltetia.common.proto.apis.ApiMAddUnionStoreApply;
import com.daltetia.common.proto.apis.ApiMAmbStoreList;
import com.daltetia.common.proto.apis.ApiMAuthenization;
import com.daltetia.common.proto.apis.ApiMBindPhone;
import com.daltetia.common.proto.apis.ApiMCatchGoodsCoupon;
import com.daltetia.common.proto.apis.ApiMCatchStoreCoupon;
import com.daltetia.common.proto.apis.ApiMChangePassword;
import com.daltetia.common.proto.apis.ApiMCheckAccountExists;
import com.daltetia.common.proto.apis.ApiMCheckMobileMsg;
import com.daltetia.common.proto.apis.ApiMCommentList;
import com.daltetia.common.proto.apis.ApiMDelMyAddress;
import com.daltetia.common.proto.apis.ApiMDelNotify;
import com.daltetia.common.proto.apis.ApiMDelShopCart;
import com.daltetia.common.proto.apis.ApiMEditAddress;
import com.daltetia.common.proto.apis.ApiMEditShopCart;
import com.daltetia.common.proto.apis.ApiMEditShopCartSn;
import com.daltetia.common.proto.apis.ApiMFeedback;
import com.daltetia.common.proto.apis.ApiMFinishPay;
import com.daltetia.common.proto.apis.ApiMFocusList;
import com.daltetia.common.proto.apis.ApiMForgetPassword;
import com.daltetia.common.proto.apis.ApiMGetAuthInfo;
import com.daltetia.common.proto.apis.ApiMGetButtonList;
import com.daltetia.common.proto.apis.ApiMGetGoodsCodeList;
import com.daltetia.common.proto.apis.ApiMGetLatestNotifies;
import com.daltetia.common.proto.apis.ApiMGetMobileMsg;
import com.daltetia.common.proto.apis.ApiMGetSkBankAccount;
import com.daltetia.common.proto.apis.ApiMGetTwoPrice;
import com.daltetia.common.proto.apis.ApiMGetUnionBtnList;
import com.daltetia.common.proto.apis.ApiMGetUnionCateList;
import com.daltetia.common.proto.apis.ApiMGetUnionOrderList;
import com.daltetia.common.proto.apis.ApiMGetUserById;
import com.daltetia.common.proto.apis.ApiMGetUserInfo;
import com.daltetia.common.proto.apis.ApiMGoodsDetail;
import com.daltetia.common.proto.apis.ApiMLikeStoreList;
import com.daltetia.common.proto.apis.ApiMLogin;
import com.daltetia.common.proto.apis.ApiMLogout;
import com.daltetia.common.proto.apis.ApiMMapStoreList;
import com.daltetia.common.proto.apis.ApiMModifyUnionOrder;
import com.daltetia.common.proto.apis.ApiMModifyUnionStore;
import com.daltetia.common.proto.apis.ApiMMyAddressList;
import com.daltetia.common.proto.apis.ApiMMyCashList;
import com.daltetia.common.proto.apis.ApiMMyCouponList;
import com.daltetia.common.proto.apis.ApiMMyMoney;
import com.daltetia.common.proto.apis.ApiMMyOrderList;
import com.daltetia.common.proto.apis.ApiMMyUnionOrderList;
import com.daltetia.common.proto.apis.ApiMNotify;
import com.daltetia.common.proto.apis.ApiMNotifyList;
import com.daltetia.common.proto.apis.ApiMOauthLogin;
import com.daltetia.common.proto.apis.ApiMOrderInfo;
import com.daltetia.common.proto.apis.ApiMReadNotify;
import com.daltetia.common.proto.apis.ApiMRegist;
import com.daltetia.common.proto.apis.ApiMResetPayPasswd;
import com.daltetia.common.proto.apis.ApiMShopCartList;
import com.daltetia.common.proto.apis.ApiMShopCartNum;
import com.daltetia.common.proto.apis.ApiMSotreRegist;
import com.daltetia.common.proto.apis.ApiMStoreCateList;
import com.daltetia.common.proto.apis.ApiMSysParamByCode;
import com.daltetia.common.proto.apis.ApiMSysParams;
import com.daltetia.common.proto.apis.ApiMToPay;
import com.daltetia.common.proto.apis.ApiMUnionLikeSjList;
import com.daltetia.common.proto.apis.ApiMUnionMapStoreList;
import com.daltetia.common.proto.apis.ApiMUnionStoreDetail;
import com.daltetia.common.proto.apis.ApiMUnionStoreList;
import com.daltetia.common.proto.apis.ApiMUpdateOrder;
import com.daltetia.common.proto.apis.ApiMUpdateUser;
import com.daltetia.common.proto.apis.ApiMUploadFile;
import com.daltetia.cy.proto.apis.ApiMAddBankCard;
import com.daltetia.cy.proto.apis.ApiMAddTransferVoucher;
import com.daltetia.cy.proto.apis.ApiMAdjustCreditLimit;
import com.daltetia.cy.proto.apis.ApiMAdjustLimitList;
import com.daltetia.cy.proto.apis.ApiMCheckMealIsLegal;
import com.daltetia.cy.proto.apis.ApiMCheckMyConsumer;
import com.daltetia.cy.proto.apis.ApiMCollectCourse;
import com.daltetia.cy.proto.apis.ApiMDelBankCard;
import com.daltetia.cy.proto.apis.ApiMDelMyCourse;
import com.daltetia.cy.proto.apis.ApiMDelWorkSheet;
import com.daltetia.cy.proto.apis.ApiMDistributeCredit;
import com.daltetia.cy.proto.apis.ApiMDrawFromWallet;
import com.daltetia.cy.proto.apis.ApiMEnrollCourse;
import com.daltetia.cy.proto.apis.ApiMExecMobileRecharge;
import com.daltetia.cy.proto.apis.ApiMExportMoney;
import com.daltetia.cy.proto.apis.ApiMExportMoneyList;
import com.daltetia.cy.proto.apis.ApiMGetAvailableMeals;
import com.daltetia.cy.proto.apis.ApiMGetBalanceLog;
import com.daltetia.cy.proto.apis.ApiMGetBankCardList;
import com.daltetia.cy.proto.apis.ApiMGetBankList;
import com.daltetia.cy.proto.apis.ApiMGetBriefWealth;
import com.daltetia.cy.proto.apis.ApiMGetCourseDetail;
import com.daltetia.cy.proto.apis.ApiMGetCreditLog;
import com.daltetia.cy.proto.apis.ApiMGetCycoinLog;
import com.daltetia.cy.proto.apis.ApiMGetDistributeLog;
import com.daltetia.cy.proto.apis.ApiMGetIndexCourses;
import com.daltetia.cy.proto.apis.ApiMGetMobileCzLogList;
import com.daltetia.cy.proto.apis.ApiMGetMyCourses;
import com.daltetia.cy.proto.apis.ApiMGetMyscCourses;
import com.daltetia.cy.proto.apis.ApiMGetRewardRuleList;
import com.daltetia.cy.proto.apis.ApiMGetStockCreditLog;
import com.daltetia.cy.proto.apis.ApiMGetSxPolicies;
import com.daltetia.cy.proto.apis.ApiMGetTopicCategoryList;
import com.daltetia.cy.proto.apis.ApiMGetTopicDetail;
import com.daltetia.cy.proto.apis.ApiMGetTopicList;
import com.daltetia.cy.proto.apis.ApiMGetVoucherList;
import com.daltetia.cy.proto.apis.ApiMGetWorkSheetList;
import com.daltetia.cy.proto.apis.ApiMModifyBoundEmail;
import com.daltetia.cy.proto.apis.ApiMModifyBoundMobile;
import com.daltetia.cy.proto.apis.ApiMModifyChiefUser;
import com.daltetia.cy.proto.apis.ApiMModifyRealName;
import com.daltetia.cy.proto.apis.ApiMModifyStoreName;
import com.daltetia.cy.proto.apis.ApiMMyIncomeLog;
import com.daltetia.cy.proto.apis.ApiMMyMoneyLog;
import com.daltetia.cy.proto.apis.ApiMRechargeCycoin;
import com.daltetia.cy.proto.apis.ApiMRechargeMoney;
import com.daltetia.cy.proto.apis.ApiMRechargeStockCredit;
import com.daltetia.cy.proto.apis.ApiMRechargeToWallet;
import com.daltetia.cy.proto.apis.ApiMToPaySheetSxFee;
import com.daltetia.cy.proto.apis.ApiMToPayTuition;
import com.daltetia.fx.proto.apis.ApiMActGoodsList;
import com.daltetia.fx.proto.apis.ApiMAddNewsComment;
import com.daltetia.fx.proto.apis.ApiMApplyStoreOfUser;
import com.daltetia.fx.proto.apis.ApiMCateActList;
import com.daltetia.fx.proto.apis.ApiMCateGoodsList;
import com.daltetia.fx.proto.apis.ApiMCategoryList;
import com.daltetia.fx.proto.apis.ApiMCityList;
import com.daltetia.fx.proto.apis.ApiMCityMatch;
import com.daltetia.fx.proto.apis.ApiMCreditExchange;
import com.daltetia.fx.proto.apis.ApiMCreditExchangeList;
import com.daltetia.fx.proto.apis.ApiMCreditGoods;
import com.daltetia.fx.proto.apis.ApiMCreditGoodsList;
import com.daltetia.fx.proto.apis.ApiMEditCollect;
import com.daltetia.fx.proto.apis.ApiMEditVirtualStore;
import com.daltetia.fx.proto.apis.ApiMFinishWiningLog;
import com.daltetia.fx.proto.apis.ApiMGetFxRelation;
import com.daltetia.fx.proto.apis.ApiMGetFxUserList;
import com.daltetia.fx.proto.apis.ApiMGetIdxCateAndNews;
import com.daltetia.fx.proto.apis.ApiMGetIdxCourses;
import com.daltetia.fx.proto.apis.ApiMGetIdxGuessModule;
import com.daltetia.fx.proto.apis.ApiMGetIdxStatistic;
import com.daltetia.fx.proto.apis.ApiMGetRegionList;
import com.daltetia.fx.proto.apis.ApiMGetSignLogList;
import com.daltetia.fx.proto.apis.ApiMGetTicket;
import com.daltetia.fx.proto.apis.ApiMGetTradeAreas;
import com.daltetia.fx.proto.apis.ApiMGetWinningLogList;
import com.daltetia.fx.proto.apis.ApiMGoodsCollectList;
import com.daltetia.fx.proto.apis.ApiMGoodsList;
import com.daltetia.fx.proto.apis.ApiMGuessGoodsList;
import com.daltetia.fx.proto.apis.ApiMHasNews;
import com.daltetia.fx.proto.apis.ApiMLottery;
import com.daltetia.fx.proto.apis.ApiMLotteryGoodsList;
import com.daltetia.fx.proto.apis.ApiMLotteryUserInfo;
import com.daltetia.fx.proto.apis.ApiMModuleList;
import com.daltetia.fx.proto.apis.ApiMMyTasks;
import com.daltetia.fx.proto.apis.ApiMNearStoreList;
import com.daltetia.fx.proto.apis.ApiMNewsCateList;
import com.daltetia.fx.proto.apis.ApiMNewsCommentList;
import com.daltetia.fx.proto.apis.ApiMNewsDetail;
import com.daltetia.fx.proto.apis.ApiMNewsList;
import com.daltetia.fx.proto.apis.ApiMPayTicketOrder;
import com.daltetia.fx.proto.apis.ApiMPromoteDpLevel;
import com.daltetia.fx.proto.apis.ApiMQuickGoodsList;
import com.daltetia.fx.proto.apis.ApiMQuickShopping;
import com.daltetia.fx.proto.apis.ApiMRebateGoodsList;
import com.daltetia.fx.proto.apis.ApiMRecommendStoreList;
import com.daltetia.fx.proto.apis.ApiMSearchStore;
import com.daltetia.fx.proto.apis.ApiMShakeLottery;
import com.daltetia.fx.proto.apis.ApiMShareGoods;
import com.daltetia.fx.proto.apis.ApiMShareStore;
import com.daltetia.fx.proto.apis.ApiMShareSuccess;
import com.daltetia.fx.proto.apis.ApiMShopCategoryList;
import com.daltetia.fx.proto.apis.ApiMStoreAct;
import com.daltetia.fx.proto.apis.ApiMStoreCategoryList;
import com.daltetia.fx.proto.apis.ApiMStoreCollectList;
import com.daltetia.fx.proto.apis.ApiMStoreDetail;
import com.daltetia.fx.proto.apis.ApiMStoreGoodsList;
import com.daltetia.fx.proto.apis.ApiMStoreRecommendGoods;
import com.daltetia.fx.proto.apis.ApiMStoreTicketList;
import com.daltetia.fx.proto.apis.ApiMSysTicketList;
import com.daltetia.fx.proto.apis.ApiMToPayPromoteFee;
import com.daltetia.fx.proto.apis.ApiMUserLotteryList;
import com.daltetia.fx.proto.apis.ApiMUserSign;
import com.daltetia.fx.proto.apis.ApiMUserStoreList;
import com.daltetia.fx.proto.apis.ApiMVipActList;
import com.daltetia.fx.proto.apis.ApiMVipGoodsList;
import com.daltetia.fx.proto.apis.ApiMVirtualStore;

/**
 * Holds only static accessors and declares no constructor, so Java supplies a public no-argument
 * one. Instances of the factory carry no state and offer nothing beyond the static methods.
 * Because one class imports from three packages, two request classes with the same simple name
 * could not both be imported here; the import list decides which package each simple name below
 * resolves to.
 */
public class ApisFactory {
    /**
     * Every accessor from here down has the same contract: a `new` expression never yields null,
     * so the result is always a fresh, non-null object, unless the constructor itself throws, in
     * which case the exception reaches the caller unchanged. Nothing is pooled or reused, so
     * calling the same accessor twice gives two separate objects, and state left on the first
     * cannot be seen through the second.
     */
    public static ApiMVipActList getApiMVipActList() {
        // The local variable adds no step; storing the object and returning it behaves the same as
        // the `return new ...` form used by later accessors.
        ApiMVipActList api = new ApiMVipActList();
        return api;
    }

    /**
     * Resolves to the class imported from com.daltetia.fx.proto.apis, like the rest of this
     * opening run up to the trade-area accessor.
     */
    public static ApiMVipGoodsList getApiMVipGoodsList() {
        ApiMVipGoodsList api = new ApiMVipGoodsList();
        return api;
    }

    public static ApiMCateActList getApiMCateActList() {
        ApiMCateActList api = new ApiMCateActList();
        return api;
    }

    public static ApiMCateGoodsList getApiMCateGoodsList() {
        ApiMCateGoodsList api = new ApiMCateGoodsList();
        return api;
    }

    public static ApiMActGoodsList getApiMActGoodsList() {
        ApiMActGoodsList api = new ApiMActGoodsList();
        return api;
    }

    public static ApiMRebateGoodsList getApiMRebateGoodsList() {
        ApiMRebateGoodsList api = new ApiMRebateGoodsList();
        return api;
    }

    /**
     * The return type is the concrete class rather than a shared supertype, so callers can use
     * that class's own members without a cast. Changing a return type here would break every
     * caller that relies on those members.
     */
    public static ApiMQuickShopping getApiMQuickShopping() {
        ApiMQuickShopping api = new ApiMQuickShopping();
        return api;
    }

    public static ApiMQuickGoodsList getApiMQuickGoodsList() {
        ApiMQuickGoodsList api = new ApiMQuickGoodsList();
        return api;
    }

    public static ApiMGoodsList getApiMGoodsList() {
        ApiMGoodsList api = new ApiMGoodsList();
        return api;
    }

    public static ApiMGuessGoodsList getApiMGuessGoodsList() {
        ApiMGuessGoodsList api = new ApiMGuessGoodsList();
        return api;
    }

    public static ApiMCategoryList getApiMCategoryList() {
        ApiMCategoryList api = new ApiMCategoryList();
        return api;
    }

    public static ApiMStoreCategoryList getApiMStoreCategoryList() {
        ApiMStoreCategoryList api = new ApiMStoreCategoryList();
        return api;
    }

    public static ApiMShopCategoryList getApiMShopCategoryList() {
        ApiMShopCategoryList api = new ApiMShopCategoryList();
        return api;
    }

    public static ApiMCityList getApiMCityList() {
        ApiMCityList api = new ApiMCityList();
        return api;
    }

    /**
     * Like its neighbours, this takes no arguments; whatever the request needs has to be set on
     * the returned object by the caller after this call, since the factory passes nothing to the
     * constructor.
     */
    public static ApiMCityMatch getApiMCityMatch() {
        ApiMCityMatch api = new ApiMCityMatch();
        return api;
    }

    public static ApiMGetRegionList getApiMGetRegionList() {
        ApiMGetRegionList api = new ApiMGetRegionList();
        return api;
    }

    public static ApiMGetTradeAreas getApiMGetTradeAreas() {
        ApiMGetTradeAreas api = new ApiMGetTradeAreas();
        return api;
    }

    /**
     * The run of accessors from here to the bank-account one switches to classes imported from
     * com.daltetia.common.proto.apis, although the surrounding code mixes packages with no
     * grouping by origin.
     */
    public static ApiMFocusList getApiMFocusList() {
        ApiMFocusList api = new ApiMFocusList();
        return api;
    }

    public static ApiMUploadFile getApiMUploadFile() {
        ApiMUploadFile api = new ApiMUploadFile();
        return api;
    }

    public static ApiMFeedback getApiMFeedback() {
        ApiMFeedback api = new ApiMFeedback();
        return api;
    }

    public static ApiMSysParams getApiMSysParams() {
        ApiMSysParams api = new ApiMSysParams();
        return api;
    }

    public static ApiMSysParamByCode getApiMSysParamByCode() {
        ApiMSysParamByCode api = new ApiMSysParamByCode();
        return api;
    }

    /**
     * Each accessor in this run returns an independent object, so a caller working on several of
     * these requests at once needs a separate call for each rather than sharing one result.
     */
    public static ApiMNotifyList getApiMNotifyList() {
        ApiMNotifyList api = new ApiMNotifyList();
        return api;
    }

    public static ApiMNotify getApiMNotify() {
        ApiMNotify api = new ApiMNotify();
        return api;
    }

    public static ApiMDelNotify getApiMDelNotify() {
        ApiMDelNotify api = new ApiMDelNotify();
        return api;
    }

    public static ApiMReadNotify getApiMReadNotify() {
        ApiMReadNotify api = new ApiMReadNotify();
        return api;
    }

    public static ApiMGetLatestNotifies getApiMGetLatestNotifies() {
        ApiMGetLatestNotifies api = new ApiMGetLatestNotifies();
        return api;
    }

    public static ApiMGetSkBankAccount getApiMGetSkBankAccount() {
        ApiMGetSkBankAccount api = new ApiMGetSkBankAccount();
        return api;
    }

    /**
     * The accessors from here to the mobile-recharge one build classes from
     * com.daltetia.cy.proto.apis. Moving a request class between packages means editing only its
     * import line, as long as its simple name does not then clash with another import.
     */
    public static ApiMGetIndexCourses getApiMGetIndexCourses() {
        ApiMGetIndexCourses api = new ApiMGetIndexCourses();
        return api;
    }

    public static ApiMGetCourseDetail getApiMGetCourseDetail() {
        ApiMGetCourseDetail api = new ApiMGetCourseDetail();
        return api;
    }

    public static ApiMEnrollCourse getApiMEnrollCourse() {
        ApiMEnrollCourse api = new ApiMEnrollCourse();
        return api;
    }

    public static ApiMToPayTuition getApiMToPayTuition() {
        ApiMToPayTuition api = new ApiMToPayTuition();
        return api;
    }

    public static ApiMGetMyCourses getApiMGetMyCourses() {
        ApiMGetMyCourses api = new ApiMGetMyCourses();
        return api;
    }

    public static ApiMDelMyCourse getApiMDelMyCourse() {
        ApiMDelMyCourse api = new ApiMDelMyCourse();
        return api;
    }

    public static ApiMCollectCourse getApiMCollectCourse() {
        ApiMCollectCourse api = new ApiMCollectCourse();
        return api;
    }

    public static ApiMGetMyscCourses getApiMGetMyscCourses() {
        ApiMGetMyscCourses api = new ApiMGetMyscCourses();
        return api;
    }

    /**
     * This accessor and the next three follow the same pattern; none checks any precondition, so
     * any rule about when these requests may be used has to live in the request classes or their
     * callers.
     */
    public static ApiMGetAvailableMeals getApiMGetAvailableMeals() {
        ApiMGetAvailableMeals api = new ApiMGetAvailableMeals();
        return api;
    }

    public static ApiMGetRewardRuleList getApiMGetRewardRuleList() {
        ApiMGetRewardRuleList api = new ApiMGetRewardRuleList();
        return api;
    }

    public static ApiMGetMobileCzLogList getApiMGetMobileCzLogList() {
        ApiMGetMobileCzLogList api = new ApiMGetMobileCzLogList();
        return api;
    }

    public static ApiMCheckMealIsLegal getApiMCheckMealIsLegal() {
        ApiMCheckMealIsLegal api = new ApiMCheckMealIsLegal();
        return api;
    }

    public static ApiMExecMobileRecharge getApiMExecMobileRecharge() {
        ApiMExecMobileRecharge api = new ApiMExecMobileRecharge();
        return api;
    }

    /**
     * From here through the winning-log list the classes come from com.daltetia.fx.proto.apis
     * again.
     */
    public static ApiMHasNews getApiMHasNews() {
        ApiMHasNews api = new ApiMHasNews();
        return api;
    }

    public static ApiMModuleList getApiMModuleList() {
        ApiMModuleList api = new ApiMModuleList();
        return api;
    }

    public static ApiMGetIdxStatistic getApiMGetIdxStatistic() {
        ApiMGetIdxStatistic api = new ApiMGetIdxStatistic();
        return api;
    }

    public static ApiMGetIdxGuessModule getApiMGetIdxGuessModule() {
        ApiMGetIdxGuessModule api = new ApiMGetIdxGuessModule();
        return api;
    }

    public static ApiMGetIdxCourses getApiMGetIdxCourses() {
        ApiMGetIdxCourses api = new ApiMGetIdxCourses();
        return api;
    }

    public static ApiMGetIdxCateAndNews getApiMGetIdxCateAndNews() {
        ApiMGetIdxCateAndNews api = new ApiMGetIdxCateAndNews();
        return api;
    }

    /**
     * Each lottery-related accessor in this group returns its own object; no accessor here hands
     * out or inspects an object made by another.
     */
    public static ApiMLotteryGoodsList getApiMLotteryGoodsList() {
        ApiMLotteryGoodsList api = new ApiMLotteryGoodsList();
        return api;
    }

    public static ApiMLottery getApiMLottery() {
        ApiMLottery api = new ApiMLottery();
        return api;
    }

    public static ApiMLotteryUserInfo getApiMLotteryUserInfo() {
        ApiMLotteryUserInfo api = new ApiMLotteryUserInfo();
        return api;
    }

    public static ApiMUserLotteryList getApiMUserLotteryList() {
        ApiMUserLotteryList api = new ApiMUserLotteryList();
        return api;
    }

    public static ApiMCreditGoodsList getApiMCreditGoodsList() {
        ApiMCreditGoodsList api = new ApiMCreditGoodsList();
        return api;
    }

    public static ApiMCreditGoods getApiMCreditGoods() {
        ApiMCreditGoods api = new ApiMCreditGoods();
        return api;
    }

    public static ApiMCreditExchange getApiMCreditExchange() {
        ApiMCreditExchange api = new ApiMCreditExchange();
        return api;
    }

    public static ApiMCreditExchangeList getApiMCreditExchangeList() {
        ApiMCreditExchangeList api = new ApiMCreditExchangeList();
        return api;
    }

    public static ApiMShakeLottery getApiMShakeLottery() {
        ApiMShakeLottery api = new ApiMShakeLottery();
        return api;
    }

    public static ApiMFinishWiningLog getApiMFinishWiningLog() {
        ApiMFinishWiningLog api = new ApiMFinishWiningLog();
        return api;
    }

    public static ApiMGetWinningLogList getApiMGetWinningLogList() {
        ApiMGetWinningLogList api = new ApiMGetWinningLogList();
        return api;
    }

    /**
     * This accessor returns a class from com.daltetia.common.proto.apis, as do the four store-list
     * accessors after it.
     */
    public static ApiMGetButtonList getApiMGetButtonList() {
        ApiMGetButtonList api = new ApiMGetButtonList();
        return api;
    }

    /**
     * Returns the new object directly; this shorter form and the local-variable form used
     * elsewhere are interchangeable, so either can be used when adding an accessor.
     */
    public static ApiMStoreCateList getApiMStoreCateList() {
        return new ApiMStoreCateList();
    }

    public static ApiMLikeStoreList getApiMLikeStoreList() {
        return new ApiMLikeStoreList();
    }

    public static ApiMAmbStoreList getApiMAmbStoreList() {
        return new ApiMAmbStoreList();
    }

    public static ApiMMapStoreList getApiMMapStoreList() {
        return new ApiMMapStoreList();
    }

    /**
     * The news-related accessors through the add-comment one use classes from
     * com.daltetia.fx.proto.apis.
     */
    public static ApiMNewsCateList getApiMNewsCateList() {
        ApiMNewsCateList api = new ApiMNewsCateList();
        return api;
    }

    public static ApiMNewsList getApiMNewsList() {
        ApiMNewsList api = new ApiMNewsList();
        return api;
    }

    public static ApiMNewsDetail getApiMNewsDetail() {
        ApiMNewsDetail api = new ApiMNewsDetail();
        return api;
    }

    public static ApiMNewsCommentList getApiMNewsCommentList() {
        ApiMNewsCommentList api = new ApiMNewsCommentList();
        return api;
    }

    public static ApiMAddNewsComment getApiMAddNewsComment() {
        ApiMAddNewsComment api = new ApiMAddNewsComment();
        return api;
    }

    /**
     * Classes from com.daltetia.common.proto.apis again, running through the account-exists check;
     * the user-by-id accessor in this run uses the direct-return form.
     */
    public static ApiMGetUserInfo getApiMGetUserInfo() {
        ApiMGetUserInfo api = new ApiMGetUserInfo();
        return api;
    }

    public static ApiMGetUserById getApiMGetUserById() {
        return new ApiMGetUserById();
    }

    public static ApiMGetAuthInfo getApiMGetAuthInfo() {
        ApiMGetAuthInfo api = new ApiMGetAuthInfo();
        return api;
    }

    public static ApiMGetMobileMsg getApiMGetMobileMsg() {
        ApiMGetMobileMsg api = new ApiMGetMobileMsg();
        return api;
    }

    public static ApiMCheckMobileMsg getApiMCheckMobileMsg() {
        ApiMCheckMobileMsg api = new ApiMCheckMobileMsg();
        return api;
    }

    public static ApiMRegist getApiMRegist() {
        ApiMRegist api = new ApiMRegist();
        return api;
    }

    /**
     * The class name is spelled as imported, and the accessor name follows it exactly; renaming
     * one without the other and the import would stop this line from compiling.
     */
    public static ApiMSotreRegist getApiMSotreRegist() {
        return new ApiMSotreRegist();
    }

    public static ApiMLogin getApiMLogin() {
        ApiMLogin api = new ApiMLogin();
        return api;
    }

    public static ApiMOauthLogin getApiMOauthLogin() {
        ApiMOauthLogin api = new ApiMOauthLogin();
        return api;
    }

    public static ApiMUpdateUser getApiMUpdateUser() {
        ApiMUpdateUser api = new ApiMUpdateUser();
        return api;
    }

    public static ApiMForgetPassword getApiMForgetPassword() {
        ApiMForgetPassword api = new ApiMForgetPassword();
        return api;
    }

    public static ApiMChangePassword getApiMChangePassword() {
        ApiMChangePassword api = new ApiMChangePassword();
        return api;
    }

    public static ApiMResetPayPasswd getApiMResetPayPasswd() {
        ApiMResetPayPasswd api = new ApiMResetPayPasswd();
        return api;
    }

    public static ApiMLogout getApiMLogout() {
        ApiMLogout api = new ApiMLogout();
        return api;
    }

    public static ApiMBindPhone getApiMBindPhone() {
        ApiMBindPhone api = new ApiMBindPhone();
        return api;
    }

    public static ApiMAuthenization getApiMAuthenization() {
        ApiMAuthenization api = new ApiMAuthenization();
        return api;
    }

    public static ApiMCheckAccountExists getApiMCheckAccountExists() {
        ApiMCheckAccountExists api = new ApiMCheckAccountExists();
        return api;
    }

    /**
     * The accessors from here to the sheet-fee payment build classes from
     * com.daltetia.cy.proto.apis.
     */
    public static ApiMGetWorkSheetList getApiMGetWorkSheetList() {
        ApiMGetWorkSheetList api = new ApiMGetWorkSheetList();
        return api;
    }

    public static ApiMDelWorkSheet getApiMDelWorkSheet() {
        ApiMDelWorkSheet api = new ApiMDelWorkSheet();
        return api;
    }

    public static ApiMModifyStoreName getApiMModifyStoreName() {
        ApiMModifyStoreName api = new ApiMModifyStoreName();
        return api;
    }

    public static ApiMModifyBoundMobile getApiMModifyBoundMobile() {
        ApiMModifyBoundMobile api = new ApiMModifyBoundMobile();
        return api;
    }

    public static ApiMModifyChiefUser getApiMModifyChiefUser() {
        ApiMModifyChiefUser api = new ApiMModifyChiefUser();
        return api;
    }

    public static ApiMModifyBoundEmail getApiMModifyBoundEmail() {
        ApiMModifyBoundEmail api = new ApiMModifyBoundEmail();
        return api;
    }

    public static ApiMModifyRealName getApiMModifyRealName() {
        ApiMModifyRealName api = new ApiMModifyRealName();
        return api;
    }

    public static ApiMToPaySheetSxFee getApiMToPaySheetSxFee() {
        ApiMToPaySheetSxFee api = new ApiMToPaySheetSxFee();
        return api;
    }

    /**
     * Runs of common-package classes resume here and continue down to the two-price accessor,
     * including the accessors that carry the short comments below.
     */
    public static ApiMGoodsDetail getApiMGoodsDetail() {
        ApiMGoodsDetail api = new ApiMGoodsDetail();
        return api;
    }

    public static ApiMAddShopCart getApiMAddShopCart() {
        ApiMAddShopCart api = new ApiMAddShopCart();
        return api;
    }

    public static ApiMEditShopCart getApiMEditShopCart() {
        ApiMEditShopCart api = new ApiMEditShopCart();
        return api;
    }

    public static ApiMEditShopCartSn getApiMEditShopCartSn() {
        ApiMEditShopCartSn api = new ApiMEditShopCartSn();
        return api;
    }

    public static ApiMShopCartNum getApiMShopCartNum() {
        ApiMShopCartNum api = new ApiMShopCartNum();
        return api;
    }

    public static ApiMDelShopCart getApiMDelShopCart() {
        ApiMDelShopCart api = new ApiMDelShopCart();
        return api;
    }

    public static ApiMShopCartList getApiMShopCartList() {
        ApiMShopCartList api = new ApiMShopCartList();
        return api;
    }

    //我优惠券列表
    public static ApiMMyCouponList getApiMMyCouponList() {
        ApiMMyCouponList api = new ApiMMyCouponList();
        return api;
    }

    //领取店铺优惠券
    public static ApiMCatchStoreCoupon getApiMCatchStoreCoupon() {
        ApiMCatchStoreCoupon api = new ApiMCatchStoreCoupon();
        return api;
    }

    //领取商品优惠券
    public static ApiMCatchGoodsCoupon getApiMCatchGoodsCoupon() {
        ApiMCatchGoodsCoupon api = new ApiMCatchGoodsCoupon();
        return api;
    }

    //我的钱袋-明细
    public static ApiMMyCashList getApiMMyCashList() {
        ApiMMyCashList api = new ApiMMyCashList();
        return api;
    }

    //我的钱袋
    public static ApiMMyMoney getApiMMyMoney() {
        ApiMMyMoney api = new ApiMMyMoney();
        return api;
    }

    //收货地址列表
    public static ApiMMyAddressList getApiMMyAddressList() {
        ApiMMyAddressList api = new ApiMMyAddressList();
        return api;
    }

    //删除收货地址
    public static ApiMDelMyAddress getApiMDelMyAddress() {
        ApiMDelMyAddress api = new ApiMDelMyAddress();
        return api;
    }

    //编辑收货地址
    public static ApiMEditAddress getApiMEditAddress() {
        ApiMEditAddress api = new ApiMEditAddress();
        return api;
    }

    //我的订单列表
    public static ApiMMyOrderList getApiMMyOrderList() {
        ApiMMyOrderList api = new ApiMMyOrderList();
        return api;
    }

    //生成订单
    public static ApiMAddOrder getApiMAddOrder() {
        ApiMAddOrder api = new ApiMAddOrder();
        return api;
    }

    /**
     * Like every accessor, this one builds a single object per call; it shares no state with the
     * accessor above even though both return order-related classes.
     */
    public static ApiMAddSingleOrder getApiMAddSingleOrder() {
        ApiMAddSingleOrder api = new ApiMAddSingleOrder();
        return api;
    }

    //订单结算去支付
    public static ApiMToPay getApiMToPay() {
        ApiMToPay api = new ApiMToPay();
        return api;
    }

    //订单finish评价
    public static ApiMAddComment getApiMAddComment() {
        ApiMAddComment api = new ApiMAddComment();
        return api;
    }

    //更新订单状态
    public static ApiMUpdateOrder getApiMUpdateOrder() {
        ApiMUpdateOrder api = new ApiMUpdateOrder();
        return api;
    }

    //获取我的订单详情
    public static ApiMOrderInfo getApiMOrderInfo() {
        ApiMOrderInfo api = new ApiMOrderInfo();
        return api;
    }

    //获取评论详情
    public static ApiMCommentList getApiMCommentList() {
        ApiMCommentList api = new ApiMCommentList();
        return api;
    }

    //批量商品券码信息接口
    public static ApiMGetGoodsCodeList getApiMGetGoodsCodeList() {
        ApiMGetGoodsCodeList api = new ApiMGetGoodsCodeList();
        return api;
    }

    /**
     * Both this accessor and the next build a new instance of a common-package class and add no
     * setup.
     */
    public static ApiMFinishPay getApiMFinishPay() {
        ApiMFinishPay api = new ApiMFinishPay();
        return api;
    }

    public static ApiMGetTwoPrice getApiMGetTwoPrice() {
        ApiMGetTwoPrice api = new ApiMGetTwoPrice();
        return api;
    }

    //获取专题类别列表
    public static ApiMGetTopicCategoryList getApiMGetTopicCategoryList() {
        ApiMGetTopicCategoryList api = new ApiMGetTopicCategoryList();
        return api;
    }

    //获取专题列表
    public static ApiMGetTopicList getApiMGetTopicList() {
        ApiMGetTopicList api = new ApiMGetTopicList();
        return api;
    }

    //获取专题详情
    public static ApiMGetTopicDetail getApiMGetTopicDetail() {
        ApiMGetTopicDetail api = new ApiMGetTopicDetail();
        return api;
    }

    /**
     * From here through the store-detail accessor the classes come from
     * com.daltetia.fx.proto.apis.
     */
    public static ApiMNearStoreList getApiMNearStoreList() {
        ApiMNearStoreList api = new ApiMNearStoreList();
        return api;
    }

    public static ApiMRecommendStoreList getApiMRecommendStoreList() {
        ApiMRecommendStoreList api = new ApiMRecommendStoreList();
        return api;
    }

    public static ApiMSysTicketList getApiMSysTicketList() {
        ApiMSysTicketList api = new ApiMSysTicketList();
        return api;
    }

    public static ApiMStoreTicketList getApiMStoreTicketList() {
        ApiMStoreTicketList api = new ApiMStoreTicketList();
        return api;
    }

    public static ApiMGetTicket getApiMGetTicket() {
        ApiMGetTicket api = new ApiMGetTicket();
        return api;
    }

    public static ApiMPayTicketOrder getApiMPayTicketOrder() {
        ApiMPayTicketOrder api = new ApiMPayTicketOrder();
        return api;
    }

    public static ApiMStoreRecommendGoods getApiMStoreRecommendGoods() {
        ApiMStoreRecommendGoods api = new ApiMStoreRecommendGoods();
        return api;
    }

    public static ApiMStoreGoodsList getApiMStoreGoodsList() {
        ApiMStoreGoodsList api = new ApiMStoreGoodsList();
        return api;
    }

    public static ApiMStoreAct getApiMStoreAct() {
        ApiMStoreAct api = new ApiMStoreAct();
        return api;
    }

    public static ApiMSearchStore getApiMSearchStore() {
        ApiMSearchStore api = new ApiMSearchStore();
        return api;
    }

    public static ApiMStoreDetail getApiMStoreDetail() {
        ApiMStoreDetail api = new ApiMStoreDetail();
        return api;
    }

    // 联盟商户首页按钮列表
    public static ApiMGetUnionBtnList getApiMGetUnionBtnList() {
        return new ApiMGetUnionBtnList();
    }

    public static ApiMGetUnionCateList getApiMGetUnionCateList() {
        return new ApiMGetUnionCateList();
    }

    public static ApiMAddUnionStoreApply getApiMAddUnionStoreApply() {
        return new ApiMAddUnionStoreApply();
    }

    public static ApiMModifyUnionStore getApiMModifyUnionStore() {
        return new ApiMModifyUnionStore();
    }

    public static ApiMUnionLikeSjList getApiMUnionLikeSjList() {
        return new ApiMUnionLikeSjList();
    }

    public static ApiMUnionStoreList getApiMUnionStoreList() {
        return new ApiMUnionStoreList();
    }

    public static ApiMUnionMapStoreList getApiMUnionMapStoreList() {
        return new ApiMUnionMapStoreList();
    }

    public static ApiMUnionStoreDetail getApiMUnionStoreDetail() {
        return new ApiMUnionStoreDetail();
    }

    public static ApiMMyUnionOrderList getApiMMyUnionOrderList() {
        return new ApiMMyUnionOrderList();
    }

    public static ApiMGetUnionOrderList getApiMGetUnionOrderList() {
        return new ApiMGetUnionOrderList();
    }

    public static ApiMAddUnionOrder getApiMAddUnionOrder() {
        return new ApiMAddUnionOrder();
    }

    public static ApiMModifyUnionOrder getApiMModifyUnionOrder() {
        return new ApiMModifyUnionOrder();
    }

    public static ApiMAddUnionOrderComment getApiMAddUnionOrderComment() {
        return new ApiMAddUnionOrderComment();
    }

    /**
     * From here through the apply-store accessor the classes come from com.daltetia.fx.proto.apis.
     */
    public static ApiMUserSign getApiMUserSign() {
        return new ApiMUserSign();
    }

    public static ApiMGoodsCollectList getApiMGoodsCollectList() {
        return new ApiMGoodsCollectList();
    }

    public static ApiMStoreCollectList getApiMStoreCollectList() {
        return new ApiMStoreCollectList();
    }

    public static ApiMEditCollect getApiMEditCollect() {
        return new ApiMEditCollect();
    }

    public static ApiMEditVirtualStore getApiMEditVirtualStore() {
        return new ApiMEditVirtualStore();
    }

    public static ApiMVirtualStore getApiMVirtualStore() {
        return new ApiMVirtualStore();
    }

    public static ApiMMyTasks getApiMMyTasks() {
        return new ApiMMyTasks();
    }

    public static ApiMUserStoreList getApiMUserStoreList() {
        return new ApiMUserStoreList();
    }

    public static ApiMShareGoods getApiMShareGoods() {
        return new ApiMShareGoods();
    }

    public static ApiMShareStore getApiMShareStore() {
        return new ApiMShareStore();
    }

    /**
     * Each share-related accessor builds its own request object; nothing links a result from this
     * accessor to one from the two above it.
     */
    public static ApiMShareSuccess getApiMShareSuccess() {
        return new ApiMShareSuccess();
    }

    public static ApiMGetFxRelation getApiMGetFxRelation() {
        return new ApiMGetFxRelation();
    }

    public static ApiMGetFxUserList getApiMGetFxUserList() {
        return new ApiMGetFxUserList();
    }

    public static ApiMPromoteDpLevel getApiMPromoteDpLevel() {
        return new ApiMPromoteDpLevel();
    }

    public static ApiMToPayPromoteFee getApiMToPayPromoteFee() {
        return new ApiMToPayPromoteFee();
    }

    public static ApiMGetSignLogList getApiMGetSignLogList() {
        return new ApiMGetSignLogList();
    }

    public static ApiMApplyStoreOfUser getApiMApplyStoreOfUser() {
        return new ApiMApplyStoreOfUser();
    }

    /**
     * Every remaining accessor down to the end of the class returns a class from
     * com.daltetia.cy.proto.apis in the direct-return form.
     */
    public static ApiMMyIncomeLog getApiMMyIncomeLog() {
        return new ApiMMyIncomeLog();
    }

    public static ApiMMyMoneyLog getApiMMyMoneyLog() {
        return new ApiMMyMoneyLog();
    }

    public static ApiMExportMoneyList getApiMExportMoneyList() {
        return new ApiMExportMoneyList();
    }

    public static ApiMGetCreditLog getApiMGetCreditLog() {
        return new ApiMGetCreditLog();
    }

    public static ApiMGetStockCreditLog getApiMGetStockCreditLog() {
        return new ApiMGetStockCreditLog();
    }

    /**
     * This accessor and the other recharge accessors below only construct request objects;
     * whatever the request carries is set by the caller afterwards.
     */
    public static ApiMRechargeStockCredit getApiMRechargeStockCredit() {
        return new ApiMRechargeStockCredit();
    }

    public static ApiMCheckMyConsumer getApiMCheckMyConsumer() {
        return new ApiMCheckMyConsumer();
    }

    public static ApiMDistributeCredit getApiMDistributeCredit() {
        return new ApiMDistributeCredit();
    }

    public static ApiMAdjustCreditLimit getApiMAdjustCreditLimit() {
        return new ApiMAdjustCreditLimit();
    }

    public static ApiMGetCycoinLog getApiMGetCycoinLog() {
        return new ApiMGetCycoinLog();
    }

    public static ApiMRechargeCycoin getApiMRechargeCycoin() {
        return new ApiMRechargeCycoin();
    }

    public static ApiMGetBalanceLog getApiMGetBalanceLog() {
        return new ApiMGetBalanceLog();
    }

    public static ApiMGetSxPolicies getApiMGetSxPolicies() {
        return new ApiMGetSxPolicies();
    }

    public static ApiMExportMoney getApiMExportMoney() {
        return new ApiMExportMoney();
    }

    public static ApiMRechargeMoney getApiMRechargeMoney() {
        return new ApiMRechargeMoney();
    }

    public static ApiMGetBankList getApiMGetBankList() {
        return new ApiMGetBankList();
    }

    public static ApiMGetBankCardList getApiMGetBankCardList() {
        return new ApiMGetBankCardList();
    }

    /**
     * The add and delete bank-card accessors return separate types, so a caller can't use one
     * result to run the other request.
     */
    public static ApiMAddBankCard getApiMAddBankCard() {
        return new ApiMAddBankCard();
    }

    public static ApiMDelBankCard getApiMDelBankCard() {
        return new ApiMDelBankCard();
    }

    public static ApiMGetBriefWealth getApiMGetBriefWealth() {
        return new ApiMGetBriefWealth();
    }

    public static ApiMGetVoucherList getApiMGetVoucherList() {
        return new ApiMGetVoucherList();
    }

    public static ApiMAddTransferVoucher getApiMAddTransferVoucher() {
        return new ApiMAddTransferVoucher();
    }

    public static ApiMRechargeToWallet getApiMRechargeToWallet() {
        return new ApiMRechargeToWallet();
    }

    public static ApiMDrawFromWallet getApiMDrawFromWallet() {
        return new ApiMDrawFromWallet();
    }

    public static ApiMAdjustLimitList getApiMAdjustLimitList() {
        return new ApiMAdjustLimitList();
    }

    /**
     * To add an accessor, follow this pattern: import the class, then add a public static method
     * with the class as its return type that returns a new instance. Pick the method name so it
     * does not overload or clash with an existing accessor.
     */
    public static ApiMGetDistributeLog getApiMGetDistributeLog() {
        return new ApiMGetDistributeLog();
    }
}
