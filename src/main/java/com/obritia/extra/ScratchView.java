package com.obritia.extra;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.obritia.R;

import java.util.Locale;

/**
 * A scratch card layer. It covers whatever lies under it with the overlay_image (or, without one,
 * a gradient of the scratch colours), and each finger stroke wipes the layer away along its path
 * so the view underneath shows through.
 *
 * Attributes (styleable ScratchView): overlay_image, the cover art; tile_mode, "CLAMP", "REPEAT"
 * or "MIRROR" to tile it instead of stretching it over the view; overlay_width and overlay_height,
 * the size one tile is scaled to.
 *
 * After each stroke the share of the layer already wiped is measured and given to the listener's
 * onRevealPercentChangedListener (0 to 1). Once it reaches REVEAL_PERCENT the rest of the layer
 * is cleared and onRevealed is called, once.
 */
public class ScratchView extends View {

    /**
     * Reports scratching progress and the moment the card counts as revealed.
     */
    public interface IRevealListener {
        void onRevealed(ScratchView scratchView);

        void onRevealPercentChangedListener(ScratchView scratchView, float percent);
    }

    /** The share of the layer that must be wiped for the card to count as revealed. */
    private static final float REVEAL_PERCENT = 0.7f;
    /** Only every SAMPLE_STEP-th pixel of every SAMPLE_STEP-th row is counted when measuring. */
    private static final int SAMPLE_STEP = 4;
    private static final float STROKE_WIDTH_DP = 24f;

    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Path strokePath = new Path();
    @Nullable
    private Drawable overlayDrawable;
    @Nullable
    private Shader.TileMode tileMode;
    private int overlayWidth;
    private int overlayHeight;

    @Nullable
    private Bitmap scratchBitmap;
    @Nullable
    private Canvas scratchCanvas;
    private float lastX;
    private float lastY;
    private float revealPercent;
    private boolean revealed;
    @Nullable
    private IRevealListener revealListener;

    public ScratchView(@NonNull Context context) {
        this(context, null);
    }

    public ScratchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScratchView, defStyleAttr, 0);
        try {
            int imageRes = a.getResourceId(R.styleable.ScratchView_overlay_image, 0);
            if (imageRes != 0) {
                overlayDrawable = AppCompatResources.getDrawable(context, imageRes);
            }
            overlayWidth = a.getDimensionPixelSize(R.styleable.ScratchView_overlay_width, 0);
            overlayHeight = a.getDimensionPixelSize(R.styleable.ScratchView_overlay_height, 0);
            String mode = a.getString(R.styleable.ScratchView_tile_mode);
            if (mode != null) {
                tileMode = Shader.TileMode.valueOf(mode.trim().toUpperCase(Locale.ROOT));
            }
        } finally {
            a.recycle();
        }

        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeWidth(STROKE_WIDTH_DP * getResources().getDisplayMetrics().density);
    }

    public void setRevealListener(IRevealListener revealListener) {
        this.revealListener = revealListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        scratchBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        scratchCanvas = new Canvas(scratchBitmap);
        if (!revealed) {
            drawOverlay(w, h);
        }
    }

    /**
     * Paints the full cover layer into the scratch bitmap.
     */
    private void drawOverlay(int w, int h) {
        if (scratchCanvas == null) {
            return;
        }
        if (overlayDrawable != null && tileMode != null) {
            int tileW = overlayWidth > 0 ? overlayWidth : Math.max(overlayDrawable.getIntrinsicWidth(), 1);
            int tileH = overlayHeight > 0 ? overlayHeight : Math.max(overlayDrawable.getIntrinsicHeight(), 1);
            overlayPaint.setShader(new BitmapShader(toBitmap(overlayDrawable, tileW, tileH), tileMode, tileMode));
            scratchCanvas.drawRect(0, 0, w, h, overlayPaint);
        } else if (overlayDrawable != null) {
            overlayDrawable.setBounds(0, 0, w, h);
            overlayDrawable.draw(scratchCanvas);
        } else {
            overlayPaint.setShader(new LinearGradient(0, 0, w, h,
                    ContextCompat.getColor(getContext(), R.color.scratch_start_gradient),
                    ContextCompat.getColor(getContext(), R.color.scratch_end_gradient),
                    Shader.TileMode.CLAMP));
            scratchCanvas.drawRect(0, 0, w, h, overlayPaint);
        }
    }

    private static Bitmap toBitmap(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (scratchBitmap != null) {
            canvas.drawBitmap(scratchBitmap, 0, 0, null);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (revealed || scratchCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the stroke over.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                strokePath.reset();
                strokePath.moveTo(x, y);
                // A tap alone wipes a dot.
                strokePath.lineTo(x + 0.1f, y + 0.1f);
                lastX = x;
                lastY = y;
                scratchCanvas.drawPath(strokePath, erasePaint);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                strokePath.quadTo(lastX, lastY, (x + lastX) / 2f, (y + lastY) / 2f);
                lastX = x;
                lastY = y;
                scratchCanvas.drawPath(strokePath, erasePaint);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                strokePath.lineTo(x, y);
                scratchCanvas.drawPath(strokePath, erasePaint);
                strokePath.reset();
                invalidate();
                performClick();
                checkRevealed();
                return true;
            case MotionEvent.ACTION_CANCEL:
                strokePath.reset();
                checkRevealed();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Measures the wiped share, reports a change and, past REVEAL_PERCENT, clears the layer and
     * reports the reveal.
     */
    private void checkRevealed() {
        float percent = wipedShare();
        if (percent != revealPercent) {
            revealPercent = percent;
            if (revealListener != null) {
                revealListener.onRevealPercentChangedListener(this, percent);
            }
        }
        if (!revealed && percent >= REVEAL_PERCENT) {
            revealed = true;
            if (scratchCanvas != null) {
                scratchCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            }
            invalidate();
            if (revealListener != null) {
                revealListener.onRevealed(this);
            }
        }
    }

    /**
     * The share (0 to 1) of sampled pixels of the layer that are fully transparent.
     */
    private float wipedShare() {
        if (scratchBitmap == null) {
            return 0f;
        }
        int width = scratchBitmap.getWidth();
        int height = scratchBitmap.getHeight();
        int[] row = new int[width];
        int sampled = 0;
        int cleared = 0;
        for (int y = 0; y < height; y += SAMPLE_STEP) {
            scratchBitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x += SAMPLE_STEP) {
                sampled++;
                if (Color.alpha(row[x]) == 0) {
                    cleared++;
                }
            }
        }
        return sampled == 0 ? 0f : (float) cleared / sampled;
    }
}
