package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Result of a product purchase; data is the purchase record shown on the receipt. The BBPS views
 * declare a callback for it too.
 */
public class ProductPurchaseDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private ProductPurchaseData productPurchaseData;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ProductPurchaseData getProductPurchaseData() {
        return productPurchaseData;
    }

    /**
     * One purchase: when, by whom, the transaction id, its status, the item, the support contact
     * and the amount paid. It is handed to the receipt screen in a Bundle, hence Serializable.
     */
    public static class ProductPurchaseData implements Serializable {

        @SerializedName("date")
        private String date;

        @SerializedName("name")
        private String name;

        @SerializedName("txnid")
        private String txnid;

        @SerializedName("status")
        private String status;

        @SerializedName("item")
        private String item;

        @SerializedName("support")
        private String support;

        @SerializedName("amounts")
        private String amounts;

        public ProductPurchaseData(String date, String name, String txnid, String status, String item,
                                   String support, String amounts) {
            this.date = date;
            this.name = name;
            this.txnid = txnid;
            this.status = status;
            this.item = item;
            this.support = support;
            this.amounts = amounts;
        }

        public String getDate() {
            return date;
        }

        public String getTxnid() {
            return txnid;
        }

        public String getStatus() {
            return status;
        }

        public String getItem() {
            return item;
        }
    }
}
