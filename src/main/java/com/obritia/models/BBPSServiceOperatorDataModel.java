package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The BBPS billers (operators) of one service category. The list comes under the server's key
 * "opretor".
 */
public class BBPSServiceOperatorDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("opretor")
    private List<Operator> opretor;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Operator> getOpretor() {
        return opretor;
    }

    /**
     * One biller. id is sent as "Opid" for its input fields and as "operator" with the bill fetch
     * and the payment.
     */
    public static class Operator implements Serializable {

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
