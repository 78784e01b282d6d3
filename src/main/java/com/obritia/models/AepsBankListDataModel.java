package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The customers' banks that AEPS serves, for the bank drop-down of the operation tabs. A bank is
 * sent back by its IIN.
 */
public class AepsBankListDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<Banks> banks;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Banks> getBanks() {
        return banks;
    }

    public static class Banks {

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
