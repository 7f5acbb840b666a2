/*
 * ImageView whose height is always 7/16 of the width given by the width spec, ignoring the image
 * and the height spec.
 */
package com.dalnovan.browser.fast.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class LuckyImageView extends ImageView{

    public LuckyImageView(Context context) {
        super(context);
    }

    public LuckyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LuckyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        //乘以尺寸比例
        int height = width * 7/16;
        // Multiplying before dividing keeps precision: 320 px gives 2240 / 16 = 140, and 100 px
        // gives 700 / 16 = 43 after truncation.
        setMeasuredDimension(width,height);
    }
}
