package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer to a payout (payout 1 or payout 2) or its status check. "data" is the payout record, with
 * a status of "success", "failed" or "pending"; it is handed to the transaction screen and the
 * receipt PDF.
 */
public class PayoutTransactionDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private PayoutTransactionData data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public PayoutTransactionData getData() {
        return data;
    }

    /**
     * One payout. Serializable because it travels to PayoutTransactionFragment in a Bundle.
     * username is the account holder's name and account the account number paid to.
     */
    public static class PayoutTransactionData implements Serializable {

        @SerializedName("username")
        private String username;

        @SerializedName("account")
        private String account;

        @SerializedName("amount")
        private String amount;

        @SerializedName("txnId")
        private String txnId;

        @SerializedName("status")
        private String status;

        @SerializedName("created_at")
        private String createdAt;

        public String getUsername() {
            return username;
        }

        public String getAccount() {
            return account;
        }

        public String getAmount() {
            return amount;
        }

        public String getTxnId() {
            return txnId;
        }

        public String getStatus() {
            return status;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
