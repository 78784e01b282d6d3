package com.obritia.models;

/**
 * One transaction parsed from a raw Airtel mini statement line: date, type ("DR" or "CR"),
 * amount, the free-text details, and the VPA and RRN found in the details (empty when absent).
 */
public class MiNIAirtelNPCITransactionData {

    private final String date;
    private final String type;
    private final String amount;
    private final String details;
    private final String vpa;
    private final String rrn;

    public MiNIAirtelNPCITransactionData(String date, String type, String amount, String details, String vpa, String rrn) {
        this.date = date;
        this.type = type;
        this.amount = amount;
        this.details = details;
        this.vpa = vpa;
        this.rrn = rrn;
    }

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getDetails() {
        return details;
    }
}
