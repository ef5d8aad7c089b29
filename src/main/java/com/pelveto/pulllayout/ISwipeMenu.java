package com.pelveto.pulllayout;

/**
 * Swipe menu contract that adds nothing to IView.
 */
public interface ISwipeMenu extends IView {
}
