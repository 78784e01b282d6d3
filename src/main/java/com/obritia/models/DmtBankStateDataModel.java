package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * DMT bank and state lists. The beneficiary form reads "dmt_bank" and "state"; the money transfer
 * screen gets the same shape from the beneficiary list call, where "bank_account_data" holds the
 * remitter's registered beneficiary accounts.
 */
public class DmtBankStateDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("dmt_bank")
    private List<DMTBank> dmtBank;

    @SerializedName("state")
    private List<DMTState> state;

    @SerializedName("bank_account_data")
    private List<DMTBankAccountData> dmtBankAccountData;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DMTBank> getDmtBank() {
        return dmtBank;
    }

    public List<DMTState> getState() {
        return state;
    }

    public List<DMTBankAccountData> getDmtBankAccountData() {
        return dmtBankAccountData;
    }

    /**
     * A bank a beneficiary can be registered with; bankid is sent when adding one.
     */
    public static class DMTBank {

        @SerializedName("bankid")
        private int bankid;

        @SerializedName("bank_name")
        private String bankName;

        public int getBankid() {
            return bankid;
        }

        public String getBankName() {
            return bankName;
        }
    }

    /**
     * A state with its GST state code, both sent when adding a beneficiary.
     */
    public static class DMTState {

        @SerializedName("state")
        private String state;

        @SerializedName("gst_state_code")
        private String gstStateCode;

        public String getState() {
            return state;
        }

        public String getGstStateCode() {
            return gstStateCode;
        }
    }

    /**
     * A registered beneficiary account: its bene id and account number.
     */
    public static class DMTBankAccountData {

        @SerializedName("bene_id")
        private int beneId;

        @SerializedName("accno")
        private String accno;

        public int getBeneId() {
            return beneId;
        }

        public String getAccno() {
            return accno;
        }
    }
}
