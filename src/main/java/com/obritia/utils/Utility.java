package com.obritia.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.GeolocationPermissions;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.obritia.R;
import com.obritia.extra.CustomToastNotification;
import com.obritia.models.ActiveServiceModel;
import com.obritia.storage.StorageUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

/**
 * Helpers shared by the screens: request headers, API error messages, date formats, the letter
 * icons of the input fields, image files, and checks on URLs and on the fingerprint scanner's XML.
 */
public class Utility {

    /**
     * Largest image the app uploads (KYC documents, payment slips, profile photo): 2 MB.
     */
    private static final long MAX_IMAGE_SIZE_BYTES = 2L * 1024 * 1024;

    /**
     * Date-time forms the API sends: "2024-05-01 10:20:30", an ISO form with a "T" (anything after
     * the seconds is left unread) or a bare date.
     */
    private static final String[] API_DATE_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd"
    };

    /**
     * Headers of every authenticated call: the bearer token that LoginActivity saved under
     * USER_TOKEN, and a JSON Accept so that errors come back as JSON too.
     */
    public static HashMap<String, String> getHeader(Context context) {
        HashMap<String, String> headers = new HashMap<>();
        String token = StorageUtil.getInstance(context).getString("USER_TOKEN");
        headers.put("Authorization", "Bearer " + token);
        headers.put("Accept", "application/json");
        return headers;
    }

    /**
     * Reads an error body as the given model, or returns null (and logs) when it does not parse,
     * so that the caller falls back to showErrorMessage.
     */
    public static <T> T fromJsonOrNull(String json, Class<T> type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (JsonParseException e) {
            Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
            return null;
        }
    }

    /**
     * Shows the "message" of an error body ({"status":false,"message":"..."}, as also sent with a
     * 422 validation error). A body that is not JSON throws, and the presenters log it.
     */
    public static void showErrorMessage(Context context, String errorResponse) throws JSONException {
        JSONObject json = new JSONObject(errorResponse);
        String message = json.optString("message", "");
        if (message.isEmpty()) {
            message = context.getString(R.string.msg_something_went_wrong);
        }
        new CustomToastNotification(context, message);
    }

    /**
     * "Good Morning" before noon, "Good Afternoon" until 5 pm, then "Good Evening".
     */
    public static String getGreetingMessage() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < 12) {
            return "Good Morning";
        } else if (hour < 17) {
            return "Good Afternoon";
        } else {
            return "Good Evening";
        }
    }

    /**
     * "success" becomes "Success". A null value throws, as the callers expect.
     */
    public static String capitalizeFirstLetter(String value) {
        if (value.isEmpty()) {
            return value;
        }
        return value.substring(0, 1).toUpperCase(Locale.ENGLISH) + value.substring(1);
    }

    /**
     * A form label followed by a red asterisk, marking the field as required.
     */
    public static CharSequence setTextAsterisk(String label) {
        SpannableStringBuilder builder = new SpannableStringBuilder(label);
        int start = builder.length();
        builder.append(" *");
        builder.setSpan(new ForegroundColorSpan(Color.RED), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Puts the letter icon (the letter drawn on the given box) at the start of an input field.
     */
    public static void setLeftIcon(Context context, TextView editText, Drawable background, String letter) {
        int size = dpToPx(context, 32);
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(letterIcon(context, background, letter, size), null, null, null);
        editText.setCompoundDrawablePadding(dpToPx(context, 12));
    }

    /**
     * Same letter icon, as the start icon of a TextInputLayout (used for the drop-down fields).
     */
    public static void setLeftTilIcon(Context context, TextInputLayout textInputLayout, Drawable background, String letter) {
        int size = dpToPx(context, 32);
        textInputLayout.setStartIconDrawable(letterIcon(context, background, letter, size));
        textInputLayout.setStartIconTintList(null);
    }

    /**
     * Shows the letter icon in an ImageView, such as the title icon of the balance card.
     */
    public static void setImageIcon(ImageView imageView, Drawable background, String letter) {
        int size = dpToPx(imageView.getContext(), 40);
        imageView.setImageDrawable(letterIcon(imageView.getContext(), background, letter, size));
    }

    private static BitmapDrawable letterIcon(Context context, Drawable background, String letter, int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        background.setBounds(0, 0, size, size);
        background.draw(canvas);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(size * 0.5f);
        paint.setTextAlign(Paint.Align.CENTER);
        Rect bounds = new Rect();
        paint.getTextBounds(letter, 0, letter.length(), bounds);
        canvas.drawText(letter, size / 2f, size / 2f + bounds.height() / 2f, paint);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    private static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * Screen width in dp.
     */
    public static float getScreenWidth(Activity activity) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels / displayMetrics.density;
    }

    public static void hideKeyboardFromActivity(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Whether the money the wallet holds covers the amount. Both are decimal strings as the
     * screens hold them; a value that is not a number counts as not enough.
     */
    public static boolean checkWalletAmount(String walletAmount, String amount) {
        try {
            double wallet = Double.parseDouble(walletAmount.replace(",", "").trim());
            double required = Double.parseDouble(amount.replace(",", "").trim());
            return wallet >= required;
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
    }

    /**
     * Whether a service slug (e.g. "aeps", "recharge_v3") is switched on, from the active
     * services list that HomeFragment kept with StorageUtil.saveDataArray.
     */
    public static boolean isServiceInList(Context context, String slug) {
        String json = StorageUtil.getInstance(context).getString(StorageUtil.KEY_ACTIVE_SERVICE_DATA);
        if (json == null) {
            return false;
        }
        List<ActiveServiceModel.ActiveServiceData> groups = new Gson().fromJson(json,
                new TypeToken<List<ActiveServiceModel.ActiveServiceData>>() {
                }.getType());
        if (groups == null) {
            return false;
        }
        for (ActiveServiceModel.ActiveServiceData group : groups) {
            if (group == null || group.getActiveServices() == null) {
                continue;
            }
            for (ActiveServiceModel.ActiveService service : group.getActiveServices()) {
                if (service != null && slug.equalsIgnoreCase(service.getSlug())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clears Glide's memory cache here and its disk cache on a worker thread, so a new user does
     * not see the previous user's photos.
     */
    public static void clearGlideCache(Context context) {
        Glide.get(context).clearMemory();
        new Thread(() -> Glide.get(context).clearDiskCache()).start();
    }

    /**
     * False when the image is larger than 2 MB.
     */
    public static boolean checkImageFileSize(File file) {
        return file.length() <= MAX_IMAGE_SIZE_BYTES;
    }

    /**
     * Asks the user before a web page's origin gets the location, for this request only: the false
     * last argument means the grant is not remembered, and closing the dialog denies it.
     */
    public static void askGeolocation(Context context, String origin, GeolocationPermissions.Callback callback) {
        new AlertDialog.Builder(context)
                .setMessage(origin + " wants to use your location.")
                .setPositiveButton("Allow", (d, w) -> callback.invoke(origin, true, false))
                .setNegativeButton("Deny", (d, w) -> callback.invoke(origin, false, false))
                .setOnCancelListener(d -> callback.invoke(origin, false, false))
                .show();
    }

    /**
     * Writes a camera picture as a JPEG in the cache folder and returns its file Uri, which UCrop
     * then crops.
     */
    public static Uri compressAndSaveBitmap(Context context, Bitmap bitmap) throws IOException {
        File file = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)) {
                return null;
            }
        }
        return Uri.fromFile(file);
    }

    /**
     * The display name of a content Uri, or the last path segment of any other Uri.
     */
    public static String getFileName(Context context, Uri uri) {
        String result = null;
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        result = cursor.getString(index);
                    }
                }
            }
        }
        if (result == null) {
            result = uri.getLastPathSegment();
        }
        return result;
    }

    public static boolean isValidUrl(String url) {
        return URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * Asks the server for the URL without downloading it. Network work: callers run it off the
     * main thread.
     */
    public static boolean isUrlAccessible(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("HEAD");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            int code = connection.getResponseCode();
            return code >= 200 && code < 400;
        } catch (IOException e) {
            Log.e("Utility", "URL not accessible: " + url, e);
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Whether the fingerprint scanner's answer is well-formed XML.
     */
    public static boolean isValidXML(String xml) {
        try {
            DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            db.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            db.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Whether the XPath expression (e.g. "/PidData/DeviceInfo") selects a node of the document.
     */
    public static boolean checkIfNodeExists(Document document, String xpathExpression) throws XPathExpressionException {
        Node node = (Node) XPathFactory.newInstance().newXPath().evaluate(xpathExpression, document, XPathConstants.NODE);
        return node != null;
    }

    /**
     * Transaction list date: "01 May 2024, 10:20 AM". An empty string when the value is missing
     * or not a date.
     */
    public static String dateConvert(String apiDate) {
        return convert(apiDate, "dd MMM yyyy, hh:mm a");
    }

    /**
     * Receipt date of a transaction from the server: "01-05-2024 10:20 AM", or an empty string.
     */
    public static String transactionResponseDateConvert(String apiDate) {
        return convert(apiDate, "dd-MM-yyyy hh:mm a");
    }

    /**
     * The current date and time in the receipt form, for receipts whose answer has no date.
     */
    public static String transactionDateConvert() {
        return new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH).format(new Date());
    }

    /**
     * The day of a transaction as "dd/MM/yyyy", the form of the date filter.
     */
    public static String convertTxnDate(String apiDate) {
        return convert(apiDate, "dd/MM/yyyy");
    }

    /**
     * Parses a date as the API sends it; null when the value is missing or not a date.
     */
    static Date parseApiDate(String apiDate) {
        if (apiDate == null || apiDate.isEmpty()) {
            return null;
        }
        for (String pattern : API_DATE_PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
                format.setLenient(false);
                return format.parse(apiDate);
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    private static String convert(String apiDate, String outputPattern) {
        Date date = parseApiDate(apiDate);
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(outputPattern, Locale.ENGLISH).format(date);
    }
}
