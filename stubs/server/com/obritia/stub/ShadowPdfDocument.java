/*
 * Keeps every started page with its bitmap and adds a page's bitmap to the finished list when that
 * page is finished; writeTo then builds the whole PDF in memory from that list, in finishing
 * order.
 */
package com.obritia.stub;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stands in for the framework's android.graphics.pdf.PdfDocument, whose native part does not run
 * under Robolectric 4.18.1: each page hands out a canvas over a bitmap of the page's size, and
 * writeTo writes the finished pages as a PDF with one image a page. Named in the tests'
 * robolectric.properties.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    /** Started pages with their bitmaps, and the bitmaps of the finished ones in order. */
    private final List<Object[]> pages = new ArrayList<>();
    private final List<Bitmap> finished = new ArrayList<>();
    private boolean closed;

    /**
     * Unlike the framework's PdfDocument, which throws while a started page is not yet finished,
     * this shadow lets several pages be open at once.
     */
    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        if (closed) {
            throw new IllegalStateException("document is closed!");
        }
        Bitmap bitmap = Bitmap.createBitmap(pageInfo.getPageWidth(), pageInfo.getPageHeight(),
                Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        PdfDocument.Page page = ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, canvas),
                ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
        pages.add(new Object[] {page, bitmap});
        return page;
    }

    /**
     * Unlike the framework, this refuses neither a closed document nor a page that is already
     * finished, so finishing one page twice puts its bitmap into the PDF twice.
     */
    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        for (Object[] entry : pages) {
            if (entry[0] == page) {
                finished.add((Bitmap) entry[1]);
                return;
            }
        }
        throw new IllegalStateException("invalid page");
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        if (closed) {
            throw new IllegalStateException("document is closed!");
        }
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        int n = finished.size();
        write(pdf, "%PDF-1.4\n");
        offsets.add(pdf.size());
        write(pdf, "1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < n; i++) {
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        offsets.add(pdf.size());
        write(pdf, "2 0 obj << /Type /Pages /Kids [" + kids + "] /Count " + n + " >> endobj\n");
        for (int i = 0; i < n; i++) {
            Bitmap b = finished.get(i);
            int w = b.getWidth();
            int h = b.getHeight();
            int page = 3 + 3 * i;
            offsets.add(pdf.size());
            write(pdf, page + " 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h
                    + "] /Resources << /XObject << /Im " + (page + 2) + " 0 R >> >> /Contents "
                    + (page + 1) + " 0 R >> endobj\n");
            String content = "q " + w + " 0 0 " + h + " 0 0 cm /Im Do Q";
            offsets.add(pdf.size());
            write(pdf, (page + 1) + " 0 obj << /Length " + content.length() + " >> stream\n" + content
                    + "\nendstream endobj\n");
            int[] pixels = new int[w * h];
            b.getPixels(pixels, 0, w, 0, 0, w, h);
            ByteArrayOutputStream rgb = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(rgb)) {
                for (int p : pixels) {
                    z.write(p >> 16);
                    z.write(p >> 8);
                    z.write(p);
                }
            }
            offsets.add(pdf.size());
            write(pdf, (page + 2) + " 0 obj << /Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length "
                    + rgb.size() + " >> stream\n");
            pdf.write(rgb.toByteArray());
            write(pdf, "\nendstream endobj\n");
        }
        int xref = pdf.size();
        write(pdf, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int off : offsets) {
            write(pdf, String.format("%010d 00000 n \n", off));
        }
        write(pdf, "trailer << /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        out.write(pdf.toByteArray());
        out.flush();
    }

    @Implementation
    protected void close() {
        closed = true;
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }
}
