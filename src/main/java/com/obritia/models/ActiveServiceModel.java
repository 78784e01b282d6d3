package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The services the retailer may use. Each group (AEPS, DMT, Recharge, ...) lists the service
 * versions that are switched on for the account; a group with an empty list is switched off.
 * HomeFragment stores the groups through StorageUtil.saveDataArray, and Utility.isServiceInList
 * looks for a slug such as "aeps" or "recharge_v3" among them.
 */
public class ActiveServiceModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("data")
    private List<ActiveServiceData> data;

    public boolean isStatus() {
        return status;
    }

    public List<ActiveServiceData> getData() {
        return data;
    }

    /**
     * One service group with its icon path, relative to AppConstants.websiteUrl.
     */
    public static class ActiveServiceData {

        @SerializedName("name")
        private String name;

        @SerializedName("service_img")
        private String serviceImg;

        @SerializedName("active_services")
        private List<ActiveService> activeServices;

        public String getName() {
            return name;
        }

        public String getServiceImg() {
            return serviceImg;
        }

        public List<ActiveService> getActiveServices() {
            return activeServices;
        }
    }

    /**
     * A switched-on service version; slug is the key the screens check ("bbps", "recharge_v1").
     */
    public static class ActiveService {

        @SerializedName("slug")
        private String slug;

        public String getSlug() {
            return slug;
        }
    }
}
