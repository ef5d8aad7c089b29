/*
 * Slides one attached IView's target view horizontally so its right edge sits at mRight, from
 * hidden past the left edge (0) to fully shown (its measured width). A horizontal drag past the
 * touch slop becomes a new right edge, reported through onPull and onFingerUp, and the IView can
 * move it back through the IPull methods. Drags and animations both end in moveTo.
 */
package com.pelveto.pulllayout;

import static android.view.MotionEvent.*;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * FrameLayout whose one attached IView is pulled out by a horizontal drag.
 */
public class PullLayout extends FrameLayout implements IPull {
    /**
     * The caller's listener that IView#setOnPullListener takes.
     */
    public interface OnPullCallBackListener extends PullCallBack {
    }

    private final ValueAnimator mAnimator = new ValueAnimator();
    private IView mView;
    private View mTargetView;
    /**
     * mDownRight is the right edge at ACTION_DOWN; each move is measured from it, not from the
     * previous move.
     */
    private int mRight, mDownRight;
    private float mDownX;
    /**
     * When set, the left edge stays at 0 so the view stretches instead of sliding.
     */
    private boolean mDiffuse;

    public PullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAnimator.addUpdateListener(a -> moveTo((float) a.getAnimatedValue()));
    }

    public void setIRefresh(IRefreshHead head) {
        attach(head);
    }

    public void setILoad(ILoadFooter footer) {
        attach(footer);
    }

    public void setISwipe(ISwipeMenu menu) {
        attach(menu);
    }

    private void attach(IView view) {
        if (mView != null) {
            mView.detach();
            mView.reset();
            removeView(mTargetView);
        }
        mView = view;
        addView(mTargetView = view.getTargetView());
        // Snap to 0 before handing over IPull; the child is not measured yet, so onLayout later
        // places it at minus its width.
        animToStartPosition(false);
        view.pullLayout(this);
    }

    public int getMaxRight() {
        return mTargetView == null ? 0 : mTargetView.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Reapply the pulled position, since super.onLayout puts the child back at its frame
        // position.
        moveTo(mRight);
    }

    private void moveTo(float right) {
        mRight = (int) right;
        if (mTargetView != null) {
            // With width 200 and mRight 60 the view spans -140..60, or 0..60 when diffuse; top and
            // bottom stay as super.onLayout set them.
            mTargetView.layout(mDiffuse ? 0 : mRight - getMaxRight(), mTargetView.getTop(), mRight, mTargetView.getBottom());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == ACTION_DOWN) {
            mDownX = ev.getX();
            mDownRight = mRight;
        }
        // The move that crosses the slop is not applied, but later moves measure from mDownX, so
        // no distance is lost.
        return mView != null && ev.getActionMasked() == ACTION_MOVE
                && Math.abs(ev.getX() - mDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mView == null) {
            return super.onTouchEvent(ev);
        }
        boolean up = ev.getActionMasked() == ACTION_UP;
        if (up || ev.getActionMasked() == ACTION_MOVE) {
            mAnimator.cancel();
            // Clamped at 0 so the view never hides further left; there is no upper clamp.
            moveTo(Math.max(0, mDownRight + ev.getX() - mDownX));
            // Right 260 of width 200 reports 1, and onFingerUp gets 60; a short pull gives a
            // negative value.
            mView.onPull(Math.min(1f, (float) mRight / getMaxRight()), up);
            if (up) {
                mView.onFingerUp(mRight - getMaxRight());
            }
        }
        // Consuming ACTION_DOWN too makes the rest of the gesture come here.
        return true;
    }

    @Override
    public void animToStartPosition(boolean anim) {
        animToRightPosition(0, anim, false);
    }

    @Override
    public void animToRightPosition(float right, boolean anim, boolean needDiffuse) {
        mAnimator.cancel();
        mDiffuse = needDiffuse;
        if (anim) {
            mAnimator.setFloatValues(mRight, right);
            mAnimator.start();
        } else {
            moveTo(right);
        }
    }
}
