package com.obritia.extra;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.obritia.R;

/**
 * The dome that rises from the dashboard's bottom bar behind the add-fund button: the upper half
 * of a circle as wide as the view, its flat side on the view's bottom edge, filled with the bar's
 * white.
 */
public class HalfCircleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public HalfCircleView(@NonNull Context context) {
        this(context, null);
    }

    public HalfCircleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HalfCircleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, R.color.white));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // The radius is the smaller of half the width and the height, so the dome always fits.
        float radius = Math.min(width / 2f, height);
        float centerX = width / 2f;
        oval.set(centerX - radius, height - radius, centerX + radius, height + radius);
        canvas.drawArc(oval, 180f, 180f, true, paint);
    }
}
