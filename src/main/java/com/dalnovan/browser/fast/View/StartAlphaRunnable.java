/*
 * When run, starts the stored AlphaAnimation on the view reached through the animator's parent
 * chain, which lets the start be posted for later.
 */
package com.dalnovan.browser.fast.View;

import android.view.animation.AlphaAnimation;

class StartAlphaRunnable
  implements Runnable
{
  final AlphaAnimator animator;
  private final AlphaAnimation localAlphaAnimation;
  
  StartAlphaRunnable(AlphaAnimator paramAnimator, AlphaAnimation paramAlphaAnimation)
  {
    animator = paramAnimator;
    localAlphaAnimation = paramAlphaAnimation;
  }
  
  public void run()
  {
    animator.parent.parent.view.startAnimation(localAlphaAnimation);
  }
}
