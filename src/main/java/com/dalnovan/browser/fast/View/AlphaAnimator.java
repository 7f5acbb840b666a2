package com.dalnovan.browser.fast.View;

/**
 * Holds the HideViewListener through which StartAlphaRunnable reaches the sun view (parent.parent).
 */
class AlphaAnimator
{
  /**
   * Final and set once, so every runnable built on this instance reaches the same listener.
   */
  final HideViewListener parent;
  
  AlphaAnimator(HideViewListener paramHideViewListener)
  {
    parent = paramHideViewListener;
  }
}
