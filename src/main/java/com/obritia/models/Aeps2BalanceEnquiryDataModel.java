package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer to an AEPS2 balance enquiry or cash withdrawal; the receipt fields are in "data". A
 * declined transaction still comes with its data, marked failed. Serializable, because the result
 * screen gets it through its arguments.
 */
public class Aeps2BalanceEnquiryDataModel implements Serializable {

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Aeps2ServiceData aeps2ServiceData;

    public String getMessage() {
        return message;
    }

    public Aeps2ServiceData getAeps2ServiceData() {
        return aeps2ServiceData;
    }

    public static class Aeps2ServiceData implements Serializable {

        @SerializedName("status")
        private boolean status;

        @SerializedName("mobile")
        private String mobile;

        @SerializedName("bankrrn")
        private String bankrrn;

        @SerializedName("ackno")
        private String ackno;

        /** The customer's account balance after the transaction, e.g. "1500.00". */
        @SerializedName("balanceamount")
        private String balanceamount;

        /** The amount withdrawn; 0 for a balance enquiry. */
        @SerializedName("amount")
        private int amount;

        public boolean isStatus() {
            return status;
        }

        public String getMobile() {
            return mobile;
        }

        public String getBankrrn() {
            return bankrrn;
        }

        public String getAckno() {
            return ackno;
        }

        public String getBalanceamount() {
            return balanceamount;
        }

        public int getAmount() {
            return amount;
        }
    }
}
