/*
 * Callback contract that reports a chosen language as a single text value.
 */
package com.belvetro.screenmirroring.interfaces;

public interface Language_selection_interface {

  public void  OnLangSelected(String text);
}
