/*
 * Round touch key that draws a white circle outline with its text centred, thickens the outline
 * while pressed, and reports itself to a PasswordClickListener as soon as a finger goes down.
 * Press state lives in the state field, which both touch handling and setState change, and each
 * change triggers a redraw. With customTouch false, all touches go to plain View handling, so
 * there is no press look and no callback.
 */
package com.dalnovan.browser.fast.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dalnovan.browser.fast.update.AppUtils;

/**
 * Password Button
 */
public class PasswordButton extends View {

    //按钮状态
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PRESSED = 1;

    private Paint borderPaint; //默认边框
    private Paint pressedPaint; // 触摸外边框
    private Paint textPaint;

    /**
     * Starts as 70 in dp; init replaces both with the pixel size, which then serves as the far
     * corner of the drawn circle.
     */
    private int width = 70, height = 70; // 圆形的宽高
    private int state = STATE_NORMAL; //默认状态为普通状态
    private String text = "";
    private boolean customTouch = true; // 默认自定义触摸事件

    private PasswordClickListener listener;

    public PasswordButton(Context context) {
        super(context);
        init();
    }

    public PasswordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    //初始化
    public void  init(){
        //边框paint
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(AppUtils.dpToPx(getContext(), 1.0F));

        width = height = AppUtils.dpToPx(getContext(), width);

        //按压边框paint
        pressedPaint = new Paint();
        pressedPaint.setAntiAlias(true);
        pressedPaint.setColor(Color.WHITE);
        pressedPaint.setStyle(Paint.Style.STROKE);
        pressedPaint.setStrokeWidth(AppUtils.dpToPx(getContext(), 2.0F));

        //text paint
        textPaint = new Paint();
        // The text size is 90 raw pixels, not scaled by density like the strokes and the circle.
        textPaint.setTextSize(90);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.LEFT);

        invalidate();
    }


    public void setState(int state){
        this.state = state;
        invalidate();
    }

    public void setListener(PasswordClickListener listener) {
        this.listener = listener;
    }

    public void setText(String text){
        this.text = text;
        invalidate();
    }

    /**
     * Whether touches are handled by this view's own press logic.
     * @param customTouch
     */
    public void setCustomTouch(boolean customTouch){
        this.customTouch = customTouch;
    }

    public String getText(){
        return this.text;
    }

    public PasswordClickListener getListener(){
        return this.listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (state == STATE_NORMAL){
            // The oval runs from 1 dp in at the top left to the converted width and height, so the
            // circle's size does not follow the view's measured size.
            RectF oval = new RectF(AppUtils.dpToPx(getContext(), 1.0F), AppUtils.dpToPx(getContext(), 1.0F), width, height);
            canvas.drawArc(oval, 0, 360, true, borderPaint);
        }
        else {
            RectF oval = new RectF(AppUtils.dpToPx(getContext(), 1.0F), AppUtils.dpToPx(getContext(), 1.0F), width, height);
            canvas.drawArc(oval, 0, 360, true, pressedPaint);
        }
        //文本内容
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // Centres the text line vertically: with a measured height of 210 and font metrics top -95
        // and bottom 25, baseline = (210 - 25 - 95) / 2 + 95 = 140.
        int baseline = (getMeasuredHeight() - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;
        // The horizontal start is the view centre minus half the text's bounding width; both
        // coordinates are then shifted 2 dp up and left.
        canvas.drawText(text, getMeasuredWidth() / 2 - rect.width() / 2 - AppUtils.dpToPx(getContext(), 2.0F), baseline - AppUtils.dpToPx(getContext(), 2.0F), textPaint);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean flag = true;
        if (!customTouch) return super.onTouchEvent(event);
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // The listener fires on ACTION_DOWN, not on release, so a press that is later
                // cancelled still counts as a click.
                this.state = STATE_PRESSED;
                if (listener != null){
                    listener.onBtnClick(this);
                }
                invalidate();
                break;
            // Cancel is consumed and ends the press, as a release does.
            case MotionEvent.ACTION_CANCEL:
                this.state = STATE_NORMAL;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                this.state = STATE_NORMAL;
                invalidate();
                break;
            // Other actions, such as moves, return false and are reported as not consumed.
            default:
                flag = false;
        }
        return flag;
    }
}
