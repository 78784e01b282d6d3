package com.obritia.models;

import com.google.gson.annotations.SerializedName;

/**
 * The retailer's AEPS onboarding state: the approval of each AEPS bank ("Accepted", "Pending",
 * "Rejected", or empty before registration). Bank 2 is Fino and bank 3 is NSDL.
 */
public class AepsKYCStatusDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("data")
    private AepsKYCStatusData data;

    public boolean getStatus() {
        return status;
    }

    public AepsKYCStatusData getData() {
        return data;
    }

    public static class AepsKYCStatusData {

        @SerializedName("is_approved_bank2")
        private String isApprovedBank2;

        @SerializedName("is_approved_bank3")
        private String isApprovedBank3;

        public String getIsApprovedBank2() {
            return isApprovedBank2;
        }

        public String getIsApprovedBank3() {
            return isApprovedBank3;
        }
    }
}
