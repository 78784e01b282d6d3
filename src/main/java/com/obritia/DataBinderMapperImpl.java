/*
 * Maps the app's data-binding layouts to their ViewDataBinding classes, in both directions. A
 * layout resource id is first turned into a dense internal id from 1 to 114 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one of three switch methods by (id - 1) /
 * 50, and that method builds the binding only when the root view's tag is the expected
 * "layout/<name>_0" string; otherwise it throws. getLayoutId goes the other way, from a tag string
 * to a resource id, through a map built on first use. convertBrIdToString resolves
 * binding-variable ids, and collectDependencies supplies one further mapper. Every table is
 * static, filled once during class initialisation and only read after that.
 */
package com.obritia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obritia.databinding.ActiveServiceCardAdapterItemBindingImpl;
import com.obritia.databinding.ActivityDashboardBindingImpl;
import com.obritia.databinding.ActivityForgotPasswordBindingImpl;
import com.obritia.databinding.ActivityIntroBindingImpl;
import com.obritia.databinding.ActivityLoginBindingImpl;
import com.obritia.databinding.ActivityLoginOtpBindingImpl;
import com.obritia.databinding.ActivityPasswordUpdateMsgBindingImpl;
import com.obritia.databinding.ActivityRegisterBindingImpl;
import com.obritia.databinding.ActivitySplashBindingImpl;
import com.obritia.databinding.ActivityTermandConditionBindingImpl;
import com.obritia.databinding.ActivityUpdatePasswordBindingImpl;
import com.obritia.databinding.AepsAirtelMiniStatementRecycleViewListBindingImpl;
import com.obritia.databinding.AepsMiniStatementRecycleViewListBindingImpl;
import com.obritia.databinding.AlertDialogLayoutBindingImpl;
import com.obritia.databinding.AllServiceCardAdapterItemBindingImpl;
import com.obritia.databinding.BankListRecycleViewListBindingImpl;
import com.obritia.databinding.BannerAlertDialogLayoutBindingImpl;
import com.obritia.databinding.BannerRecycleviewListBindingImpl;
import com.obritia.databinding.BbpsServiceCardAdapterItemBindingImpl;
import com.obritia.databinding.BbpsTransactionHistoryRecycleViewListBindingImpl;
import com.obritia.databinding.BottomSheetDmtEkycOtpBindingImpl;
import com.obritia.databinding.BottomSheetDmtTransactionOtpBindingImpl;
import com.obritia.databinding.BottomSheetForAddBankDetailBindingImpl;
import com.obritia.databinding.BottomSheetMobilePlanOverviewBindingImpl;
import com.obritia.databinding.BottomSheetMpinVerificationBindingImpl;
import com.obritia.databinding.BottomSheetPayoutAddBankBindingImpl;
import com.obritia.databinding.BottomSheetProductOverviewBindingImpl;
import com.obritia.databinding.CommissionPlanRecycleViewListBindingImpl;
import com.obritia.databinding.CommonBalanceLayoutBindingImpl;
import com.obritia.databinding.CustomToastNotificationBindingImpl;
import com.obritia.databinding.CustomToolbarDesignBindingImpl;
import com.obritia.databinding.DmtOptionServiceAdapterItemBindingImpl;
import com.obritia.databinding.FragmentActiveServiceBindingImpl;
import com.obritia.databinding.FragmentAddFundBankBindingImpl;
import com.obritia.databinding.FragmentAddFundBindingImpl;
import com.obritia.databinding.FragmentAddFundUpiBindingImpl;
import com.obritia.databinding.FragmentAddPayoutAccountBindingImpl;
import com.obritia.databinding.FragmentAeps2ActivateFinoBankBindingImpl;
import com.obritia.databinding.FragmentAeps2BankRegisterBindingImpl;
import com.obritia.databinding.FragmentAeps2RegisterBindingImpl;
import com.obritia.databinding.FragmentAeps2RegisterationBindingImpl;
import com.obritia.databinding.FragmentAeps2TxnResultBindingImpl;
import com.obritia.databinding.FragmentAepsAuthenticationBindingImpl;
import com.obritia.databinding.FragmentAepsBalanceInquiryBindingImpl;
import com.obritia.databinding.FragmentAepsCashWithdrawBindingImpl;
import com.obritia.databinding.FragmentAepsMiniTxnResultBindingImpl;
import com.obritia.databinding.FragmentAepsOperationBindingImpl;
import com.obritia.databinding.FragmentAepsRegisterBindingImpl;
import com.obritia.databinding.FragmentAepsTxnResultBindingImpl;
import com.obritia.databinding.FragmentAepsWalletTransferBindingImpl;
import com.obritia.databinding.FragmentBbps2OperatorBindingImpl;
import com.obritia.databinding.FragmentBbpsBillPaymentBindingImpl;
import com.obritia.databinding.FragmentBbpsHistoryBindingImpl;
import com.obritia.databinding.FragmentBbpsOperatorBindingImpl;
import com.obritia.databinding.FragmentBbpsServiceBindingImpl;
import com.obritia.databinding.FragmentCertificateBindingImpl;
import com.obritia.databinding.FragmentCommissionPlanBindingImpl;
import com.obritia.databinding.FragmentDigitalAddBankBindingImpl;
import com.obritia.databinding.FragmentDigitalEkycFormBindingImpl;
import com.obritia.databinding.FragmentDmtBaneficiaryBindingImpl;
import com.obritia.databinding.FragmentDmtEkycBindingImpl;
import com.obritia.databinding.FragmentDmtKycBindingImpl;
import com.obritia.databinding.FragmentDmtMoneyTransfer1BindingImpl;
import com.obritia.databinding.FragmentDmtMoneyTransfer2BindingImpl;
import com.obritia.databinding.FragmentDmtOptionServiceBindingImpl;
import com.obritia.databinding.FragmentDmtRechargeTransactionBindingImpl;
import com.obritia.databinding.FragmentDthRechargeBindingImpl;
import com.obritia.databinding.FragmentEditPersonalInfoBindingImpl;
import com.obritia.databinding.FragmentEkycStatusBindingImpl;
import com.obritia.databinding.FragmentEkycStepOneBindingImpl;
import com.obritia.databinding.FragmentEkycStepThreeBindingImpl;
import com.obritia.databinding.FragmentEkycStepTwoBindingImpl;
import com.obritia.databinding.FragmentFundBindingImpl;
import com.obritia.databinding.FragmentFundHistoryBindingImpl;
import com.obritia.databinding.FragmentHomeBindingImpl;
import com.obritia.databinding.FragmentIdCardBindingImpl;
import com.obritia.databinding.FragmentMobileRechargeBindingImpl;
import com.obritia.databinding.FragmentNotificationBindingImpl;
import com.obritia.databinding.FragmentOtherServiceBindingImpl;
import com.obritia.databinding.FragmentPayout2AccountStatusBindingImpl;
import com.obritia.databinding.FragmentPayout2SendMoneyBindingImpl;
import com.obritia.databinding.FragmentPayout2UploadAccountDocBindingImpl;
import com.obritia.databinding.FragmentPayoutBindingImpl;
import com.obritia.databinding.FragmentPayoutServiceOptionBindingImpl;
import com.obritia.databinding.FragmentPersonalInfoBindingImpl;
import com.obritia.databinding.FragmentPrivacyPolicyBindingImpl;
import com.obritia.databinding.FragmentProductBindingImpl;
import com.obritia.databinding.FragmentProductTransactionBindingImpl;
import com.obritia.databinding.FragmentProfileBindingImpl;
import com.obritia.databinding.FragmentRechargeCommissionBindingImpl;
import com.obritia.databinding.FragmentRechargeOptionBindingImpl;
import com.obritia.databinding.FragmentRechargeTransactionBindingImpl;
import com.obritia.databinding.FragmentRewardsBindingImpl;
import com.obritia.databinding.FragmentSupportBindingImpl;
import com.obritia.databinding.FragmentSupportTicketBindingImpl;
import com.obritia.databinding.FragmentTransactionBindingImpl;
import com.obritia.databinding.FragmentWalletTransferBindingImpl;
import com.obritia.databinding.FundHistoryRecycleViewListBindingImpl;
import com.obritia.databinding.LogoutAlertDialogLayoutBindingImpl;
import com.obritia.databinding.NotificationRecycleViewListBindingImpl;
import com.obritia.databinding.OnboardingScreen1BindingImpl;
import com.obritia.databinding.OnboardingScreen2BindingImpl;
import com.obritia.databinding.OnboardingScreen3BindingImpl;
import com.obritia.databinding.OnboardingScreen4BindingImpl;
import com.obritia.databinding.ProductsRecycleViewListBindingImpl;
import com.obritia.databinding.ProgresBarAllBindingImpl;
import com.obritia.databinding.RechargeCardAdapterItemBindingImpl;
import com.obritia.databinding.RechargeCommissionPlanRecycleViewListBindingImpl;
import com.obritia.databinding.RechargeOperatorPlanRecycleViewListBindingImpl;
import com.obritia.databinding.RowPriceSelectorItemDropdownBindingImpl;
import com.obritia.databinding.ScratchRewardsLayoutBindingImpl;
import com.obritia.databinding.SupportTicketHistoryListRecycleViewListBindingImpl;
import com.obritia.databinding.TransactionWalletHistoryRecycleViewListBindingImpl;
import com.obritia.databinding.UploadDocAdapterItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the four lookups of DataBinderMapper. The state shared by all of them lives in static
 * tables: one keyed by resource id for binding construction, and two holder classes for the tag
 * and variable-name lookups. No instance fields exist, so every instance answers identically and
 * calls on different instances read the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 so that 0 can mean "not one of these layouts". SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats any value not above 0 as unknown. The
   * value also picks the switch method that builds the binding, through (id - 1) / 50; here (1 -
   * 1) / 50 = 0, so internalGetViewDataBinding0 handles it. A new layout needs an unused number, a
   * put in the static block, a tag entry in InnerLayoutIdLookup, and a case in the method its
   * number selects.
   */
  private static final int LAYOUT_ACTIVESERVICECARDADAPTERITEM = 1;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 2;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYINTRO = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYLOGINOTP = 6;

  private static final int LAYOUT_ACTIVITYPASSWORDUPDATEMSG = 7;

  private static final int LAYOUT_ACTIVITYREGISTER = 8;

  /**
   * Like every constant here, this is a compile-time constant. That lets it serve as a switch case
   * label, and it is used once as a label and once as a lookup value. The number is only an index
   * inside this class and is never compared with R.layout values.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYTERMANDCONDITION = 10;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 11;

  private static final int LAYOUT_AEPSAIRTELMINISTATEMENTRECYCLEVIEWLIST = 12;

  private static final int LAYOUT_AEPSMINISTATEMENTRECYCLEVIEWLIST = 13;

  private static final int LAYOUT_ALERTDIALOGLAYOUT = 14;

  private static final int LAYOUT_ALLSERVICECARDADAPTERITEM = 15;

  private static final int LAYOUT_BANKLISTRECYCLEVIEWLIST = 16;

  private static final int LAYOUT_BANNERALERTDIALOGLAYOUT = 17;

  private static final int LAYOUT_BANNERRECYCLEVIEWLIST = 18;

  private static final int LAYOUT_BBPSSERVICECARDADAPTERITEM = 19;

  private static final int LAYOUT_BBPSTRANSACTIONHISTORYRECYCLEVIEWLIST = 20;

  private static final int LAYOUT_BOTTOMSHEETDMTEKYCOTP = 21;

  private static final int LAYOUT_BOTTOMSHEETDMTTRANSACTIONOTP = 22;

  private static final int LAYOUT_BOTTOMSHEETFORADDBANKDETAIL = 23;

  private static final int LAYOUT_BOTTOMSHEETMOBILEPLANOVERVIEW = 24;

  private static final int LAYOUT_BOTTOMSHEETMPINVERIFICATION = 25;

  private static final int LAYOUT_BOTTOMSHEETPAYOUTADDBANK = 26;

  private static final int LAYOUT_BOTTOMSHEETPRODUCTOVERVIEW = 27;

  private static final int LAYOUT_COMMISSIONPLANRECYCLEVIEWLIST = 28;

  private static final int LAYOUT_COMMONBALANCELAYOUT = 29;

  private static final int LAYOUT_CUSTOMTOASTNOTIFICATION = 30;

  private static final int LAYOUT_CUSTOMTOOLBARDESIGN = 31;

  private static final int LAYOUT_DMTOPTIONSERVICEADAPTERITEM = 32;

  /**
   * Ids 33 to 50 are fragment layouts that still fall in the first band, because the band boundary
   * depends only on the number and not on the kind of layout. (33 - 1) / 50 = 0, so this layout's
   * case sits in internalGetViewDataBinding0 beside the activity and item layouts.
   */
  private static final int LAYOUT_FRAGMENTACTIVESERVICE = 33;

  private static final int LAYOUT_FRAGMENTADDFUND = 34;

  private static final int LAYOUT_FRAGMENTADDFUNDBANK = 35;

  private static final int LAYOUT_FRAGMENTADDFUNDUPI = 36;

  private static final int LAYOUT_FRAGMENTADDPAYOUTACCOUNT = 37;

  private static final int LAYOUT_FRAGMENTAEPS2ACTIVATEFINOBANK = 38;

  private static final int LAYOUT_FRAGMENTAEPS2BANKREGISTER = 39;

  /**
   * The values 41 and 42 here and 40 just below are not in declaration order. Only the value
   * matters, since both the case labels and the lookup puts use the constants by name. All three
   * are under 51, so (40 - 1) / 50, (41 - 1) / 50 and (42 - 1) / 50 each give 0 and
   * internalGetViewDataBinding0 holds their cases. Raising any of them to 51 or more would send it
   * to internalGetViewDataBinding1, which has no case for it, and getDataBinder would then return
   * null.
   */
  private static final int LAYOUT_FRAGMENTAEPS2REGISTER = 41;

  private static final int LAYOUT_FRAGMENTAEPS2REGISTERATION = 42;

  /**
   * Every number from 1 to 114 is used by exactly one constant. Giving this one a value already
   * taken, such as 41, would put two identical labels in the same switch, which does not compile.
   * It would also make the two layouts indistinguishable once both are in the lookup table.
   */
  private static final int LAYOUT_FRAGMENTAEPS2TXNRESULT = 40;

  private static final int LAYOUT_FRAGMENTAEPSAUTHENTICATION = 43;

  private static final int LAYOUT_FRAGMENTAEPSBALANCEINQUIRY = 44;

  private static final int LAYOUT_FRAGMENTAEPSCASHWITHDRAW = 45;

  private static final int LAYOUT_FRAGMENTAEPSMINITXNRESULT = 46;

  private static final int LAYOUT_FRAGMENTAEPSOPERATION = 47;

  private static final int LAYOUT_FRAGMENTAEPSREGISTER = 48;

  private static final int LAYOUT_FRAGMENTAEPSTXNRESULT = 49;

  /**
   * This is the last id served by the first switch method: (50 - 1) / 50 = 49 / 50 = 0 in integer
   * division. The next value, 51, gives 50 / 50 = 1. That is why the second method's cases begin
   * with value 51.
   */
  private static final int LAYOUT_FRAGMENTAEPSWALLETTRANSFER = 50;

  /**
   * This is the first id of the second band: (51 - 1) / 50 = 1, so getDataBinder routes it to
   * internalGetViewDataBinding1. Moving a constant across the 50/51 boundary means moving its case
   * block to the other method as well.
   */
  private static final int LAYOUT_FRAGMENTBBPS2OPERATOR = 51;

  private static final int LAYOUT_FRAGMENTBBPSBILLPAYMENT = 52;

  private static final int LAYOUT_FRAGMENTBBPSHISTORY = 53;

  private static final int LAYOUT_FRAGMENTBBPSOPERATOR = 54;

  private static final int LAYOUT_FRAGMENTBBPSSERVICE = 55;

  private static final int LAYOUT_FRAGMENTCERTIFICATE = 56;

  private static final int LAYOUT_FRAGMENTCOMMISSIONPLAN = 57;

  private static final int LAYOUT_FRAGMENTDIGITALADDBANK = 58;

  private static final int LAYOUT_FRAGMENTDIGITALEKYCFORM = 59;

  private static final int LAYOUT_FRAGMENTDMTBANEFICIARY = 60;

  private static final int LAYOUT_FRAGMENTDMTEKYC = 61;

  private static final int LAYOUT_FRAGMENTDMTKYC = 62;

  private static final int LAYOUT_FRAGMENTDMTMONEYTRANSFER1 = 63;

  private static final int LAYOUT_FRAGMENTDMTMONEYTRANSFER2 = 64;

  private static final int LAYOUT_FRAGMENTDMTOPTIONSERVICE = 65;

  private static final int LAYOUT_FRAGMENTDMTRECHARGETRANSACTION = 66;

  private static final int LAYOUT_FRAGMENTDTHRECHARGE = 67;

  private static final int LAYOUT_FRAGMENTEDITPERSONALINFO = 68;

  private static final int LAYOUT_FRAGMENTEKYCSTATUS = 69;

  private static final int LAYOUT_FRAGMENTEKYCSTEPONE = 70;

  private static final int LAYOUT_FRAGMENTEKYCSTEPTHREE = 71;

  private static final int LAYOUT_FRAGMENTEKYCSTEPTWO = 72;

  private static final int LAYOUT_FRAGMENTFUND = 73;

  private static final int LAYOUT_FRAGMENTFUNDHISTORY = 74;

  private static final int LAYOUT_FRAGMENTHOME = 75;

  private static final int LAYOUT_FRAGMENTIDCARD = 76;

  private static final int LAYOUT_FRAGMENTMOBILERECHARGE = 77;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 78;

  private static final int LAYOUT_FRAGMENTOTHERSERVICE = 79;

  /**
   * Value 80 lies inside the second band, (80 - 1) / 50 = 1. The neighbouring payout2 constants,
   * 81 to 83, and the service-option constant, 84, follow it in the same band, so all five cases
   * sit together in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTPAYOUT = 80;

  private static final int LAYOUT_FRAGMENTPAYOUT2ACCOUNTSTATUS = 81;

  private static final int LAYOUT_FRAGMENTPAYOUT2SENDMONEY = 82;

  private static final int LAYOUT_FRAGMENTPAYOUT2UPLOADACCOUNTDOC = 83;

  private static final int LAYOUT_FRAGMENTPAYOUTSERVICEOPTION = 84;

  private static final int LAYOUT_FRAGMENTPERSONALINFO = 85;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 86;

  private static final int LAYOUT_FRAGMENTPRODUCT = 87;

  private static final int LAYOUT_FRAGMENTPRODUCTTRANSACTION = 88;

  private static final int LAYOUT_FRAGMENTPROFILE = 89;

  private static final int LAYOUT_FRAGMENTRECHARGECOMMISSION = 90;

  private static final int LAYOUT_FRAGMENTRECHARGEOPTION = 91;

  private static final int LAYOUT_FRAGMENTRECHARGETRANSACTION = 92;

  private static final int LAYOUT_FRAGMENTREWARDS = 93;

  private static final int LAYOUT_FRAGMENTSUPPORT = 94;

  private static final int LAYOUT_FRAGMENTSUPPORTTICKET = 95;

  private static final int LAYOUT_FRAGMENTTRANSACTION = 96;

  private static final int LAYOUT_FRAGMENTWALLETTRANSFER = 97;

  private static final int LAYOUT_FUNDHISTORYRECYCLEVIEWLIST = 98;

  private static final int LAYOUT_LOGOUTALERTDIALOGLAYOUT = 99;

  /**
   * This is the last id of the second band: (100 - 1) / 50 = 99 / 50 = 1. Value 101 would give 100
   * / 50 = 2.
   */
  private static final int LAYOUT_NOTIFICATIONRECYCLEVIEWLIST = 100;

  /**
   * This is the first id of the third band: (101 - 1) / 50 = 2, so internalGetViewDataBinding2
   * builds the binding for this layout.
   */
  private static final int LAYOUT_ONBOARDINGSCREEN1 = 101;

  private static final int LAYOUT_ONBOARDINGSCREEN2 = 102;

  private static final int LAYOUT_ONBOARDINGSCREEN3 = 103;

  private static final int LAYOUT_ONBOARDINGSCREEN4 = 104;

  private static final int LAYOUT_PRODUCTSRECYCLEVIEWLIST = 105;

  private static final int LAYOUT_PROGRESBARALL = 106;

  private static final int LAYOUT_RECHARGECARDADAPTERITEM = 107;

  private static final int LAYOUT_RECHARGECOMMISSIONPLANRECYCLEVIEWLIST = 108;

  private static final int LAYOUT_RECHARGEOPERATORPLANRECYCLEVIEWLIST = 109;

  private static final int LAYOUT_ROWPRICESELECTORITEMDROPDOWN = 110;

  private static final int LAYOUT_SCRATCHREWARDSLAYOUT = 111;

  private static final int LAYOUT_SUPPORTTICKETHISTORYLISTRECYCLEVIEWLIST = 112;

  private static final int LAYOUT_TRANSACTIONWALLETHISTORYRECYCLEVIEWLIST = 113;

  /**
   * This is the highest internal id, and (114 - 1) / 50 = 2. The third band can take new values up
   * to 150, since (150 - 1) / 50 is still 2. Value 151 would give 3, a band getDataBinder has no
   * case for, so such a layout would get null until a fourth method and case are added.
   */
  private static final int LAYOUT_UPLOADDOCADAPTERITEM = 114;

  /**
   * This table converts R.layout resource ids, which are large and sparse, into the dense internal
   * ids above. The initial capacity of 114 equals the number of puts in the static block, so
   * filling it needs no array growth. SparseIntArray keeps its keys sorted and looks them up by
   * binary search, so the order of the puts below has no effect on lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(114);

  static {
    // The static block runs once, when the class is initialised, before any method here can read
    // the table. Each put pairs a layout resource with its constant. A layout left out gets 0 from
    // get, and getDataBinder then returns null for it even if a switch case exists. Putting the
    // same resource id twice keeps only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.active_service_card_adapter_item, LAYOUT_ACTIVESERVICECARDADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_otp, LAYOUT_ACTIVITYLOGINOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_update_msg, LAYOUT_ACTIVITYPASSWORDUPDATEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    // The resource name activity_termand_condition is used exactly as the layout is named. The tag
    // the switch expects, "layout/activity_termand_condition_0", and the key in
    // InnerLayoutIdLookup must use the same spelling, or the tag check throws for a correctly
    // inflated view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_termand_condition, LAYOUT_ACTIVITYTERMANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aeps_airtel_mini_statement_recycle_view_list, LAYOUT_AEPSAIRTELMINISTATEMENTRECYCLEVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aeps_mini_statement_recycle_view_list, LAYOUT_AEPSMINISTATEMENTRECYCLEVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_layout, LAYOUT_ALERTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_service_card_adapter_item, LAYOUT_ALLSERVICECARDADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bank_list_recycle_view_list, LAYOUT_BANKLISTRECYCLEVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_alert_dialog_layout, LAYOUT_BANNERALERTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_recycleview_list, LAYOUT_BANNERRECYCLEVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbps_service_card_adapter_item, LAYOUT_BBPSSERVICECARDADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbps_transaction_history_recycle_view_list, LAYOUT_BBPSTRANSACTIONHISTORYRECYCLEVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dmt_ekyc_otp, LAYOUT_BOTTOMSHEETDMTEKYCOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dmt_transaction_otp, LAYOUT_BOTTOMSHEETDMTTRANSACTIONOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_for_add_bank_detail, LAYOUT_BOTTOMSHEETFORADDBANKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_mobile_plan_overview, LAYOUT_BOTTOMSHEETMOBILEPLANOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_mpin_verification, LAYOUT_BOTTOMSHEETMPINVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_payout_add_bank, LAYOUT_BOTTOMSHEETPAYOUTADDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_product_overview, LAYOUT_BOTTOMSHEETPRODUCTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commission_plan_recycle_view_list, LAYOUT_COMMISSIONPLANRECYCLEVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_balance_layout, LAYOUT_COMMONBALANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toast_notification, LAYOUT_CUSTOMTOASTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_design, LAYOUT_CUSTOMTOOLBARDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dmt_option_service_adapter_item, LAYOUT_DMTOPTIONSERVICEADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_service, LAYOUT_FRAGMENTACTIVESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_fund, LAYOUT_FRAGMENTADDFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_fund_bank, LAYOUT_FRAGMENTADDFUNDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_fund_upi, LAYOUT_FRAGMENTADDFUNDUPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_payout_account, LAYOUT_FRAGMENTADDPAYOUTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aeps2_activate_fino_bank, LAYOUT_FRAGMENTAEPS2ACTIVATEFINOBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aeps2_bank_register, LAYOUT_FRAGMENTAEPS2BANKREGISTER);
    // Here the put for value 40 comes before the two puts for 41 and 42, unlike the order of the
    // constants. Either order produces the same table, because SparseIntArray sorts entries by the
    // resource-id key and not by the value stored.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aeps2_txn_result, LAYOUT_FRAGMENTAEPS2TXNRESULT);
    // The resource name here is fragment_aeps_2_register, with an underscore before the 2, while
    // the line above uses fragment_aeps2_txn_result. The tag literal in its switch case and the
    // key in InnerLayoutIdLookup follow the same spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aeps_2_register, LAYOUT_FRAGMENTAEPS2REGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aeps_2_registeration, LAYOUT_FRAGMENTAEPS2REGISTERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aeps_authentication, LAYOUT_FRAGMENTAEPSAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aeps_balance_inquiry, LAYOUT_FRAGMENTAEPSBALANCEINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aeps_cash_withdraw, LAYOUT_FRAGMENTAEPSCASHWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aeps_mini_txn_result, LAYOUT_FRAGMENTAEPSMINITXNRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aeps_operation, LAYOUT_FRAGMENTAEPSOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aeps_register, LAYOUT_FRAGMENTAEPSREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aeps_txn_result, LAYOUT_FRAGMENTAEPSTXNRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aeps_wallet_transfer, LAYOUT_FRAGMENTAEPSWALLETTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bbps2_operator, LAYOUT_FRAGMENTBBPS2OPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bbps_bill_payment, LAYOUT_FRAGMENTBBPSBILLPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bbps_history, LAYOUT_FRAGMENTBBPSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bbps_operator, LAYOUT_FRAGMENTBBPSOPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bbps_service, LAYOUT_FRAGMENTBBPSSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_certificate, LAYOUT_FRAGMENTCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commission_plan, LAYOUT_FRAGMENTCOMMISSIONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_add_bank, LAYOUT_FRAGMENTDIGITALADDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_ekyc_form, LAYOUT_FRAGMENTDIGITALEKYCFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dmt_baneficiary, LAYOUT_FRAGMENTDMTBANEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dmt_ekyc, LAYOUT_FRAGMENTDMTEKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dmt_kyc, LAYOUT_FRAGMENTDMTKYC);
    // Two layouts differ only by a trailing digit, fragment_dmt_money_transfer_1 and _2. Their
    // tags then end in "_1_0" and "_2_0", because the "_0" suffix is appended after the full
    // layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dmt_money_transfer_1, LAYOUT_FRAGMENTDMTMONEYTRANSFER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dmt_money_transfer_2, LAYOUT_FRAGMENTDMTMONEYTRANSFER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dmt_option_service, LAYOUT_FRAGMENTDMTOPTIONSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dmt_recharge_transaction, LAYOUT_FRAGMENTDMTRECHARGETRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dth_recharge, LAYOUT_FRAGMENTDTHRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_personal_info, LAYOUT_FRAGMENTEDITPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ekyc_status, LAYOUT_FRAGMENTEKYCSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ekyc_step_one, LAYOUT_FRAGMENTEKYCSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ekyc_step_three, LAYOUT_FRAGMENTEKYCSTEPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ekyc_step_two, LAYOUT_FRAGMENTEKYCSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fund, LAYOUT_FRAGMENTFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fund_history, LAYOUT_FRAGMENTFUNDHISTORY);
    // Worked example of the whole route: R.layout.fragment_home maps to 75, and (75 - 1) / 50 = 74
    // / 50 = 1, so getDataBinder calls internalGetViewDataBinding1. That method builds a
    // FragmentHomeBindingImpl only when the root view's tag is "layout/fragment_home_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_id_card, LAYOUT_FRAGMENTIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_recharge, LAYOUT_FRAGMENTMOBILERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_service, LAYOUT_FRAGMENTOTHERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payout, LAYOUT_FRAGMENTPAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payout2_account_status, LAYOUT_FRAGMENTPAYOUT2ACCOUNTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payout2_send_money, LAYOUT_FRAGMENTPAYOUT2SENDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payout2_upload_account_doc, LAYOUT_FRAGMENTPAYOUT2UPLOADACCOUNTDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payout_service_option, LAYOUT_FRAGMENTPAYOUTSERVICEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_transaction, LAYOUT_FRAGMENTPRODUCTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_commission, LAYOUT_FRAGMENTRECHARGECOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_option, LAYOUT_FRAGMENTRECHARGEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_transaction, LAYOUT_FRAGMENTRECHARGETRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_ticket, LAYOUT_FRAGMENTSUPPORTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction, LAYOUT_FRAGMENTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_transfer, LAYOUT_FRAGMENTWALLETTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fund_history_recycle_view_list, LAYOUT_FUNDHISTORYRECYCLEVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logout_alert_dialog_layout, LAYOUT_LOGOUTALERTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_recycle_view_list, LAYOUT_NOTIFICATIONRECYCLEVIEWLIST);
    // The four onboarding screens take the consecutive values 101 to 104, all in the third band.
    // They are the first entries served by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_screen_1, LAYOUT_ONBOARDINGSCREEN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_screen_2, LAYOUT_ONBOARDINGSCREEN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_screen_3, LAYOUT_ONBOARDINGSCREEN3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_screen_4, LAYOUT_ONBOARDINGSCREEN4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_recycle_view_list, LAYOUT_PRODUCTSRECYCLEVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progres_bar_all, LAYOUT_PROGRESBARALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_card_adapter_item, LAYOUT_RECHARGECARDADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_commission_plan_recycle_view_list, LAYOUT_RECHARGECOMMISSIONPLANRECYCLEVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_operator_plan_recycle_view_list, LAYOUT_RECHARGEOPERATORPLANRECYCLEVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_price_selector_item_dropdown, LAYOUT_ROWPRICESELECTORITEMDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scratch_rewards_layout, LAYOUT_SCRATCHREWARDSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_ticket_history_list_recycle_view_list, LAYOUT_SUPPORTTICKETHISTORYLISTRECYCLEVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_wallet_history_recycle_view_list, LAYOUT_TRANSACTIONWALLETHISTORYRECYCLEVIEWLIST);
    // This is the last of the 114 puts. After this line the table is complete and is only read, by
    // the two getDataBinder methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_doc_adapter_item, LAYOUT_UPLOADDOCADAPTERITEM);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Dispatch first matches internalId to a case, then
   * requires the view tag to equal one exact string. On a match it returns a new binding for the
   * given component and view; on a mismatch it throws IllegalArgumentException naming the layout
   * and the received tag. It returns null when internalId has none of its cases, and getDataBinder
   * passes that null on.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // This switch compiles to a direct jump because the labels are int constants. The order of the
    // cases below does not affect which one runs.
    switch(internalId) {
      // Every case has the same shape: compare the tag, return on a match, throw otherwise.
      // Because every path ends in return or throw, no case can fall through into the next. The
      // braces only scope each block.
      case  LAYOUT_ACTIVESERVICECARDADAPTERITEM: {
        // The literal is on the left because tag is an Object that may not be a String.
        // String.equals returns false for any non-String argument, for example an Integer tag of
        // 7, so such a tag reaches the throw below instead of a ClassCastException. tag is already
        // known to be non-null here, since getDataBinder rejects null first.
        if ("layout/active_service_card_adapter_item_0".equals(tag)) {
          // A new binding object is built on every call and nothing is cached here, so two calls
          // for the same view return two distinct objects. The component is passed through
          // unchanged, whether or not it is null.
          return new ActiveServiceCardAdapterItemBindingImpl(component, view);
        }
        // This throw is reached when the caller's layout id and the view's tag disagree. For
        // example, asking for active_service_card_adapter_item on a view tagged
        // "layout/activity_dashboard_0" gives "The tag for active_service_card_adapter_item is
        // invalid. Received: layout/activity_dashboard_0". String concatenation prints whatever
        // the tag's toString returns.
        throw new IllegalArgumentException("The tag for active_service_card_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTRO: {
        if ("layout/activity_intro_0".equals(tag)) {
          return new ActivityIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINOTP: {
        if ("layout/activity_login_otp_0".equals(tag)) {
          return new ActivityLoginOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORDUPDATEMSG: {
        if ("layout/activity_password_update_msg_0".equals(tag)) {
          return new ActivityPasswordUpdateMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_update_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMANDCONDITION: {
        if ("layout/activity_termand_condition_0".equals(tag)) {
          return new ActivityTermandConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_termand_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
        if ("layout/activity_update_password_0".equals(tag)) {
          return new ActivityUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
      }
      // Like every other case, this one accepts only the "_0" form of the tag. A view tagged with
      // the same layout name but any other suffix, such as "_1", is rejected here. getLayoutId
      // also gives 0 for such a suffix, since only "_0" keys are stored.
      case  LAYOUT_AEPSAIRTELMINISTATEMENTRECYCLEVIEWLIST: {
        if ("layout/aeps_airtel_mini_statement_recycle_view_list_0".equals(tag)) {
          return new AepsAirtelMiniStatementRecycleViewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aeps_airtel_mini_statement_recycle_view_list is invalid. Received: " + tag);
      }
      case  LAYOUT_AEPSMINISTATEMENTRECYCLEVIEWLIST: {
        if ("layout/aeps_mini_statement_recycle_view_list_0".equals(tag)) {
          return new AepsMiniStatementRecycleViewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aeps_mini_statement_recycle_view_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIALOGLAYOUT: {
        if ("layout/alert_dialog_layout_0".equals(tag)) {
          return new AlertDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLSERVICECARDADAPTERITEM: {
        if ("layout/all_service_card_adapter_item_0".equals(tag)) {
          return new AllServiceCardAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_service_card_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BANKLISTRECYCLEVIEWLIST: {
        if ("layout/bank_list_recycle_view_list_0".equals(tag)) {
          return new BankListRecycleViewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bank_list_recycle_view_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERALERTDIALOGLAYOUT: {
        if ("layout/banner_alert_dialog_layout_0".equals(tag)) {
          return new BannerAlertDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_alert_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERRECYCLEVIEWLIST: {
        if ("layout/banner_recycleview_list_0".equals(tag)) {
          return new BannerRecycleviewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_recycleview_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BBPSSERVICECARDADAPTERITEM: {
        if ("layout/bbps_service_card_adapter_item_0".equals(tag)) {
          return new BbpsServiceCardAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbps_service_card_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BBPSTRANSACTIONHISTORYRECYCLEVIEWLIST: {
        if ("layout/bbps_transaction_history_recycle_view_list_0".equals(tag)) {
          return new BbpsTransactionHistoryRecycleViewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bbps_transaction_history_recycle_view_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDMTEKYCOTP: {
        if ("layout/bottom_sheet_dmt_ekyc_otp_0".equals(tag)) {
          return new BottomSheetDmtEkycOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dmt_ekyc_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDMTTRANSACTIONOTP: {
        if ("layout/bottom_sheet_dmt_transaction_otp_0".equals(tag)) {
          return new BottomSheetDmtTransactionOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dmt_transaction_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETFORADDBANKDETAIL: {
        if ("layout/bottom_sheet_for_add_bank_detail_0".equals(tag)) {
          return new BottomSheetForAddBankDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_for_add_bank_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETMOBILEPLANOVERVIEW: {
        if ("layout/bottom_sheet_mobile_plan_overview_0".equals(tag)) {
          return new BottomSheetMobilePlanOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_mobile_plan_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETMPINVERIFICATION: {
        if ("layout/bottom_sheet_mpin_verification_0".equals(tag)) {
          return new BottomSheetMpinVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_mpin_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPAYOUTADDBANK: {
        if ("layout/bottom_sheet_payout_add_bank_0".equals(tag)) {
          return new BottomSheetPayoutAddBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_payout_add_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPRODUCTOVERVIEW: {
        if ("layout/bottom_sheet_product_overview_0".equals(tag)) {
          return new BottomSheetProductOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_product_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMISSIONPLANRECYCLEVIEWLIST: {
        if ("layout/commission_plan_recycle_view_list_0".equals(tag)) {
          return new CommissionPlanRecycleViewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for commission_plan_recycle_view_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONBALANCELAYOUT: {
        if ("layout/common_balance_layout_0".equals(tag)) {
          return new CommonBalanceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_balance_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTOASTNOTIFICATION: {
        if ("layout/custom_toast_notification_0".equals(tag)) {
          return new CustomToastNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toast_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTOOLBARDESIGN: {
        if ("layout/custom_toolbar_design_0".equals(tag)) {
          return new CustomToolbarDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toolbar_design is invalid. Received: " + tag);
      }
      case  LAYOUT_DMTOPTIONSERVICEADAPTERITEM: {
        if ("layout/dmt_option_service_adapter_item_0".equals(tag)) {
          return new DmtOptionServiceAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dmt_option_service_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVESERVICE: {
        if ("layout/fragment_active_service_0".equals(tag)) {
          return new FragmentActiveServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDFUND: {
        if ("layout/fragment_add_fund_0".equals(tag)) {
          return new FragmentAddFundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_fund is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDFUNDBANK: {
        if ("layout/fragment_add_fund_bank_0".equals(tag)) {
          return new FragmentAddFundBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_fund_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDFUNDUPI: {
        if ("layout/fragment_add_fund_upi_0".equals(tag)) {
          return new FragmentAddFundUpiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_fund_upi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPAYOUTACCOUNT: {
        if ("layout/fragment_add_payout_account_0".equals(tag)) {
          return new FragmentAddPayoutAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_payout_account is invalid. Received: " + tag);
      }
      // The expected tag must repeat the resource name character for character, including its
      // digits and underscores. String.equals is case-sensitive, so
      // "layout/Fragment_aeps2_activate_fino_bank_0" would also be rejected.
      case  LAYOUT_FRAGMENTAEPS2ACTIVATEFINOBANK: {
        if ("layout/fragment_aeps2_activate_fino_bank_0".equals(tag)) {
          return new FragmentAeps2ActivateFinoBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aeps2_activate_fino_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAEPS2BANKREGISTER: {
        if ("layout/fragment_aeps2_bank_register_0".equals(tag)) {
          return new FragmentAeps2BankRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aeps2_bank_register is invalid. Received: " + tag);
      }
      // This case, for value 40, comes after the value-39 case and before 41 and 42, matching the
      // resource-name order rather than the numeric order. Since dispatch is by label value,
      // placement inside the switch changes nothing.
      case  LAYOUT_FRAGMENTAEPS2TXNRESULT: {
        if ("layout/fragment_aeps2_txn_result_0".equals(tag)) {
          return new FragmentAeps2TxnResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aeps2_txn_result is invalid. Received: " + tag);
      }
      // The expected tag reads "fragment_aeps_2_register" with an underscore before the 2, as the
      // resource is named, while the constant's name has none. Changing either spelling alone
      // would make every correctly tagged view throw here.
      case  LAYOUT_FRAGMENTAEPS2REGISTER: {
        if ("layout/fragment_aeps_2_register_0".equals(tag)) {
          return new FragmentAeps2RegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aeps_2_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAEPS2REGISTERATION: {
        if ("layout/fragment_aeps_2_registeration_0".equals(tag)) {
          return new FragmentAeps2RegisterationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aeps_2_registeration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAEPSAUTHENTICATION: {
        if ("layout/fragment_aeps_authentication_0".equals(tag)) {
          return new FragmentAepsAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aeps_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAEPSBALANCEINQUIRY: {
        if ("layout/fragment_aeps_balance_inquiry_0".equals(tag)) {
          return new FragmentAepsBalanceInquiryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aeps_balance_inquiry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAEPSCASHWITHDRAW: {
        if ("layout/fragment_aeps_cash_withdraw_0".equals(tag)) {
          return new FragmentAepsCashWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aeps_cash_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAEPSMINITXNRESULT: {
        if ("layout/fragment_aeps_mini_txn_result_0".equals(tag)) {
          return new FragmentAepsMiniTxnResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aeps_mini_txn_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAEPSOPERATION: {
        if ("layout/fragment_aeps_operation_0".equals(tag)) {
          return new FragmentAepsOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aeps_operation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAEPSREGISTER: {
        if ("layout/fragment_aeps_register_0".equals(tag)) {
          return new FragmentAepsRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aeps_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAEPSTXNRESULT: {
        if ("layout/fragment_aeps_txn_result_0".equals(tag)) {
          return new FragmentAepsTxnResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aeps_txn_result is invalid. Received: " + tag);
      }
      // This is the highest id in the first band, 50, and the last case of this method. An id from
      // 51 upward never reaches this switch, because getDataBinder's division sends it elsewhere.
      case  LAYOUT_FRAGMENTAEPSWALLETTRANSFER: {
        if ("layout/fragment_aeps_wallet_transfer_0".equals(tag)) {
          return new FragmentAepsWalletTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aeps_wallet_transfer is invalid. Received: " + tag);
      }
    }
    // Every id from 1 to 50 currently has a case above, so this null is returned only when an id
    // without a case here is routed to this method.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, with the same contract as the first method: an
   * exact tag match builds a new binding, a mismatch throws IllegalArgumentException, and an id
   * with no case returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // This is the first case of the second band, value 51, since (51 - 1) / 50 = 1. Its expected
      // tag has "bbps2" with no underscore before the 2, following its resource name.
      case  LAYOUT_FRAGMENTBBPS2OPERATOR: {
        if ("layout/fragment_bbps2_operator_0".equals(tag)) {
          return new FragmentBbps2OperatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bbps2_operator is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBBPSBILLPAYMENT: {
        if ("layout/fragment_bbps_bill_payment_0".equals(tag)) {
          return new FragmentBbpsBillPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bbps_bill_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBBPSHISTORY: {
        if ("layout/fragment_bbps_history_0".equals(tag)) {
          return new FragmentBbpsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bbps_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBBPSOPERATOR: {
        if ("layout/fragment_bbps_operator_0".equals(tag)) {
          return new FragmentBbpsOperatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bbps_operator is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBBPSSERVICE: {
        if ("layout/fragment_bbps_service_0".equals(tag)) {
          return new FragmentBbpsServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bbps_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCERTIFICATE: {
        if ("layout/fragment_certificate_0".equals(tag)) {
          return new FragmentCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMISSIONPLAN: {
        if ("layout/fragment_commission_plan_0".equals(tag)) {
          return new FragmentCommissionPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_commission_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGITALADDBANK: {
        if ("layout/fragment_digital_add_bank_0".equals(tag)) {
          return new FragmentDigitalAddBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_add_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGITALEKYCFORM: {
        if ("layout/fragment_digital_ekyc_form_0".equals(tag)) {
          return new FragmentDigitalEkycFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_ekyc_form is invalid. Received: " + tag);
      }
      // The expected tag uses the resource's own spelling, "fragment_dmt_baneficiary". The
      // matching key in InnerLayoutIdLookup uses the same string, so getLayoutId and this check
      // agree.
      case  LAYOUT_FRAGMENTDMTBANEFICIARY: {
        if ("layout/fragment_dmt_baneficiary_0".equals(tag)) {
          return new FragmentDmtBaneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dmt_baneficiary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDMTEKYC: {
        if ("layout/fragment_dmt_ekyc_0".equals(tag)) {
          return new FragmentDmtEkycBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dmt_ekyc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDMTKYC: {
        if ("layout/fragment_dmt_kyc_0".equals(tag)) {
          return new FragmentDmtKycBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dmt_kyc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDMTMONEYTRANSFER1: {
        if ("layout/fragment_dmt_money_transfer_1_0".equals(tag)) {
          return new FragmentDmtMoneyTransfer1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dmt_money_transfer_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDMTMONEYTRANSFER2: {
        if ("layout/fragment_dmt_money_transfer_2_0".equals(tag)) {
          return new FragmentDmtMoneyTransfer2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dmt_money_transfer_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDMTOPTIONSERVICE: {
        if ("layout/fragment_dmt_option_service_0".equals(tag)) {
          return new FragmentDmtOptionServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dmt_option_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDMTRECHARGETRANSACTION: {
        if ("layout/fragment_dmt_recharge_transaction_0".equals(tag)) {
          return new FragmentDmtRechargeTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dmt_recharge_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDTHRECHARGE: {
        if ("layout/fragment_dth_recharge_0".equals(tag)) {
          return new FragmentDthRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dth_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPERSONALINFO: {
        if ("layout/fragment_edit_personal_info_0".equals(tag)) {
          return new FragmentEditPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEKYCSTATUS: {
        if ("layout/fragment_ekyc_status_0".equals(tag)) {
          return new FragmentEkycStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ekyc_status is invalid. Received: " + tag);
      }
      // The three step layouts have values 70, 71 and 72 in the order one, three, two. Only the
      // labels decide dispatch, so the order of these cases has no effect.
      case  LAYOUT_FRAGMENTEKYCSTEPONE: {
        if ("layout/fragment_ekyc_step_one_0".equals(tag)) {
          return new FragmentEkycStepOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ekyc_step_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEKYCSTEPTHREE: {
        if ("layout/fragment_ekyc_step_three_0".equals(tag)) {
          return new FragmentEkycStepThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ekyc_step_three is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEKYCSTEPTWO: {
        if ("layout/fragment_ekyc_step_two_0".equals(tag)) {
          return new FragmentEkycStepTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ekyc_step_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUND: {
        if ("layout/fragment_fund_0".equals(tag)) {
          return new FragmentFundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUNDHISTORY: {
        if ("layout/fragment_fund_history_0".equals(tag)) {
          return new FragmentFundHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund_history is invalid. Received: " + tag);
      }
      // Continuing the fragment_home example: internalId 75 lands here. A root view tagged
      // "layout/fragment_home_0" yields a FragmentHomeBindingImpl. A view tagged
      // "layout/fragment_profile_0" makes this case throw, even though fragment_profile has its
      // own case further down, because the case is chosen by the requested layout and not by the
      // tag.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIDCARD: {
        if ("layout/fragment_id_card_0".equals(tag)) {
          return new FragmentIdCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_id_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOBILERECHARGE: {
        if ("layout/fragment_mobile_recharge_0".equals(tag)) {
          return new FragmentMobileRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERSERVICE: {
        if ("layout/fragment_other_service_0".equals(tag)) {
          return new FragmentOtherServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_service is invalid. Received: " + tag);
      }
      // Value 80 and the payout2 values 81 to 83 all fall in this method. fragment_payout and
      // fragment_payout2_account_status are separate layouts with separate tags, so a view tagged
      // with one never satisfies the other's case.
      case  LAYOUT_FRAGMENTPAYOUT: {
        if ("layout/fragment_payout_0".equals(tag)) {
          return new FragmentPayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYOUT2ACCOUNTSTATUS: {
        if ("layout/fragment_payout2_account_status_0".equals(tag)) {
          return new FragmentPayout2AccountStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payout2_account_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYOUT2SENDMONEY: {
        if ("layout/fragment_payout2_send_money_0".equals(tag)) {
          return new FragmentPayout2SendMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payout2_send_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYOUT2UPLOADACCOUNTDOC: {
        if ("layout/fragment_payout2_upload_account_doc_0".equals(tag)) {
          return new FragmentPayout2UploadAccountDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payout2_upload_account_doc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYOUTSERVICEOPTION: {
        if ("layout/fragment_payout_service_option_0".equals(tag)) {
          return new FragmentPayoutServiceOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payout_service_option is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALINFO: {
        if ("layout/fragment_personal_info_0".equals(tag)) {
          return new FragmentPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
        if ("layout/fragment_privacy_policy_0".equals(tag)) {
          return new FragmentPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCT: {
        if ("layout/fragment_product_0".equals(tag)) {
          return new FragmentProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTTRANSACTION: {
        if ("layout/fragment_product_transaction_0".equals(tag)) {
          return new FragmentProductTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGECOMMISSION: {
        if ("layout/fragment_recharge_commission_0".equals(tag)) {
          return new FragmentRechargeCommissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_commission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGEOPTION: {
        if ("layout/fragment_recharge_option_0".equals(tag)) {
          return new FragmentRechargeOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_option is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGETRANSACTION: {
        if ("layout/fragment_recharge_transaction_0".equals(tag)) {
          return new FragmentRechargeTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDS: {
        if ("layout/fragment_rewards_0".equals(tag)) {
          return new FragmentRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORT: {
        if ("layout/fragment_support_0".equals(tag)) {
          return new FragmentSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORTTICKET: {
        if ("layout/fragment_support_ticket_0".equals(tag)) {
          return new FragmentSupportTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTION: {
        if ("layout/fragment_transaction_0".equals(tag)) {
          return new FragmentTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLETTRANSFER: {
        if ("layout/fragment_wallet_transfer_0".equals(tag)) {
          return new FragmentWalletTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_FUNDHISTORYRECYCLEVIEWLIST: {
        if ("layout/fund_history_recycle_view_list_0".equals(tag)) {
          return new FundHistoryRecycleViewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fund_history_recycle_view_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGOUTALERTDIALOGLAYOUT: {
        if ("layout/logout_alert_dialog_layout_0".equals(tag)) {
          return new LogoutAlertDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logout_alert_dialog_layout is invalid. Received: " + tag);
      }
      // This is the last case of the second band, value 100, and (100 - 1) / 50 = 1. Moving this
      // layout's value to 101 would require moving this block to internalGetViewDataBinding2.
      case  LAYOUT_NOTIFICATIONRECYCLEVIEWLIST: {
        if ("layout/notification_recycle_view_list_0".equals(tag)) {
          return new NotificationRecycleViewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_recycle_view_list is invalid. Received: " + tag);
      }
    }
    // Every id from 51 to 100 currently has a case in this method, so this null is returned only
    // when an id without a case here is routed to this method.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 114, with the same contract as the other two methods.
   * This band has room for values up to 150 before getDataBinder's division would point past its
   * last case.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Worked example: R.layout.onboarding_screen_1 maps to 101, and (101 - 1) / 50 = 2, so this
      // method runs and checks for "layout/onboarding_screen_1_0".
      case  LAYOUT_ONBOARDINGSCREEN1: {
        if ("layout/onboarding_screen_1_0".equals(tag)) {
          return new OnboardingScreen1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_screen_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGSCREEN2: {
        if ("layout/onboarding_screen_2_0".equals(tag)) {
          return new OnboardingScreen2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_screen_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGSCREEN3: {
        if ("layout/onboarding_screen_3_0".equals(tag)) {
          return new OnboardingScreen3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_screen_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGSCREEN4: {
        if ("layout/onboarding_screen_4_0".equals(tag)) {
          return new OnboardingScreen4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_screen_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTSRECYCLEVIEWLIST: {
        if ("layout/products_recycle_view_list_0".equals(tag)) {
          return new ProductsRecycleViewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for products_recycle_view_list is invalid. Received: " + tag);
      }
      // The expected tag keeps the resource name's spelling, "progres_bar_all", with a single "s".
      // A root view carrying any other spelling throws here.
      case  LAYOUT_PROGRESBARALL: {
        if ("layout/progres_bar_all_0".equals(tag)) {
          return new ProgresBarAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progres_bar_all is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHARGECARDADAPTERITEM: {
        if ("layout/recharge_card_adapter_item_0".equals(tag)) {
          return new RechargeCardAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recharge_card_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHARGECOMMISSIONPLANRECYCLEVIEWLIST: {
        if ("layout/recharge_commission_plan_recycle_view_list_0".equals(tag)) {
          return new RechargeCommissionPlanRecycleViewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recharge_commission_plan_recycle_view_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHARGEOPERATORPLANRECYCLEVIEWLIST: {
        if ("layout/recharge_operator_plan_recycle_view_list_0".equals(tag)) {
          return new RechargeOperatorPlanRecycleViewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recharge_operator_plan_recycle_view_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPRICESELECTORITEMDROPDOWN: {
        if ("layout/row_price_selector_item_dropdown_0".equals(tag)) {
          return new RowPriceSelectorItemDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_price_selector_item_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_SCRATCHREWARDSLAYOUT: {
        if ("layout/scratch_rewards_layout_0".equals(tag)) {
          return new ScratchRewardsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scratch_rewards_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTTICKETHISTORYLISTRECYCLEVIEWLIST: {
        if ("layout/support_ticket_history_list_recycle_view_list_0".equals(tag)) {
          return new SupportTicketHistoryListRecycleViewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_ticket_history_list_recycle_view_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSACTIONWALLETHISTORYRECYCLEVIEWLIST: {
        if ("layout/transaction_wallet_history_recycle_view_list_0".equals(tag)) {
          return new TransactionWalletHistoryRecycleViewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_wallet_history_recycle_view_list is invalid. Received: " + tag);
      }
      // This is the last case overall, value 114. Every internal id from 1 to 114 now has exactly
      // one case across the three methods.
      case  LAYOUT_UPLOADDOCADAPTERITEM: {
        if ("layout/upload_doc_adapter_item_0".equals(tag)) {
          return new UploadDocAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_doc_adapter_item is invalid. Received: " + tag);
      }
    }
    // This is reached only for an id in the third band that has no case here. With the current
    // constants, no such id comes from the lookup table.
    return null;
  }

  /**
   * Single-root entry point. It translates the resource id, rejects layouts this mapper does not
   * know by returning null, requires a tag on the view, and then delegates by band. A null result
   * tells the caller that this mapper does not handle the layout. A non-null tag that does not
   * match throws from inside the band method instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. Since no internal id is 0, an unknown
    // layout id is detected without a second lookup.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Testing for a value above 0 rather than not equal to 0 has the same effect here, because
    // every stored value is between 1 and 114.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down so that each band method compares the same object. A
      // missing tag gives a RuntimeException here, while a wrong tag gives an
      // IllegalArgumentException in the band method, so callers can tell the two failures apart.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division maps ids in blocks of 50: 1 and 50 go to 0, 51 and 100 go to 1, 101 and
      // 114 go to 2. Subtracting 1 first keeps 50 and 100 in the lower band; without it, 50 / 50 =
      // 1 would send value 50 to the second method, which has no case for it. A result of 3 or
      // more matches no case here and falls through to the final null.
      switch ((localizedLayoutId-1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // The result is null for a layout id absent from the table, and also for a band number with no
    // case above.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array yields null before any lookup, and only the first
   * view's tag is checked for presence.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length first keeps views[0] from being read on an empty array, which would
    // otherwise throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is read. A null tag there throws, even when the array holds other
      // views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch ((localizedLayoutId-1) / 50) {
        case 0: {
        }
        case 1: {
        }
        case 2: {
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id, for example "layout/fragment_home_0"
   * to R.layout.fragment_home. Any string not stored, including "layout/fragment_home_1" or a name
   * with different spelling, gives 0. Since 0 is never a key in INTERNAL_LAYOUT_ID_LOOKUP, passing
   * it on to getDataBinder yields null.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so a call with null does not trigger
    // InnerLayoutIdLookup's initialisation.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys here runs the holder class's static initialiser, so the 114-entry
    // map is built only when a tag lookup is first needed. Later calls reuse it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing: converting a null Integer to int would throw
    // NullPointerException for every unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The only stored key is 0, mapped to "_all". SparseArray.get returns null for any other id,
    // so for example 5 yields null, and callers receive that null unchanged. The first call
    // initialises InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new one-element list holding a new instance of the base-adapters mapper
   * from the data binding library. This lets the caller consult that mapper for layouts and ids
   * this class does not know. Nothing is cached, so repeated calls return distinct lists and
   * instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one. An import would clash with the enclosing class's name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. Its static block runs only when sKeys is first
   * accessed, which happens only through convertBrIdToString, so the table is not built during the
   * outer class's own initialisation.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry added below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is mapped to "_all". This is the only id convertBrIdToString can resolve to a
      // non-null string.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-layout table, initialised on first access like InnerBrLookup. Its
   * keys must be exactly the literals the switch cases compare against, and its values must be
   * keys of INTERNAL_LAYOUT_ID_LOOKUP, so that getLayoutId followed by getDataBinder finds the
   * matching case. The three tables have to be changed together when a layout is added or renamed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 114 is a size hint that matches the number of puts below. HashMap
     * still resizes on its own if the entries exceed its threshold, so the hint does not limit how
     * many entries fit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(114);

    static {
      // Each key is "layout/" plus the resource name plus "_0", the same string its switch case
      // tests. A put for an existing key would replace the earlier value, so every tag must be
      // unique.
      sKeys.put("layout/active_service_card_adapter_item_0", R.layout.active_service_card_adapter_item);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_otp_0", R.layout.activity_login_otp);
      sKeys.put("layout/activity_password_update_msg_0", R.layout.activity_password_update_msg);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_termand_condition_0", R.layout.activity_termand_condition);
      sKeys.put("layout/activity_update_password_0", R.layout.activity_update_password);
      sKeys.put("layout/aeps_airtel_mini_statement_recycle_view_list_0", R.layout.aeps_airtel_mini_statement_recycle_view_list);
      sKeys.put("layout/aeps_mini_statement_recycle_view_list_0", R.layout.aeps_mini_statement_recycle_view_list);
      sKeys.put("layout/alert_dialog_layout_0", R.layout.alert_dialog_layout);
      sKeys.put("layout/all_service_card_adapter_item_0", R.layout.all_service_card_adapter_item);
      sKeys.put("layout/bank_list_recycle_view_list_0", R.layout.bank_list_recycle_view_list);
      sKeys.put("layout/banner_alert_dialog_layout_0", R.layout.banner_alert_dialog_layout);
      sKeys.put("layout/banner_recycleview_list_0", R.layout.banner_recycleview_list);
      sKeys.put("layout/bbps_service_card_adapter_item_0", R.layout.bbps_service_card_adapter_item);
      sKeys.put("layout/bbps_transaction_history_recycle_view_list_0", R.layout.bbps_transaction_history_recycle_view_list);
      sKeys.put("layout/bottom_sheet_dmt_ekyc_otp_0", R.layout.bottom_sheet_dmt_ekyc_otp);
      sKeys.put("layout/bottom_sheet_dmt_transaction_otp_0", R.layout.bottom_sheet_dmt_transaction_otp);
      sKeys.put("layout/bottom_sheet_for_add_bank_detail_0", R.layout.bottom_sheet_for_add_bank_detail);
      sKeys.put("layout/bottom_sheet_mobile_plan_overview_0", R.layout.bottom_sheet_mobile_plan_overview);
      sKeys.put("layout/bottom_sheet_mpin_verification_0", R.layout.bottom_sheet_mpin_verification);
      sKeys.put("layout/bottom_sheet_payout_add_bank_0", R.layout.bottom_sheet_payout_add_bank);
      sKeys.put("layout/bottom_sheet_product_overview_0", R.layout.bottom_sheet_product_overview);
      sKeys.put("layout/commission_plan_recycle_view_list_0", R.layout.commission_plan_recycle_view_list);
      sKeys.put("layout/common_balance_layout_0", R.layout.common_balance_layout);
      sKeys.put("layout/custom_toast_notification_0", R.layout.custom_toast_notification);
      sKeys.put("layout/custom_toolbar_design_0", R.layout.custom_toolbar_design);
      sKeys.put("layout/dmt_option_service_adapter_item_0", R.layout.dmt_option_service_adapter_item);
      sKeys.put("layout/fragment_active_service_0", R.layout.fragment_active_service);
      sKeys.put("layout/fragment_add_fund_0", R.layout.fragment_add_fund);
      sKeys.put("layout/fragment_add_fund_bank_0", R.layout.fragment_add_fund_bank);
      sKeys.put("layout/fragment_add_fund_upi_0", R.layout.fragment_add_fund_upi);
      sKeys.put("layout/fragment_add_payout_account_0", R.layout.fragment_add_payout_account);
      sKeys.put("layout/fragment_aeps2_activate_fino_bank_0", R.layout.fragment_aeps2_activate_fino_bank);
      sKeys.put("layout/fragment_aeps2_bank_register_0", R.layout.fragment_aeps2_bank_register);
      // The key for the value-40 layout is put before the two aeps_2 keys. HashMap ordering does
      // not depend on insertion, so this placement has no effect on lookups.
      sKeys.put("layout/fragment_aeps2_txn_result_0", R.layout.fragment_aeps2_txn_result);
      // The key spells "fragment_aeps_2_register" exactly as the resource and the switch literal
      // do. If one of the three spellings changed alone, getLayoutId would return a resource id
      // whose tag the switch then rejects, or would return 0.
      sKeys.put("layout/fragment_aeps_2_register_0", R.layout.fragment_aeps_2_register);
      sKeys.put("layout/fragment_aeps_2_registeration_0", R.layout.fragment_aeps_2_registeration);
      sKeys.put("layout/fragment_aeps_authentication_0", R.layout.fragment_aeps_authentication);
      sKeys.put("layout/fragment_aeps_balance_inquiry_0", R.layout.fragment_aeps_balance_inquiry);
      sKeys.put("layout/fragment_aeps_cash_withdraw_0", R.layout.fragment_aeps_cash_withdraw);
      sKeys.put("layout/fragment_aeps_mini_txn_result_0", R.layout.fragment_aeps_mini_txn_result);
      sKeys.put("layout/fragment_aeps_operation_0", R.layout.fragment_aeps_operation);
      sKeys.put("layout/fragment_aeps_register_0", R.layout.fragment_aeps_register);
      sKeys.put("layout/fragment_aeps_txn_result_0", R.layout.fragment_aeps_txn_result);
      sKeys.put("layout/fragment_aeps_wallet_transfer_0", R.layout.fragment_aeps_wallet_transfer);
      sKeys.put("layout/fragment_bbps2_operator_0", R.layout.fragment_bbps2_operator);
      sKeys.put("layout/fragment_bbps_bill_payment_0", R.layout.fragment_bbps_bill_payment);
      sKeys.put("layout/fragment_bbps_history_0", R.layout.fragment_bbps_history);
      sKeys.put("layout/fragment_bbps_operator_0", R.layout.fragment_bbps_operator);
      sKeys.put("layout/fragment_bbps_service_0", R.layout.fragment_bbps_service);
      sKeys.put("layout/fragment_certificate_0", R.layout.fragment_certificate);
      sKeys.put("layout/fragment_commission_plan_0", R.layout.fragment_commission_plan);
      sKeys.put("layout/fragment_digital_add_bank_0", R.layout.fragment_digital_add_bank);
      sKeys.put("layout/fragment_digital_ekyc_form_0", R.layout.fragment_digital_ekyc_form);
      sKeys.put("layout/fragment_dmt_baneficiary_0", R.layout.fragment_dmt_baneficiary);
      sKeys.put("layout/fragment_dmt_ekyc_0", R.layout.fragment_dmt_ekyc);
      sKeys.put("layout/fragment_dmt_kyc_0", R.layout.fragment_dmt_kyc);
      sKeys.put("layout/fragment_dmt_money_transfer_1_0", R.layout.fragment_dmt_money_transfer_1);
      sKeys.put("layout/fragment_dmt_money_transfer_2_0", R.layout.fragment_dmt_money_transfer_2);
      sKeys.put("layout/fragment_dmt_option_service_0", R.layout.fragment_dmt_option_service);
      sKeys.put("layout/fragment_dmt_recharge_transaction_0", R.layout.fragment_dmt_recharge_transaction);
      sKeys.put("layout/fragment_dth_recharge_0", R.layout.fragment_dth_recharge);
      sKeys.put("layout/fragment_edit_personal_info_0", R.layout.fragment_edit_personal_info);
      sKeys.put("layout/fragment_ekyc_status_0", R.layout.fragment_ekyc_status);
      sKeys.put("layout/fragment_ekyc_step_one_0", R.layout.fragment_ekyc_step_one);
      sKeys.put("layout/fragment_ekyc_step_three_0", R.layout.fragment_ekyc_step_three);
      sKeys.put("layout/fragment_ekyc_step_two_0", R.layout.fragment_ekyc_step_two);
      sKeys.put("layout/fragment_fund_0", R.layout.fragment_fund);
      sKeys.put("layout/fragment_fund_history_0", R.layout.fragment_fund_history);
      // Completes the fragment_home example in reverse: getLayoutId("layout/fragment_home_0")
      // returns R.layout.fragment_home. Passing that to getDataBinder maps it to 75 and reaches
      // the fragment_home case in internalGetViewDataBinding1.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_id_card_0", R.layout.fragment_id_card);
      sKeys.put("layout/fragment_mobile_recharge_0", R.layout.fragment_mobile_recharge);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_other_service_0", R.layout.fragment_other_service);
      sKeys.put("layout/fragment_payout_0", R.layout.fragment_payout);
      sKeys.put("layout/fragment_payout2_account_status_0", R.layout.fragment_payout2_account_status);
      sKeys.put("layout/fragment_payout2_send_money_0", R.layout.fragment_payout2_send_money);
      sKeys.put("layout/fragment_payout2_upload_account_doc_0", R.layout.fragment_payout2_upload_account_doc);
      sKeys.put("layout/fragment_payout_service_option_0", R.layout.fragment_payout_service_option);
      sKeys.put("layout/fragment_personal_info_0", R.layout.fragment_personal_info);
      sKeys.put("layout/fragment_privacy_policy_0", R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_product_0", R.layout.fragment_product);
      sKeys.put("layout/fragment_product_transaction_0", R.layout.fragment_product_transaction);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_recharge_commission_0", R.layout.fragment_recharge_commission);
      sKeys.put("layout/fragment_recharge_option_0", R.layout.fragment_recharge_option);
      sKeys.put("layout/fragment_recharge_transaction_0", R.layout.fragment_recharge_transaction);
      sKeys.put("layout/fragment_rewards_0", R.layout.fragment_rewards);
      sKeys.put("layout/fragment_support_0", R.layout.fragment_support);
      sKeys.put("layout/fragment_support_ticket_0", R.layout.fragment_support_ticket);
      sKeys.put("layout/fragment_transaction_0", R.layout.fragment_transaction);
      sKeys.put("layout/fragment_wallet_transfer_0", R.layout.fragment_wallet_transfer);
      sKeys.put("layout/fund_history_recycle_view_list_0", R.layout.fund_history_recycle_view_list);
      sKeys.put("layout/logout_alert_dialog_layout_0", R.layout.logout_alert_dialog_layout);
      sKeys.put("layout/notification_recycle_view_list_0", R.layout.notification_recycle_view_list);
      // The onboarding keys end in "_1_0" through "_4_0" because the layout names themselves end
      // in a digit, followed by the usual "_0" suffix.
      sKeys.put("layout/onboarding_screen_1_0", R.layout.onboarding_screen_1);
      sKeys.put("layout/onboarding_screen_2_0", R.layout.onboarding_screen_2);
      sKeys.put("layout/onboarding_screen_3_0", R.layout.onboarding_screen_3);
      sKeys.put("layout/onboarding_screen_4_0", R.layout.onboarding_screen_4);
      sKeys.put("layout/products_recycle_view_list_0", R.layout.products_recycle_view_list);
      sKeys.put("layout/progres_bar_all_0", R.layout.progres_bar_all);
      sKeys.put("layout/recharge_card_adapter_item_0", R.layout.recharge_card_adapter_item);
      sKeys.put("layout/recharge_commission_plan_recycle_view_list_0", R.layout.recharge_commission_plan_recycle_view_list);
      sKeys.put("layout/recharge_operator_plan_recycle_view_list_0", R.layout.recharge_operator_plan_recycle_view_list);
      sKeys.put("layout/row_price_selector_item_dropdown_0", R.layout.row_price_selector_item_dropdown);
      sKeys.put("layout/scratch_rewards_layout_0", R.layout.scratch_rewards_layout);
      sKeys.put("layout/support_ticket_history_list_recycle_view_list_0", R.layout.support_ticket_history_list_recycle_view_list);
      sKeys.put("layout/transaction_wallet_history_recycle_view_list_0", R.layout.transaction_wallet_history_recycle_view_list);
      // This is the final entry, giving 114 keys in all, one per internal id. With this line the
      // reverse table covers the same set of layouts as INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/upload_doc_adapter_item_0", R.layout.upload_doc_adapter_item);
    }
  }
}
