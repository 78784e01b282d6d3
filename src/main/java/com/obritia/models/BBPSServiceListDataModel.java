package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The BBPS service categories (electricity, water, FASTag, ...). The home grid and the BBPS
 * history filter list them; a category travels between the BBPS screens in a Bundle.
 */
public class BBPSServiceListDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<BBPSServiceDataList> data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<BBPSServiceDataList> getData() {
        return data;
    }

    /**
     * One category: name is shown, label is the key the operator lists, payments and history
     * use (e.g. "ELECTRICITY"). An empty label marks a category that is not switched on.
     */
    public static class BBPSServiceDataList implements Serializable {

        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        @SerializedName("label")
        private String label;

        @SerializedName("icon")
        private String icon;

        public String getName() {
            return name;
        }

        public String getLabel() {
            return label;
        }

        public String getIcon() {
            return icon;
        }
    }
}
