package com.obritia.models;

import com.google.gson.annotations.SerializedName;

/**
 * The stored KYC of the signed-in user. Only the review status inside "data" is read: exactly
 * "completed" means verified, any other value means the KYC is still under review.
 */
public class KycDataModal {

    @SerializedName("data")
    private KycData data;

    public KycData getData() {
        return data;
    }

    public static class KycData {

        @SerializedName("status")
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
