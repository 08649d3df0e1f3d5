// Stand-in for youth Banner 1.4's Transformer (com.youth.banner): the page animations a Banner can turn with; the
// app uses Accordion, which folds the leaving page towards its outer edge.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {

    public static final Class<? extends ViewPager.PageTransformer> Accordion = AccordionTransformer.class;

    public static class AccordionTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setPivotX(position < 0 ? 0 : page.getWidth());
            page.setScaleX(position < 0 ? 1f + position : 1f - position);
        }
    }
}
