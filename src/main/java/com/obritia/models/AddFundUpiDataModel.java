package com.obritia.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a UPI add-fund request: on success data holds the payment page that the screen opens
 * in its WebView; on a false status the message says why the amount was refused.
 */
public class AddFundUpiDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private UpiPaymentData data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UpiPaymentData getData() {
        return data;
    }

    /**
     * The payment started for the amount: the absolute URL of its payment page.
     */
    public static class UpiPaymentData {

        @SerializedName("payment_url")
        private String paymentUrl;

        public String getPaymentUrl() {
            return paymentUrl;
        }
    }
}
