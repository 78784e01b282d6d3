/*
 * Gson model of the user's payout 2 account list. The call's status and message come first, then
 * one entry per account. Each entry carries two separate identifiers, the int id and the string
 * bene id, beside the bank name and account number.
 */
package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's payout 2 accounts, verified or not. Documents are uploaded against an account's id;
 * its status is asked for by its bene id.
 */
public class Payout2UserBankDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<Payout2UserBankData> data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the JSON has no data key, and an empty list when the user has no accounts.
     */
    public List<Payout2UserBankData> getData() {
        return data;
    }

    public static class Payout2UserBankData {

        /**
         * This int and beneId below are different keys for the same account, so pass whichever one
         * the call expects.
         */
        @SerializedName("id")
        private int id;

        @SerializedName("bene_id")
        private String beneId;

        @SerializedName("bank_name")
        private String bankName;

        @SerializedName("account_number")
        private String accountNumber;

        public int getId() {
            return id;
        }

        public String getBeneId() {
            return beneId;
        }

        public String getBankName() {
            return bankName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }
    }
}
