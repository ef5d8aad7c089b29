package com.pelveto.pulllayout;

/**
 * Footer contract that adds only a loading-state query to IView.
 */
public interface ILoadFooter extends IView {

    /**
     * @return true if loading, others is false.
     */
    boolean isLoading();
}
