package com.obritia.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to the digital KYC Aadhaar OTP check (action "otpveryfi"). On success "data" holds the
 * holder's name, date of birth and address as the Aadhaar record gives them; the form fills its
 * fields from them and locks them.
 */
public class DigitalKycVerifyOtpDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private KycVerifyOtpData kycVerifyOtpData;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public KycVerifyOtpData getKycVerifyOtpData() {
        return kycVerifyOtpData;
    }

    public static class KycVerifyOtpData {

        @SerializedName("name")
        private String name;

        @SerializedName("dob")
        private String dob;

        @SerializedName("address")
        private String address;

        public String getName() {
            return name;
        }

        public String getDob() {
            return dob;
        }

        public String getAddress() {
            return address;
        }
    }
}
