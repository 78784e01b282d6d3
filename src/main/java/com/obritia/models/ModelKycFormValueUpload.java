package com.obritia.models;

import java.io.Serializable;

/**
 * The six values of the first KYC step. It travels between the steps in a Bundle as a
 * Serializable, so step one can be refilled from it and step three can submit it.
 */
public class ModelKycFormValueUpload implements Serializable {

    private final String fullName;
    private final String aadhaarNumber;
    private final String panCardNumber;
    private final String dateOfBirth;
    private final String userLocation;
    private final String shopLocation;

    public ModelKycFormValueUpload(String fullName, String aadhaarNumber, String panCardNumber,
                                   String dateOfBirth, String userLocation, String shopLocation) {
        this.fullName = fullName;
        this.aadhaarNumber = aadhaarNumber;
        this.panCardNumber = panCardNumber;
        this.dateOfBirth = dateOfBirth;
        this.userLocation = userLocation;
        this.shopLocation = shopLocation;
    }

    public String getFullName() {
        return fullName;
    }

    public String getAadhaarNumber() {
        return aadhaarNumber;
    }

    public String getPanCardNumber() {
        return panCardNumber;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getUserLocation() {
        return userLocation;
    }

    /**
     * The office or shop location, sent as "office_location".
     */
    public String getShopLocation() {
        return shopLocation;
    }
}
