package com.torlemex.zt.view.zhuanpan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The lucky wheel stops with the prize the server drew under the pointer at the top, also when it
 * starts from where the last spin stopped, and then reports that prize.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckPanLayoutTest {

    @Test
    public void spinStopsOnTheGivenPrize() {
        Context context = RuntimeEnvironment.getApplication();
        LuckPanLayout layout = new LuckPanLayout(context);
        RotatePan pan = new RotatePan(context);
        layout.addView(pan);
        pan.setStr(new String[]{"谢谢惠顾", "1元", "2元", "5元", "谢谢惠顾", "10元"});
        List<Integer> ended = new ArrayList<>();
        layout.setAnimationEndListener(ended::add);

        layout.rotate(4, 30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, ended.size());
        assertEquals(4, ended.get(0).intValue());
        assertEquals(4, sectorUnderPointer(pan.getRotation(), 6));

        layout.rotate(1, 30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, ended.get(1).intValue());
        assertEquals(1, sectorUnderPointer(pan.getRotation(), 6));
    }

    /** Sector i spans [i, i+1) sixths clockwise from the top of the unturned pan. */
    private static int sectorUnderPointer(float rotation, int count) {
        float atTop = ((360f - rotation % 360f) % 360f + 360f) % 360f;
        return (int) (atTop / (360f / count));
    }
}
