package com.obritia.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to the DMT transfer OTP request. The transfer request echoes stateresp and txnId together
 * with the OTP the remitter received.
 */
public class DmtGetOtpDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("stateresp")
    private String stateResp;

    @SerializedName("txnId")
    private String txnId;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getStateResp() {
        return stateResp;
    }

    public String getTxnId() {
        return txnId;
    }
}
