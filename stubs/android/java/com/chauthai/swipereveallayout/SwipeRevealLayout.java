// Stand-in for swipe-reveal-layout's SwipeRevealLayout, from a library that no reachable registry serves; only the members this app calls.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Two children: the first is the secondary view, laid at the right edge behind; the second is the
 * main view, laid over it. Opening slides the main view left by the secondary view's width to
 * reveal it; the user can also drag the main view, unless drag is locked.
 */
public class SwipeRevealLayout extends ViewGroup {
    /** Told when the layout settles open or closed (used by ViewBinderHelper). */
    interface StateListener {
        void onStateChanged(SwipeRevealLayout layout, boolean open);
    }

    private final ViewDragHelper dragHelper;
    private boolean lockDrag;
    private boolean open;
    private StateListener stateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    void setStateListener(StateListener listener) {
        this.stateListener = listener;
    }

    private View secondary() {
        return getChildCount() >= 2 ? getChildAt(0) : null;
    }

    private View main() {
        return getChildCount() >= 2 ? getChildAt(1) : (getChildCount() == 1 ? getChildAt(0) : null);
    }

    private int revealWidth() {
        View s = secondary();
        return s == null ? 0 : s.getMeasuredWidth();
    }

    private int mainLeft(boolean opened) {
        return getPaddingLeft() - (opened ? revealWidth() : 0);
    }

    public boolean isClosed() {
        return !open;
    }

    boolean isOpened() {
        return open;
    }

    /** Reveals the secondary view, sliding if {@code animation}. */
    public void open(boolean animation) {
        moveTo(true, animation);
    }

    /** Covers the secondary view again, sliding if {@code animation}. */
    public void close(boolean animation) {
        moveTo(false, animation);
    }

    /** When locked, the user cannot drag it open or closed; open/close still work. */
    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    private void moveTo(boolean opened, boolean animation) {
        boolean changed = open != opened;
        open = opened;
        View main = main();
        if (main != null && getWidth() > 0) {
            int target = mainLeft(opened);
            if (animation && isAttachedToWindow()) {
                if (dragHelper.smoothSlideViewTo(main, target, main.getTop())) ViewCompat.postInvalidateOnAnimation(this);
            } else {
                dragHelper.abort();
                main.offsetLeftAndRight(target - main.getLeft());
            }
        } else {
            requestLayout();
        }
        if (changed && stateListener != null) stateListener.onStateChanged(this, opened);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxW = 0, maxH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            maxW = Math.max(maxW, child.getMeasuredWidth());
            maxH = Math.max(maxH, child.getMeasuredHeight());
        }
        int w = resolveSize(maxW + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(maxH + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
        // children that match the parent fill the final size
        int innerW = w - getPaddingLeft() - getPaddingRight();
        int innerH = h - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            int cw = lp.width == LayoutParams.MATCH_PARENT ? MeasureSpec.makeMeasureSpec(innerW, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY);
            int ch = lp.height == LayoutParams.MATCH_PARENT ? MeasureSpec.makeMeasureSpec(innerH, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY);
            child.measure(cw, ch);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        View s = secondary();
        if (s != null) s.layout(right - s.getMeasuredWidth(), top, right, top + s.getMeasuredHeight());
        View m = main();
        if (m != null) {
            int left = mainLeft(open);
            m.layout(left, top, left + m.getMeasuredWidth(), top + m.getMeasuredHeight());
        }
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag || secondary() == null) return super.onInterceptTouchEvent(ev);
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag || secondary() == null) return super.onTouchEvent(event);
        dragHelper.processTouchEvent(event);
        if (dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return !lockDrag && child == main();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.max(mainLeft(true), Math.min(mainLeft(false), left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return revealWidth();
        }

        @Override
        public void onViewReleased(View child, float xvel, float yvel) {
            int closed = mainLeft(false);
            boolean shouldOpen;
            if (xvel < -1000f) shouldOpen = true;
            else if (xvel > 1000f) shouldOpen = false;
            else shouldOpen = closed - child.getLeft() > revealWidth() / 2;
            boolean changed = open != shouldOpen;
            open = shouldOpen;
            dragHelper.settleCapturedViewAt(mainLeft(shouldOpen), child.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
            if (changed && stateListener != null) stateListener.onStateChanged(SwipeRevealLayout.this, shouldOpen);
        }
    }
}
