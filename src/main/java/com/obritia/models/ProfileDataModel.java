package com.obritia.models;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's profile as the screens show it. "user" (with the main wallet balance),
 * "aeps_wallet" and "not_count" (unread notifications) come with the profile call; the
 * certificate and ID card call fills "data" with the user's record (user id, role, joining and
 * validity dates). Image paths are relative to AppConstants.websiteUrl, and the balances are
 * decimal strings such as "5000.00".
 */
public class ProfileDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("user")
    private User user;

    @SerializedName("aeps_wallet")
    private String aepsWallet;

    @SerializedName("not_count")
    private int notCount;

    @SerializedName("data")
    private Data data;

    public boolean isStatus() {
        return status;
    }

    public User getUser() {
        return user;
    }

    public String getAepsWallet() {
        return aepsWallet;
    }

    public int getNotCount() {
        return notCount;
    }

    public Data getData() {
        return data;
    }

    public static class User {

        @SerializedName("name")
        private String name;

        @SerializedName("email")
        private String email;

        @SerializedName("mobile")
        private String mobile;

        @SerializedName("mpin")
        private String mpin;

        /**
         * Read directly by the screens as well as through getProfile.
         */
        @SerializedName("profile")
        public String profile;

        @SerializedName("wallet_balance")
        private String wallet_balance;

        @SerializedName("address")
        private Address address;

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMpin() {
            return mpin;
        }

        public String getProfile() {
            return profile;
        }

        public String getWallet_balance() {
            return wallet_balance;
        }

        public Address getAddress() {
            return address;
        }
    }

    /**
     * The user's record for the certificate and ID card. username is the retailer id shown to
     * others (e.g. "R1001"); created_at and valid_date are "yyyy-MM-dd HH:mm:ss".
     */
    public static class Data {

        @SerializedName("name")
        private String name;

        @SerializedName("username")
        private String username;

        @SerializedName("mobile")
        private String mobile;

        /**
         * Read directly by the screens as well as through getProfile.
         */
        @SerializedName("profile")
        public String profile;

        @SerializedName("role")
        private Role role;

        @SerializedName("address")
        private Address address;

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("valid_date")
        private String validDate;

        public String getName() {
            return name;
        }

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProfile() {
            return profile;
        }

        public Role getRole() {
            return role;
        }

        public Address getAddress() {
            return address;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getValidDate() {
            return validDate;
        }
    }

    public static class Address {

        @SerializedName("user_address")
        private String user_address;

        public String getUser_address() {
            return user_address;
        }
    }

    public static class Role {

        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }
}
