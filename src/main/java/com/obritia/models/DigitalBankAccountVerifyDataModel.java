package com.obritia.models;

import com.google.gson.annotations.SerializedName;

/**
 * Result of checking an account number and IFSC with the bank before a digital account is added.
 * data carries the bank's answer: its status ("Success" when the account exists) and the name and
 * bank it is held under.
 */
public class DigitalBankAccountVerifyDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private BankAccountData bankAccountData;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public BankAccountData getBankAccountData() {
        return bankAccountData;
    }

    /**
     * The bank's record of the account.
     */
    public static class BankAccountData {

        @SerializedName("status")
        private String status;

        @SerializedName("nameAtBank")
        private String nameAtBank;

        @SerializedName("bankName")
        private String bankName;

        public String getStatus() {
            return status;
        }

        public String getNameAtBank() {
            return nameAtBank;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
