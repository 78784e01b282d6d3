/*
 * Gson turns a support-details reply into these objects. The outer object holds the status flag
 * and message, and its nested SupportData holds the contact and page strings, each bound to its
 * JSON key by @SerializedName. There are no setters, so every value comes only from
 * deserialization.
 */
package com.obritia.models;

import com.google.gson.annotations.SerializedName;

/**
 * The company's support details and texts: contact mobile and email, website, and the terms and
 * privacy policy pages as HTML.
 */
public class CommonSupportResponseDataModel {

    /**
     * If the JSON has no "status" key, this stays false, the Java default.
     */
    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private SupportData data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public SupportData getData() {
        return data;
    }

    public static class SupportData {

        @SerializedName("mobile")
        private String mobile;

        @SerializedName("email")
        private String email;

        @SerializedName("web")
        private String web;

        /**
         * The Java name differs from the JSON key "terms_condition", so the annotation alone
         * decides which key fills this field.
         */
        @SerializedName("terms_condition")
        private String termsCondition;

        @SerializedName("privacy_policy")
        private String privacyPolicy;

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public String getWeb() {
            return web;
        }

        public String getTermsCondition() {
            return termsCondition;
        }

        public String getPrivacyPolicy() {
            return privacyPolicy;
        }
    }
}
