package com.obritia.models;

import com.google.gson.annotations.SerializedName;

/**
 * The retailer registered with a mobile number, looked up before a wallet transfer. A false
 * status means no other retailer has that number.
 */
public class WalletTransferUserNameData {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private UserData data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UserData getData() {
        return data;
    }

    /**
     * The receiver's name; the transfer request sends it back as "username".
     */
    public static class UserData {

        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }
}
