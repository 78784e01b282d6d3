/*
 * Gson fills these classes from a history answer. The outer object holds the status, the message
 * and the row list, and each WalletData row may point to a Service, a BankAccount and two Contact
 * objects. No method sets a value after parsing; readers only call getters. A key missing from a
 * row leaves its field null, so any String or object getter here can return null.
 */
package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One service's transaction history, newest first. Every service answers with the same row shape;
 * each row fills only the fields its service has, and AllTransactionHistoryAdapter picks the
 * ones to show by the tab the rows were asked for.
 */
public class AllTransactionHistoryDataModel {

    /**
     * Read through isStatus; Gson leaves it false when the key is absent, which reads the same as
     * a refused call.
     */
    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    /**
     * Null, not an empty list, when the answer has no data key or a JSON null there, so callers
     * must check before iterating.
     */
    @SerializedName("data")
    private List<WalletData> walletData;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<WalletData> getWalletData() {
        return walletData;
    }

    /**
     * One transaction. Amounts and balances are text as the server formats them. txnCategory is
     * "credit" or "debit" on wallet rows; status is the transaction's own result ("success",
     * "pending", "failed").
     */
    public static class WalletData {

        @SerializedName("txnId")
        private String txnId;

        @SerializedName("amount")
        private String amount;

        @SerializedName("status")
        private String status;

        /**
         * Kept as the server's date text; no parsing or time zone handling happens here.
         */
        @SerializedName("created_at")
        private String createdAt;

        /**
         * A nested object that is null on rows without a service key, so getService().getType()
         * needs that check first.
         */
        @SerializedName("service")
        private Service service;

        @SerializedName("txn_category")
        private String txnCategory;

        /**
         * Opening and closing balances are strings, so arithmetic or comparison needs parsing
         * first, e.g. "1500.00" to 1500.0.
         */
        @SerializedName("opening_balance")
        private String openingBalance;

        @SerializedName("closing_balance")
        private String closingBalance;

        @SerializedName("type")
        private String type;

        @SerializedName("mode")
        private String mode;

        @SerializedName("operator")
        private String operator;

        @SerializedName("account")
        private String account;

        @SerializedName("com_amount")
        private String comAmount;

        @SerializedName("account_holder")
        private String accountHolder;

        /**
         * These top-level account keys are separate from the nested bankAccount object, so the
         * same detail may sit in either place depending on the row.
         */
        @SerializedName("account_number")
        private String accountNumber;

        @SerializedName("ifsc_code")
        private String ifscCode;

        @SerializedName("bank_account")
        private BankAccount bankAccount;

        /**
         * Both AEPS fields read top-level row keys; this bank_name is distinct from the bank_name
         * inside bankAccount, which Gson maps into BankAccount instead.
         */
        @SerializedName("aadhaar_number")
        private String aepsAadhaarNumber;

        @SerializedName("bank_name")
        private String aepsBankName;

        @SerializedName("mobile")
        private String mobile;

        /**
         * user and receiver share the Contact shape, and either one is null when the row lacks
         * that key.
         */
        @SerializedName("user")
        private Contact user;

        @SerializedName("receiver")
        private Contact receiver;

        public String getTxnId() {
            return txnId;
        }

        public String getAmount() {
            return amount;
        }

        public String getStatus() {
            return status;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Service getService() {
            return service;
        }

        public String getTxnCategory() {
            return txnCategory;
        }

        public String getOpeningBalance() {
            return openingBalance;
        }

        public String getClosingBalance() {
            return closingBalance;
        }

        public String getType() {
            return type;
        }

        public String getMode() {
            return mode;
        }

        public String getOperator() {
            return operator;
        }

        public String getAccount() {
            return account;
        }

        public String getComAmount() {
            return comAmount;
        }

        public String getAccountHolder() {
            return accountHolder;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getIfscCode() {
            return ifscCode;
        }

        public BankAccount getBankAccount() {
            return bankAccount;
        }

        public String getAepsAadhaarNumber() {
            return aepsAadhaarNumber;
        }

        /**
         * Returns the row's own bank_name, not getBankAccount().getBankName().
         */
        public String getAEPSBankName() {
            return aepsBankName;
        }

        public String getMobile() {
            return mobile;
        }

        public Contact getUser() {
            return user;
        }

        public Contact getReceiver() {
            return receiver;
        }
    }

    /**
     * The service a wallet row belongs to; type is its display name.
     */
    public static class Service {

        @SerializedName("type")
        private String type;

        public String getType() {
            return type;
        }
    }

    /**
     * The account a payout was sent to.
     */
    public static class BankAccount {

        @SerializedName("name")
        private String name;

        @SerializedName("account_number")
        private String accountNumber;

        @SerializedName("ifsc_code")
        private String ifscCode;

        @SerializedName("bank_name")
        private String bankName;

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
    }

    /**
     * A retailer on a row: who added a fund, or who received a wallet transfer.
     */
    public static class Contact {

        @SerializedName("name")
        private String name;

        @SerializedName("mobile")
        private String mobile;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
