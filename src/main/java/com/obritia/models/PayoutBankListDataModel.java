package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's payout bank accounts. The payout request sends the chosen account's id.
 */
public class PayoutBankListDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<TransactionBankListData> data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TransactionBankListData> getData() {
        return data;
    }

    /**
     * One saved account; the dropdown shows its number and bank name.
     */
    public static class TransactionBankListData {

        @SerializedName("id")
        private int id;

        @SerializedName("account_number")
        private String accountNumber;

        @SerializedName("bank_name")
        private String bankName;

        public int getId() {
            return id;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
