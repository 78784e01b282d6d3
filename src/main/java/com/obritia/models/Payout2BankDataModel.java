/*
 * Gson model of the payout 2 bank list. Besides the call's success flag and message, it holds one
 * entry per bank, each a numeric bankid paired with a display name.
 */
package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The banks a payout 2 account can be opened with. Adding an account sends the chosen bankid.
 */
public class Payout2BankDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<Payout2BankData> data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Payout2BankData> getData() {
        return data;
    }

    public static class Payout2BankData {

        /**
         * Gson leaves this 0 when an entry has no bankid key.
         */
        @SerializedName("bankid")
        private int bankid;

        @SerializedName("bank_name")
        private String bankName;

        public int getBankid() {
            return bankid;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
