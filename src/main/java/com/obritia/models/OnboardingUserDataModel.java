package com.obritia.models;

import com.google.gson.annotations.SerializedName;

/**
 * The retailer's AEPS2 onboarding state. For each bank (2 Fino, 3 NSDL, 5 Airtel) it gives the
 * approval ("Accepted", "Pending", "Rejected", or empty), for Fino and NSDL whether the bank
 * registration is done ("1" or "0"), and the time of the last daily authentication
 * ("yyyy-MM-dd HH:mm:ss", null before the first one).
 */
public class OnboardingUserDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("data")
    private OnboardingUserData data;

    public boolean getStatus() {
        return status;
    }

    public OnboardingUserData getData() {
        return data;
    }

    public static class OnboardingUserData {

        @SerializedName("is_approved_bank2")
        private String isApprovedBank2;

        @SerializedName("is_approved_bank3")
        private String isApprovedBank3;

        @SerializedName("is_approved_bank5")
        private String isApprovedBank5;

        @SerializedName("registration_bank2")
        private String registrationBank2;

        @SerializedName("registration_bank3")
        private String registrationBank3;

        @SerializedName("auth_time_bank2")
        private String authTimeBank2;

        @SerializedName("auth_time_bank3")
        private String authTimeBank3;

        @SerializedName("auth_time_bank5")
        private String authTimeBank5;

        public String getIsApprovedBank2() {
            return isApprovedBank2;
        }

        public String getIsApprovedBank3() {
            return isApprovedBank3;
        }

        public String getIsApprovedBank5() {
            return isApprovedBank5;
        }

        public String getRegistrationBank2() {
            return registrationBank2;
        }

        public String getRegistrationBank3() {
            return registrationBank3;
        }

        public String getAuthTimeBank2() {
            return authTimeBank2;
        }

        public String getAuthTimeBank3() {
            return authTimeBank3;
        }

        public String getAuthTimeBank5() {
            return authTimeBank5;
        }
    }
}
