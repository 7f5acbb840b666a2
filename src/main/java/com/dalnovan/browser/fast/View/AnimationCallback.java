/*
 * Declares one no-argument hook, execute, that implementers supply and callers invoke.
 */
package com.dalnovan.browser.fast.View;

public abstract interface AnimationCallback
{
  public abstract void execute();
}
