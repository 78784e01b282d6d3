package com.obritia.apis;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * The API that the presenters call through AppController. Paths are relative to
 * AppConstants' API base; the stand-in in stubs/ serves each of them.
 */
public interface ApiInterface {

    // --- account, profile, home, support ---

    /** Signs in (multipart: username = email or mobile, password, device_id); may ask for an OTP. */
    @POST("login")
    Call<com.obritia.models.LoginDataModel> login(@Body RequestBody body);

    /** Confirms the sign-in OTP (username, otp, device_id) and returns the token. */
    @POST("login/verify-otp")
    Call<com.obritia.models.LoginDataModel> verifyLoginOtp(@Body RequestBody body);

    /** Creates an account (first_name, last_name, email, mobile, referral_username, password, password_confirmation). */
    @POST("register")
    Call<com.obritia.models.BaseResponse> register(@Body RequestBody body);

    /** Sends a password-reset OTP to the account with this email ("email"). */
    @POST("forgot-password/send-otp")
    Call<com.obritia.models.BaseResponse> forgotPasswordSendOtp(@Body RequestBody body);

    /** Checks the password-reset OTP (email, otp). */
    @POST("forgot-password/verify-otp")
    Call<com.obritia.models.BaseResponse> forgotPasswordVerifyOtp(@Body RequestBody body);

    /** Sets the new password (email, password, password_confirmation) once the OTP was accepted. */
    @POST("forgot-password/update")
    Call<com.obritia.models.BaseResponse> updateForgotPassword(@Body RequestBody body);

    /** The home screen's banner slots. */
    @GET("banners")
    Call<com.obritia.models.BannerDataModel> getBanner(@HeaderMap HashMap<String, String> headers);

    /** News lines and the pop-up banner images. */
    @GET("news")
    Call<com.obritia.models.NewsDataModel> getNewsData(@HeaderMap HashMap<String, String> headers);

    /** The service groups with their switched-on versions. */
    @GET("services/active")
    Call<com.obritia.models.ActiveServiceModel> getActiveServices(@HeaderMap HashMap<String, String> headers);

    /** Partner services of one category ("status" = category number). */
    @POST("services/other")
    Call<com.obritia.models.OtherServiceDataModel> getOtherServices(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** The user's unread notifications. */
    @GET("notifications")
    Call<com.obritia.models.NotificationDataModel> getNotifications(@HeaderMap HashMap<String, String> headers);

    /** Marks one notification read ("notiId"). */
    @POST("notifications/read")
    Call<com.obritia.models.BaseResponse> setNotificationRead(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** Support email, phone number and website. */
    @GET("support")
    Call<com.obritia.models.CommonSupportResponseDataModel> getSupportData(@HeaderMap HashMap<String, String> headers);

    /** The terms and conditions (HTML); also served before sign-in. */
    @GET("terms-condition")
    Call<com.obritia.models.CommonSupportResponseDataModel> getTermsCondition(@HeaderMap HashMap<String, String> headers);

    /** The privacy policy (HTML); also served before sign-in. */
    @GET("privacy-policy")
    Call<com.obritia.models.CommonSupportResponseDataModel> getPrivacyPolicy(@HeaderMap HashMap<String, String> headers);

    /** The services a ticket may be raised for, and the user's tickets. */
    @GET("support-tickets")
    Call<com.obritia.models.SupportTicketsDataModel> getSupportTickets(@HeaderMap HashMap<String, String> headers);

    /** Raises a ticket (service = a ticket service's label, txnid, message). */
    @POST("support-tickets")
    Call<com.obritia.models.BaseResponse> submitSupportTicket(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** The signed-in user's profile with the main and AEPS wallet balances and the unread count. */
    @GET("user/profile")
    Call<com.obritia.models.ProfileDataModel> getUserInfo(@HeaderMap HashMap<String, String> headers);

    // --- recharge, commission, BBPS ---

    /** The recharge operators of one type: "mobile" or "dth". */
    @GET("recharge/operators")
    Call<com.obritia.models.DTHOperatorDataModel> getRechargeOperators(@HeaderMap HashMap<String, String> headers, @retrofit2.http.Query("type") String type);

    /** Plans for a mobile number ("account"): its operator and circle, or the picked "operator". */
    @POST("recharge/plans")
    Call<com.obritia.models.RechargePlanDataModel> getRechargePlans(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** Recharge through "Recharge 1" (mode v1): account, amount, type, operator (name), lat, lng, pincode. */
    @POST("recharge/v1")
    Call<com.obritia.models.PayRechargeDataModel> mobileRecharge1(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** Recharge through "Recharge 2" (mode v3); same fields as v1, operator by name. */
    @POST("recharge/v2")
    Call<com.obritia.models.PayRechargeDataModel> mobileRecharge2(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** Recharge through "Recharge 3" (mode v2); same fields, operator by label. */
    @POST("recharge/v3")
    Call<com.obritia.models.PayRechargeDataModel> mobileRecharge3(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** Claims a recharge's scratch card ("reward_id"); its cashback goes to the main wallet once. */
    @POST("recharge/scratch-reward")
    Call<com.obritia.models.BaseResponse> claimScratchReward(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** The recharge commission per operator. */
    @GET("recharge/commission")
    Call<com.obritia.models.RechargeCommissionPlan> getRechargeCommissionPlan(@HeaderMap HashMap<String, String> headers);

    /** The services that have a commission plan. */
    @GET("commission/services")
    Call<com.obritia.models.CommissionPlanDataModel> getCommissionPlan(@HeaderMap HashMap<String, String> headers);

    /** The commission slabs of one service ("service" = its id). */
    @POST("commission/records")
    Call<com.obritia.models.CommissionPlanRecordModel> getCommissionPlanRecord(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** The BBPS service categories. */
    @GET("bbps/services")
    Call<com.obritia.models.BBPSServiceListDataModel> getBBPSServiceList(@HeaderMap HashMap<String, String> headers);

    /** The BBPS billers of a category ("category" = its label). */
    @POST("bbps/operators")
    Call<com.obritia.models.BBPSServiceOperatorDataModel> getBBPSServiceOperator(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** The input fields of a BBPS biller ("Opid"). */
    @POST("bbps/operator-fields")
    Call<com.obritia.models.BBPSServiceOperatorFieldsDataModel> getBBPSServiceOperatorFields(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** Fetches the bill for a biller ("operator") and the entered values ("name_0", "name_1", ...). */
    @POST("bbps/fetch-bill")
    Call<com.obritia.models.BBPSFetchBillDataModel> fetchBBPSBill(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** Pays a fetched BBPS bill: operator, category, bill_fetch, latitude, longitude, name_N, addamount. */
    @POST("bbps/pay")
    Call<com.obritia.models.BBPSPaymentResponseDataModel> payBBPSBill(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** The user's BBPS and BBPS2 bill payments. */
    @GET("bbps/history")
    Call<com.obritia.models.BBPSTransactionHistoryDataModel> getBBPSTxnHistory(@HeaderMap HashMap<String, String> headers);

    /** The BBPS2 billers of a category ("category" = its label). */
    @POST("bbps2/operators")
    Call<com.obritia.models.BBPS2ServiceOperatorDataModel> getBBPS2ServiceOperator(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** Fetches the BBPS2 bill of a consumer number: operator, canumber. */
    @POST("bbps2/fetch-bill")
    Call<com.obritia.models.BBPS2BillFetchDataModel> fetchBBPS2Bill(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** Pays a fetched BBPS2 bill: operator, category, bill_fetch, latitude, longitude, canumber, addamount. */
    @POST("bbps2/pay")
    Call<com.obritia.models.BBPSPaymentResponseDataModel> payBBPS2Bill(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    // --- AEPS, AEPS2 ---

    /** AEPS registration (company_name, email, mobile); answers with the onboarding page. */
    @POST("aeps/register")
    Call<com.obritia.models.AepsRegisterDataModel> aepsRegister(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** The approval of each AEPS bank for the signed-in retailer. */
    @GET("aeps/kyc-status")
    Call<com.obritia.models.AepsKYCStatusDataModel> aepsKycStatus(@HeaderMap HashMap<String, String> headers);

    /** AEPS bank registration with a fingerprint (bank, aadharnumber, mobilenumber, fingerData). */
    @POST("aeps/bank-register")
    Call<com.obritia.models.AepsBankRegisterDataModel> aepsBankRegister(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** AEPS daily authentication with a fingerprint (same fields as the bank registration). */
    @POST("aeps/authenticate")
    Call<com.obritia.models.AepsBankRegisterDataModel> aepsAuthenticate(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** The customers' banks for the AEPS operations. */
    @GET("aeps/banks")
    Call<com.obritia.models.AepsBankListDataModel> aepsBankList(@HeaderMap HashMap<String, String> headers);

    /** AEPS balance enquiry (bank, bank_iin, aadharnumber, mobilenumber, fingerData). */
    @POST("aeps/balance-enquiry")
    Call<com.obritia.models.AepsServiceDataModel> aepsBalanceEnquiry(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** AEPS cash withdrawal (the balance enquiry's fields and amount). */
    @POST("aeps/cash-withdrawal")
    Call<com.obritia.models.AepsServiceDataModel> aepsCashWithdrawal(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** AEPS mini statement (the balance enquiry's fields). */
    @POST("aeps/mini-statement")
    Call<com.obritia.models.AEPSMiniStatementDataModel> aepsMiniStatement(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** Moves an amount from the AEPS wallet to the main wallet (amount). */
    @POST("aeps/wallet-transfer")
    Call<com.obritia.models.BaseResponse> aepsWalletTransfer(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** The AEPS2 onboarding state of each bank for the signed-in retailer. */
    @GET("aeps2/onboarding-status")
    Call<com.obritia.models.OnboardingUserDataModel> aeps2OnboardingStatus(@HeaderMap HashMap<String, String> headers);

    /** AEPS2 registration (company_name, email, mobile, latitude, longitude); answers with the onboarding page. */
    @POST("aeps2/register")
    Call<com.obritia.models.AepsRegisterDataModel> aeps2Register(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** AEPS2 bank registration with a fingerprint (bank, aadharnumber, mobilenumber, fingerData). */
    @POST("aeps2/bank-register")
    Call<com.obritia.models.AepsBankRegisterDataModel> aeps2BankRegister(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** AEPS2 daily authentication with a fingerprint (same fields as the bank registration). */
    @POST("aeps2/authenticate")
    Call<com.obritia.models.AepsBankRegisterDataModel> aeps2Authenticate(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** Activates the Fino bank that AEPS2 onboarding left pending. */
    @POST("aeps2/activate-fino")
    Call<com.obritia.models.BaseResponse> aeps2ActivateFinoBank(@HeaderMap HashMap<String, String> headers);

    /** The customers' banks for the AEPS2 operations. */
    @GET("aeps2/banks")
    Call<com.obritia.models.Aeps2BankListDataModel> aeps2BankList(@HeaderMap HashMap<String, String> headers);

    /** AEPS2 balance enquiry (bank, bank_iin, aadharnumber, mobilenumber, fingerData). */
    @POST("aeps2/balance-enquiry")
    Call<com.obritia.models.Aeps2BalanceEnquiryDataModel> aeps2BalanceEnquiry(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** AEPS2 cash withdrawal (the balance enquiry's fields and amount). */
    @POST("aeps2/cash-withdrawal")
    Call<com.obritia.models.Aeps2BalanceEnquiryDataModel> aeps2CashWithdrawal(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** AEPS2 mini statement through Fino or NSDL (the balance enquiry's fields). */
    @POST("aeps2/mini-statement")
    Call<com.obritia.models.AEPS2MiniStatementDataModel> aeps2MiniStatement(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** AEPS2 mini statement through Airtel bank, as raw statement lines (the same fields). */
    @POST("aeps2/airtel-mini-statement")
    Call<com.obritia.models.AirtelBankMiniStatementDataModel> aeps2AirtelMiniStatement(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    // --- DMT, payout ---

    /** Whether the signed-in retailer has finished DMT KYC (status true when done). */
    @GET("dmt/kyc-status")
    Call<com.obritia.models.BaseResponse> dmtKycStatus(@HeaderMap HashMap<String, String> headers);

    /** Starts DMT KYC for the remitter's mobile. */
    @POST("dmt/kyc")
    Call<com.obritia.models.BaseResponse> dmtKyc(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** DMT eKYC, action "ekyc": Aadhaar, mobile and the fingerprint PID XML; an OTP is sent. */
    @POST("dmt/ekyc")
    Call<com.obritia.models.DmtEkycDataModel> dmtEKyc(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** DMT eKYC, action "otpsubmit": the OTP with the kyc id and state of the "ekyc" answer. */
    @POST("dmt/ekyc")
    Call<com.obritia.models.BaseResponse> dmtEKycOtp(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** Banks and states for the beneficiary form. */
    @GET("dmt/bank-state")
    Call<com.obritia.models.DmtBankStateDataModel> dmtBankState(@HeaderMap HashMap<String, String> headers);

    /** Registers a beneficiary account for the remitter. */
    @POST("dmt/beneficiary/add")
    Call<com.obritia.models.BaseResponse> dmtAddBeneficiary(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** The remitter's beneficiary accounts, with the bank list, in the bank/state model. */
    @GET("dmt/beneficiaries")
    Call<com.obritia.models.DmtBankStateDataModel> dmtBeneficiaries(@HeaderMap HashMap<String, String> headers);

    /** One beneficiary's details ("beniid"). */
    @POST("dmt/beneficiary/detail")
    Call<com.obritia.models.DmtBankBeneficiaryDataModel> dmtBeneficiaryDetail(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** Sends the transfer OTP for a beneficiary, amount and type. */
    @POST("dmt/otp")
    Call<com.obritia.models.DmtGetOtpDataModel> dmtTransferOtp(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** DMT 2 transfer, confirmed by the OTP; the wallet is charged amount plus charge. */
    @POST("dmt/transfer")
    Call<com.obritia.models.DmtTransactionDataModel> dmtTransfer(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** DMT 1 transfer to any account; the wallet is charged amount plus charge. */
    @POST("dmt1/transfer")
    Call<com.obritia.models.DmtTransactionDataModel> dmt1Transfer(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** Status of a DMT 1 transfer ("txnId"). */
    @POST("dmt1/status")
    Call<com.obritia.models.DmtTransactionDataModel> dmt1TransferStatus(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** The user's payout bank accounts. */
    @GET("payout/banks")
    Call<com.obritia.models.PayoutBankListDataModel> payoutBankList(@HeaderMap HashMap<String, String> headers);

    /** Adds a payout bank account with its passbook image (part "passbook"). */
    @POST("payout/bank/add")
    Call<com.obritia.models.BaseResponse> payoutAddBank(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** Pays out from the main wallet to a saved account; the wallet is charged amount plus charge. */
    @POST("payout/transfer")
    Call<com.obritia.models.PayoutTransactionDataModel> payoutTransfer(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** Status of a payout ("txnId"). */
    @POST("payout/status")
    Call<com.obritia.models.PayoutTransactionDataModel> payoutTransferStatus(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** Banks a payout 2 account can be opened with. */
    @GET("payout2/banks")
    Call<com.obritia.models.Payout2BankDataModel> payout2BankList(@HeaderMap HashMap<String, String> headers);

    /** The user's payout 2 accounts, verified or not. */
    @GET("payout2/accounts")
    Call<com.obritia.models.Payout2UserBankDataModel> payout2UserBankList(@HeaderMap HashMap<String, String> headers);

    /** The user's verified payout 2 accounts. */
    @GET("payout2/verified-accounts")
    Call<com.obritia.models.Payout2VerifyBankDataModel> payout2VerifiedBankList(@HeaderMap HashMap<String, String> headers);

    /**
     * Payout 2 account actions, by "action": "addaccount" adds an account, "documentup" uploads its
     * documents (parts "passbook" and "pancard", or "aadharf" and "aadharb"), "accountstatus"
     * reports whether it is verified.
     */
    @POST("payout2/account")
    Call<com.obritia.models.BaseResponse> payout2Account(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** Payout 2 to a verified account ("bene_id"); the wallet is charged amount plus charge. */
    @POST("payout2/transfer")
    Call<com.obritia.models.PayoutTransactionDataModel> payout2Transfer(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    // --- fund, UPI, wallet, transactions, products ---

    /** The user's latest bank account ("acountDet", null when none) and the company account to deposit into. */
    @GET("fund/bank-details")
    Call<com.obritia.models.ScannerImageResponseDataModel> getScannerImage(@HeaderMap HashMap<String, String> headers);

    /** Reports a deposit into the company account: txnId (the bank reference), amount, screenshot (file); it stays pending until checked. */
    @POST("fund/request")
    Call<com.obritia.models.BaseResponse> addFund(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** The user's fund requests and UPI payments, newest first. */
    @GET("fund/history")
    Call<com.obritia.models.FundHistoryDataModel> getFundHistory(@HeaderMap HashMap<String, String> headers);

    /** The user's own bank accounts; status false when none has been added. */
    @GET("fund/bank-accounts")
    Call<com.obritia.models.AddBankAccountListDataModel> getBankAccountList(@HeaderMap HashMap<String, String> headers);

    /**
     * Adds a bank account: name, account_number, ifsc_code, bank_name and either the proof image
     * (part "screenshot", with confirm_account_number; reviewed before approval) or type "digital"
     * for an account verified just before.
     */
    @POST("fund/bank-accounts")
    Call<com.obritia.models.BaseResponse> addBankAccount(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** Checks an account with its bank (accountnumber, ifsccode) and returns the name it is held under. */
    @POST("fund/bank-accounts/verify")
    Call<com.obritia.models.DigitalBankAccountVerifyDataModel> verifyBankAccount(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** Starts a UPI payment of "amount" into the wallet; returns its payment page. */
    @POST("fund/upi")
    Call<com.obritia.models.AddFundUpiDataModel> addFundUpi(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** Starts a UPI fund request of "amount" from the fund screen; returns its payment page, which ends on the site's login page. */
    @POST("fund/upi-request")
    Call<com.obritia.models.AddFundUpiDataModel> addFundUpiRequest(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** The other retailer registered with a mobile number ("mobile"). */
    @POST("wallet/transfer/user")
    Call<com.obritia.models.WalletTransferUserNameData> getWalletTransferUser(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** Moves "amount" from the main wallet to the retailer with "mobile", whose name is "username". */
    @POST("wallet/transfer")
    Call<com.obritia.models.WalletToWalletTransactionDataModel> walletTransfer(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** The transactions of one service ("service_name": "" for all wallet entries, or aeps, dmt, payout, recharge, fund, wallet_to_wallet). */
    @POST("transactions/history")
    Call<com.obritia.models.AllTransactionHistoryDataModel> getTransactionHistory(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** The products on sale. */
    @GET("products")
    Call<com.obritia.models.ProductListDataModel> getProductList(@HeaderMap HashMap<String, String> headers);

    /** Buys one product ("product_id"); the wallet is charged its total price. */
    @POST("products/buy")
    Call<com.obritia.models.ProductPurchaseDataModel> buyProduct(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    // --- KYC, profile pages, rewards ---

    /** Submits a KYC form (multipart; "type" = "digital" for the digital KYC, documents otherwise). */
    @POST("kyc")
    Call<com.obritia.models.BaseResponse> createKyc(@Body RequestBody body, @HeaderMap HashMap<String, String> headers);

    /** The signed-in user's KYC and its review status. */
    @GET("kyc")
    Call<com.obritia.models.KycDataModal> getKycData(@HeaderMap HashMap<String, String> headers);

    /** Digital KYC, action "sendotp": sends an OTP to the mobile linked with the Aadhaar number. */
    @POST("digital-kyc")
    Call<com.obritia.models.DigitalKycSendOtpDataModel> digitalKycSendOtp(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** Digital KYC, action "otpveryfi": checks the Aadhaar OTP and returns the Aadhaar details. */
    @POST("digital-kyc")
    Call<com.obritia.models.DigitalKycVerifyOtpDataModel> digitalKycVerifyOtp(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** Digital KYC, action "panvery": checks a PAN and returns its registered name. */
    @POST("digital-kyc")
    Call<com.obritia.models.DigitalKycVerifyPanDataModel> digitalKycPanVerify(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** Updates name, email, mobile, MPIN and (when the user has one) the address. */
    @POST("profile/update")
    Call<com.obritia.models.BaseResponse> updateProfileData(@HeaderMap HashMap<String, String> headers, @Body RequestBody body);

    /** Replaces the profile photo (part "user_profile_img"). */
    @retrofit2.http.Multipart
    @POST("profile/image")
    Call<com.obritia.models.BaseResponse> updateProfileImage(@HeaderMap HashMap<String, String> headers, @retrofit2.http.Part okhttp3.MultipartBody.Part file);

    /** The user's details for the ID card and the certificate, in the profile model's shape. */
    @GET("certificate")
    Call<com.obritia.models.ProfileDataModel> getUserCertificateInfo(@HeaderMap HashMap<String, String> headers);

    /** The referral code and reward messages. */
    @GET("rewards")
    Call<com.obritia.models.RewardsListDataModel> getRewardData(@HeaderMap HashMap<String, String> headers);

    /** Signs the user out; the token stops working. */
    @POST("logout")
    Call<com.obritia.models.BaseResponse> logout(@HeaderMap HashMap<String, String> headers);

    /** Deletes the signed-in user's account. */
    @POST("account/delete")
    Call<com.obritia.models.BaseResponse> deleteAccount(@HeaderMap HashMap<String, String> headers);
}
