package com.obritia.models;

import com.google.gson.annotations.SerializedName;

/**
 * The plain answer of calls that return no data: {"status": true|false, "message": "..."}.
 */
public class BaseResponse {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
