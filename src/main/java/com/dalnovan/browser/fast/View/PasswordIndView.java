/*
 * Draws a horizontally and vertically centered row of circular dots, with the first filledCount
 * dots filled and the rest drawn as rings. One of setupLightPaints or setupDarkPaints must run
 * before drawing: each builds both paints and sets the dot size and gap in dp. setDotCount decides
 * how many dots there are. setFilledCount changes how many are filled and triggers a redraw.
 */
package com.dalnovan.browser.fast.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dalnovan.browser.fast.update.AppUtils;

/** 
 * Password indicator view 
 * */  
public class PasswordIndView extends View {  
   private Paint emptyPaint, filledPaint;  
  
   /**
    * Both setup methods replace this default with 12dp converted to pixels, and the 10px dot
    * defaults below with 10dp.
    */
   private int dotSpacing = 20; //间距，默认20px  
  
   private int dotWidth = 10;   //点宽，默认10px  
  
   private int dotHeight = 10; //点高，默认10px  
  
   /**
    * Dots whose index is below this count are filled, so a value of dotCount or more fills every
    * dot and zero or less fills none.
    */
   private int filledCount ;  //实心点个数  
  
   /**
    * Zero or less makes onDraw draw nothing.
    */
   private int dotCount ;  //点个数  
  
   public PasswordIndView(Context context) {  
      super(context);  
   }  
  
   public PasswordIndView(Context context, AttributeSet attrs) {  
      super(context, attrs);  
   }  
  
   public PasswordIndView(Context context, AttributeSet attrs, int defStyle) {  
      super(context, attrs, defStyle);      
   }  
  
   /** 
    * 点画笔 
    */  
   public void setupLightPaints() {  
      // 空心点  
      emptyPaint = new Paint();  
      // STROKE paints only the 1dp ring. FILL_AND_STROKE on the other paint fills the circle and
      // keeps its outer edge the same size as a ring.
      emptyPaint.setAntiAlias(true);  
      emptyPaint.setColor(0xFFFFFFFF);  
      emptyPaint.setStyle(Paint.Style.STROKE);  
      emptyPaint.setStrokeWidth(AppUtils.dpToPx(this.getContext(), 1f));  
  
      // 实心点  
      filledPaint = new Paint();  
      filledPaint.setAntiAlias(true);  
      filledPaint.setColor(0xFFFFFFFF);//设置点的颜色  
      filledPaint.setStyle(Paint.Style.FILL_AND_STROKE);//设置画笔为实心  
      filledPaint.setStrokeWidth(AppUtils.dpToPx(this.getContext(), 1f));//画笔的宽度  
  
      //dot的宽、高、间距  
      this.dotWidth = this.dotHeight = AppUtils.dpToPx(this.getContext(), 10f);  
      // Width and height get the same value, so the RectF passed to drawArc is square and the dots
      // are circles rather than ovals.
      this.dotSpacing = AppUtils.dpToPx(this.getContext(), 12f);  
   } 
   /**
    * Stores the count without invalidating, so a new count shows on the next redraw, for example
    * one caused by setFilledCount.
    */
   public void setDotCount(int count)
   {
	   dotCount = count;
   }
   /**
    * The same setup as setupLightPaints, except that both paints use 0xFF58B4EE instead of opaque
    * white.
    */
   public void setupDarkPaints() {  
      // 空心点  
      emptyPaint = new Paint();  
      emptyPaint.setAntiAlias(true);  
      emptyPaint.setColor(0xFF58B4EE);  
      emptyPaint.setStyle(Paint.Style.STROKE);  
      emptyPaint.setStrokeWidth(AppUtils.dpToPx(this.getContext(), 1f));  
  
      // 实心点  
      filledPaint = new Paint();  
      filledPaint.setAntiAlias(true);  
      filledPaint.setColor(0xFF58B4EE);//设置点的颜色  
      filledPaint.setStyle(Paint.Style.FILL_AND_STROKE);//设置画笔为实心  
      filledPaint.setStrokeWidth(AppUtils.dpToPx(this.getContext(), 1f));//画笔的宽度  
  
      //dot的宽、高、间距  
      this.dotWidth = this.dotHeight = AppUtils.dpToPx(this.getContext(), 10f);  
      this.dotSpacing = AppUtils.dpToPx(this.getContext(), 12f);  
   } 
   /** 
    * 设置实心点的个数 
    */  
   public void setFilledCount(int count) {  
      filledCount = count;  
      // Schedules onDraw, so the new split between filled dots and rings appears.
      invalidate();  
   }  
  
   @Override  
   protected void onDraw(Canvas canvas) {  
      super.onDraw(canvas);  

      // Nothing is drawn for zero dots; emptyPaint and filledPaint are null until one of the setup
      // methods runs.
      if(dotCount>0)
      {	    	  
	      // The row starts at half the width left over after dotCount dots and dotCount-1 gaps.
	      // For example, with width 300, 4 dots of 30 and gaps of 36: (300-120-108)/2 = 36, so
	      // dots sit at x 36, 102, 168 and 234. A row wider than the view gives a negative start
	      // and is cut off at both edges.
	      int w = this.getWidth();  
	      int h = this.getHeight();  
	  
	      //画点，居中显示  
	      int x0 = (w-dotCount*dotWidth-(dotCount-1)*dotSpacing)/2;  
	      // Centres the dots vertically; integer division drops any odd pixel.
	      int y0 = (h-dotHeight)/2;  
	  
	      for (int i = 0; i < dotCount; i++) {  
	         RectF r1 = new RectF(x0,y0,x0+dotWidth,y0+dotHeight);  
	  
	         if(i<filledCount) {  
	            //画实心点  
	            canvas.drawArc(r1, 0, 360, true, filledPaint);  
	         } else {  
	            //画空心点  
	            canvas.drawArc(r1, 0, 360, true, emptyPaint);  
	         }  
	  
	         // Moves one dot width plus one gap to the right for the next dot.
	         x0 += (dotWidth+dotSpacing);  
	      }  
      }
   }  
  
}
