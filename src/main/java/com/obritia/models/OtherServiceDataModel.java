package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Partner services of one category (loans, cards, accounts, ...). Each opens its link in the
 * browser. HomeFragment hands the list to OtherServiceFragment as JSON, so the fields must
 * survive a Gson round trip.
 */
public class OtherServiceDataModel {
    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<OtherServiceData> data;

    public String getMessage() {
        return message;
    }

    public List<OtherServiceData> getData() {
        return data;
    }

    public static class OtherServiceData {

        @SerializedName("name")
        private String name;

        @SerializedName("picture")
        private String picture;

        @SerializedName("link")
        private String link;

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public String getLink() {
            return link;
        }
    }
}
