package com.obritia.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to the digital KYC PAN check (action "panvery"). "data" carries the name the PAN is
 * registered to, which the form compares with the Aadhaar name.
 */
public class DigitalKycVerifyPanDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private KycVerifyPanData kycSendOtpData;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public KycVerifyPanData getKycSendOtpData() {
        return kycSendOtpData;
    }

    public static class KycVerifyPanData {

        @SerializedName("registered_name")
        private String registeredName;

        public String getRegisteredName() {
            return registeredName;
        }
    }
}
