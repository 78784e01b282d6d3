package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Details of one DMT beneficiary (asked for by its bene id). The screen fills IFSC, bank name and
 * holder name from the first entry of "data".
 */
public class DmtBankBeneficiaryDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<DmtBankBeneficiaryData> dmtBankBeneficiaryData;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DmtBankBeneficiaryData> getDmtBankBeneficiaryData() {
        return dmtBankBeneficiaryData;
    }

    public static class DmtBankBeneficiaryData {

        @SerializedName("name")
        private String name;

        @SerializedName("bankname")
        private String bankname;

        @SerializedName("ifsc")
        private String ifsc;

        public String getName() {
            return name;
        }

        public String getBankname() {
            return bankname;
        }

        public String getIfsc() {
            return ifsc;
        }
    }
}
