/*
 * Gson reads a DMT transfer reply into an outer status flag and message that wrap one
 * DmtTransactionData record, whose sixteen fields are each bound to a JSON key. The record can
 * also be built directly through its all-fields constructor. Because it is Serializable, the same
 * object can be passed on after the reply is parsed, with none of its fields converted or rebuilt.
 */
package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer to a DMT transfer or its status check. "data" is the transfer record, with a status of
 * "success", "failed" or (while the bank has not answered) "pending"; it is handed to the
 * transaction screen and the receipt PDF.
 */
public class DmtTransactionDataModel {

    /**
     * This is the flag for the API call as a whole; the transfer's own state is the string status
     * inside data.
     */
    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private DmtTransactionData data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DmtTransactionData getData() {
        return data;
    }

    /**
     * One transfer. Serializable because it travels to DMTTransactionFragment in a Bundle.
     * total_amount is what the wallet was charged (amount plus charge).
     */
    public static class DmtTransactionData implements Serializable {

        @SerializedName("user_id")
        private int userId;

        @SerializedName("account_number")
        private String accountNumber;

        @SerializedName("account_holder")
        private String accountHolder;

        @SerializedName("ifsc_code")
        private String ifscCode;

        @SerializedName("type")
        private String type;

        /**
         * amount stays text as sent, while total_amount is parsed as a double; for example, an
         * amount of "100" with a charge of 10 arrives as total_amount 110.0.
         */
        @SerializedName("amount")
        private String amount;

        @SerializedName("total_amount")
        private double totalAmount;

        @SerializedName("txnId")
        private String txnId;

        @SerializedName("comments")
        private String comments;

        /**
         * This is the transfer's state as a string, separate from the outer boolean status of the
         * reply.
         */
        @SerializedName("status")
        private String status;

        /**
         * This is the message attached to this transfer record, separate from the reply-level
         * message in the outer class.
         */
        @SerializedName("message")
        private String message;

        @SerializedName("updated_at")
        private String updatedAt;

        @SerializedName("created_at")
        private String createdAt;

        /**
         * This is the record's numeric id, separate from userId and from the string txnId.
         */
        @SerializedName("id")
        private int id;

        @SerializedName("mobile")
        private String mobile;

        @SerializedName("mode")
        private String mode;

        /**
         * The constructor copies each parameter into its field. When Gson deserializes, it sets
         * the fields directly instead, so keys missing from the JSON leave fields at null, 0 or
         * 0.0.
         */
        public DmtTransactionData(int userId, String accountNumber, String accountHolder, String ifscCode,
                                  String type, String amount, double totalAmount, String txnId, String comments,
                                  String status, String message, String updatedAt, String createdAt, int id,
                                  String mobile, String mode) {
            this.userId = userId;
            this.accountNumber = accountNumber;
            this.accountHolder = accountHolder;
            this.ifscCode = ifscCode;
            this.type = type;
            this.amount = amount;
            this.totalAmount = totalAmount;
            this.txnId = txnId;
            this.comments = comments;
            this.status = status;
            this.message = message;
            this.updatedAt = updatedAt;
            this.createdAt = createdAt;
            this.id = id;
            this.mobile = mobile;
            this.mode = mode;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getAccountHolder() {
            return accountHolder;
        }

        public String getIfscCode() {
            return ifscCode;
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
