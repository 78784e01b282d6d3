package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The input fields a BBPS biller asks for before a bill can be fetched (consumer number, date of
 * birth, ...). A biller without field data takes a single CA number.
 */
public class BBPSServiceOperatorFieldsDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private BBPSServiceOperatorData bbpsServiceOperatorData;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public BBPSServiceOperatorData getBbpsServiceOperatorData() {
        return bbpsServiceOperatorData;
    }

    /**
     * The biller's field list, null when the biller has none.
     */
    public static class BBPSServiceOperatorData {

        @SerializedName("data")
        private List<BBPSServiceOperatorFieldsData> data;

        public List<BBPSServiceOperatorFieldsData> getData() {
            return data;
        }
    }

    /**
     * One field, by its label as the biller words it, e.g. "Consumer Number:" or "Date of Birth
     * (dd-mm-yyyy)".
     */
    public static class BBPSServiceOperatorFieldsData {

        @SerializedName("labels")
        private String labels;

        public String getLabels() {
            return labels;
        }
    }
}
