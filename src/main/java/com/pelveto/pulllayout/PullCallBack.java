/*
 * Two callbacks that PullLayout.OnPullCallBackListener inherits without adding any methods.
 */
package com.pelveto.pulllayout;

/**
 * Refresh callbacks; onRefresh tells whether the refresh succeeded.
 */
public interface PullCallBack {
    boolean onRefresh();

    void onRefreshComplete();
}
