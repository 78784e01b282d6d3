package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The operators of one recharge type (mobile or DTH). The recharge screens fill their operator
 * drop-down from data and send either an operator's name or its label, depending on the recharge
 * mode.
 */
public class DTHOperatorDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<DTHOperatorData> data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DTHOperatorData> getData() {
        return data;
    }

    /**
     * One operator: the display name, and the short label that the "v2" recharge mode sends instead
     * of the name.
     */
    public static class DTHOperatorData {

        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        @SerializedName("label")
        private String label;

        public String getName() {
            return name;
        }

        public String getLabel() {
            return label;
        }
    }
}
