// Stand-in for the target tooltip library's Tooltip, which no reachable registry serves; only the members this app calls.
package it.sephiroth.android.library.tooltip;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A small text bubble shown in a PopupWindow above an anchor view, with an arrow pointing at it
 * (below the anchor when there is no room above). It closes after the close-policy timeout, or on
 * a touch inside/outside as the close policy says, once the activate delay has passed.
 */
public final class Tooltip {
    private Tooltip() {
    }

    /** Where the bubble goes relative to its anchor. */
    public enum Gravity {
        TOP
    }

    /** A shown (or about to be shown) tooltip. */
    public interface TooltipView {
        void show();
    }

    public static TooltipView make(Context context, Builder builder) {
        return new Popup(context, builder);
    }

    /** Which touches close the tooltip. */
    public static class ClosePolicy {
        boolean insideClose, insideConsume, outsideClose, outsideConsume;

        public ClosePolicy insidePolicy(boolean close, boolean consume) {
            insideClose = close;
            insideConsume = consume;
            return this;
        }

        public ClosePolicy outsidePolicy(boolean close, boolean consume) {
            outsideClose = close;
            outsideConsume = consume;
            return this;
        }
    }

    /** The bubble floating gently up and down while it is shown. */
    public static class AnimationBuilder {
        public static final AnimationBuilder DEFAULT = new AnimationBuilder(8, 400);
        final int radiusDp;
        final long duration;

        private AnimationBuilder(int radiusDp, long duration) {
            this.radiusDp = radiusDp;
            this.duration = duration;
        }
    }

    public static class Builder {
        final int id;
        View anchor;
        Gravity gravity = Gravity.TOP;
        ClosePolicy closePolicy = new ClosePolicy();
        long closeTimeout;
        long activateDelay;
        long showDelay;
        CharSequence text = "";
        int maxWidth = -1;
        boolean arrow = true;
        AnimationBuilder floating;

        public Builder(int id) {
            this.id = id;
        }

        public Builder anchor(View view, Gravity gravity) {
            this.anchor = view;
            this.gravity = gravity;
            return this;
        }

        /** {@code timeout} in ms closes it on its own; 0 keeps it until a touch closes it. */
        public Builder closePolicy(ClosePolicy policy, long timeout) {
            this.closePolicy = policy == null ? new ClosePolicy() : policy;
            this.closeTimeout = timeout;
            return this;
        }

        /** Touches do not close it during the first {@code ms} after it shows. */
        public Builder activateDelay(long ms) {
            this.activateDelay = ms;
            return this;
        }

        /** Styles for the real library's own attributes; accepted, the bubble keeps its built-in look. */
        public Builder withStyleId(int styleId) {
            return this;
        }

        public Builder showDelay(long ms) {
            this.showDelay = ms;
            return this;
        }

        public Builder text(Resources res, int resId) {
            this.text = res.getText(resId);
            return this;
        }

        /** Widest the bubble may be, in pixels. */
        public Builder maxWidth(int px) {
            this.maxWidth = px;
            return this;
        }

        public Builder withArrow(boolean arrow) {
            this.arrow = arrow;
            return this;
        }

        /** The real library's pulsing overlay on the anchor; accepted, not drawn. */
        public Builder withOverlay(boolean overlay) {
            return this;
        }

        public Builder floatingAnimation(AnimationBuilder animation) {
            this.floating = animation;
            return this;
        }

        public Builder build() {
            return this;
        }
    }

    private static final class Popup implements TooltipView {
        private static final int BUBBLE_COLOR = Color.argb(230, 33, 33, 33);
        private final Context context;
        private final Builder b;
        private final float density;
        private PopupWindow window;
        private ObjectAnimator floatAnim;
        private long shownAt;
        private final Runnable showNow = new Runnable() {
            @Override
            public void run() {
                showNow();
            }
        };
        private final Runnable hideNow = new Runnable() {
            @Override
            public void run() {
                hide();
            }
        };

        Popup(Context context, Builder builder) {
            this.context = context;
            this.b = builder;
            this.density = context.getResources().getDisplayMetrics().density;
        }

        private int dp(float v) {
            return Math.round(v * density);
        }

        @Override
        public void show() {
            if (b.anchor == null) return;
            b.anchor.postDelayed(showNow, Math.max(0L, b.showDelay));
        }

        void hide() {
            if (b.anchor != null) {
                b.anchor.removeCallbacks(showNow);
                b.anchor.removeCallbacks(hideNow);
            }
            if (floatAnim != null) floatAnim.cancel();
            if (window != null && window.isShowing()) {
                try {
                    window.dismiss();
                } catch (RuntimeException ignored) {
                    // the anchor's window is already gone
                }
            }
            window = null;
        }

        private boolean active() {
            return SystemClock.uptimeMillis() - shownAt >= b.activateDelay;
        }

        private void showNow() {
            final View anchor = b.anchor;
            if (window != null || anchor.getWindowToken() == null || !anchor.isShown()) return;

            int[] loc = new int[2];
            anchor.getLocationOnScreen(loc);
            int screenW = context.getResources().getDisplayMetrics().widthPixels;
            int margin = dp(8);
            int floatRoom = b.floating != null ? dp(b.floating.radiusDp) : 0;

            TextView textView = new TextView(context);
            textView.setText(b.text);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setPadding(dp(12), dp(8), dp(12), dp(8));
            int maxW = screenW - 2 * margin;
            textView.setMaxWidth(b.maxWidth > 0 ? Math.min(b.maxWidth, maxW) : maxW);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(BUBBLE_COLOR);
            bg.setCornerRadius(dp(6));
            textView.setBackground(bg);

            final ArrowView arrowView = b.arrow ? new ArrowView(context) : null;
            final LinearLayout bubble = new LinearLayout(context);
            bubble.setOrientation(LinearLayout.VERTICAL);
            final LinearLayout root = new LinearLayout(context);
            root.setPadding(0, floatRoom, 0, floatRoom);
            root.addView(bubble, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // measure to decide above (TOP) or, without room, below the anchor
            bubble.addView(textView);
            int arrowH = arrowView != null ? dp(8) : 0;
            root.measure(View.MeasureSpec.makeMeasureSpec(screenW, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int w = root.getMeasuredWidth();
            int h = root.getMeasuredHeight() + arrowH;
            boolean above = loc[1] - h >= 0;
            if (arrowView != null) {
                arrowView.pointDown = above;
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, arrowH);
                if (above) bubble.addView(arrowView, lp);
                else bubble.addView(arrowView, 0, lp);
            }
            int x = loc[0] + anchor.getWidth() / 2 - w / 2;
            x = Math.max(margin, Math.min(x, screenW - margin - w));
            int y = above ? loc[1] - h : loc[1] + anchor.getHeight();
            if (arrowView != null) arrowView.tipX = loc[0] + anchor.getWidth() / 2f - x;

            window = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(true);
            window.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getActionMasked() == MotionEvent.ACTION_OUTSIDE) {
                        if (b.closePolicy.outsideClose && active()) hide();
                        return true; // handled here, so the popup's own outside-dismiss waits for the policy
                    }
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && b.closePolicy.insideClose && active()) {
                        hide();
                        return b.closePolicy.insideConsume;
                    }
                    return false;
                }
            });
            try {
                window.showAtLocation(anchor, android.view.Gravity.NO_GRAVITY, x, y);
            } catch (RuntimeException e) {
                window = null;
                return;
            }
            shownAt = SystemClock.uptimeMillis();
            if (b.closeTimeout > 0) anchor.postDelayed(hideNow, b.closeTimeout);
            if (b.floating != null) {
                floatAnim = ObjectAnimator.ofFloat(bubble, "translationY", -floatRoom, floatRoom);
                floatAnim.setDuration(b.floating.duration);
                floatAnim.setRepeatMode(ValueAnimator.REVERSE);
                floatAnim.setRepeatCount(ValueAnimator.INFINITE);
                floatAnim.start();
            }
        }
    }

    /** The little triangle between the bubble and the anchor. */
    private static final class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        boolean pointDown = true;
        float tipX;

        ArrowView(Context context) {
            super(context);
            paint.setColor(Color.argb(230, 33, 33, 33));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float h = getHeight();
            float half = h;
            float x = Math.max(half, Math.min(getWidth() - half, tipX));
            path.reset();
            if (pointDown) {
                path.moveTo(x - half, 0);
                path.lineTo(x + half, 0);
                path.lineTo(x, h);
            } else {
                path.moveTo(x - half, h);
                path.lineTo(x + half, h);
                path.lineTo(x, 0);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
