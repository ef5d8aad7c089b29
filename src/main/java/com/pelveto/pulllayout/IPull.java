package com.pelveto.pulllayout;

/**
 * Handed to IView.pullLayout so that a view can move the layout.
 */
public interface IPull {
    /**
     * 让PullLayout自动回到初始位置
     * @param anim true代表有动画效果,false代表没有
     */
    void animToStartPosition(boolean anim);

    /**
     * 设置PullLayout拉出来的位置
     * @param right 位置
     * @param anim 是否有动画
     * @param needDiffuse 是否需要扩散动画
     */
    void animToRightPosition(float right,boolean anim,boolean needDiffuse);
}
