package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The products a retailer can buy from the wallet.
 */
public class ProductListDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<ProductListData> productListData;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ProductListData> getProductListData() {
        return productListData;
    }

    /**
     * One product. Prices are whole rupees as text ("499"); totalPrice is price less discount and
     * is what the wallet is charged. It is handed to the receipt screen in a Bundle, hence
     * Serializable.
     */
    public static class ProductListData implements Serializable {

        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        @SerializedName("price")
        private String price;

        @SerializedName("discount")
        private String discount;

        @SerializedName("total_price")
        private String totalPrice;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getDiscount() {
            return discount;
        }

        public String getTotalPrice() {
            return totalPrice;
        }
    }
}
