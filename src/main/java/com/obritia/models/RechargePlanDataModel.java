package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Prepaid plans for a mobile number. The server finds the number's operator and circle (or takes
 * the operator the user picked) and lists that operator's plans in the circle.
 */
public class RechargePlanDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private RechargePlanData data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public RechargePlanData getData() {
        return data;
    }

    /**
     * The operator and circle the plans belong to, and the plans themselves.
     */
    public static class RechargePlanData {

        @SerializedName("operator")
        private String operator;

        @SerializedName("circle")
        private String circle;

        @SerializedName("plans")
        private List<PlanItem> plans;

        public String getOperator() {
            return operator;
        }

        public String getCircle() {
            return circle;
        }

        public List<PlanItem> getPlans() {
            return plans;
        }
    }

    /**
     * One plan. category groups the plans into the tabs of the plan list ("Unlimited", "Data",
     * ...); the other values are shown as the server words them, e.g. validity "28 Days".
     */
    public static class PlanItem {

        @SerializedName("id")
        private int id;

        @SerializedName("category")
        private String category;

        @SerializedName("price")
        private String price;

        @SerializedName("description")
        private String description;

        @SerializedName("data")
        private String data;

        @SerializedName("validity")
        private String validity;

        @SerializedName("talktime")
        private String talktime;

        public String getCategory() {
            return category;
        }

        public String getPrice() {
            return price;
        }

        public String getDescription() {
            return description;
        }

        public String getData() {
            return data;
        }

        public String getValidity() {
            return validity;
        }

        public String getTalktime() {
            return talktime;
        }
    }
}
