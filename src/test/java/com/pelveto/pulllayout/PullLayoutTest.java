/*
 * Drives a PullLayout with a mocked IRefreshHead around a real View, checks the pull values passed
 * to the mock, and reads the child's laid-out edges.
 */
package com.pelveto.pulllayout;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PullLayoutTest {
    PullLayout layout = new PullLayout(RuntimeEnvironment.getApplication(), null);
    View target = new View(layout.getContext());
    IRefreshHead head = mock(IRefreshHead.class);

    {
        when(head.getTargetView()).thenReturn(target);
        target.setClickable(true);
        layout.setIRefresh(head);
        // Exact 200 by 50 measuring gives the match-parent target a width of 200, so layout puts
        // it at -200..0.
        layout.measure(200 | View.MeasureSpec.EXACTLY, 50 | View.MeasureSpec.EXACTLY);
        layout.layout(0, 0, 400, 400);
    }

    void touch(int action, float x) {
        layout.dispatchTouchEvent(obtain(0, 0, action, x, 10, 0));
    }

    @Test
    public void attachReplacesTheView() {
        ILoadFooter footer = mock(ILoadFooter.class);
        when(footer.getTargetView()).thenReturn(new View(layout.getContext()));
        layout.setILoad(footer);
        assertEquals(footer.getTargetView(), layout.getChildAt(0));
        verify(head).detach();
        verify(head).reset();
        verify(footer).pullLayout(layout);
    }

    @Test
    public void dragPullsTheView() {
        // The down at 100 misses the hidden target, so the layout consumes it: 50 clamps to 0, 200
        // gives right 100 (0.5), and 360 gives 260, capped to 1 with 60 past the width.
        touch(ACTION_DOWN, 100);
        touch(ACTION_MOVE, 50);
        verify(head).onPull(0f, false);
        touch(ACTION_MOVE, 200);
        verify(head).onPull(0.5f, false);
        touch(ACTION_UP, 360);
        verify(head).onPull(1f, true);
        verify(head).onFingerUp(60f);
        // Now the target spans 60..260 and takes the down; the move to 40 is intercepted, then -60
        // gives 260 - 160 = 100.
        touch(ACTION_DOWN, 100);
        touch(ACTION_MOVE, 40);
        touch(ACTION_MOVE, -60);
        assertEquals(100, target.getRight());
    }

    @Test
    public void pullMovesTheView() {
        // Diffuse pins the left edge at 0; the animated return clears it, so the view ends at
        // -200.
        layout.animToRightPosition(60, false, true);
        assertEquals(0, target.getLeft());
        assertEquals(60, target.getRight());
        layout.animToStartPosition(true);
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertEquals(-200, target.getLeft());
    }
}
