package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Answer to an AEPS2 mini statement through Airtel bank. Unlike the other statements, the
 * transactions come as raw NPCI lines in "ministatementlist.npcidata", such as
 * "01/02 DR 500.00 C UPI/ab-1@ybl RRN 778899", with the balance as a last "Balance 1520.00" line;
 * the result screen parses them. The message carries "SUCCESS" when the statement was read.
 * Serializable, because the result screen gets it through its arguments.
 */
public class AirtelBankMiniStatementDataModel implements Serializable {

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private AirtelBankMiniStatementData airtelBankMiniStatementData;

    public String getMessage() {
        return message;
    }

    public AirtelBankMiniStatementData getAirtelBankMiniStatementData() {
        return airtelBankMiniStatementData;
    }

    public static class AirtelBankMiniStatementData implements Serializable {

        @SerializedName("status")
        private boolean status;

        @SerializedName("message")
        private String message;

        @SerializedName("name")
        private String name;

        /** The last four digits of the customer's Aadhaar number. */
        @SerializedName("last_aadhar")
        private String lastAadhar;

        @SerializedName("bankrrn")
        private String bankrrn;

        @SerializedName("bankiin")
        private String bankiin;

        @SerializedName("clientrefno")
        private String clientrefno;

        @SerializedName("ministatementlist")
        private MiniStatementList ministatementlist;

        public boolean getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        public String getName() {
            return name;
        }

        public String getLastAadhar() {
            return lastAadhar;
        }

        public String getBankrrn() {
            return bankrrn;
        }

        public String getBankiin() {
            return bankiin;
        }

        public String getClientrefno() {
            return clientrefno;
        }

        public MiniStatementList getMinistatementlist() {
            return ministatementlist;
        }

        public static class MiniStatementList implements Serializable {

            @SerializedName("npcidata")
            private List<String> npcidata;

            public List<String> getNpcidata() {
                return npcidata;
            }
        }
    }
}
