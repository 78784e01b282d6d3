package com.obritia.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to the digital KYC Aadhaar OTP request (action "sendotp"). The order id and the
 * reference id in "data" are sent back with the OTP when it is verified.
 */
public class DigitalKycSendOtpDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("orderid")
    private String orderId;

    @SerializedName("data")
    private KycSendOtpData kycSendOtpData;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderId() {
        return orderId;
    }

    public KycSendOtpData getKycSendOtpData() {
        return kycSendOtpData;
    }

    public static class KycSendOtpData {

        @SerializedName("ref_id")
        private String refId;

        public String getRefId() {
            return refId;
        }
    }
}
