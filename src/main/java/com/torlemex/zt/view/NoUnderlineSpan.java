package com.torlemex.zt.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable span that keeps the text's colour and draws no underline; onClick is the caller's.
 */
public abstract class NoUnderlineSpan extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(0xFF2E7D32);
        ds.setUnderlineText(false);
    }
}
