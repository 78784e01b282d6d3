/*
 * Gson model of a wallet-to-wallet transfer answer. The boolean status and the message report the
 * call, and data holds the transfer record that the receipt screen receives as a Serializable.
 * Because a 422 refusal can still carry data, a false isStatus() does not by itself mean data is
 * null. The record's own status string tells the outcome.
 */
package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Result of a wallet-to-wallet transfer. A refused transfer that was still recorded (a 422 body)
 * carries its data too, with a failed status.
 */
public class WalletToWalletTransactionDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private WalletToWalletData data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public WalletToWalletData getData() {
        return data;
    }

    /**
     * One transfer as the receipt shows it. Dates are "yyyy-MM-dd HH:mm:ss"; amount is text with
     * two decimals. It is handed to the receipt screen in a Bundle, hence Serializable.
     */
    public static class WalletToWalletData implements Serializable {

        @SerializedName("sender_id")
        private int senderId;

        @SerializedName("receiver_id")
        private int receiverId;

        @SerializedName("receiver_name")
        private String receiverName;

        @SerializedName("receiver_mobile")
        private String receiverMobile;

        /**
         * The key is txnId with a capital I, the same spelling as in the recharge record.
         */
        @SerializedName("txnId")
        private String txnId;

        @SerializedName("amount")
        private String amount;

        /**
         * Text status of the transfer itself, such as failed on a recorded refusal. It is separate
         * from the outer boolean.
         */
        @SerializedName("status")
        private String status;

        @SerializedName("message")
        private String message;

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("updated_at")
        private String updatedAt;

        /**
         * Gson invokes only no-argument constructors, so it fills these fields straight from the
         * JSON. This constructor serves to build a record in code, and its ten arguments go in
         * this order, with created before updated.
         */
        public WalletToWalletData(int senderId, int receiverId, String receiverName, String receiverMobile,
                                  String txnId, String amount, String status, String message,
                                  String createdAt, String updatedAt) {
            this.senderId = senderId;
            this.receiverId = receiverId;
            this.receiverName = receiverName;
            this.receiverMobile = receiverMobile;
            this.txnId = txnId;
            this.amount = amount;
            this.status = status;
            this.message = message;
            this.createdAt = createdAt;
            this.updatedAt = updatedAt;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public String getTxnId() {
            return txnId;
        }

        public String getAmount() {
            return amount;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Returns the date text exactly as received, without parsing it.
         */
        public String getCreatedAt() {
            return createdAt;
        }
    }
}
