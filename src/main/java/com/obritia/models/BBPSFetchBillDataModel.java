package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A BBPS bill fetched for the values the user entered for a biller. The outer status tells
 * whether the call went through; data.status is the biller's answer ("success" or "failed", with
 * the reason in data.mess). The model travels to the payment screen in a Bundle and is sent back,
 * as JSON, with the payment.
 */
public class BBPSFetchBillDataModel implements Serializable {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private BBPSBillDataModel data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public BBPSBillDataModel getData() {
        return data;
    }

    /**
     * The biller's answer: a code, its status and message, and the bill itself in data.
     */
    public static class BBPSBillDataModel implements Serializable {

        @SerializedName("code")
        private String code;

        @SerializedName("data")
        private BBPSBillData data;

        @SerializedName("mess")
        private String mess;

        @SerializedName("status")
        private String status;

        public BBPSBillData getData() {
            return data;
        }

        public String getMess() {
            return mess;
        }

        public String getStatus() {
            return status;
        }

        /**
         * The bill. Values the biller does not keep (a bill date, say) come as empty strings.
         */
        public static class BBPSBillData implements Serializable {

            @SerializedName("billnumber")
            private String billnumber;

            @SerializedName("customername")
            private String customername;

            @SerializedName("dueamount")
            private String dueamount;

            @SerializedName("billdate")
            private String billdate;

            @SerializedName("duedate")
            private String duedate;

            public String getCustomername() {
                return customername;
            }

            public String getDueamount() {
                return dueamount;
            }

            public String getBilldate() {
                return billdate;
            }

            public String getDuedate() {
                return duedate;
            }
        }
    }
}
