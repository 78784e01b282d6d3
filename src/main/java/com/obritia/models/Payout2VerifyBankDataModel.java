/*
 * Gson model of the verified payout 2 accounts. Unlike the other payout 2 lists, the entries sit
 * one object deeper, so they are reached through getData() and then
 * getPayout2VerifyBankDataLists(). Each entry gives the bene id, bank name and account number as
 * strings.
 */
package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's verified payout 2 accounts, the only ones money can be sent to. The list sits in
 * "data"."list".
 */
public class Payout2VerifyBankDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Payout2VerifyBankData data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Payout2VerifyBankData getData() {
        return data;
    }

    public static class Payout2VerifyBankData {

        /**
         * The Java name differs from the JSON key; renaming the field is harmless, but the
         * annotation value must stay "list".
         */
        @SerializedName("list")
        private List<Payout2VerifyBankDataList> payout2VerifyBankDataLists;

        public List<Payout2VerifyBankDataList> getPayout2VerifyBankDataLists() {
            return payout2VerifyBankDataLists;
        }
    }

    /**
     * A verified account; a payout sends its bene id.
     */
    public static class Payout2VerifyBankDataList {

        /**
         * Keys here are beneid and bankname, with no underscore, unlike Payout2UserBankDataModel,
         * so the two entry classes cannot be merged.
         */
        @SerializedName("beneid")
        private String beneid;

        @SerializedName("bankname")
        private String bankname;

        @SerializedName("account")
        private String account;

        public String getBeneid() {
            return beneid;
        }

        public String getBankname() {
            return bankname;
        }

        public String getAccount() {
            return account;
        }
    }
}
