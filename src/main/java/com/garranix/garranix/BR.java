/*
 * Maps each bindable variable name to a fixed integer id. Binding classes use these ids to tell
 * which variable is being set or which property changed. The 32 constants run from 0 to 31, with
 * no gaps and no value used twice.
 */
package com.garranix.garranix;

/**
 * A generated class to store the mapping between binding resource identifiers and variable names.
 */
public class BR {
  /**
   * Id 0 stands for a change to the whole observed object.
   * ActivityAlarmSplashBindingImpl.onChangeUiState marks its state flow dirty only when it is
   * given this id.
   */
  public static final int _all = 0;

  public static final int album = 1;

  public static final int background = 2;

  public static final int boxItemParameters = 3;

  public static final int buttonBackground = 4;

  public static final int buttonDrawableOnly = 5;

  public static final int buttonGravity = 6;

  public static final int buttonText = 7;

  public static final int buttonTextColor = 8;

  public static final int commonBoxItemParameter = 9;

  public static final int dialogParameter = 10;

  public static final int duration = 11;

  public static final int healthViewModel = 12;

  public static final int imageCountFormat = 13;

  public static final int isAlbumOpened = 14;

  public static final int isOpened = 15;

  public static final int isSelected = 16;

  public static final int item = 17;

  public static final int items = 18;

  public static final int media = 19;

  public static final int mediaCountText = 20;

  public static final int selectType = 21;

  public static final int selectedAlbum = 22;

  public static final int selectedNumber = 23;

  public static final int showButton = 24;

  public static final int showZoom = 25;

  public static final int text = 26;

  public static final int textColor = 27;

  public static final int uri = 28;

  /**
   * setVariable in ActivityAlarmSplashBindingImpl accepts only this id (29) and returns false for
   * any other.
   */
  public static final int viewModel = 29;

  public static final int dPoint = 30;

  public static final int homeViewModel = 31;
}
