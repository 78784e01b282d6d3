/*
 * Loads images into ImageViews with Glide. The methods differ in how they treat a null or empty
 * source, which placeholder and error drawable they show, and whether results are cached. Five
 * methods use DiskCacheStrategy.ALL, which keeps both fetched data and transformed results on
 * disk. Loads that are skipped leave the view's current image unchanged.
 */
package com.obritia.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obritia.R;

public class ImageLoadInView {
    /**
     * Unlike the other loaders, this sets no placeholder or error drawable and does not check the
     * source for null or empty.
     */
    public static void setYoutubeThumbnail(Context applictionContext, ImageView view, String sourceImage) {
        Glide.with(applictionContext)
                .load(sourceImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }

    public static void setProfileSrcUrl(Context applictionContext, ImageView view, String sourceUrl) {
        // Only null goes straight to the placeholder icon; an empty string is still passed to
        // Glide.
        if (sourceUrl == null) {
            view.setImageResource(R.drawable.placeholder_profile_icon);
        } else {
            Glide.with(applictionContext)
                    .load(sourceUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.placeholder_profile_icon) // An image on which an image will be downloading //
                    .error(R.drawable.placeholder_profile_icon)
                    .into(view);
        }
    }

    /**
     * Crops the image to a circle, and sets no disk cache strategy, error drawable or null check.
     */
    public static void setProfileImageUri(Context applictionContext, ImageView view, Uri uri) {
        Glide.with(applictionContext)
                .load(uri)
                .circleCrop()
                .placeholder(R.drawable.placeholder_profile_icon)
                .into(view);
    }

    public static void setSrcUrl(Context applictionContext, ImageView view, String sourceUrl) {
        // A null or empty URL skips the load entirely, so whatever image the view already shows is
        // kept.
        if (sourceUrl != null && !sourceUrl.isEmpty()) {
            Glide.with(applictionContext)
                    .load(sourceUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.color.transparent) // An image on which an image will be downloading //
                    .error(R.color.transparent)
                    .into(view);
        }
    }

    /**
     * Takes the Glide context from the view itself rather than from a passed context.
     */
    public static void setSingleImageURI(ImageView view, Uri sourceUri) {
        if (sourceUri != null) {
            Glide.with(view.getContext())
                    .load(sourceUri)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.placeholder_profile_icon) // An image on which an image will be downloading //
                    .error(R.drawable.placeholder_profile_icon)
                    .into(view);
        }
    }

    public static void setBBPSSrcUrl(Context applictionContext, ImageView view, String sourceUrl) {
        if (sourceUrl != null && !sourceUrl.isEmpty()) {
            Glide.with(applictionContext)
                    .load(sourceUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.color.transparent) // An image on which an image will be downloading //
                    .error(R.color.transparent)
                    .into(view);
        }
    }
}
