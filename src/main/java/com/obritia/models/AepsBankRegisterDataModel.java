package com.obritia.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to an AEPS bank registration or daily authentication with a fingerprint. The screens
 * only check that "data" is there; it names the bank and the time the step was done.
 */
public class AepsBankRegisterDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private BankRegisterData data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public BankRegisterData getData() {
        return data;
    }

    public static class BankRegisterData {

        @SerializedName("bank")
        private String bank;

        @SerializedName("done_at")
        private String doneAt;
    }
}
