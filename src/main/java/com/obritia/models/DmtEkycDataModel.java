package com.obritia.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to the DMT eKYC request (action "ekyc"). The kyc id, state and mobile in "data" are sent
 * back with the OTP (action "otpsubmit").
 */
public class DmtEkycDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private DmtEkycData dmtEkycData;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DmtEkycData getDmtEkycData() {
        return dmtEkycData;
    }

    public static class DmtEkycData {

        @SerializedName("ekyc_id")
        private String ekycId;

        @SerializedName("stateresp")
        private String stateResp;

        @SerializedName("mobile")
        private String mobile;

        public String getEkycId() {
            return ekycId;
        }

        public String getStateResp() {
            return stateResp;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
