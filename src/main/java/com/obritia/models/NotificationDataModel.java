/*
 * Gson reads the notifications reply into a status flag and a list of NotificationData. Each entry
 * pairs a numeric id with its title, message and creation time, all as strings.
 */
package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The signed-in user's unread notifications, newest first. A notification read through
 * notifications/read leaves this list.
 */
public class NotificationDataModel {

    @SerializedName("status")
    private boolean status;

    /**
     * If the JSON has no "data" key, this stays null rather than becoming an empty list, so
     * callers must check it before iterating.
     */
    @SerializedName("data")
    private List<NotificationData> data;

    public boolean getStatus() {
        return status;
    }

    public List<NotificationData> getData() {
        return data;
    }

    public static class NotificationData {


        @SerializedName("id")
        private int id;

        @SerializedName("title")
        private String title;

        @SerializedName("message")
        private String message;

        @SerializedName("created_at")
        private String createdAt;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
