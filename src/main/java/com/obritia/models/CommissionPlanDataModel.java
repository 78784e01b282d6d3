package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The services that have a commission plan (DMT, payout, AEPS, ...). Picking one fetches its
 * commission slabs as a CommissionPlanRecordModel, keyed by the service id.
 */
public class CommissionPlanDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<CommissionPlanService> data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CommissionPlanService> getData() {
        return data;
    }

    public static class CommissionPlanService {

        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
