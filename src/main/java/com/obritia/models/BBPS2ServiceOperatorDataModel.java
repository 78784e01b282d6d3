package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The BBPS2 billers (operators) of one service category.
 */
public class BBPS2ServiceOperatorDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<BBPS2ServiceOperatorData> data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<BBPS2ServiceOperatorData> getData() {
        return data;
    }

    /**
     * One biller. id is what the bill fetch and the payment send as "operator"; category is the
     * biller's category (e.g. "FASTAG", which asks for an extra amount on payment).
     */
    public static class BBPS2ServiceOperatorData implements Serializable {

        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        @SerializedName("category")
        private String category;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCategory() {
            return category;
        }
    }
}
