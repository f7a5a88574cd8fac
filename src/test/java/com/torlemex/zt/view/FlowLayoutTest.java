package com.torlemex.zt.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Topic tags on the publish screen: a tap hands the tapped tag's text to the listener (it is
 * appended to the description), and server topics replace the defaults after cleanTag.
 */
@RunWith(RobolectricTestRunner.class)
public class FlowLayoutTest {

    @Test
    public void tapReportsTheTappedTagAndCleanTagReplacesTheTags() {
        Context context = RuntimeEnvironment.getApplication();
        FlowLayout flow = new FlowLayout(context);
        List<String> picked = new ArrayList<>();
        flow.setData(Arrays.asList("#弹弓运动", "#比赛"));
        flow.setOnTagClickListener(new FlowLayout.OnTagClickListener() {
            @Override
            public void TagClick(View view, String data) {
                picked.add(data);
            }
        });

        flow.getChildAt(1).performClick();
        assertEquals(Arrays.asList("#比赛"), picked);

        flow.cleanTag();
        flow.setData(Arrays.asList("#新话题"));
        assertEquals(1, flow.getChildCount());
        assertEquals("#新话题", ((TextView) flow.getChildAt(0)).getText().toString());
        flow.getChildAt(0).performClick();
        assertEquals(Arrays.asList("#比赛", "#新话题"), picked);

        // project names are labels only
        flow.setData2(Arrays.asList("个人赛"));
        assertFalse(flow.getChildAt(1).hasOnClickListeners());
    }
}
