package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The retailer's recharge commission plan: one entry per operator, with the commission the
 * retailer earns on each recharge of that operator.
 */
public class RechargeCommissionPlan {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<RechargeCommissionPlanData> data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<RechargeCommissionPlanData> getData() {
        return data;
    }

    /**
     * Commission for one operator. type is the recharge type ("Mobile" or "DTH"); commission is a
     * percentage of the recharge amount, e.g. "2.50".
     */
    public static class RechargeCommissionPlanData {

        @SerializedName("operator")
        private String operator;

        @SerializedName("type")
        private String type;

        @SerializedName("commission")
        private String commission;

        public String getOperator() {
            return operator;
        }

        public String getType() {
            return type;
        }

        public String getCommission() {
            return commission;
        }
    }
}
