// Stand-in for Banner 1.4's Transformer: the page-turn animations the banner can play when it shows the next image.
package com.youth.banner;

import android.view.View;

public abstract class Transformer {
    public static final Class<? extends Transformer> Stack = StackTransformer.class;

    abstract void animateIn(View page);

    static class StackTransformer extends Transformer {
        @Override
        void animateIn(View page) {
            // The new image slides in over the one it replaces.
            page.setTranslationX(page.getWidth());
            page.animate().translationX(0).setDuration(300).start();
        }
    }
}
