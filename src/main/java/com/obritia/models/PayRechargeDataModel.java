package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Result of a mobile or DTH recharge. data is the recharge record (also sent with a refused
 * recharge, then with status "failed"), and rewardData the scratch card earned by the recharge,
 * whose amount is empty when the card holds no cashback.
 */
public class PayRechargeDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private TransactionData data;

    @SerializedName("rewardData")
    private RewardData rewardData;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public TransactionData getData() {
        return data;
    }

    public RewardData getRewardData() {
        return rewardData;
    }

    /**
     * One recharge record. It is handed to the receipt screen in a Bundle, hence Serializable.
     */
    public static class TransactionData implements Serializable {

        @SerializedName("user_id")
        private int userId;

        @SerializedName("account")
        private String account;

        @SerializedName("operator")
        private String operator;

        @SerializedName("txnId")
        private String txnId;

        @SerializedName("amount")
        private String amount;

        @SerializedName("type")
        private String type;

        @SerializedName("mode")
        private String mode;

        @SerializedName("status")
        private String status;

        @SerializedName("message")
        private String message;

        @SerializedName("updated_at")
        private String updatedAt;

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("id")
        private int id;

        public TransactionData(int userId, String account, String operator, String txnId, String amount,
                               String type, String mode, String status, String message, String updatedAt,
                               String createdAt, int id) {
            this.userId = userId;
            this.account = account;
            this.operator = operator;
            this.txnId = txnId;
            this.amount = amount;
            this.type = type;
            this.mode = mode;
            this.status = status;
            this.message = message;
            this.updatedAt = updatedAt;
            this.createdAt = createdAt;
            this.id = id;
        }

        public String getAccount() {
            return account;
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

        public String getStatus() {
            return status;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }

    /**
     * The scratch card of a recharge. Its id is sent back to claim the cashback once the card is
     * scratched.
     */
    public static class RewardData {

        @SerializedName("reward_id")
        private String rewardId;

        @SerializedName("reward_amount")
        private String rewardAmount;

        public String getRewardId() {
            return rewardId;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }
    }
}
