/*
 * Holds the integer ids of the data binding variables; the binding classes' setVariable compares
 * an incoming id against these to choose the setter.
 */
package com.caldanex.milka;

/**
 * Ids of the data binding variables.
 */
public class BR {
  public static final int _all = 0;

  /**
   * Id 4 is routed by both the contact-us and customer-detail bindings, each to its own activity
   * setter.
   */
  public static final int activity = 4;

  public static final int activityGallery = 1;

  public static final int activityTestReport = 7;

  public static final int customer = 12;

  public static final int homeData = 5;

  public static final int loginModel = 6;

  public static final int model = 9;

  public static final int modelNew = 10;

  public static final int modelNewOrderList = 2;

  public static final int profileModel = 3;

  public static final int signupModel = 11;

  public static final int viewModel = 8;
}
