package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * News for the home screen's scrolling line, and the image paths of the pop-up banner that is
 * shown once per app start.
 */
public class NewsDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("data")
    private List<NewsData> data;

    @SerializedName("image_item")
    private List<String> imageItem;

    public boolean getStatus() {
        return status;
    }

    public List<NewsData> getData() {
        return data;
    }

    public List<String> getImageItem() {
        return imageItem;
    }

    public static class NewsData {

        @SerializedName("title")
        private String title;

        @SerializedName("message")
        private String message;

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }
    }
}
