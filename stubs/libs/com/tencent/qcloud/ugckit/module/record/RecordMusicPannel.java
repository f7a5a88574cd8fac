// Stand-in for UGCKit's RecordMusicPannel: shows the chosen music's name with done and delete buttons.
package com.tencent.qcloud.ugckit.module.record;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.ugckit.module.record.interfaces.IRecordMusicPannel;

public class RecordMusicPannel extends LinearLayout {
    private final TextView nameView;
    private IRecordMusicPannel.MusicChangeListener listener;

    public RecordMusicPannel(Context context) {
        this(context, null);
    }

    public RecordMusicPannel(Context context, AttributeSet attrs) {
        super(context, attrs);
        nameView = new TextView(context);
        addView(nameView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button delete = new Button(context);
        delete.setText("\u5220\u9664");
        delete.setOnClickListener(v -> {
            if (listener != null) listener.onMusicDelete();
        });
        addView(delete);
        Button done = new Button(context);
        done.setText("\u5b8c\u6210");
        done.setOnClickListener(v -> {
            if (listener != null) listener.onMusicSelect();
        });
        addView(done);
    }

    /**
     * Only onMusicSelect and onMusicDelete ever fire here, as this panel has no volume, time-range
     * or replace controls; UGCKit's panel also reports volume and trim changes.
     */
    public void setOnMusicChangeListener(IRecordMusicPannel.MusicChangeListener listener) {
        this.listener = listener;
    }

    public void setMusicInfo(MusicInfo musicInfo) {
        nameView.setText(musicInfo.name);
    }
}
