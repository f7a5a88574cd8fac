// Stand-in for the ExpandableTextView library: a TextView folded to a few lines (state 0) or unfolded (state 1).
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandableTextView extends TextView {
    private static final int FOLDED_LINES = 3;
    private int expandState;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(FOLDED_LINES);
    }

    public int getExpandState() {
        return expandState;
    }

    /** Shows text folded (expandState 0) or unfolded (any other value). */
    public void updateForRecyclerView(CharSequence text, int futureTextViewWidth, int expandState) {
        this.expandState = expandState;
        setMaxLines(expandState == 0 ? FOLDED_LINES : Integer.MAX_VALUE);
        setText(text);
    }
}
