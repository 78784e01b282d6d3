/*
 * Renders transaction receipts as A4-sized PDF pages with Android's PdfDocument, writes them to
 * the public Downloads folder or the app's files directory, and returns the written File or null.
 * Each public generate method decodes the logo into the shared static bitmap fields and draws
 * logo, bold title, rule and label/value rows at positions taken from the shared static layout
 * fields, then a centred green or red status. The three mini statement generators also page
 * through a list of rows using drawHeader, drawTableHeaders, measureTableRowBottom and a row
 * drawer. drawTextWithStaticLayout draws wrapped text and returns where it ended, so callers
 * continue below it.
 */
package com.obritia.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.os.Environment;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.obritia.R;
import com.obritia.models.AEPS2MiniStatementDataModel;
import com.obritia.models.AEPSMiniStatementDataModel;
import com.obritia.models.Aeps2BalanceEnquiryDataModel;
import com.obritia.models.AepsServiceDataModel;
import com.obritia.models.AirtelBankMiniStatementDataModel;
import com.obritia.models.BBPSPaymentResponseDataModel;
import com.obritia.models.DmtTransactionDataModel;
import com.obritia.models.MiNIAirtelNPCITransactionData;
import com.obritia.models.PayRechargeDataModel;
import com.obritia.models.PayoutTransactionDataModel;
import com.obritia.models.ProductListDataModel;
import com.obritia.models.ProductPurchaseDataModel;
import com.obritia.models.WalletToWalletTransactionDataModel;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Objects;

/**
 * Holds only static members, so every generator shares the bitmap and layout fields below. A
 * change to any of them, like the one generateProductPDF makes to columnWidth, is seen by every
 * method that reads the field while the change is in effect.
 */
public class GeneratePdf {

    /**
     * Written by every generator before it draws: bmp holds the decoded logo and scaledBmp its 180
     * by 180 copy. drawHeader reuses scaledBmp when it repeats the logo on continuation pages, so
     * it depends on the calling generator having set the field first.
     */
    public static Bitmap bmp, scaledBmp;
    /**
     * Page size in PostScript points, 595 by 842, the A4 size. pageHeight also sets the mini
     * statement limit of 842 - 50 = 792. pageWidth is the basis for centring the status text and
     * for the wrap widths pageWidth / 3 = 198 and pageWidth / 2 = 297.
     */
    public static int pageHeight = 842;
    public static int pageWidth = 595;
    /**
     * Size the logo is scaled to. On the 595-point page the centred logo starts at x = (595 - 180)
     * / 2 = 207.5. Drawn from imgTopMargin 10, it ends at y = 190, above the title baseline at
     * titleY 230.
     */
    public static int logoHeight = 180;
    public static int logoWidth = 180;
    /**
     * Y of the rule under the title and the base for every row position. Simple receipts add
     * rowHeight before each row, so their first baseline is 250 + 40 = 290. Wrapped layouts start
     * at lineY + 20 = 270, and table headings at lineY + 50 = 300.
     */
    public static int lineY = 250;
    /**
     * startX is the left margin for labels and rowHeight the step between rows. columnWidth is the
     * offset from labels to values: 50 + 200 = 250, or 270 and 272 where + 20 and + 22 are added.
     * The title rule runs from startX to startX + 2 * columnWidth, which is 50 to 450. columnWidth
     * is not final, and generateProductPDF changes it for the length of its call.
     */
    public static int startX = 50, rowHeight = 40, columnWidth = 200, imgTopMargin = 10, titleY = 230;

    // Method to generate PDF
    public static File generateMobileRechargePDF(Context context, String title, PayRechargeDataModel.TransactionData transactionData, String type) {

        // Builds a one-page recharge receipt. type "DOWNLOAD" writes to the public Downloads
        // directory and shows toasts; any other value, null included, writes to
        // context.getFilesDir() without toasts. transactionData is read without a null check, so a
        // null argument ends in the outer catch and returns null. y starts at lineY because each
        // row adds rowHeight before it draws, putting rows at 290, 330, 370, 410 and 450.
        int y = lineY; // Starting Y position
        File file = null;
        // Declared outside the try so the outer catch can still close the document when drawing or
        // writing throws part way.
        PdfDocument pdfDocument = null;
        try {

            // Decoding into the static fields means the logo is decoded again on every call, and
            // the last decoded copy stays in the fields after the method returns.
            bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
            // createScaledBitmap gives exactly 180 by 180 whatever the source's proportions.
            // filter false takes the nearest source pixels instead of smoothing them.
            scaledBmp = Bitmap.createScaledBitmap(bmp, logoWidth, logoHeight, false);

            pdfDocument = new PdfDocument();
            // paint is used only for the bitmap. title1 carries every text style in turn: bold
            // 25-point title, normal 20-point rows, then the coloured 30-point status.
            Paint paint = new Paint();
            Paint title1 = new Paint();

            // Define page size and create a new page
            PdfDocument.PageInfo mypageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
            // Opens page number 1 at 595 by 842. The page must be closed with finishPage before
            // the document is written, and drawing only reaches the page while it is open.
            PdfDocument.Page myPage = pdfDocument.startPage(mypageInfo);

            Canvas canvas = myPage.getCanvas();

            int canvasWidth = canvas.getWidth();
            int bmpWidth = scaledBmp.getWidth();
            // Centres the logo on the canvas width, which here equals pageWidth: (595 - 180) / 2 =
            // 207.5.
            float xPosition = (canvasWidth - bmpWidth) / 2.0f; // Calculate X position

            // Draw the image at the calculated X position and top margin
            if (scaledBmp != null) {
                canvas.drawBitmap(scaledBmp, xPosition, imgTopMargin, paint);
            } else {
                Log.d("generatePDF", "Bitmap is null. Skipping bitmap drawing.");
            }
            // Draw title and line
            title1.setColor(ContextCompat.getColor(context, R.color.black));
            // The same Paint is restyled three times in this method, so each block sets colour,
            // size and typeface before it draws. Otherwise it would inherit the previous block's
            // style.
            title1.setTextSize(25);
            title1.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD));

            // drawText places text by its baseline, so the 25-point title sits just above y 230,
            // between the logo's bottom at 190 and the rule at 250.
            canvas.drawText(title, startX, titleY, title1);

            Paint linePaint = new Paint();
            linePaint.setColor(ContextCompat.getColor(context, R.color.black));
            // A 2-point stroke. With the default columnWidth the rule spans x 50 to 450, under the
            // label and value columns.
            linePaint.setStrokeWidth(2);
            canvas.drawLine(startX, lineY, startX + 2 * columnWidth, lineY, linePaint); // Draw a line below the title
            // Table content
            title1.setColor(ContextCompat.getColor(context, R.color.black));
            title1.setTextSize(20);
            title1.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

            // The += inside the call advances y before the label is drawn, so this label and the
            // value on the next line share baseline 290. Each later row repeats the pattern, with
            // values at startX + columnWidth = 250.
            canvas.drawText("Mobile Number :", startX, y += rowHeight, title1);
            canvas.drawText(transactionData.getAccount(), startX + columnWidth, y, title1);

            canvas.drawText("Operator :", startX, y += rowHeight, title1);
            canvas.drawText(transactionData.getOperator(), startX + columnWidth, y, title1);

            canvas.drawText("Amount :", startX, y += rowHeight, title1);
            // The amount is concatenated after "Rs. ", so a null amount prints as "Rs. null"
            // instead of throwing.
            canvas.drawText("Rs. " + transactionData.getAmount(), startX + columnWidth, y, title1);

            canvas.drawText("Transaction ID :", startX, y += rowHeight, title1);
            canvas.drawText(transactionData.getTxnId(), startX + columnWidth, y, title1);

            canvas.drawText("Date :", startX, y += rowHeight, title1);
            // Prefers the converted createdAt value and falls back to the no-argument conversion.
            // If both return empty, the "Date :" label is drawn with no value. The conversion is
            // called once to test and again to draw, so both calls must give the same text.
            if (!Utility.transactionResponseDateConvert(transactionData.getCreatedAt()).isEmpty()) {
                canvas.drawText(Utility.transactionResponseDateConvert(transactionData.getCreatedAt()), startX + columnWidth, y, title1);
            } else if (!Utility.transactionDateConvert().isEmpty()) {
                canvas.drawText(Utility.transactionDateConvert(), startX + columnWidth, y, title1);
            }
            // Steps past the date row to 490. The status is drawn a further rowHeight down at 530,
            // leaving a blank band between the rows and the status.
            y += rowHeight;
            String status;
            // A case-sensitive substring test: "success" anywhere in the status selects the green
            // successful text, and anything else, including "SUCCESS", selects the red failed
            // text. A null status throws, and the method returns null from the catch.
            if (transactionData.getStatus().contains("success")) {
                status = context.getString(R.string.rechargeSuccessful);
                title1.setColor(ContextCompat.getColor(context, R.color.color00B400));
            } else {
                status = context.getString(R.string.rechargeFailed);
                title1.setColor(ContextCompat.getColor(context, R.color.colorE71322));
            }

            title1.setTextSize(30); // Set text size
            float titleWidth = title1.measureText(status); // Measure the width of the title text
            // Centres on the width measured at the 30-point size set just above, so the size must
            // be set before measureText is called. For text 240 points wide, x = (595 - 240) / 2 =
            // 177.5.
            float x = (pageWidth - titleWidth) / 2; // Calculate X position to center the text horizontally

            canvas.drawText(status, x, y + rowHeight, title1);

            // Closes the page after the last drawing call. Anything drawn on this canvas after
            // finishPage is not part of the page.
            pdfDocument.finishPage(myPage);

            // Generate a unique file name and write the document to it
            if (Objects.equals(type, "DOWNLOAD")) {
                // The name comes from generateUniqueFileName, so receipts with the same title made
                // in different milliseconds get different files. The same type test also decides
                // below whether the toasts appear.
                file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), generateUniqueFileName(title));
            } else {
                file = new File(context.getFilesDir(), generateUniqueFileName(title));
            }

            // try-with-resources closes the stream even when writeTo throws. An IOException sets
            // file back to null, so callers see null rather than a File whose write failed.
            try (OutputStream outputStream = Files.newOutputStream(file.toPath())) {
                pdfDocument.writeTo(outputStream);
                if (Objects.equals(type, "DOWNLOAD")) {
                    // Toast.makeText needs a thread with a Looper, such as the main thread. A
                    // DOWNLOAD call made elsewhere throws here, and the outer catch logs the
                    // exception.
                    Toast.makeText(context, "PDF file generated successfully.", Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
                Log.e("generatePDF", "error" + e);
                file = null;
                if (Objects.equals(type, "DOWNLOAD")) {
                    Toast.makeText(context, "Failed to generate PDF file.", Toast.LENGTH_SHORT).show();
                }
            }

            // Runs only on the normal path, after a successful or failed write. The catch below
            // closes the document when an exception skips this line.
            pdfDocument.close();

        } catch (Exception e) {
            // Any exception from decoding, drawing or creating the file lands here. The method
            // returns whatever file holds at that point, which is null unless the failure came
            // after the File was assigned.
            Log.e("generatePDF", "error" + e);
            if (pdfDocument != null) {
                try {
                    pdfDocument.close();
                } catch (IllegalStateException closeError) {
                    // close refuses while a page is still open.
                    Log.e("generatePDF", "error" + closeError);
                }
            }
        }
        return file;

    }

    /**
     * Builds the same layout as the mobile recharge receipt, with "Subscriber Number :" as the
     * first label: rows at 290 to 450 and the recharge status at 530. type "DOWNLOAD" again
     * selects Downloads plus toasts. The result is null when writing fails or any step throws.
     * Here the catch only logs, because the document is local to the try.
     */
    public static File generateDTHRechargePDF(Context context, String title, PayRechargeDataModel.TransactionData transactionData, String type) {

        int y = lineY; // Starting Y position
        File file = null;
        try {

            bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
            scaledBmp = Bitmap.createScaledBitmap(bmp, logoWidth, logoHeight, false);

            PdfDocument pdfDocument = new PdfDocument();
            Paint paint = new Paint();
            Paint title1 = new Paint();

            // Define page size and create a new page
            PdfDocument.PageInfo mypageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
            PdfDocument.Page myPage = pdfDocument.startPage(mypageInfo);

            Canvas canvas = myPage.getCanvas();

            int canvasWidth = canvas.getWidth();
            int bmpWidth = scaledBmp.getWidth();
            float xPosition = (canvasWidth - bmpWidth) / 2.0f; // Calculate X position

            // Draw the image at the calculated X position and top margin
            if (scaledBmp != null) {
                canvas.drawBitmap(scaledBmp, xPosition, imgTopMargin, paint);
            } else {
                Log.d("generatePDF", "Bitmap is null. Skipping bitmap drawing.");
            }
            // Draw title and line
            title1.setColor(ContextCompat.getColor(context, R.color.black));
            title1.setTextSize(25);
            title1.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD));

            canvas.drawText(title, startX, titleY, title1);

            Paint linePaint = new Paint();
            linePaint.setColor(ContextCompat.getColor(context, R.color.black));
            linePaint.setStrokeWidth(2);
            canvas.drawLine(startX, lineY, startX + 2 * columnWidth, lineY, linePaint); // Draw a line below the title
            // Table content
            title1.setColor(ContextCompat.getColor(context, R.color.black));
            title1.setTextSize(20);
            title1.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

            // Same baseline arithmetic as the mobile receipt: the first += lands at 290, and each
            // later row is 40 points lower.
            canvas.drawText("Subscriber Number :", startX, y += rowHeight, title1);
            canvas.drawText(transactionData.getAccount(), startX + columnWidth, y, title1);

            canvas.drawText("Operator :", startX, y += rowHeight, title1);
            canvas.drawText(transactionData.getOperator(), startX + columnWidth, y, title1);

            canvas.drawText("Amount :", startX, y += rowHeight, title1);
            canvas.drawText("Rs. " + transactionData.getAmount(), startX + columnWidth, y, title1);

            canvas.drawText("Transaction ID :", startX, y += rowHeight, title1);
            canvas.drawText(transactionData.getTxnId(), startX + columnWidth, y, title1);

            canvas.drawText("Date :", startX, y += rowHeight, title1);
            if (!Utility.transactionResponseDateConvert(transactionData.getCreatedAt()).isEmpty()) {
                canvas.drawText(Utility.transactionResponseDateConvert(transactionData.getCreatedAt()), startX + columnWidth, y, title1);
            } else if (!Utility.transactionDateConvert().isEmpty()) {
                canvas.drawText(Utility.transactionDateConvert(), startX + columnWidth, y, title1);
            }
            y += rowHeight;

            String status;
            // The status text comes from the rechargeSuccessful and rechargeFailed string
            // resources and its colour from the colour resources, so changing either resource
            // changes this receipt and the mobile one together.
            if (transactionData.getStatus().contains("success")) {
                status = context.getString(R.string.rechargeSuccessful);
                title1.setColor(ContextCompat.getColor(context, R.color.color00B400));
            } else {
                status = context.getString(R.string.rechargeFailed);
                title1.setColor(ContextCompat.getColor(context, R.color.colorE71322));
            }

            title1.setTextSize(30); // Set text size
            float titleWidth = title1.measureText(status); // Measure the width of the title text
            float x = (pageWidth - titleWidth) / 2; // Calculate X position to center the text horizontally

            // Drawn at y + rowHeight = 530, which is 80 points below the date baseline at 450.
            canvas.drawText(status, x, y + rowHeight, title1);

            pdfDocument.finishPage(myPage);

            // Generate a unique file name and write the document to it
            if (Objects.equals(type, "DOWNLOAD")) {
                file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), generateUniqueFileName(title));
            } else {
                file = new File(context.getFilesDir(), generateUniqueFileName(title));
            }

            try (OutputStream outputStream = Files.newOutputStream(file.toPath())) {
                pdfDocument.writeTo(outputStream);
                if (Objects.equals(type, "DOWNLOAD")) {
                    Toast.makeText(context, "PDF file generated successfully.", Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
                Log.e("generatePDF", "error" + e);
                file = null;
                if (Objects.equals(type, "DOWNLOAD")) {
                    Toast.makeText(context, "Failed to generate PDF file.", Toast.LENGTH_SHORT).show();
                }
            }

            pdfDocument.close();

        } catch (Exception e) {
            // Logging is the only handling. A failure before the File is assigned returns null.
            Log.e("generatePDF", "error" + e);
        }
        return file;

    }

    /**
     * Builds a transfer receipt whose first value, the account holder name, may wrap. Every later
     * row is therefore placed from the height drawTextWithStaticLayout returns, not from fixed
     * baselines. Values sit at startX + columnWidth + 22 = 272, two points right of the name block
     * at 270. Any failure yields null.
     */
    public static File generateDmtRechargePDF(Context context, String title, DmtTransactionDataModel.DmtTransactionData transactionData, String type) {

        File file = null;
        try {

            bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
            scaledBmp = Bitmap.createScaledBitmap(bmp, logoWidth, logoHeight, false);

            PdfDocument pdfDocument = new PdfDocument();
            Paint paint = new Paint();
            Paint title1 = new Paint();

            // Define page size and create a new page
            PdfDocument.PageInfo mypageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
            PdfDocument.Page myPage = pdfDocument.startPage(mypageInfo);

            Canvas canvas = myPage.getCanvas();

            int canvasWidth = canvas.getWidth();
            int bmpWidth = scaledBmp.getWidth();
            float xPosition = (canvasWidth - bmpWidth) / 2.0f; // Calculate X position

            // Draw the image at the calculated X position and top margin
            if (scaledBmp != null) {
                canvas.drawBitmap(scaledBmp, xPosition, imgTopMargin, paint);
            } else {
                Log.d("generatePDF", "Bitmap is null. Skipping bitmap drawing.");
            }
            // Draw title and line
            title1.setColor(ContextCompat.getColor(context, R.color.black));
            title1.setTextSize(25);
            title1.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD));

            canvas.drawText(title, startX, titleY, title1);

            Paint linePaint = new Paint();
            linePaint.setColor(ContextCompat.getColor(context, R.color.black));
            linePaint.setStrokeWidth(2);
            canvas.drawLine(startX, lineY, startX + 2 * columnWidth, lineY, linePaint); // Draw a line below the title
            // Table content

            title1.setColor(ContextCompat.getColor(context, R.color.black));
            title1.setTextSize(20);
            title1.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

            // The label and the name are both drawn as StaticLayouts with their top edge at startY
            // 270, so the two line up. The drawText rows that follow use startY as a baseline
            // instead.
            String category = "A/C Holder Name :";
            String categoryValue = transactionData.getAccountHolder();

            // Define maximum width for text wrapping
            int maxWidth = pageWidth / 3; // Maximum label width

            // Set the starting Y position
            int startY = lineY + 20;
            // categoryXpos is 0, so the name block starts at 0 + 50 + 200 + 20 = 270. It wraps at
            // pageWidth / 2 = 297 points, ending by x 567 inside the 595-point page.
            int categoryXpos = 0;

            // Draw the first line of text (category name)
            drawTextWithStaticLayout(canvas, category, startX, startY, title1, maxWidth);

            // Draw the second line of text (category value)
            float endYValue = drawTextWithStaticLayout(canvas, categoryValue, categoryXpos + startX + columnWidth + 20, startY, title1, pageWidth / 2);

            // Continue below the wrapped value text
            startY = (int) endYValue + rowHeight;

            // startY is now the bottom of the name block plus rowHeight, used as a baseline. A
            // name block h points tall puts this row at 270 + h + 40. Account number, IFSC code,
            // amount, transaction ID and date then follow in 40-point steps.
            canvas.drawText("Account Number :", startX, startY, title1);
            canvas.drawText(transactionData.getAccountNumber(), startX + columnWidth + 22, startY, title1);

            startY += rowHeight;
            canvas.drawText("IFSC Code :", startX, startY, title1);
            canvas.drawText(transactionData.getIfscCode(), startX + columnWidth + 22, startY, title1);

            startY += rowHeight;
            canvas.drawText("Amount :", startX, startY, title1);
            canvas.drawText("Rs. " + transactionData.getAmount(), startX + columnWidth + 22, startY, title1);

            startY += rowHeight;
            canvas.drawText("Transaction ID :", startX, startY, title1);
            canvas.drawText(transactionData.getTxnId(), startX + columnWidth + 22, startY, title1);

            startY += rowHeight;
            canvas.drawText("Date :", startX, startY, title1);
            // Same two-step date choice as the recharge receipts. The value uses the + 22 offset
            // so it lines up with the other values on this receipt.
            if (!Utility.transactionResponseDateConvert(transactionData.getCreatedAt()).isEmpty()) {
                canvas.drawText(Utility.transactionResponseDateConvert(transactionData.getCreatedAt()), startX + columnWidth + 22, startY, title1);
            } else if (!Utility.transactionDateConvert().isEmpty()) {
                canvas.drawText(Utility.transactionDateConvert(), startX + columnWidth + 22, startY, title1);
            }

            // Moves past the date row. The status is then drawn one more rowHeight lower, so it
            // sits 80 points below the date baseline.
            startY += rowHeight;

            String status;
            if (transactionData.getStatus().contains("success")) {
                // Literal texts are used here instead of string resources, so this status reads
                // the same whatever resources the app supplies.
                status = "Payment Successfully";
                title1.setColor(ContextCompat.getColor(context, R.color.color00B400));
            } else {
                status = "Payment Failed";
                title1.setColor(ContextCompat.getColor(context, R.color.colorE71322));
            }

            title1.setTextSize(30); // Set text size
            float titleWidth = title1.measureText(status); // Measure the width of the title text
            float x = (pageWidth - titleWidth) / 2; // Calculate X position to center the text horizontally

            canvas.drawText(status, x, startY + rowHeight, title1);
            pdfDocument.finishPage(myPage);

            // Generate a unique file name and write the document to it
            if (Objects.equals(type, "DOWNLOAD")) {
                // Same file placement as the other receipts. The title is the stem of the file
                // name, with whitespace replaced.
                file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), generateUniqueFileName(title));
            } else {
                file = new File(context.getFilesDir(), generateUniqueFileName(title));
            }
            try (OutputStream outputStream = Files.newOutputStream(file.toPath())) {
                pdfDocument.writeTo(outputStream);
                if (Objects.equals(type, "DOWNLOAD")) {
                    Toast.makeText(context, "PDF file generated successfully.", Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
                Log.e("generatePDF", "error" + e);
                file = null;
                if (Objects.equals(type, "DOWNLOAD")) {
                    Toast.makeText(context, "Failed to generate PDF file.", Toast.LENGTH_SHORT).show();
                }
            }

            pdfDocument.close();

        } catch (Exception e) {
            Log.e("generatePDF", "error" + e);
        }
        return file;

    }

    /**
     * Returns null at once, without creating a document, when transactionData is null. Otherwise
     * it follows the transfer receipt: the username is the wrapped first value at 270, values sit
     * at startX + columnWidth + 20, and the status uses the paymentSuccessful and PaymentFailed
     * string resources.
     */
    public static File generatePayoutPDF(Context context, String title, PayoutTransactionDataModel.PayoutTransactionData transactionData, String type) {
        File file = null;
        if (transactionData != null) {
            try {

                bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
                scaledBmp = Bitmap.createScaledBitmap(bmp, logoWidth, logoHeight, false);

                PdfDocument pdfDocument = new PdfDocument();
                Paint paint = new Paint();
                Paint title1 = new Paint();

                // Define page size and create a new page
                PdfDocument.PageInfo mypageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                PdfDocument.Page myPage = pdfDocument.startPage(mypageInfo);

                Canvas canvas = myPage.getCanvas();

                int canvasWidth = canvas.getWidth();
                int bmpWidth = scaledBmp.getWidth();
                float xPosition = (canvasWidth - bmpWidth) / 2.0f; // Calculate X position

                // Draw the image at the calculated X position and top margin
                if (scaledBmp != null) {
                    canvas.drawBitmap(scaledBmp, xPosition, imgTopMargin, paint);
                } else {
                    Log.d("generatePDF", "Bitmap is null. Skipping bitmap drawing.");
                }
                // Draw title and line
                title1.setColor(ContextCompat.getColor(context, R.color.black));
                title1.setTextSize(25);
                title1.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD));

                canvas.drawText(title, startX, titleY, title1);

                Paint linePaint = new Paint();
                linePaint.setColor(ContextCompat.getColor(context, R.color.black));
                linePaint.setStrokeWidth(2);
                canvas.drawLine(startX, lineY, startX + 2 * columnWidth, lineY, linePaint); // Draw a line below the title

                // Table content
                title1.setColor(ContextCompat.getColor(context, R.color.black));
                title1.setTextSize(20);
                title1.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

                String category = "A/C Holder Name :";
                String categoryValue = transactionData.getUsername();

                // Define maximum width for text wrapping
                int maxWidth = pageWidth / 3; // Maximum label width

                // Set the starting Y position
                int startY = lineY + 20;
                int categoryXpos = 0;

                // Draw the first line of text (category name)
                drawTextWithStaticLayout(canvas, category, startX, startY, title1, maxWidth);

                // Draw the second line of text (category value)
                float endYValue = drawTextWithStaticLayout(canvas, categoryValue, categoryXpos + startX + columnWidth + 20, startY, title1, pageWidth / 2);

                // Continue below the wrapped value text
                startY = (int) endYValue + rowHeight;

                canvas.drawText("Account Number :", startX, startY, title1);
                canvas.drawText(transactionData.getAccount(), startX + columnWidth + 20, startY, title1);

                startY += rowHeight;
                canvas.drawText("Amount :", startX, startY, title1);
                canvas.drawText("Rs. " + transactionData.getAmount(), startX + columnWidth + 20, startY, title1);

                startY += rowHeight;
                canvas.drawText("Transaction ID :", startX, startY, title1);
                canvas.drawText(transactionData.getTxnId(), startX + columnWidth + 20, startY, title1);

                startY += rowHeight;
                canvas.drawText("Date :", startX, startY, title1);
                if (!Utility.transactionResponseDateConvert(transactionData.getCreatedAt()).isEmpty()) {
                    canvas.drawText(Utility.transactionResponseDateConvert(transactionData.getCreatedAt()), startX + columnWidth + 20, startY, title1);
                } else if (!Utility.transactionDateConvert().isEmpty()) {
                    canvas.drawText(Utility.transactionDateConvert(), startX + columnWidth + 20, startY, title1);
                }

                startY += rowHeight;

                String status;
                if (transactionData.getStatus().contains("success")) {
                    status = context.getString(R.string.paymentSuccessful);
                    title1.setColor(ContextCompat.getColor(context, R.color.color00B400));
                } else {
                    status = context.getString(R.string.PaymentFailed);
                    title1.setColor(ContextCompat.getColor(context, R.color.colorE71322));
                }

                title1.setTextSize(30); // Set text size
                float titleWidth = title1.measureText(status); // Measure the width of the title text
                float x = (pageWidth - titleWidth) / 2; // Calculate X position to center the text horizontally

                // The status baseline is the date row's baseline plus two rowHeights, 80 points,
                // because startY was stepped once above and rowHeight is added again here.
                canvas.drawText(status, x, startY + rowHeight, title1);
                pdfDocument.finishPage(myPage);

                // Generate a unique file name and write the document to it
                if (Objects.equals(type, "DOWNLOAD")) {
                    file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), generateUniqueFileName(title));
                } else {
                    file = new File(context.getFilesDir(), generateUniqueFileName(title));
                }
                try (OutputStream outputStream = Files.newOutputStream(file.toPath())) {
                    pdfDocument.writeTo(outputStream);
                    if (Objects.equals(type, "DOWNLOAD")) {
                        Toast.makeText(context, "PDF file generated successfully.", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    Log.e("generatePDF", "error" + e);
                    file = null;
                    if (Objects.equals(type, "DOWNLOAD")) {
                        Toast.makeText(context, "Failed to generate PDF file.", Toast.LENGTH_SHORT).show();
                    }
                }

                pdfDocument.close();

            } catch (Exception e) {
                Log.e("generatePDF", "error" + e);
            }
        }
        return file;

    }

    /**
     * Builds a product purchase receipt. The purchase record supplies item, transaction ID, date
     * and status, and the product list entry supplies price, discount and total. Returns null
     * without drawing when transactionData is null. productListData is read without a check, so a
     * null there ends in the catch and also returns null.
     */
    public static File generateProductPDF(Context context, String title, ProductPurchaseDataModel.ProductPurchaseData transactionData, ProductListDataModel.ProductListData productListData, String type) {
        File file = null;
        if (transactionData != null) {
            // Saves the shared columnWidth so the finally block can restore it. Every exit from
            // the try, normal or exceptional, resets the field to this value.
            int previousColumnWidth = columnWidth;
            try {
                // Widens the value offset to 230 for longer labels such as "Product Discount Price
                // :". Values move to 50 + 230 = 280, and the title rule to 50 + 460 = 510. Because
                // the field is static, any drawing elsewhere that reads columnWidth before the
                // finally runs also sees 230.
                columnWidth = 230;
                bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
                scaledBmp = Bitmap.createScaledBitmap(bmp, logoWidth, logoHeight, false);

                PdfDocument pdfDocument = new PdfDocument();
                Paint paint = new Paint();
                Paint title1 = new Paint();

                // Define page size and create a new page
                PdfDocument.PageInfo mypageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                PdfDocument.Page myPage = pdfDocument.startPage(mypageInfo);

                Canvas canvas = myPage.getCanvas();

                int canvasWidth = canvas.getWidth();
                int bmpWidth = scaledBmp.getWidth();
                float xPosition = (canvasWidth - bmpWidth) / 2.0f; // Calculate X position

                // Draw the image at the calculated X position and top margin
                if (scaledBmp != null) {
                    canvas.drawBitmap(scaledBmp, xPosition, imgTopMargin, paint);
                } else {
                    Log.d("generatePDF", "Bitmap is null. Skipping bitmap drawing.");
                }
                // Draw title and line
                title1.setColor(ContextCompat.getColor(context, R.color.black));
                title1.setTextSize(25);
                title1.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD));

                canvas.drawText(title, startX, titleY, title1);

                Paint linePaint = new Paint();
                linePaint.setColor(ContextCompat.getColor(context, R.color.black));
                linePaint.setStrokeWidth(2);
                canvas.drawLine(startX, lineY, startX + 2 * columnWidth, lineY, linePaint); // Draw a line below the title
                // Table content
                title1.setColor(ContextCompat.getColor(context, R.color.black));
                title1.setTextSize(20);
                title1.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

                String category = "Product Name :";
                String categoryValue = transactionData.getItem();

                // Define maximum width for text wrapping
                int maxWidth = pageWidth / 3; // Maximum label width

                // Set the starting Y position
                int startY = lineY + 20;
                int categoryXpos = 0;

                // Draw the first line of text (category name)
                drawTextWithStaticLayout(canvas, category, startX, startY, title1, maxWidth);

                // Draw the second line of text (category value)
                float endYValue = drawTextWithStaticLayout(canvas, categoryValue, categoryXpos + startX + columnWidth, startY, title1, pageWidth / 2);

                // Continue below the wrapped value text
                startY = (int) endYValue + rowHeight;

                canvas.drawText("Product Price :", startX, startY, title1);
                // Price, discount and total come from productListData, not from the purchase
                // record. Each is prefixed with "Rs. ".
                canvas.drawText("Rs. " + productListData.getPrice(), startX + columnWidth, startY, title1);

                startY += rowHeight;
                canvas.drawText("Product Discount Price :", startX, startY, title1);
                canvas.drawText("Rs. " + productListData.getDiscount(), startX + columnWidth, startY, title1);

                startY += rowHeight;
                canvas.drawText("Product Total Price :", startX, startY, title1);
                canvas.drawText("Rs. " + productListData.getTotalPrice(), startX + columnWidth, startY, title1);

                startY += rowHeight;
                canvas.drawText("Transaction ID :", startX, startY, title1);
                canvas.drawText(transactionData.getTxnid(), startX + columnWidth, startY, title1);

                startY += rowHeight;
                canvas.drawText("Date :", startX, startY, title1);
                // The purchase record's getDate is the preferred source for the date row. The
                // no-argument conversion is the fallback when it converts to empty.
                if (!Utility.transactionResponseDateConvert(transactionData.getDate()).isEmpty()) {
                    canvas.drawText(Utility.transactionResponseDateConvert(transactionData.getDate()), startX + columnWidth, startY, title1);
                } else if (!Utility.transactionDateConvert().isEmpty()) {
                    canvas.drawText(Utility.transactionDateConvert(), startX + columnWidth, startY, title1);
                }

                startY += rowHeight;

                String status;
                if (transactionData.getStatus().contains("success")) {
                    status = context.getString(R.string.paymentSuccessful);
                    title1.setColor(ContextCompat.getColor(context, R.color.color00B400));
                } else {
                    status = context.getString(R.string.PaymentFailed);
                    title1.setColor(ContextCompat.getColor(context, R.color.colorE71322));
                }

                title1.setTextSize(30); // Set text size
                float titleWidth = title1.measureText(status); // Measure the width of the title text
                float x = (pageWidth - titleWidth) / 2; // Calculate X position to center the text horizontally

                canvas.drawText(status, x, startY + rowHeight, title1);
                pdfDocument.finishPage(myPage);

                // Generate a unique file name and write the document to it
                if (Objects.equals(type, "DOWNLOAD")) {
                    file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), generateUniqueFileName(title));
                } else {
                    file = new File(context.getFilesDir(), generateUniqueFileName(title));
                }
                try (OutputStream outputStream = Files.newOutputStream(file.toPath())) {
                    pdfDocument.writeTo(outputStream);
                    if (Objects.equals(type, "DOWNLOAD")) {
                        Toast.makeText(context, "PDF file generated successfully.", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    Log.e("generatePDF", "error" + e);
                    file = null;
                    if (Objects.equals(type, "DOWNLOAD")) {
                        Toast.makeText(context, "Failed to generate PDF file.", Toast.LENGTH_SHORT).show();
                    }
                }

                pdfDocument.close();

            } catch (Exception e) {
                Log.e("generatePDF", "error" + e);
            } finally {
                // Restores columnWidth even after an exception was caught above, so later receipts
                // keep the 200-point layout.
                columnWidth = previousColumnWidth;
            }
        }
        return file;

    }

    /**
     * Builds a wallet-to-wallet transfer receipt. The wrapped receiver name comes first, then
     * mobile number, amount, transaction ID and date in 40-point steps, then a literal
     * "Transaction Successfully" or "Transaction Failed" status. A null transactionData returns
     * null.
     */
    public static File generateWalletTransferPDF(Context context, String title, WalletToWalletTransactionDataModel.WalletToWalletData transactionData, String type) {
        File file = null;
        if (transactionData != null) {
            try {

                bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
                scaledBmp = Bitmap.createScaledBitmap(bmp, logoWidth, logoHeight, false);

                PdfDocument pdfDocument = new PdfDocument();
                Paint paint = new Paint();
                Paint title1 = new Paint();

                // Define page size and create a new page
                PdfDocument.PageInfo mypageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                PdfDocument.Page myPage = pdfDocument.startPage(mypageInfo);

                Canvas canvas = myPage.getCanvas();

                int canvasWidth = canvas.getWidth();
                int bmpWidth = scaledBmp.getWidth();
                float xPosition = (canvasWidth - bmpWidth) / 2.0f; // Calculate X position

                // Draw the image at the calculated X position and top margin
                if (scaledBmp != null) {
                    canvas.drawBitmap(scaledBmp, xPosition, imgTopMargin, paint);
                } else {
                    Log.d("generatePDF", "Bitmap is null. Skipping bitmap drawing.");
                }
                // Draw title and line
                title1.setColor(ContextCompat.getColor(context, R.color.black));
                title1.setTextSize(25);
                title1.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD));

                canvas.drawText(title, startX, titleY, title1);

                Paint linePaint = new Paint();
                linePaint.setColor(ContextCompat.getColor(context, R.color.black));
                linePaint.setStrokeWidth(2);
                canvas.drawLine(startX, lineY, startX + 2 * columnWidth, lineY, linePaint); // Draw a line below the title

                // Table content
                title1.setColor(ContextCompat.getColor(context, R.color.black));
                title1.setTextSize(20);
                title1.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

                String category = "Recevier Name :";
                String categoryValue = transactionData.getReceiverName();

                // Define maximum width for text wrapping
                int maxWidth = pageWidth / 3; // Maximum label width

                // Set the starting Y position
                int startY = lineY + 20;
                int categoryXpos = 0;

                // Draw the first line of text (category name)
                drawTextWithStaticLayout(canvas, category, startX, startY, title1, maxWidth);

                // Draw the second line of text (category value)
                float endYValue = drawTextWithStaticLayout(canvas, categoryValue, categoryXpos + startX + columnWidth + 20, startY, title1, pageWidth / 2);

                // Continue below the wrapped value text
                int yPosition = (int) endYValue + rowHeight;

                // yPosition plays the role startY plays in the other receipts: a baseline derived
                // from the bottom of the wrapped name plus rowHeight.
                canvas.drawText("Mobile Number :", startX, yPosition, title1);
                canvas.drawText(transactionData.getReceiverMobile(), startX + columnWidth + 20, yPosition, title1);

                yPosition += rowHeight;
                canvas.drawText("Amount :", startX, yPosition, title1);
                canvas.drawText("Rs. " + transactionData.getAmount(), startX + columnWidth + 20, yPosition, title1);

                yPosition += rowHeight;
                canvas.drawText("Transaction ID :", startX, yPosition, title1);
                canvas.drawText(transactionData.getTxnId(), startX + columnWidth + 20, yPosition, title1);

                yPosition += rowHeight;
                canvas.drawText("Date :", startX, yPosition, title1);
                if (!Utility.transactionResponseDateConvert(transactionData.getCreatedAt()).isEmpty()) {
                    canvas.drawText(Utility.transactionResponseDateConvert(transactionData.getCreatedAt()), startX + columnWidth + 20, yPosition, title1);
                } else if (!Utility.transactionDateConvert().isEmpty()) {
                    canvas.drawText(Utility.transactionDateConvert(), startX + columnWidth + 20, yPosition, title1);
                }

                yPosition += rowHeight;


                String status;
                if (transactionData.getStatus().contains("success")) {
                    status = "Transaction Successfully";
                    title1.setColor(ContextCompat.getColor(context, R.color.color00B400));
                } else {
                    status = "Transaction Failed";
                    title1.setColor(ContextCompat.getColor(context, R.color.colorE71322));
                }

                title1.setTextSize(30); // Set text size
                float titleWidth = title1.measureText(status); // Measure the width of the title text
                float x = (pageWidth - titleWidth) / 2; // Calculate X position to center the text horizontally

                // Drawn two rowHeights below the date baseline. The green or red colour set above
                // applies only to this text.
                canvas.drawText(status, x, yPosition + rowHeight, title1);
                pdfDocument.finishPage(myPage);

                // Generate a unique file name and write the document to it
                if (Objects.equals(type, "DOWNLOAD")) {
                    file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), generateUniqueFileName(title));
                } else {
                    file = new File(context.getFilesDir(), generateUniqueFileName(title));
                }
                try (OutputStream outputStream = Files.newOutputStream(file.toPath())) {
                    pdfDocument.writeTo(outputStream);
                    if (Objects.equals(type, "DOWNLOAD")) {
                        Toast.makeText(context, "PDF file generated successfully.", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    Log.e("generatePDF", "error" + e);
                    file = null;
                    if (Objects.equals(type, "DOWNLOAD")) {
                        Toast.makeText(context, "Failed to generate PDF file.", Toast.LENGTH_SHORT).show();
                    }
                }

                pdfDocument.close();

            } catch (Exception e) {
                Log.e("generatePDF", "error" + e);
            }
        }
        return file;

    }

    /**
     * Builds a bill payment receipt. After the wrapped category, the Operator and CA Number rows
     * appear only when their values are non-null and non-empty. Amount, transaction ID, date and
     * status follow. Returns null for a null transactionData or any failure.
     */
    public static File generateBBPSTransferPDF(Context context, String title, BBPSPaymentResponseDataModel.BBPSPaymentData transactionData, String type) {

        File file = null;

        if (transactionData != null) {
            try {

                bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
                scaledBmp = Bitmap.createScaledBitmap(bmp, logoWidth, logoHeight, false);

                PdfDocument pdfDocument = new PdfDocument();
                Paint paint = new Paint();
                Paint title1 = new Paint();

                // Define page size and create a new page
                PdfDocument.PageInfo mypageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                PdfDocument.Page myPage = pdfDocument.startPage(mypageInfo);

                Canvas canvas = myPage.getCanvas();

                int canvasWidth = canvas.getWidth();
                int bmpWidth = scaledBmp.getWidth();
                float xPosition = (canvasWidth - bmpWidth) / 2.0f; // Calculate X position

                // Draw the image at the calculated X position and top margin
                if (scaledBmp != null) {
                    canvas.drawBitmap(scaledBmp, xPosition, imgTopMargin, paint);
                } else {
                    Log.d("generatePDF", "Bitmap is null. Skipping bitmap drawing.");
                }
                // Draw title and line
                title1.setColor(ContextCompat.getColor(context, R.color.black));
                title1.setTextSize(25);
                title1.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD));

                canvas.drawText(title, startX, titleY, title1);

                Paint linePaint = new Paint();
                linePaint.setColor(ContextCompat.getColor(context, R.color.black));
                linePaint.setStrokeWidth(2);
                canvas.drawLine(startX, lineY, startX + 2 * columnWidth, lineY, linePaint); // Draw a line below the title

                // Table content
                title1.setColor(ContextCompat.getColor(context, R.color.black));
                title1.setTextSize(20);
                title1.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

                String category = "Category :";
                // The category can be long, so it is drawn as a wrapped block from x 270 with a
                // width of 297 points.
                String categoryValue = transactionData.getCategory();

                // Define maximum width for text wrapping
                int maxWidth = pageWidth / 3; // Maximum label width

                // Set the starting Y position
                int startY = lineY + 20;
                int categoryXpos = 0;

                // Draw the first line of text (category name)
                drawTextWithStaticLayout(canvas, category, startX, startY, title1, maxWidth);

                // Draw the second line of text (category value)
                float endYValue = drawTextWithStaticLayout(canvas, categoryValue, categoryXpos + startX + columnWidth + 20, startY, title1, pageWidth / 2);

                // Optional rows continue below the wrapped value text
                startY = (int) endYValue;

                // startY was left at the block's bottom without adding rowHeight, because each row
                // below adds rowHeight before drawing. With both optional rows present: Operator
                // at bottom + 40, CA Number at + 80, Amount at + 120. With neither, Amount lands
                // at bottom + 40.
                if (transactionData.getOperator() != null && !transactionData.getOperator().isEmpty()) {
                    startY += rowHeight;
                    canvas.drawText("Operator :", startX, startY, title1);
                    canvas.drawText(transactionData.getOperator(), startX + columnWidth + 20, startY, title1);
                }
                if (transactionData.getCanumber() != null && !transactionData.getCanumber().isEmpty()) {
                    startY += rowHeight;
                    canvas.drawText("CA Number :", startX, startY, title1);
                    canvas.drawText(transactionData.getCanumber(), startX + columnWidth + 20, startY, title1);
                }

                startY += rowHeight;
                canvas.drawText("Amount :", startX, startY, title1);
                canvas.drawText("Rs. " + transactionData.getAmount(), startX + columnWidth + 20, startY, title1);

                startY += rowHeight;
                canvas.drawText("Transaction ID :", startX, startY, title1);
                canvas.drawText(transactionData.getTxnId(), startX + columnWidth + 20, startY, title1);

                startY += rowHeight;
                canvas.drawText("Date :", startX, startY, title1);
                if (!Utility.transactionResponseDateConvert(transactionData.getCreatedAt()).isEmpty()) {
                    canvas.drawText(Utility.transactionResponseDateConvert(transactionData.getCreatedAt()), startX + columnWidth + 20, startY, title1);
                } else if (!Utility.transactionDateConvert().isEmpty()) {
                    canvas.drawText(Utility.transactionDateConvert(), startX + columnWidth + 20, startY, title1);
                }

                startY += rowHeight;

                String status;
                if (transactionData.getStatus().contains("success")) {
                    status = "Transaction Successfully";
                    title1.setColor(ContextCompat.getColor(context, R.color.color00B400));
                } else {
                    status = "Transaction Failed";
                    title1.setColor(ContextCompat.getColor(context, R.color.colorE71322));
                }

                title1.setTextSize(30); // Set text size
                float titleWidth = title1.measureText(status); // Measure the width of the title text
                float x = (pageWidth - titleWidth) / 2; // Calculate X position to center the text horizontally

                canvas.drawText(status, x, startY + rowHeight, title1);
                pdfDocument.finishPage(myPage);

                // Generate a unique file name and write the document to it
                if (Objects.equals(type, "DOWNLOAD")) {
                    file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), generateUniqueFileName(title));
                } else {
                    file = new File(context.getFilesDir(), generateUniqueFileName(title));
                }

                try (OutputStream outputStream = Files.newOutputStream(file.toPath())) {
                    pdfDocument.writeTo(outputStream);
                    if (Objects.equals(type, "DOWNLOAD")) {
                        Toast.makeText(context, "PDF file generated successfully.", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    Log.e("generatePDF", "error" + e);
                    file = null;
                    if (Objects.equals(type, "DOWNLOAD")) {
                        Toast.makeText(context, "Failed to generate PDF file.", Toast.LENGTH_SHORT).show();
                    }
                }

                pdfDocument.close();

            } catch (Exception e) {
                Log.e("generatePDF", "error" + e);
            }
        }
        return file;

    }

    /**
     * Builds an AEPS service receipt. Drawing happens only when getBaseData() and its
     * getAepsData() are non-null; otherwise the method returns null. transactionData itself is
     * dereferenced in that check, so it must not be null. Rows are: wrapped merchant name, masked
     * Aadhaar, bank RRN, order ID, wrapped STID, balance, an optional request amount and an
     * optional date, then Success or Failed.
     */
    public static File generateAepsTxnPDF(Context context, String title, AepsServiceDataModel transactionData, String type) {
        File file = null;
        if (transactionData.getBaseData() != null && transactionData.getBaseData().getAepsData() != null) {

            AepsServiceDataModel.BaseData.AepsData aepsData = transactionData.getBaseData().getAepsData();
            try {

                bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
                scaledBmp = Bitmap.createScaledBitmap(bmp, logoWidth, logoHeight, false);

                PdfDocument pdfDocument = new PdfDocument();
                Paint paint = new Paint();
                Paint title1 = new Paint();

                // Define page size and create a new page
                PdfDocument.PageInfo mypageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                PdfDocument.Page myPage = pdfDocument.startPage(mypageInfo);

                Canvas canvas = myPage.getCanvas();

                int canvasWidth = canvas.getWidth();
                int bmpWidth = scaledBmp.getWidth();
                float xPosition = (canvasWidth - bmpWidth) / 2.0f; // Calculate X position

                // Draw the image at the calculated X position and top margin
                if (scaledBmp != null) {
                    canvas.drawBitmap(scaledBmp, xPosition, imgTopMargin, paint);
                } else {
                    Log.d("generatePDF", "Bitmap is null. Skipping bitmap drawing.");
                }
                // Draw title and line
                title1.setColor(ContextCompat.getColor(context, R.color.black));
                title1.setTextSize(25);
                title1.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD));

                canvas.drawText(title, startX, titleY, title1);

                Paint linePaint = new Paint();
                linePaint.setColor(ContextCompat.getColor(context, R.color.black));
                linePaint.setStrokeWidth(2);
                canvas.drawLine(startX, lineY, startX + 2 * columnWidth, lineY, linePaint); // Draw a line below the title
                // Table content
                title1.setColor(ContextCompat.getColor(context, R.color.black));
                title1.setTextSize(20);
                title1.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

                String category = "Merchant Name :";
                String categoryValue = aepsData.getName();

                // Define maximum width for text wrapping
                int maxWidth = pageWidth / 3; // Maximum label width

                // Set the starting Y position
                int startY = lineY + 20;
                int categoryXpos = 0;

                // Draw the first line of text (category name)
                drawTextWithStaticLayout(canvas, category, startX, startY, title1, maxWidth);

                // Draw the second line of text (category value)
                float endYValue = drawTextWithStaticLayout(canvas, categoryValue, categoryXpos + startX + columnWidth + 20, startY, title1, pageWidth / 2);

                // Continue below the wrapped value text
                startY = (int) endYValue + rowHeight;

                canvas.drawText("Aadhaar Number :", startX, startY, title1);
                // Only the value from getLastAadhar is printed, after the fixed "XXXX XXXX "
                // prefix.
                canvas.drawText("XXXX XXXX " + aepsData.getLastAadhar(), startX + columnWidth + 20, startY, title1);

                startY += rowHeight;
                canvas.drawText("Bank RRN No :", startX, startY, title1);
                canvas.drawText(aepsData.getBankrrn(), startX + columnWidth + 20, startY, title1);

                startY += rowHeight;
                canvas.drawText("Order ID :", startX, startY, title1);
                canvas.drawText(aepsData.getOrderID(), startX + columnWidth + 20, startY, title1);

                startY += rowHeight;
                canvas.drawText("STID :", startX, startY, title1);
                // The STID block's top is placed 20 points, one text size, above the label's
                // baseline startY, so its first line sits level with "STID :" drawn by drawText.
                // Its returned bottom then decides where the next row goes.
                float endYStid = drawTextWithStaticLayout(canvas, aepsData.getSTID(), categoryXpos + startX + columnWidth + 20, startY - 20, title1, pageWidth / 2);


                // Continue below the wrapped STID text
                startY = (int) endYStid + rowHeight;

                // Example: label baseline 500, STID block top 480 with height h gives a bottom of
                // 480 + h, so Balance Amount's baseline is 520 + h.
                canvas.drawText("Balance Amount :", startX, startY, title1);
                canvas.drawText("Rs." + aepsData.getBalanceamount(), startX + columnWidth + 20, startY, title1);

                // Request Amount is drawn only when the amount is non-zero. A zero amount skips
                // both the row and its rowHeight step.
                if (aepsData.getAmount() != 0) {
                    startY = startY + rowHeight;
                    canvas.drawText("Request Amount :", startX, startY, title1);
                    canvas.drawText("Rs." + aepsData.getAmount(), startX + columnWidth + 20, startY, title1);
                }

                // Unlike the recharge receipts, no createdAt value is read here. The row uses only
                // the no-argument conversion and is left out entirely, label and step included,
                // when that conversion returns empty.
                if (!Utility.transactionDateConvert().isEmpty()) {
                    startY = startY + rowHeight;
                    canvas.drawText("Date :", startX, startY, title1);
                    canvas.drawText(Utility.transactionDateConvert(), startX + columnWidth + 20, startY, title1);
                }



                // The status ends up two rowHeights below whichever row was drawn last: one step
                // here and another inside the drawText call.
                startY = startY + rowHeight;
                String status;
                // The status is read from the base data rather than from aepsData, with the same
                // case-sensitive "success" substring test.
                if (transactionData.getBaseData().getStatus().contains("success")) {
                    status = "Success";
                    title1.setColor(ContextCompat.getColor(context, R.color.color00B400));
                } else {
                    status = "Failed";
                    title1.setColor(ContextCompat.getColor(context, R.color.colorE71322));
                }

                title1.setTextSize(30); // Set text size
                float titleWidth = title1.measureText(status); // Measure the width of the title text
                float x = (pageWidth - titleWidth) / 2; // Calculate X position to center the text horizontally

                canvas.drawText(status, x, startY + rowHeight, title1);

                pdfDocument.finishPage(myPage);

                if (Objects.equals(type, "DOWNLOAD")) {
                    file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), generateUniqueFileName(title));
                } else {
                    file = new File(context.getFilesDir(), generateUniqueFileName(title));
                }
                try (OutputStream outputStream = Files.newOutputStream(file.toPath())) {
                    pdfDocument.writeTo(outputStream);
                    if (Objects.equals(type, "DOWNLOAD")) {
                        Toast.makeText(context, "PDF file generated successfully.", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    Log.e("generatePDF", "error" + e);
                    file = null;
                    if (Objects.equals(type, "DOWNLOAD")) {
                        Toast.makeText(context, "Failed to generate PDF file.", Toast.LENGTH_SHORT).show();
                    }
                }
                pdfDocument.close();

            } catch (Exception e) {
                Log.e("generatePDF", "error" + e);
            }
        }
        return file;

    }

    /**
     * Builds a multi-page mini statement. Page 1 holds the receipt summary and status. Statement
     * rows from dataList start on page 2, under a repeated header and column headings, and move to
     * a new page when a row's bottom would pass 792. A null or empty dataList returns null without
     * drawing. transactionData and its base data are read before the try, so a null there throws
     * to the caller.
     */
    public static File generateAepsMiniTxnPDF(Context context, String title, AEPSMiniStatementDataModel transactionData, List<AEPSMiniStatementDataModel.BaseData.AepsMiniData.Ministatement> dataList, String type) {

        File file = null;
        if (dataList != null && !dataList.isEmpty()) {

            AEPSMiniStatementDataModel.BaseData.AepsMiniData aepsData = transactionData.getBaseData().getAepsMiniData();
            try {
                // Define column widths (in points)
                int baseColumnWidth = 150; // Width of each column (base width)
                // measureTableRowBottom and the row drawer receive the same wrap widths, 150, 150
                // and 200, so the height measured for a row matches the height then drawn.
                int[] columnWidths = {baseColumnWidth, baseColumnWidth, baseColumnWidth + 50}; // Widths of the three table columns
                PdfDocument pdfDocument = new PdfDocument();
                // 842 - 50 = 792 is the lowest y a table row's bottom may reach on any page.
                int pageHeightLimit = pageHeight - 50; // Leave some margin at the bottom
                // currentPageNumber numbers each PageInfo and tells the loop whether the summary
                // page is still open. currentY, the running table position, is replaced by
                // drawTableHeaders before any row uses it.
                int currentPageNumber = 1;
                int currentY = lineY;

                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, currentPageNumber).create();
                PdfDocument.Page page = pdfDocument.startPage(pageInfo);
                Canvas canvas = page.getCanvas();
                Paint paint = new Paint();
                // textPaint is shared by the summary, drawHeader, drawTableHeaders and the row
                // drawer. Each sets its own colour, size and typeface, because the one before
                // leaves it changed, for example red 30-point after a failed status.
                Paint textPaint = new Paint();

                bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
                scaledBmp = Bitmap.createScaledBitmap(bmp, logoWidth, logoHeight, false);

                int canvasWidth = canvas.getWidth();
                int bmpWidth = scaledBmp.getWidth();
                float xPosition = (canvasWidth - bmpWidth) / 2.0f; // Calculate X position

                // Draw the image at the calculated X position and top margin
                if (scaledBmp != null) {
                    canvas.drawBitmap(scaledBmp, xPosition, imgTopMargin, paint);
                } else {
                    Log.d("generatePDF", "Bitmap is null. Skipping bitmap drawing.");
                }
                // Draw title and line
                textPaint.setColor(ContextCompat.getColor(context, R.color.black));
                textPaint.setTextSize(25);
                textPaint.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD));

                canvas.drawText(title, startX, titleY, textPaint);

                Paint linePaint = new Paint();
                linePaint.setColor(ContextCompat.getColor(context, R.color.black));
                linePaint.setStrokeWidth(2);
                // Uses the default columnWidth 200, so the rule ends at 450. In this file only
                // generateProductPDF changes the field.
                canvas.drawLine(startX, lineY, startX + 2 * columnWidth, lineY, linePaint); // Draw a line below the title
                // Table content
                textPaint.setColor(ContextCompat.getColor(context, R.color.black));
                textPaint.setTextSize(20);
                textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

                String category = "Merchant Name :";
                String categoryValue = aepsData.getName();

                // Define maximum width for text wrapping
                int maxWidth = pageWidth / 3; // Maximum label width

                // Set the starting Y position
                int startY = lineY + 20;
                int categoryXpos = 0;

                // Draw the first line of text (category name)
                drawTextWithStaticLayout(canvas, category, startX, startY, textPaint, maxWidth);

                // Draw the second line of text (category value)
                float endYValue = drawTextWithStaticLayout(canvas, categoryValue, categoryXpos + startX + columnWidth + 20, startY, textPaint, pageWidth / 2);

                // Continue below the wrapped value text
                startY = (int) endYValue + rowHeight;

                canvas.drawText("Aadhaar Number :", startX, startY, textPaint);
                canvas.drawText("XXXX XXXX " + aepsData.getLastAadhar(), startX + columnWidth + 20, startY, textPaint);

                startY += rowHeight;
                canvas.drawText("Bank RRN No :", startX, startY, textPaint);
                canvas.drawText(aepsData.getBankrrn(), startX + columnWidth + 20, startY, textPaint);

                startY += rowHeight;
                canvas.drawText("Order ID :", startX, startY, textPaint);
                canvas.drawText(aepsData.getOrderID(), startX + columnWidth + 20, startY, textPaint);

                startY += rowHeight;
                canvas.drawText("STID :", startX, startY, textPaint);
                // As in generateAepsTxnPDF, the STID block's top sits 20 points above the label
                // baseline. Its bottom decides where Balance Amount goes.
                float endYStid = drawTextWithStaticLayout(canvas, aepsData.getSTID(), categoryXpos + startX + columnWidth + 20, startY - 20, textPaint, pageWidth / 2);


                // Continue below the wrapped STID text
                startY = (int) endYStid + rowHeight;

                canvas.drawText("Balance Amount :", startX, startY, textPaint);
                canvas.drawText("Rs." + aepsData.getBalanceamount(), startX + columnWidth + 20, startY, textPaint);

                // This summary has no Request Amount row. Only the balance and the optional date
                // follow the STID.
                if (!Utility.transactionDateConvert().isEmpty()) {
                    startY = startY + rowHeight;
                    canvas.drawText("Date :", startX, startY, textPaint);
                    canvas.drawText(Utility.transactionDateConvert(), startX + columnWidth + 20, startY, textPaint);
                }

                startY = startY + rowHeight;
                String status;
                if (transactionData.getBaseData().getStatus().contains("success")) {
                    status = "Success";
                    textPaint.setColor(ContextCompat.getColor(context, R.color.color00B400));
                } else {
                    status = "Failed";
                    textPaint.setColor(ContextCompat.getColor(context, R.color.colorE71322));
                }

                textPaint.setTextSize(30); // Set text size
                float titleWidth = textPaint.measureText(status); // Measure the width of the title text
                float x = (pageWidth - titleWidth) / 2; // Calculate X position to center the text horizontally

                // Last drawing on page 1. The loop below finishes this page when it reaches the
                // first row, so nothing drawn later belongs to the summary.
                canvas.drawText(status, x, startY + rowHeight, textPaint);
                // Each pass first decides the page, then draws the row. currentPageNumber is 1
                // only before the first row, so the first branch runs once and later rows go
                // through the height test.
                for (AEPSMiniStatementDataModel.BaseData.AepsMiniData.Ministatement row : dataList) {


                    // The table starts on a new page, and a further page begins when the limit is exceeded
                    Log.d("currentY", "currentY.." + currentY + "pageHeightLimit " + pageHeightLimit);
                    // First row: finish the summary page, start page 2, repeat the logo, title and
                    // rule, then draw the column headings at baseline 300. drawTableHeaders
                    // returns 340, so the row is drawn with its top at 360.
                    if (currentPageNumber == 1) {
                        // Finish current page
                        pdfDocument.finishPage(page);

                        // Start a new page
                        currentPageNumber++;
                        PdfDocument.PageInfo pageInfo1 = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, currentPageNumber).create();
                        page = pdfDocument.startPage(pageInfo1);
                        canvas = page.getCanvas();

                        // Redraw the heading and table headers
                        drawHeader(canvas, paint, textPaint, context, title);
                        currentY = drawTableHeaders(canvas, textPaint, startX, lineY + 50);
                    } else if (measureTableRowBottom(textPaint, currentY + 20, columnWidths, "Rs." + row.getAmount(), row.getTxnType(), row.getNarration()) > pageHeightLimit) {
                        // Finish current page
                        pdfDocument.finishPage(page);

                        // Start a new page
                        currentPageNumber++;
                        // This check measures where the next row would end and runs before the row
                        // is drawn. A row therefore moves to a new page whenever its bottom would
                        // pass 792.
                        PdfDocument.PageInfo pageInfo1 = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, currentPageNumber).create();
                        // The new page repeats the same header and headings. The row that did not
                        // fit is then drawn with its top at 360, the start of the table area.
                        page = pdfDocument.startPage(pageInfo1);
                        canvas = page.getCanvas();
                        // Redraw the heading and table headers
                        drawHeader(canvas, paint, textPaint, context, title);
                        currentY = drawTableHeaders(canvas, textPaint, startX, lineY + 50);

                    }
                    // Draw a new row after the headings
                    if (currentPageNumber > 1) {
                        // By this point the first branch has already moved to page 2, so each row
                        // passes this check. The drawer returns the row's bottom plus 20, and the
                        // next call adds another 20. Example: a row from 360 to 382 returns 402,
                        // and the next row starts at 422.
                        currentY = drawTableRow(canvas, textPaint, startX + 5, currentY + 20, row, columnWidths);
                    }
                }

                // Finish the current page
                pdfDocument.finishPage(page);

                // Define the file name and path

                if (Objects.equals(type, "DOWNLOAD")) {
                    // The last open page is finished just above. With at least one row, that page
                    // is a table page, never the summary.
                    file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), generateUniqueFileName(title));
                } else {
                    file = new File(context.getFilesDir(), generateUniqueFileName(title));
                }
                try (OutputStream outputStream = Files.newOutputStream(file.toPath())) {
                    pdfDocument.writeTo(outputStream);
                    if (Objects.equals(type, "DOWNLOAD")) {
                        Toast.makeText(context, "PDF file generated successfully.", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    Log.e("generatePDF", "error" + e);
                    file = null;
                    if (Objects.equals(type, "DOWNLOAD")) {
                        Toast.makeText(context, "Failed to generate PDF file.", Toast.LENGTH_SHORT).show();
                    }
                }

                // Close the document
                pdfDocument.close();
            } catch (Exception e) {
                // Only the message is logged. A File assigned before the failure is still
                // returned.
                Log.e("generatePDF", "Error: " + e.getMessage());
            }
        }
        return file;

    }

    /**
     * Builds "<title with whitespace runs as _>_<epoch millis>.pdf". For "Mobile Recharge" at
     * millis 1000 it gives "Mobile_Recharge_1000.pdf", and "A  B" becomes "A_B". Names differ only
     * across titles or milliseconds, and a null title throws NullPointerException from replaceAll.
     */
    public static String generateUniqueFileName(String title) {
        // Replace spaces in the title with underscores
        String fileName = title.replaceAll("\\s+", "_");

        // Append current timestamp to ensure uniqueness
        fileName += "_" + System.currentTimeMillis();

        // Add file extension
        fileName += ".pdf";

        return fileName;
    }

    /**
     * Wraps text to maxWidth with a StaticLayout, draws it with its top-left corner at (x, y) and
     * returns y plus the layout height, the bottom edge callers continue from. Unlike
     * Canvas.drawText, y here is the top of the block, not a baseline. The paint is copied into a
     * TextPaint, so its style at the time of the call applies, and later changes to paint leave
     * this block as drawn.
     */
    public static float drawTextWithStaticLayout(Canvas canvas, String text, float x, float y, Paint paint, int maxWidth) {
        TextPaint textPaint = new TextPaint(paint);
        // Spacing multiplier 1.0 and extra 0.0 keep the normal line height, and includepad false
        // leaves out the extra top and bottom font padding. The returned height is therefore just
        // the height of the wrapped lines.
        StaticLayout staticLayout = new StaticLayout(text, textPaint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

        // save and restore undo the translate, so later drawing on the canvas keeps the page's own
        // coordinates.
        canvas.save();
        canvas.translate(x, y);
        staticLayout.draw(canvas);
        canvas.restore();

        return staticLayout.getHeight() + y;
    }

    /**
     * Repeats the page heading on continuation pages: the logo centred at y 20, ten points lower
     * than on page 1, a bold 25-point black title at baseline 230, and a rule at 250 that is 2 *
     * columnWidth long. It uses the scaledBmp left by the calling generator and leaves textPaint
     * bold 25-point black for drawTableHeaders to restyle.
     */
    private static void drawHeader(Canvas canvas, Paint paint, Paint textPaint, Context context, String title) {
        // Draw image centered horizontally
        if (scaledBmp != null) {
            // A null scaledBmp leaves out only the logo. The title and rule are still drawn.
            float xPosition = (canvas.getWidth() - scaledBmp.getWidth()) / 2.0f;
            canvas.drawBitmap(scaledBmp, xPosition, 20, paint);
        }


        // Black is set here because the paint arrives in the status colour, green or red, from the
        // summary page.
        textPaint.setColor(ContextCompat.getColor(context, R.color.black));
        textPaint.setTextSize(25);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD));

        canvas.drawText(title, startX, titleY, textPaint);


        Paint linePaint = new Paint();
        linePaint.setColor(ContextCompat.getColor(context, R.color.black));
        linePaint.setStrokeWidth(2);

        canvas.drawLine(startX, lineY, startX + 2 * columnWidth, lineY, linePaint); // Draw a line below the title


    }

    /**
     * Draws bold 20-point headings at x = startX, startX + 200 and startX + 400, which is 50, 250
     * and 450 for startX 50, on baseline startY, and returns startY + rowHeight. Called with lineY
     * + 50 it draws at 300 and returns 340. The paint is left bold, so row drawers reset it.
     */
    private static int drawTableHeaders(Canvas canvas, Paint textPaint, int startX, int startY) {
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(20);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD));
        canvas.drawText("Amount", startX, startY, textPaint);
        canvas.drawText("Txn Type", startX + 200, startY, textPaint);
        canvas.drawText("Narration", startX + 400, startY, textPaint);

        // The first data row is placed 20 points further down by the caller.
        return startY + rowHeight;
    }

    /**
     * Builds a one-page AEPS2 balance enquiry receipt: wrapped bank RRN, balance, an optional
     * request amount and an optional date, then Success or Failed from the boolean isStatus()
     * instead of a text match. Returns null when getAeps2ServiceData() is null. transactionData
     * itself must be non-null.
     */
    public static File generateAeps2TxnPDF(Context context, String title, Aeps2BalanceEnquiryDataModel transactionData, String type) {
        File file = null;
        if (transactionData.getAeps2ServiceData() != null) {

            Aeps2BalanceEnquiryDataModel.Aeps2ServiceData aepsData = transactionData.getAeps2ServiceData();
            try {

                bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
                scaledBmp = Bitmap.createScaledBitmap(bmp, logoWidth, logoHeight, false);

                PdfDocument pdfDocument = new PdfDocument();
                Paint paint = new Paint();
                Paint title1 = new Paint();

                // Define page size and create a new page
                PdfDocument.PageInfo mypageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                PdfDocument.Page myPage = pdfDocument.startPage(mypageInfo);

                Canvas canvas = myPage.getCanvas();

                int canvasWidth = canvas.getWidth();
                int bmpWidth = scaledBmp.getWidth();
                float xPosition = (canvasWidth - bmpWidth) / 2.0f; // Calculate X position

                // Draw the image at the calculated X position and top margin
                if (scaledBmp != null) {
                    canvas.drawBitmap(scaledBmp, xPosition, imgTopMargin, paint);
                } else {
                    Log.d("generatePDF", "Bitmap is null. Skipping bitmap drawing.");
                }
                // Draw title and line
                title1.setColor(ContextCompat.getColor(context, R.color.black));
                title1.setTextSize(25);
                title1.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD));

                canvas.drawText(title, startX, titleY, title1);

                Paint linePaint = new Paint();
                linePaint.setColor(ContextCompat.getColor(context, R.color.black));
                linePaint.setStrokeWidth(2);
                canvas.drawLine(startX, lineY, startX + 2 * columnWidth, lineY, linePaint); // Draw a line below the title
                // Table content
                title1.setColor(ContextCompat.getColor(context, R.color.black));
                title1.setTextSize(20);
                title1.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

                // Set the starting Y position
                int endYCategory = lineY + 20;

                // Draw the label and its wrapped value
                drawTextWithStaticLayout(canvas, "Bank RRN No :", startX, endYCategory, title1, pageWidth / 3);
                // String.valueOf turns the getter's value into text whatever its type. A null
                // reference prints as "null" instead of reaching the layout as null.
                float endYStid = drawTextWithStaticLayout(canvas, String.valueOf(aepsData.getBankrrn()), startX + columnWidth + 20, endYCategory, title1, pageWidth / 2);


                // Continue below the wrapped value text
                endYCategory = (int) endYStid + rowHeight;

                // The Balance row's baseline is the RRN block's bottom plus rowHeight. For a block
                // from 270 to 270 + h, that is 310 + h.
                canvas.drawText("Balance Amount :", startX, endYCategory, title1);
                canvas.drawText("Rs." + aepsData.getBalanceamount(), startX + columnWidth + 20, endYCategory, title1);

                if (aepsData.getAmount() != 0) {
                    endYCategory = endYCategory + rowHeight;
                    canvas.drawText("Request Amount :", startX, endYCategory, title1);
                    canvas.drawText("Rs." + aepsData.getAmount(), startX + columnWidth + 20, endYCategory, title1);
                }

                if (!Utility.transactionDateConvert().isEmpty()) {
                    endYCategory = endYCategory + rowHeight;
                    canvas.drawText("Date :", startX, endYCategory, title1);
                    canvas.drawText(Utility.transactionDateConvert(), startX + columnWidth + 20, endYCategory, title1);
                }


                endYCategory = endYCategory + rowHeight;
                String status;
                // A boolean status, so no text matching is involved: true gives green "Success"
                // and false gives red "Failed".
                if (transactionData.getAeps2ServiceData().isStatus()) {
                    status = "Success";
                    title1.setColor(ContextCompat.getColor(context, R.color.color00B400));
                } else {
                    status = "Failed";
                    title1.setColor(ContextCompat.getColor(context, R.color.colorE71322));
                }

                title1.setTextSize(30); // Set text size
                float titleWidth = title1.measureText(status); // Measure the width of the title text
                float x = (pageWidth - titleWidth) / 2; // Calculate X position to center the text horizontally

                canvas.drawText(status, x, endYCategory + rowHeight, title1);

                pdfDocument.finishPage(myPage);

                if (Objects.equals(type, "DOWNLOAD")) {
                    file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), generateUniqueFileName(title));
                } else {
                    file = new File(context.getFilesDir(), generateUniqueFileName(title));
                }
                try (OutputStream outputStream = Files.newOutputStream(file.toPath())) {
                    pdfDocument.writeTo(outputStream);
                    if (Objects.equals(type, "DOWNLOAD")) {
                        Toast.makeText(context, "PDF file generated successfully.", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    Log.e("generatePDF", "error" + e);
                    file = null;
                    if (Objects.equals(type, "DOWNLOAD")) {
                        Toast.makeText(context, "Failed to generate PDF file.", Toast.LENGTH_SHORT).show();
                    }
                }
                pdfDocument.close();

            } catch (Exception e) {
                Log.e("generatePDF", "error" + e);
            }
        }
        return file;

    }

    /**
     * Builds an AEPS2 mini statement the same way as generateAepsMiniTxnPDF. The summary page
     * holds the wrapped bank RRN, balance, optional date and a status from
     * transactionData.isStatus(); statement rows start on page 2. A null or empty dataList returns
     * null. transactionData is read before the try, so a null there throws to the caller.
     */
    public static File generateAeps2MiniTxnPDF(Context context, String title, AEPS2MiniStatementDataModel transactionData, List<AEPS2MiniStatementDataModel.Aeps2MiniStatementData.AEPS2Ministatement> dataList, String type) {

        File file = null;
        if (dataList != null && !dataList.isEmpty()) {

            AEPS2MiniStatementDataModel.Aeps2MiniStatementData aepsData = transactionData.getAeps2MiniStatementData();
            try {
                // Define column widths (in points)
                int baseColumnWidth = 150; // Width of each column (base width)
                int[] columnWidths = {baseColumnWidth, baseColumnWidth, baseColumnWidth + 50}; // Widths of the three table columns
                PdfDocument pdfDocument = new PdfDocument();
                int pageHeightLimit = pageHeight - 50; // Leave some margin at the bottom
                int currentPageNumber = 1;
                int currentY = lineY;

                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, currentPageNumber).create();
                PdfDocument.Page page = pdfDocument.startPage(pageInfo);
                Canvas canvas = page.getCanvas();
                Paint paint = new Paint();
                Paint textPaint = new Paint();

                bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
                scaledBmp = Bitmap.createScaledBitmap(bmp, logoWidth, logoHeight, false);

                int canvasWidth = canvas.getWidth();
                int bmpWidth = scaledBmp.getWidth();
                float xPosition = (canvasWidth - bmpWidth) / 2.0f; // Calculate X position

                // Draw the image at the calculated X position and top margin
                if (scaledBmp != null) {
                    canvas.drawBitmap(scaledBmp, xPosition, imgTopMargin, paint);
                } else {
                    Log.d("generatePDF", "Bitmap is null. Skipping bitmap drawing.");
                }
                // Draw title and line
                textPaint.setColor(ContextCompat.getColor(context, R.color.black));
                textPaint.setTextSize(25);
                textPaint.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD));

                canvas.drawText(title, startX, titleY, textPaint);

                Paint linePaint = new Paint();
                linePaint.setColor(ContextCompat.getColor(context, R.color.black));
                linePaint.setStrokeWidth(2);
                canvas.drawLine(startX, lineY, startX + 2 * columnWidth, lineY, linePaint); // Draw a line below the title
                // Table content
                textPaint.setColor(ContextCompat.getColor(context, R.color.black));
                textPaint.setTextSize(20);
                textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));


                // Set the starting Y position
                int endYCategory = lineY + 20;

                // Draw the label and its wrapped value
                drawTextWithStaticLayout(canvas, "Bank RRN No :", startX, endYCategory, textPaint, pageWidth / 3);
                // The RRN block, at x 270 and wrapped at 297 points, is the only wrapped item on
                // this summary, and its bottom sets where Balance is drawn.
                float endYStid = drawTextWithStaticLayout(canvas, aepsData.getBankrrn(), startX + columnWidth + 20, endYCategory, textPaint, pageWidth / 2);


                // Continue below the wrapped value text
                endYCategory = (int) endYStid + rowHeight;

                canvas.drawText("Balance Amount :", startX, endYCategory, textPaint);
                canvas.drawText("Rs." + aepsData.getBalanceamount(), startX + columnWidth + 20, endYCategory, textPaint);

                if (!Utility.transactionDateConvert().isEmpty()) {
                    endYCategory = endYCategory + rowHeight;
                    canvas.drawText("Date :", startX, endYCategory, textPaint);
                    canvas.drawText(Utility.transactionDateConvert(), startX + columnWidth + 20, endYCategory, textPaint);
                }
                endYCategory = endYCategory + rowHeight;

                String status;
                if (transactionData.isStatus()) {
                    status = "Success";
                    textPaint.setColor(ContextCompat.getColor(context, R.color.color00B400));
                } else {
                    status = "Failed";
                    textPaint.setColor(ContextCompat.getColor(context, R.color.colorE71322));
                }

                textPaint.setTextSize(30); // Set text size
                float titleWidth = textPaint.measureText(status); // Measure the width of the title text
                float x = (pageWidth - titleWidth) / 2; // Calculate X position to center the text horizontally

                canvas.drawText(status, x, endYCategory + rowHeight, textPaint);

                // Same page logic as the AEPS mini statement: the first row closes the summary
                // page and opens page 2 with headings. Later rows move to a new page when
                // measureTableRowBottom reports a bottom past 792.
                for (AEPS2MiniStatementDataModel.Aeps2MiniStatementData.AEPS2Ministatement row : dataList) {


                    // The table starts on a new page, and a further page begins when the limit is exceeded
                    Log.d("currentY", "currentY.." + currentY + "pageHeightLimit " + pageHeightLimit);
                    if (currentPageNumber == 1) {
                        // Finish current page
                        pdfDocument.finishPage(page);

                        // Start a new page
                        currentPageNumber++;
                        PdfDocument.PageInfo pageInfo1 = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, currentPageNumber).create();
                        page = pdfDocument.startPage(pageInfo1);
                        canvas = page.getCanvas();

                        // Redraw the heading and table headers
                        drawHeader(canvas, paint, textPaint, context, title);
                        currentY = drawTableHeaders(canvas, textPaint, startX, lineY + 50);
                    } else if (measureTableRowBottom(textPaint, currentY + 20, columnWidths, "Rs." + row.getAmount(), row.getTxnType(), row.getNarration()) > pageHeightLimit) {
                        // Finish current page
                        pdfDocument.finishPage(page);

                        // Start a new page
                        currentPageNumber++;
                        // currentPageNumber was just incremented, so continuation pages are
                        // numbered 3, 4 and so on.
                        PdfDocument.PageInfo pageInfo1 = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, currentPageNumber).create();
                        page = pdfDocument.startPage(pageInfo1);
                        canvas = page.getCanvas();
                        // Redraw the heading and table headers
                        drawHeader(canvas, paint, textPaint, context, title);
                        currentY = drawTableHeaders(canvas, textPaint, startX, lineY + 50);

                    }
                    // Draw a new row after the headings
                    if (currentPageNumber > 1) {
                        // Rows are placed with drawTableRowAEPS2, which reads the AEPS2 row type.
                        currentY = drawTableRowAEPS2(canvas, textPaint, startX + 5, currentY + 20, row, columnWidths);
                    }
                }

                // Finish the current page
                pdfDocument.finishPage(page);

                // Define the file name and path

                if (Objects.equals(type, "DOWNLOAD")) {
                    file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), generateUniqueFileName(title));
                } else {
                    file = new File(context.getFilesDir(), generateUniqueFileName(title));
                }
                try (OutputStream outputStream = Files.newOutputStream(file.toPath())) {
                    pdfDocument.writeTo(outputStream);
                    if (Objects.equals(type, "DOWNLOAD")) {
                        Toast.makeText(context, "PDF file generated successfully.", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    Log.e("generatePDF", "error" + e);
                    file = null;
                    if (Objects.equals(type, "DOWNLOAD")) {
                        Toast.makeText(context, "Failed to generate PDF file.", Toast.LENGTH_SHORT).show();
                    }
                }

                // Close the document
                pdfDocument.close();
            } catch (Exception e) {
                Log.e("generatePDF", "Error: " + e.getMessage());
            }
        }
        return file;

    }

    /**
     * Builds a mini statement from an AirtelBankMiniStatementDataModel. The balance is passed in
     * separately as text and shown after "Rs.". Statement rows are MiNIAirtelNPCITransactionData
     * items whose amount, type and details fill the three columns, with the same paging as the
     * other mini statements. A null or empty dataList returns null, and transactionData is read
     * before the try.
     */
    public static File generateAeps2AirtelMiniTxnPDF(Context context, String title, String balance, AirtelBankMiniStatementDataModel transactionData, List<MiNIAirtelNPCITransactionData> dataList, String type) {

        File file = null;
        if (dataList != null && !dataList.isEmpty()) {

            AirtelBankMiniStatementDataModel.AirtelBankMiniStatementData aepsData = transactionData.getAirtelBankMiniStatementData();
            try {
                // Define column widths (in points)
                int baseColumnWidth = 150; // Width of each column (base width)
                int[] columnWidths = {baseColumnWidth, baseColumnWidth, baseColumnWidth + 50}; // Widths of the three table columns
                PdfDocument pdfDocument = new PdfDocument();
                int pageHeightLimit = pageHeight - 50; // Leave some margin at the bottom
                int currentPageNumber = 1;
                int currentY = lineY;

                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, currentPageNumber).create();
                PdfDocument.Page page = pdfDocument.startPage(pageInfo);
                Canvas canvas = page.getCanvas();
                Paint paint = new Paint();
                Paint textPaint = new Paint();

                bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
                scaledBmp = Bitmap.createScaledBitmap(bmp, logoWidth, logoHeight, false);

                int canvasWidth = canvas.getWidth();
                int bmpWidth = scaledBmp.getWidth();
                float xPosition = (canvasWidth - bmpWidth) / 2.0f; // Calculate X position

                // Draw the image at the calculated X position and top margin
                if (scaledBmp != null) {
                    canvas.drawBitmap(scaledBmp, xPosition, imgTopMargin, paint);
                } else {
                    Log.d("generatePDF", "Bitmap is null. Skipping bitmap drawing.");
                }
                // Draw title and line
                textPaint.setColor(ContextCompat.getColor(context, R.color.black));
                textPaint.setTextSize(25);
                textPaint.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD));

                canvas.drawText(title, startX, titleY, textPaint);

                Paint linePaint = new Paint();
                linePaint.setColor(ContextCompat.getColor(context, R.color.black));
                linePaint.setStrokeWidth(2);
                canvas.drawLine(startX, lineY, startX + 2 * columnWidth, lineY, linePaint); // Draw a line below the title
                // Table content
                textPaint.setColor(ContextCompat.getColor(context, R.color.black));
                textPaint.setTextSize(20);
                textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

                String category = "Merchant Name :";
                String categoryValue = aepsData.getName();

                // Define maximum width for text wrapping
                int maxWidth = pageWidth / 3; // Maximum label width

                // Set the starting Y position
                int startY = lineY + 20;
                int categoryXpos = 0;

                // Draw the first line of text (category name)
                drawTextWithStaticLayout(canvas, category, startX, startY, textPaint, maxWidth);

                // Draw the second line of text (category value)
                float endYValue = drawTextWithStaticLayout(canvas, categoryValue, categoryXpos + startX + columnWidth + 20, startY, textPaint, pageWidth / 2);

                // Continue below the wrapped value text
                startY = (int) endYValue + rowHeight;

                canvas.drawText("Aadhaar Number :", startX, startY, textPaint);
                canvas.drawText("XXXX XXXX " + aepsData.getLastAadhar(), startX + columnWidth + 20, startY, textPaint);

                startY += rowHeight;
                canvas.drawText("Bank RRN No :", startX, startY, textPaint);
                canvas.drawText(aepsData.getBankrrn(), startX + columnWidth + 20, startY, textPaint);

                startY += rowHeight;
                canvas.drawText("BankIIN :", startX, startY, textPaint);
                canvas.drawText(aepsData.getBankiin(), startX + columnWidth + 20, startY, textPaint);

                startY += rowHeight;
                canvas.drawText("ClientRefNo :", startX, startY, textPaint);
                // ClientRefNo is the wrapped value here, with its block top 20 points above the
                // label baseline like the STID in the AEPS receipts. Its bottom decides where
                // Balance goes.
                float endYStid = drawTextWithStaticLayout(canvas, aepsData.getClientrefno(), startX + columnWidth + 20, startY - 20, textPaint, pageWidth / 2);


                // Continue below the wrapped reference text
                startY = (int) endYStid + rowHeight;

                canvas.drawText("Balance :", startX, startY, textPaint);
                // The balance comes from the balance argument, not from aepsData. Concatenation
                // prints "Rs.null" when it is null.
                canvas.drawText("Rs." + balance, startX + columnWidth + 20, startY, textPaint);

                if (!Utility.transactionDateConvert().isEmpty()) {
                    startY = startY + rowHeight;
                    canvas.drawText("Date :", startX, startY, textPaint);
                    canvas.drawText(Utility.transactionDateConvert(), startX + columnWidth + 20, startY, textPaint);
                }

                startY = startY + rowHeight;
                String status;
                // Tests for the uppercase "SUCCESS" inside the message, case-sensitively, unlike
                // the lowercase "success" test the other receipts use.
                if (transactionData.getAirtelBankMiniStatementData().getMessage().contains("SUCCESS")) {
                    status = "Success";
                    textPaint.setColor(ContextCompat.getColor(context, R.color.color00B400));
                } else {
                    status = "Failed";
                    textPaint.setColor(ContextCompat.getColor(context, R.color.colorE71322));
                }

                textPaint.setTextSize(30); // Set text size
                float titleWidth = textPaint.measureText(status); // Measure the width of the title text
                float x = (pageWidth - titleWidth) / 2; // Calculate X position to center the text horizontally

                canvas.drawText(status, x, startY + rowHeight, textPaint);

                // Rows here are MiNIAirtelNPCITransactionData, so the height test below passes
                // getType and getDetails where the AEPS versions pass the txn type and narration.
                for (MiNIAirtelNPCITransactionData row : dataList) {


                    // The table starts on a new page, and a further page begins when the limit is exceeded
                    Log.d("currentY", "currentY.." + currentY + "pageHeightLimit " + pageHeightLimit);
                    if (currentPageNumber == 1) {
                        // Finish current page
                        pdfDocument.finishPage(page);

                        // Start a new page
                        currentPageNumber++;
                        PdfDocument.PageInfo pageInfo1 = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, currentPageNumber).create();
                        page = pdfDocument.startPage(pageInfo1);
                        canvas = page.getCanvas();

                        // Redraw the heading and table headers
                        drawHeader(canvas, paint, textPaint, context, title);
                        currentY = drawTableHeaders(canvas, textPaint, startX, lineY + 50);
                    } else if (measureTableRowBottom(textPaint, currentY + 20, columnWidths, "Rs." + row.getAmount(), row.getType(), row.getDetails()) > pageHeightLimit) {
                        // Finish current page
                        pdfDocument.finishPage(page);

                        // Start a new page
                        currentPageNumber++;
                        PdfDocument.PageInfo pageInfo1 = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, currentPageNumber).create();
                        page = pdfDocument.startPage(pageInfo1);
                        canvas = page.getCanvas();
                        // Redraw the heading and table headers
                        drawHeader(canvas, paint, textPaint, context, title);
                        currentY = drawTableHeaders(canvas, textPaint, startX, lineY + 50);

                    }
                    // Draw a new row after the headings
                    if (currentPageNumber > 1) {
                        // Uses the Airtel row drawer, which draws the same three texts that
                        // measureTableRowBottom measured for this row, so the fit decision holds.
                        currentY = drawTableRowAEPS2AirtelMini(canvas, textPaint, startX + 5, currentY + 20, row, columnWidths);
                    }
                }

                // Finish the current page
                pdfDocument.finishPage(page);

                // Define the file name and path

                if (Objects.equals(type, "DOWNLOAD")) {
                    file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), generateUniqueFileName(title));
                } else {
                    file = new File(context.getFilesDir(), generateUniqueFileName(title));
                }
                try (OutputStream outputStream = Files.newOutputStream(file.toPath())) {
                    pdfDocument.writeTo(outputStream);
                    if (Objects.equals(type, "DOWNLOAD")) {
                        Toast.makeText(context, "PDF file generated successfully.", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    Log.e("generatePDF", "error" + e);
                    file = null;
                    if (Objects.equals(type, "DOWNLOAD")) {
                        Toast.makeText(context, "Failed to generate PDF file.", Toast.LENGTH_SHORT).show();
                    }
                }
                // Close the document
                pdfDocument.close();
            } catch (Exception e) {
                Log.e("generatePDF", "Error: " + e.getMessage());
            }
        }
        return file;

    }

    /**
     * Returns the bottom of the tallest of the given column texts, drawn as the drawTableRow*
     * methods draw a statement row with its top at startY: 18-point normal text, each column
     * wrapped at its width.
     */
    private static int measureTableRowBottom(Paint textPaint, int startY, int[] columnWidths, String... texts) {
        // Works on a copy of the paint, so setting 18-point normal here for measuring leaves the
        // caller's paint as drawTableHeaders or the last row left it.
        TextPaint rowPaint = new TextPaint(textPaint);
        rowPaint.setTextSize(18);
        rowPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        int height = 0;
        // texts and columnWidths are paired by index, so callers pass amount, type and narration
        // in column order, and no more texts than there are widths.
        for (int i = 0; i < texts.length; i++) {
            // Example: with a row top of 760, a row whose tallest column is 22 points returns 782
            // and fits under 792. A narration 44 points tall returns 804 and sends the row to a
            // new page.
            height = Math.max(height, new StaticLayout(texts[i], rowPaint, columnWidths[i], Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false).getHeight());
        }
        return startY + height;
    }

    /**
     * Draws one AEPS2 statement row and returns the top for the next row. The paint is reset to
     * normal 18-point black because drawTableHeaders left it bold. With startX = 55, the columns
     * start at 55, 55 + 150 + 60 = 265, and 55 + 300 + 30 = 385, and they wrap at 150, 150 and
     * 200 points.
     */
    private static int drawTableRowAEPS2(Canvas canvas, Paint textPaint, int startX, int startY, AEPS2MiniStatementDataModel.Aeps2MiniStatementData.AEPS2Ministatement row, int[] columnWidths) {
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(18);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

        // Draw each column value

        float col1EndY = drawTextWithStaticLayout(canvas, "Rs." + row.getAmount(), startX, startY, textPaint, columnWidths[0]);
        // Every column's block starts at the same top startY, so the three columns begin on one
        // line and the tallest decides the row's bottom.
        float col2EndY = drawTextWithStaticLayout(canvas, row.getTxnType(), startX + columnWidths[0] + 60, startY, textPaint, columnWidths[1]);
        float col3EndY = drawTextWithStaticLayout(canvas, row.getNarration(), startX + columnWidths[0] + columnWidths[1] + 30, startY, textPaint, columnWidths[2]);


        // Calculate the maximum Y position reached by the tallest column
        int maxEndY = (int) Math.max(col1EndY, Math.max(col2EndY, col3EndY));

        // The returned value is the bottom plus 20, not the row's bottom itself. The loop then
        // measures and draws the next row from that value plus another 20.
        return maxEndY + 20;
    }

    /**
     * Draws one Airtel statement row like drawTableRow but reads amount, type and details. It uses
     * normal 18-point black text in columns at startX, startX + 210 and startX + 330, wrapped at
     * 150, 150 and 200 points. It returns the tallest column's bottom plus 20.
     */
    private static int drawTableRowAEPS2AirtelMini(Canvas canvas, Paint textPaint, int startX, int startY, MiNIAirtelNPCITransactionData row, int[] columnWidths) {
        // Reset on every call, because drawTableHeaders leaves the paint bold and 20-point on each
        // new page.
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(18);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

        // Draw each column value

        float col1EndY = drawTextWithStaticLayout(canvas, "Rs." + row.getAmount(), startX, startY, textPaint, columnWidths[0]);
        float col2EndY = drawTextWithStaticLayout(canvas, row.getType(), startX + columnWidths[0] + 60, startY, textPaint, columnWidths[1]);
        float col3EndY = drawTextWithStaticLayout(canvas, row.getDetails(), startX + columnWidths[0] + columnWidths[1] + 30, startY, textPaint, columnWidths[2]);


        // Calculate the maximum Y position reached by the tallest column
        int maxEndY = (int) Math.max(col1EndY, Math.max(col2EndY, col3EndY));

        // The (int) cast truncates the float bottom before 20 is added, so a bottom of 382.7
        // returns 402.
        return maxEndY + 20;
    }

    /**
     * Draws one AEPS mini statement row and returns the top for the next row. With startX = 55,
     * the columns start at 55, 265, and 55 + 300 + 30 = 385, and they wrap at 150, 150 and 200
     * points. The paint is reset to normal 18-point black on every call.
     */
    private static int drawTableRow(Canvas canvas, Paint textPaint,
                                    int startX, int startY,
                                    AEPSMiniStatementDataModel.BaseData.AepsMiniData.Ministatement row, int[] columnWidths) {
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(18);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

        // Draw each column value

        float col1EndY = drawTextWithStaticLayout(canvas, "Rs." + row.getAmount(), startX, startY, textPaint, columnWidths[0]);
        // Only the amount gets the "Rs." prefix; the txn type and narration are drawn as given.
        // These are the same three texts measureTableRowBottom measured for this row.
        float col2EndY = drawTextWithStaticLayout(canvas, row.getTxnType(), startX + columnWidths[0] + 60, startY, textPaint, columnWidths[1]);
        float col3EndY = drawTextWithStaticLayout(canvas, row.getNarration(), startX + columnWidths[0] + columnWidths[1] + 30, startY, textPaint, columnWidths[2]);


        // Calculate the maximum Y position reached by the tallest column
        int maxEndY = (int) Math.max(col1EndY, Math.max(col2EndY, col3EndY));

        // The returned value becomes currentY in the AEPS mini statement loop, which measures and
        // draws the next row from currentY + 20.
        return maxEndY + 20;
    }
}
