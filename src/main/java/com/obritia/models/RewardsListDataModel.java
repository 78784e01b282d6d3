package com.obritia.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The rewards page: the user's referral code and the referral messages, of which the screen shows
 * the first.
 */
public class RewardsListDataModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("referral_code")
    private String referralCode;

    @SerializedName("referral_title")
    private List<ReferralTitle> referralTitle;

    public boolean isStatus() {
        return status;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public List<ReferralTitle> getReferralTitle() {
        return referralTitle;
    }

    public static class ReferralTitle {

        @SerializedName("value")
        private String value;

        public String getValue() {
            return value;
        }
    }
}
