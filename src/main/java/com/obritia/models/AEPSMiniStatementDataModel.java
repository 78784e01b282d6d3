/*
 * Gson maps the response into four nested levels by their SerializedName keys, and each class
 * offers only getters, so the parsed values are read as they arrived. Status appears at two levels
 * with two types: BaseData holds it as a string and AepsMiniData holds it as a boolean, and each
 * is read on its own. Every nested class implements Serializable, because serializing the outer
 * object writes the whole graph and one member that is not serializable would make it throw.
 */
package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Answer to an AEPS mini statement. "data" carries the status text ("success" or "failed", which
 * the PDF reads) and, in "aeps_mini_data", the summary fields and the last transactions of the
 * customer's account. Serializable, because the result screen gets it through its arguments.
 */
public class AEPSMiniStatementDataModel implements Serializable {

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private BaseData baseData;

    public String getMessage() {
        return message;
    }

    public BaseData getBaseData() {
        return baseData;
    }

    public static class BaseData implements Serializable {

        @SerializedName("status")
        private String status;

        @SerializedName("aeps_mini_data")
        private AepsMiniData aepsMiniData;

        /**
         * A string, unlike the boolean under the same key one level down, so compare its text
         * rather than testing it as a flag.
         */
        public String getStatus() {
            return status;
        }

        /**
         * Null when the key is absent, since Gson leaves missing objects unset; check it before
         * reading the receipt fields.
         */
        public AepsMiniData getAepsMiniData() {
            return aepsMiniData;
        }

        public static class AepsMiniData implements Serializable {

            @SerializedName("status")
            private boolean status;

            @SerializedName("name")
            private String name;

            /** The last four digits of the customer's Aadhaar number. */
            @SerializedName("last_aadhar")
            private String lastAadhar;

            @SerializedName("bankrrn")
            private String bankrrn;

            /**
             * Kept under the Java name orderID; only the JSON key orderid ties it to the response.
             */
            @SerializedName("orderid")
            private String orderID;

            @SerializedName("stid")
            private String sTID;

            @SerializedName("balanceamount")
            private String balanceamount;

            /** Newest first, as the bank lists them. */
            @SerializedName("ministatement")
            private List<Ministatement> ministatement;

            /**
             * Named get rather than is, yet it returns a plain boolean, which is false when the
             * key is missing.
             */
            public boolean getStatus() {
                return status;
            }

            public String getName() {
                return name;
            }

            public String getLastAadhar() {
                return lastAadhar;
            }

            public String getBankrrn() {
                return bankrrn;
            }

            public String getOrderID() {
                return orderID;
            }

            public String getSTID() {
                return sTID;
            }

            public String getBalanceamount() {
                return balanceamount;
            }

            /**
             * Null when the key is absent, so any loop over it needs that check first.
             */
            public List<Ministatement> getMinistatement() {
                return ministatement;
            }

            public static class Ministatement implements Serializable {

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
}
