/*
 * Checks DatePickerView's touch handling with synthetic gestures. The test fills a picker with
 * five rows, starts at "02" and records both listener overloads in heard. drag sends a down, one
 * move and an up event at a fixed x, so each drag is one jump of the given height.
 */
package com.torlemex.zt.view;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The date/time wheels: dragging up by whole rows selects the row that many places further, the
 * listener hears the new text and position, and the wheel stops at its last row.
 */
@RunWith(RobolectricTestRunner.class)
public class DatePickerViewTest {

    @Test
    public void dragSelectsByWholeRowsAndStopsAtTheEnds() {
        DatePickerView picker = new DatePickerView(RuntimeEnvironment.getApplication());
        picker.setData(Arrays.asList("01", "02", "03", "04", "05"));
        picker.setSelected("02");
        List<String> heard = new ArrayList<>();
        picker.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                heard.add(text);
            }

            @Override
            public void onSelect(String text, int position) {
                heard.add(text + "@" + position);
            }
        });
        // Row height in pixels is 40 dp times the density; at density 1 that is 40 px.
        float row = 40 * picker.getResources().getDisplayMetrics().density;

        // Dragging up two rows from index 1 ("02") lands on index 3 ("04"). Both overloads fire,
        // text first, then text@position.
        drag(picker, 300, 300 - 2 * row);
        assertEquals("04", picker.getSelectItem());
        assertEquals(3, picker.getSelectItemPosition());
        assertEquals(Arrays.asList("04", "04@3"), heard);

        // From index 3, five rows up would be index 8, but the selection stops at the last row,
        // index 4 ("05").
        drag(picker, 300, 300 - 5 * row);
        assertEquals("05", picker.getSelectItem());
        // Dragging down nine rows stops at the first row, index 0 ("01").
        drag(picker, 100, 100 + 9 * row);
        assertEquals("01", picker.getSelectItem());
        assertEquals(0, picker.getSelectItemPosition());
    }

    private static void drag(DatePickerView view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        // Down, move and up events come 0, 50 and 60 ms after t, with the last argument
        // (metaState) set to 0.
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, toY, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 50, toY, 0));
    }
}
