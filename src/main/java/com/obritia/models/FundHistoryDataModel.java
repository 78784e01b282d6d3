package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's fund requests, newest first: bank deposits reported with a slip (pending until
 * checked) and UPI payments.
 */
public class FundHistoryDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<FundHistoryData> data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FundHistoryData> getData() {
        return data;
    }

    /**
     * One request. type is "Bank" or "UPI"; status is "pending", "success" or "failed". user is
     * the retailer who made it.
     */
    public static class FundHistoryData {

        @SerializedName("txnId")
        private String txnId;

        @SerializedName("amount")
        private String amount;

        @SerializedName("type")
        private String type;

        @SerializedName("status")
        private String status;

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("user")
        private User user;

        public String getTxnId() {
            return txnId;
        }

        public String getAmount() {
            return amount;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public User getUser() {
            return user;
        }
    }

    /**
     * Name and mobile of the retailer who made a request.
     */
    public static class User {

        @SerializedName("name")
        private String name;

        @SerializedName("mobile")
        private String mobile;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
