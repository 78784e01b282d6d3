/*
 * Six image Uris are carried across a Bundle by hand-written Parcelable code. writeToParcel writes
 * them one after another, and CREATOR rebuilds an instance through the Parcel constructor, which
 * reads them back in the same sequence. The fields are final, so an instance never changes after
 * it is built, and the getters only hand the Uris out.
 */
package com.obritia.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The six document images chosen in the second KYC step, as content or file Uris. It is put in
 * the Bundle for step three as a Parcelable; the order of the fields in the parcel is the order of
 * the constructor's parameters.
 */
public class ModelKycImageUriUpload implements Parcelable {

    private final Uri aadhaarFrontImgUri;
    private final Uri aadhaarBackImgUri;
    private final Uri panCardImgUri;
    private final Uri profileImgUri;
    private final Uri shopImgUri;
    private final Uri otherImgUri;

    public ModelKycImageUriUpload(Uri aadhaarFrontImgUri, Uri aadhaarBackImgUri, Uri panCardImgUri,
                                  Uri profileImgUri, Uri shopImgUri, Uri otherImgUri) {
        this.aadhaarFrontImgUri = aadhaarFrontImgUri;
        this.aadhaarBackImgUri = aadhaarBackImgUri;
        this.panCardImgUri = panCardImgUri;
        this.profileImgUri = profileImgUri;
        this.shopImgUri = shopImgUri;
        this.otherImgUri = otherImgUri;
    }

    /**
     * The reads must match writeToParcel one for one, because parcel values carry no names;
     * swapping two reads would quietly put the Aadhaar front image into the back field. Passing
     * Uri's class loader lets readParcelable find Uri's own CREATOR.
     */
    protected ModelKycImageUriUpload(Parcel in) {
        aadhaarFrontImgUri = in.readParcelable(Uri.class.getClassLoader());
        aadhaarBackImgUri = in.readParcelable(Uri.class.getClassLoader());
        panCardImgUri = in.readParcelable(Uri.class.getClassLoader());
        profileImgUri = in.readParcelable(Uri.class.getClassLoader());
        shopImgUri = in.readParcelable(Uri.class.getClassLoader());
        otherImgUri = in.readParcelable(Uri.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name when it unparcels the object; without it, reading
     * the object back from a Bundle fails.
     */
    public static final Creator<ModelKycImageUriUpload> CREATOR = new Creator<ModelKycImageUriUpload>() {
        @Override
        public ModelKycImageUriUpload createFromParcel(Parcel in) {
            return new ModelKycImageUriUpload(in);
        }

        @Override
        public ModelKycImageUriUpload[] newArray(int size) {
            return new ModelKycImageUriUpload[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable accepts null, so an image that was never chosen makes the round trip as
        // null, keeping its position in the sequence.
        dest.writeParcelable(aadhaarFrontImgUri, flags);
        dest.writeParcelable(aadhaarBackImgUri, flags);
        dest.writeParcelable(panCardImgUri, flags);
        dest.writeParcelable(profileImgUri, flags);
        dest.writeParcelable(shopImgUri, flags);
        dest.writeParcelable(otherImgUri, flags);
    }

    @Override
    public int describeContents() {
        // This returns 0 because no field holds a file descriptor.
        return 0;
    }

    public Uri getAadhaarFrontImgUri() {
        return aadhaarFrontImgUri;
    }

    public Uri getAadhaarBackImgUri() {
        return aadhaarBackImgUri;
    }

    public Uri getPanCardImgUri() {
        return panCardImgUri;
    }

    public Uri getProfileImgUri() {
        return profileImgUri;
    }

    /**
     * The company or shop photo, sent as "company_img".
     */
    public Uri getShopImgUri() {
        return shopImgUri;
    }

    public Uri getOtherImgUri() {
        return otherImgUri;
    }
}
