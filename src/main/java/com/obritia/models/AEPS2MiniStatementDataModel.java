/*
 * Gson fills the three nested levels from the JSON by their SerializedName keys, and the getters
 * only read them back, so an instance is fixed once parsed. The outer object and the data object
 * each carry their own status flag, and each is read separately. Every nested class also
 * implements Serializable, because serializing the outer object writes the whole graph and a
 * member that is not serializable would make it throw.
 */
package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Answer to an AEPS2 mini statement: the RRN, the balance and the last transactions of the
 * customer's account in "data". Serializable, because the result screen gets it through its
 * arguments.
 */
public class AEPS2MiniStatementDataModel implements Serializable {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Aeps2MiniStatementData aeps2MiniStatementData;

    /**
     * False both when the server sends false and when the key is missing, since Gson leaves an
     * absent boolean at its default.
     */
    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the answer has no data object, so check it before reading the balance or the list.
     */
    public Aeps2MiniStatementData getAeps2MiniStatementData() {
        return aeps2MiniStatementData;
    }

    public static class Aeps2MiniStatementData implements Serializable {

        @SerializedName("status")
        private boolean status;

        @SerializedName("bankrrn")
        private String bankrrn;

        @SerializedName("balanceamount")
        private String balanceamount;

        /** Newest first, as the bank lists them. */
        @SerializedName("ministatement")
        private List<AEPS2Ministatement> ministatement;

        public boolean isStatus() {
            return status;
        }

        public String getBankrrn() {
            return bankrrn;
        }

        /**
         * Kept as the text the server sends, not parsed into a number.
         */
        public String getBalanceamount() {
            return balanceamount;
        }

        public List<AEPS2Ministatement> getMinistatement() {
            return ministatement;
        }

        public static class AEPS2Ministatement implements Serializable {

            @SerializedName("amount")
            private String amount;

            /** "Cr" or "Dr". */
            @SerializedName("txnType")
            private String txnType;

            @SerializedName("narration")
            private String narration;

            public String getAmount() {
                return amount;
            }

            public String getTxnType() {
                return txnType;
            }

            public String getNarration() {
                return narration;
            }
        }
    }
}
