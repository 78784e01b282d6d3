package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's own bank accounts, added by hand (with a proof image, reviewed before approval) or
 * digitally (verified with the bank first). A false status means no account has been added yet.
 */
public class AddBankAccountListDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<BankAccountData> data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<BankAccountData> getData() {
        return data;
    }

    /**
     * One account as BankListAdapter shows it. type is "manual" or "digital"; status is "pending"
     * until a manual account is reviewed, then "approved" or "rejected".
     */
    public static class BankAccountData {

        @SerializedName("name")
        private String name;

        @SerializedName("account_number")
        private String accountNumber;

        @SerializedName("ifsc_code")
        private String ifscCode;

        @SerializedName("bank_name")
        private String bankName;

        @SerializedName("type")
        private String type;

        @SerializedName("status")
        private String status;

        @SerializedName("created_at")
        private String createdAt;

        public String getName() {
            return name;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getIfscCode() {
            return ifscCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
