/*
 * ImageView that forces a square size: the measured height is set equal to the width taken from
 * the width spec, whatever the image or the height spec ask for.
 */
package com.dalnovan.browser.fast.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class CustomImageView extends ImageView{

    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        //乘以尺寸比例
        int height = width * 1/1;
        // For a 300 px width spec this yields 300 by 300.
        setMeasuredDimension(width, height);
    }
}
