package com.pelveto.pulllayout;

/**
 * Header contract that adds a refresh-state query and two refresh triggers to IView.
 */
public interface IRefreshHead extends IView {
    /**
     * @return true if refreshing , others is false.
     */
    boolean isRefreshing();
    /**
     * 刷新PullLayout，无论是否{@link PullCallBack#onRefresh()}返回是否刷新成功
     * 都会回调{@link PullCallBack#onRefreshComplete()}
     */
    void refreshImmediately();

    /**
     * 自动位移PullLayout,并直接刷新
     */
    void autoRefresh();
}
