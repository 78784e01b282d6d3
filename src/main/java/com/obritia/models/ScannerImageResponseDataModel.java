package com.obritia.models;

import com.google.gson.annotations.SerializedName;

/**
 * What the add-fund screen needs before a deposit is reported: the user's own bank account
 * (acountDet, null until one has been added) and the company account to deposit into
 * (adminbankDet).
 */
public class ScannerImageResponseDataModel {

    @SerializedName("acountDet")
    private AcountDet acountDet;

    @SerializedName("adminbankDet")
    private AdminbankDet adminbankDet;

    public AcountDet getAcountDet() {
        return acountDet;
    }

    public AdminbankDet getAdminbankDet() {
        return adminbankDet;
    }

    /**
     * The user's most recently added bank account.
     */
    public static class AcountDet {

        @SerializedName("name")
        private String name;

        @SerializedName("account_number")
        private String accountNumber;

        @SerializedName("ifsc_code")
        private String ifscCode;

        @SerializedName("bank_name")
        private String bankName;
    }

    /**
     * The company account shown in the bank-detail sheet.
     */
    public static class AdminbankDet {

        @SerializedName("name")
        private String name;

        @SerializedName("account")
        private String account;

        @SerializedName("ifsc")
        private String ifsc;

        @SerializedName("bankname")
        private String bankname;

        public String getName() {
            return name;
        }

        public String getAccount() {
            return account;
        }

        public String getIfsc() {
            return ifsc;
        }

        public String getBankname() {
            return bankname;
        }
    }
}
