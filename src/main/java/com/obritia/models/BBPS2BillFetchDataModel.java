package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A bill fetched through BBPS2 for one consumer number. The outer status tells whether the call
 * went through, the inner one whether a bill was found. The whole model travels to the payment
 * screen in a Bundle and is sent back, as JSON, with the payment.
 */
public class BBPS2BillFetchDataModel implements Serializable {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private BBPS2BillFetchData bbps2BillFetchData;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public BBPS2BillFetchData getBbps2BillFetchData() {
        return bbps2BillFetchData;
    }

    /**
     * The bill as shown on the payment screen (name, amount, dates) and the biller's own answer
     * in billFetch.
     */
    public static class BBPS2BillFetchData implements Serializable {

        @SerializedName("response_code")
        private int responseCode;

        @SerializedName("status")
        private boolean status;

        @SerializedName("amount")
        private String amount;

        @SerializedName("name")
        private String name;

        @SerializedName("duedate")
        private String duedate;

        @SerializedName("billdate")
        private String billdate;

        @SerializedName("bill_fetch")
        private BillFetch billFetch;

        @SerializedName("message")
        private String message;

        public boolean getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        public String getAmount() {
            return amount;
        }

        public String getName() {
            return name;
        }

        public String getDuedate() {
            return duedate;
        }

        public String getBilldate() {
            return billdate;
        }

        public BillFetch getBillFetch() {
            return billFetch;
        }
    }

    /**
     * The biller's record of the bill, in the biller's own field names.
     */
    public static class BillFetch implements Serializable {

        @SerializedName("CustomerName")
        private String customerName;

        @SerializedName("Billamount")
        private String billamount;

        @SerializedName("Billdate")
        private String billdate;

        @SerializedName("Duedate")
        private String duedate;

        @SerializedName("status")
        private int status;

        public String getDuedate() {
            return duedate;
        }
    }
}
