package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Commission slabs of one service: for amounts from priceFrom to priceTo the retailer earns
 * commission, either a flat amount or a percentage as type says.
 */
public class CommissionPlanRecordModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<CommissionPlanRecordData> data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CommissionPlanRecordData> getData() {
        return data;
    }

    /**
     * One slab. Amounts are decimal strings such as "100.00"; the plan screen's search compares
     * priceFrom as a number.
     */
    public static class CommissionPlanRecordData {

        @SerializedName("price_from")
        private String priceFrom;

        @SerializedName("price_to")
        private String priceTo;

        @SerializedName("commission")
        private String commission;

        @SerializedName("type")
        private String type;

        public String getPriceFrom() {
            return priceFrom;
        }

        public String getPriceTo() {
            return priceTo;
        }

        public String getCommission() {
            return commission;
        }

        public String getType() {
            return type;
        }
    }
}
