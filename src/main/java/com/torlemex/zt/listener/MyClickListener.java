/*
 * Turns a burst of touches into one callback. Each ACTION_DOWN adds to a counter and restarts a
 * 300 ms timer on the main thread, and when the timer fires, the count picks oneClick, doubleClick
 * or threeClick before it resets.
 */
package com.torlemex.zt.listener;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Counts the taps that follow each other within a short time and reports one, two or three.
 */
public class MyClickListener implements View.OnTouchListener {
    private static final int TIMEOUT = 300;
    private final MyClickCallBack callBack;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int clickCount;

    public interface MyClickCallBack {
        void oneClick();

        void doubleClick();

        void threeClick();
    }

    public MyClickListener(MyClickCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            clickCount++;
            // Cancelling the pending run means only the last tap's timer fires; taps at 0, 200 and
            // 450 ms report threeClick at 750 ms.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(() -> {
                if (clickCount == 1) {
                    callBack.oneClick();
                } else if (clickCount == 2) {
                    callBack.doubleClick();
                } else {
                    // Any count of three or more ends up here.
                    callBack.threeClick();
                }
                clickCount = 0;
            }, TIMEOUT);
        }
        // Returning true consumes every event, so the view's own click handling does not run.
        return true;
    }
}
