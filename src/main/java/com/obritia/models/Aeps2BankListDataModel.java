package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The customers' banks that AEPS2 serves, for the bank drop-down of the AEPS2 operation tabs. A
 * bank is sent back by its IIN.
 */
public class Aeps2BankListDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<Aeps2Data> data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Aeps2Data> getData() {
        return data;
    }

    public static class Aeps2Data {

        @SerializedName("bank_name")
        private String bankName;

        @SerializedName("iinno")
        private String iinno;

        public String getBankName() {
            return bankName;
        }

        public String getIinno() {
            return iinno;
        }
    }
}
