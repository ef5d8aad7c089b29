package com.pelveto.pulllayout;

import android.view.View;

/**
 * Contract for views driven by PullLayout. onFingerUp receives the overshoot past getMaxRight. For
 * example, a target right edge of 300 against a max right of 240 passes 60, and 0 or less means
 * there is no overshoot to wait out. The IPull passed to pullLayout is the view's only handle for
 * moving the layout. finishPull reports the result so that the layout can return to its start
 * position.
 */
public interface IView {
    /**
     * @return mTargetView according to current draw position.
     */
    View getTargetView();

    /**
     * When pulling the PullLayout,this will call back.
     * Parameter ratio range -> (0 to 1)
     * @param ratio Not less than 0 and not greater than 1,according to current draw position.That is to say,
     *              the value at {@link PullLayout#getMaxRight()} is equal to 1,and the value when
     *              the finger leaves is less than or equal to 1.
     * @param reset Whether this gesture will reset to finish.(obtain from {@link android.view.MotionEvent#ACTION_UP})
     */
    void onPull(float ratio,boolean reset);

    /**
     * When motion up.
     * @param delay When motion up,{@link PullLayout} will call back this.
     *              Parameter value is equals to (mTargetView.getRight() - {@link PullLayout#getMaxRight()}).
     *              If this value greater than 0, that means if you want to reset the {@link PullLayout}
     *              immediately, you must use this value to animate the {@link PullLayout} delay.
     */
    void onFingerUp(float delay);

    /**
     * When the current layout pulls out,you will execute some methods to the layout.So
     * that method is used to do some cleaning operations.
     *
     * That is to say,{@link PullLayout#setIRefresh(IRefreshHead)} or {@link PullLayout#setISwipe(ISwipeMenu)} or
     * {@link PullLayout#setILoad(ILoadFooter)} is only called once at a time.
     */
    void detach();

    /**
     * ResetView when {@link #detach()}
     */
    void reset();

    /**
     * @param pull {@link PullLayout}'s {@link IPull#animToRightPosition(float, boolean, boolean)}
     *              and {@link IPull#animToStartPosition(boolean)} are only opened to the class
     *              that implements the {@link IView}.
     */
    void pullLayout(IPull pull);

    /**
     * When the gesture ends, the callMethod can tell the {@link PullLayout} that the
     * current operation is complete.
     * @param success
     * other class will callMethod {@link IPull#animToStartPosition(boolean)}.
     */
    void finishPull(boolean success);

    /**
     *
     * @param call {@link PullLayout.OnPullCallBackListener}
     */
    void setOnPullListener(PullLayout.OnPullCallBackListener call);
}
