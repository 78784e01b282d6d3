package com.obritia.models;

import com.google.gson.annotations.SerializedName;

/**
 * The sign-in answer. When otp_required is true the server has sent a one-time password and
 * holds back the token until login/verify-otp confirms it; otherwise token and data are set.
 */
public class LoginDataModel {
    @SerializedName("message")
    private String message;

    @SerializedName("otp_required")
    private boolean otpRequired;

    @SerializedName("token")
    private String token;

    @SerializedName("data")
    private LoginUser data;

    public String getMessage() {
        return message;
    }

    public boolean isOtpRequired() {
        return otpRequired;
    }

    public String getToken() {
        return token;
    }

    public LoginUser getData() {
        return data;
    }

    /**
     * The signed-in user as the screens keep it: profile is an image path relative to
     * AppConstants.websiteUrl, kyc_status is "completed", "pending" or empty.
     */
    public static class LoginUser {


        @SerializedName("name")
        private String name;

        @SerializedName("email")
        private String email;

        @SerializedName("profile")
        private String profile;

        @SerializedName("mpin")
        private String mpin;

        @SerializedName("kyc_status")
        private String kycStatus;

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getProfile() {
            return profile;
        }

        public String getMpin() {
            return mpin;
        }

        public String getKycStatus() {
            return kycStatus;
        }
    }
}
