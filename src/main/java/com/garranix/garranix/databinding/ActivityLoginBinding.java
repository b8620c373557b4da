/*
 * Binds the views of the login layout. The static inflate methods build the view tree and pass it
 * to bind, which looks up each required child by id. Only when every child is found does bind call
 * the private constructor, so each instance has all its final fields set and stays tied to one
 * view tree.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garranix.garranix.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clKakaoLogin;

  @NonNull
  public final ImageView ivIndicator1;

  @NonNull
  public final ImageView ivIndicator2;

  @NonNull
  public final ImageView ivIndicator3;

  @NonNull
  public final ImageView ivIndicator4;

  @NonNull
  public final ImageView ivKakao;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ConstraintLayout rlLoginPanrent;

  @NonNull
  public final TextView tvKakao;

  @NonNull
  public final ViewPager2 vpTutorialPager;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clKakaoLogin, @NonNull ImageView ivIndicator1,
      @NonNull ImageView ivIndicator2, @NonNull ImageView ivIndicator3,
      @NonNull ImageView ivIndicator4, @NonNull ImageView ivKakao,
      @NonNull LinearLayout llIndicator, @NonNull ConstraintLayout rlLoginPanrent,
      @NonNull TextView tvKakao, @NonNull ViewPager2 vpTutorialPager) {
    this.rootLayout = rootLayout;
    this.clKakaoLogin = clKakaoLogin;
    this.ivIndicator1 = ivIndicator1;
    this.ivIndicator2 = ivIndicator2;
    this.ivIndicator3 = ivIndicator3;
    this.ivIndicator4 = ivIndicator4;
    this.ivKakao = ivKakao;
    this.llIndicator = llIndicator;
    this.rlLoginPanrent = rlLoginPanrent;
    this.tvKakao = tvKakao;
    this.vpTutorialPager = vpTutorialPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() in a
    // container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater take layout params from parent
    // without adding the view; the add happens just below, and only when asked. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a lookup returns null and breaks
    // out of this block, id names the first missing view in the order below.
    missingId: {
      id = R.id.cl_kakao_login;
      ConstraintLayout clKakaoLogin = ViewBindings.findChildViewById(rootView, id);
      if (clKakaoLogin == null) {
        break missingId;
      }

      id = R.id.iv_indicator_1;
      ImageView ivIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator1 == null) {
        break missingId;
      }

      id = R.id.iv_indicator_2;
      ImageView ivIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator2 == null) {
        break missingId;
      }

      id = R.id.iv_indicator_3;
      ImageView ivIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator3 == null) {
        break missingId;
      }

      id = R.id.iv_indicator_4;
      ImageView ivIndicator4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator4 == null) {
        break missingId;
      }

      id = R.id.iv_kakao;
      ImageView ivKakao = ViewBindings.findChildViewById(rootView, id);
      if (ivKakao == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      // The root itself serves as rl_login_panrent instead of being searched for; this cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout rlLoginPanrent = (ConstraintLayout) rootView;

      id = R.id.tv_kakao;
      TextView tvKakao = ViewBindings.findChildViewById(rootView, id);
      if (tvKakao == null) {
        break missingId;
      }

      id = R.id.vp_tutorial_pager;
      ViewPager2 vpTutorialPager = ViewBindings.findChildViewById(rootView, id);
      if (vpTutorialPager == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, clKakaoLogin, ivIndicator1,
          ivIndicator2, ivIndicator3, ivIndicator4, ivKakao, llIndicator, rlLoginPanrent, tvKakao,
          vpTutorialPager);
    }
    // Reached only by a break; getResourceName gives the full package:type/entry name, so a
    // missing tv_kakao yields a message ending in id/tv_kakao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
