package com.obritia.models;

import com.google.gson.annotations.SerializedName;

/**
 * The home screen's banner slots. Each holds an image path relative to AppConstants.websiteUrl,
 * or null when the slot is empty. HomeFragment reads status directly.
 */
public class BannerDataModel {

    @SerializedName("status")
    public boolean status;

    @SerializedName("data")
    private BannerData data;

    public BannerData getData() {
        return data;
    }

    public static class BannerData {


        @SerializedName("banner1")
        private String banner1;

        @SerializedName("banner2")
        private String banner2;

        @SerializedName("banner3")
        private String banner3;

        @SerializedName("banner4")
        private String banner4;

        @SerializedName("banner5")
        private String banner5;

        public String getBanner1() {
            return banner1;
        }

        public String getBanner2() {
            return banner2;
        }

        public String getBanner3() {
            return banner3;
        }

        public String getBanner4() {
            return banner4;
        }

        public String getBanner5() {
            return banner5;
        }
    }
}
