package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer to an AEPS balance enquiry or cash withdrawal. "data" carries the transaction's status
 * text ("success" or "failed", which the receipt PDF reads) and the receipt fields in "aeps_data".
 * A declined transaction still comes with its data, marked failed. Serializable, because the
 * result screen gets it through its arguments.
 */
public class AepsServiceDataModel implements Serializable {

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private BaseData baseData;

    public String getMessage() {
        return message;
    }

    public BaseData getBaseData() {
        return baseData;
    }

    public static class BaseData implements Serializable {

        @SerializedName("status")
        private String status;

        @SerializedName("aeps_data")
        private AepsData aepsData;

        public String getStatus() {
            return status;
        }

        public AepsData getAepsData() {
            return aepsData;
        }

        public static class AepsData implements Serializable {

            @SerializedName("status")
            private boolean status;

            /** The account holder's name as the bank has it. */
            @SerializedName("name")
            private String name;

            @SerializedName("mobile")
            private String mobile;

            /** The last four digits of the customer's Aadhaar number. */
            @SerializedName("last_aadhar")
            private String lastAadhar;

            @SerializedName("bankrrn")
            private String bankrrn;

            @SerializedName("clientrefno")
            private String clientrefno;

            @SerializedName("orderid")
            private String orderID;

            @SerializedName("stid")
            private String sTID;

            /** The customer's account balance after the transaction, e.g. "1500.00". */
            @SerializedName("balanceamount")
            private String balanceamount;

            /** The amount withdrawn; 0 for a balance enquiry. */
            @SerializedName("amount")
            private int amount;

            public boolean getStatus() {
                return status;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getLastAadhar() {
                return lastAadhar;
            }

            public String getBankrrn() {
                return bankrrn;
            }

            public String getClientrefno() {
                return clientrefno;
            }

            public String getOrderID() {
                return orderID;
            }

            public String getSTID() {
                return sTID;
            }

            public String getBalanceamount() {
                return balanceamount;
            }

            public int getAmount() {
                return amount;
            }
        }
    }
}
