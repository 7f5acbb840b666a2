package com.dalnovan.browser.fast.View;

import android.view.View;

/**
 * Holds the view that HideOnAnimationEndListener leaves INVISIBLE.
 */
class FadeOutAnimator
{
  final Target view;
  
  FadeOutAnimator(View paramChildView)
  {
    // The view is wrapped once here, so the target never changes for this instance.
    view = new Target(paramChildView);
  }
  
  /**
   * Holds the faded view where HideOnAnimationEndListener looks for it.
   */
  static class Target
  {
    final View childView;
    
    Target(View paramChildView)
    {
      childView = paramChildView;
    }
  }
}
