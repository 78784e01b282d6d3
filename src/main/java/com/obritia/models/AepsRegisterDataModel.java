package com.obritia.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to an AEPS or AEPS2 registration (company name, email, mobile). On success "data" holds
 * the onboarding page to open; without a page the message tells the user what happened.
 */
public class AepsRegisterDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private AepsRegisterData data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public AepsRegisterData getData() {
        return data;
    }

    public static class AepsRegisterData {

        /**
         * The onboarding page of the AEPS provider; AEPS opens it in a browser, AEPS2 in its
         * WebView.
         */
        @SerializedName("redirecturl")
        private String redirecturl;

        public String getRedirecturl() {
            return redirecturl;
        }
    }
}
