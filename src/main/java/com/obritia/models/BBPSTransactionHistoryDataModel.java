/*
 * Gson fills the outer status, message and row list from a history answer. Rows hold only strings
 * and have no setters, so they are read-only after parsing. A key missing from a row leaves its
 * field null.
 */
package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The retailer's BBPS bill payments, newest first.
 */
public class BBPSTransactionHistoryDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    /**
     * Null rather than empty when data is absent, so check it before filtering or listing the
     * rows.
     */
    @SerializedName("data")
    private List<BBPSTransactionHistoryData> data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<BBPSTransactionHistoryData> getData() {
        return data;
    }

    /**
     * One payment. category is the service category's label (the history filter compares it with
     * the picked category's label).
     */
    public static class BBPSTransactionHistoryData {

        @SerializedName("category")
        private String category;

        @SerializedName("operator")
        private String operator;

        @SerializedName("canumber")
        private String canumber;

        @SerializedName("amount")
        private String amount;

        @SerializedName("txnId")
        private String txnId;

        @SerializedName("status")
        private String status;

        /**
         * Kept as the server's text. Nothing here sorts the rows, so the newest-first order relies
         * on the order the server sends.
         */
        @SerializedName("created_at")
        private String createdAt;

        public String getCategory() {
            return category;
        }

        public String getOperator() {
            return operator;
        }

        public String getCanumber() {
            return canumber;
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
