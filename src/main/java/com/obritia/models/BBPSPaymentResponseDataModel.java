/*
 * Gson parses a payment answer into the outer status and message plus one BBPSPaymentData record,
 * which the receipt screen then receives in a Bundle. The record can also be built directly
 * through its full constructor. userId, message, updatedAt and id have no getters, so they are
 * only carried along with the record.
 */
package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Result of a BBPS or BBPS2 bill payment. data is the payment record; a refused payment is
 * answered with status false and, when a record was made, that record with status "failed".
 */
public class BBPSPaymentResponseDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    /**
     * Null when the answer has no data key or holds a JSON null, so check it before opening the
     * receipt.
     */
    @SerializedName("data")
    private BBPSPaymentData data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public BBPSPaymentData getData() {
        return data;
    }

    /**
     * One bill payment record. It is handed to the receipt screen in a Bundle, hence Serializable.
     */
    public static class BBPSPaymentData implements Serializable {

        @SerializedName("user_id")
        private int userId;

        @SerializedName("category")
        private String category;

        @SerializedName("operator")
        private String operator;

        @SerializedName("txnId")
        private String txnId;

        /**
         * The amount stays as text in the server's format; parse it before doing any sums.
         */
        @SerializedName("amount")
        private String amount;

        @SerializedName("canumber")
        private String canumber;

        @SerializedName("status")
        private String status;

        @SerializedName("message")
        private String message;

        @SerializedName("updated_at")
        private String updatedAt;

        @SerializedName("created_at")
        private String createdAt;

        /**
         * As ints, id and userId read 0 when their keys are absent, not null.
         */
        @SerializedName("id")
        private int id;

        /**
         * Takes every field in declaration order. The two ints come first and last, so swapping
         * two String arguments still compiles but mislabels the record.
         */
        public BBPSPaymentData(int userId, String category, String operator, String txnId, String amount,
                               String canumber, String status, String message, String updatedAt,
                               String createdAt, int id) {
            this.userId = userId;
            this.category = category;
            this.operator = operator;
            this.txnId = txnId;
            this.amount = amount;
            this.canumber = canumber;
            this.status = status;
            this.message = message;
            this.updatedAt = updatedAt;
            this.createdAt = createdAt;
            this.id = id;
        }

        public String getCategory() {
            return category;
        }

        public String getOperator() {
            return operator;
        }

        public String getTxnId() {
            return txnId;
        }

        public String getAmount() {
            return amount;
        }

        public String getCanumber() {
            return canumber;
        }

        public String getStatus() {
            return status;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
