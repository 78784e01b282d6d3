package com.obritia.models;

/**
 * A tile or list entry built in code: its title, a drawable resource for its icon (0 for none)
 * and an image value that the KYC upload tiles set once a document is chosen.
 */
public class ItemModel {

    private final String title;
    private final int iconResId;
    private String image;

    public ItemModel(String title, int iconResId, String image) {
        this.title = title;
        this.iconResId = iconResId;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
