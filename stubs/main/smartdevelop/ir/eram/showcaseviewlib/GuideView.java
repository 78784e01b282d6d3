package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

/**
 * Stand-in for the GuideView showcase library (package smartdevelop.ir.eram.showcaseviewlib),
 * which no package registry serves. It is a small working replacement with only the members the
 * app calls: a Builder taking a title, a content text, a target view and a DismissType, and
 * show() / dismiss().
 *
 * show() lays a dimmed layer over the whole window of the target's activity, leaves a framed hole
 * over the target view, and puts a message box with the title (left out when none was set) and
 * the text just below the target, or above it when the target sits in the lower half of the
 * window. The layer takes every touch; with DismissType.selfView a tap on the message box
 * dismisses the guide. dismiss() removes the layer and does nothing when it is not showing.
 */
public class GuideView extends FrameLayout {
    private static final int DIM_COLOR = 0xB3000000;
    private static final int FRAME_COLOR = Color.WHITE;

    private final View targetView;
    private final DismissType dismissType;
    private final LinearLayout messageView;
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();
    private final RectF targetRect = new RectF();
    private final float density;

    private GuideView(Context context, String title, String contentText, View targetView, DismissType dismissType) {
        super(context);
        this.targetView = targetView;
        this.dismissType = dismissType;
        density = context.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        // The layer swallows taps so that the screen under it cannot be used while it shows.
        setClickable(true);

        dimPaint.setColor(DIM_COLOR);
        dimPaint.setStyle(Paint.Style.FILL);
        framePaint.setColor(FRAME_COLOR);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);

        messageView = new LinearLayout(context);
        messageView.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(12);
        messageView.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        messageView.setBackground(background);

        if (title != null && !title.isEmpty()) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(18);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setTextColor(Color.BLACK);
            messageView.addView(titleView);
        }
        TextView contentView = new TextView(context);
        contentView.setText(contentText);
        contentView.setTextSize(14);
        contentView.setTextColor(Color.DKGRAY);
        messageView.addView(contentView);

        messageView.setOnClickListener(v -> {
            if (this.dismissType == DismissType.selfView) {
                dismiss();
            }
        });
    }

    private int dp(int value) {
        return Math.round(value * density);
    }

    /**
     * Adds the guide on top of the target activity's window.
     */
    public void show() {
        Activity activity = findActivity(getContext());
        if (activity == null || getParent() != null) {
            return;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();

        int[] target = new int[2];
        int[] decor = new int[2];
        targetView.getLocationOnScreen(target);
        decorView.getLocationOnScreen(decor);
        float left = target[0] - decor[0];
        float top = target[1] - decor[1];
        int gap = dp(8);
        targetRect.set(left - gap, top - gap, left + targetView.getWidth() + gap, top + targetView.getHeight() + gap);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = dp(16);
        params.rightMargin = dp(16);
        if (targetRect.centerY() <= decorView.getHeight() / 2f) {
            params.gravity = Gravity.TOP;
            params.topMargin = Math.round(targetRect.bottom) + gap;
        } else {
            params.gravity = Gravity.BOTTOM;
            params.bottomMargin = decorView.getHeight() - Math.round(targetRect.top) + gap;
        }
        // A guide shown again after a dismiss places its message box afresh.
        removeView(messageView);
        addView(messageView, params);
        decorView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Removes the guide from the window; a guide that is not showing is left as it is.
     */
    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = dp(8);
        dimPath.reset();
        dimPath.setFillType(Path.FillType.EVEN_ODD);
        dimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        dimPath.addRoundRect(targetRect, radius, radius, Path.Direction.CW);
        canvas.drawPath(dimPath, dimPaint);
        canvas.drawRoundRect(targetRect, radius, radius, framePaint);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Collects a guide's settings; build() makes a new GuideView from the current ones, so one
     * builder can be changed and built again for the next guide.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String contentText;
        private View targetView;
        private DismissType dismissType = DismissType.selfView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            this.dismissType = dismissType;
            return this;
        }

        public GuideView build() {
            return new GuideView(context, title, contentText, targetView, dismissType);
        }
    }
}
