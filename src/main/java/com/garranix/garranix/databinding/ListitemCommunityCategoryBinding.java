/*
 * Binds the listitem_community_category row, a ConstraintLayout holding an icon image and a
 * category text view. inflate creates the row, adds it to the parent only when asked, and hands
 * the root to bind. bind finds both children and throws a NullPointerException naming the first
 * missing id.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ListitemCommunityCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCommunityCategoryOpenChatIcon;

  @NonNull
  public final TextView tvCommunityCategory;

  private ListitemCommunityCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCommunityCategoryOpenChatIcon, @NonNull TextView tvCommunityCategory) {
    this.rootView = rootView;
    this.ivCommunityCategoryOpenChatIcon = ivCommunityCategoryOpenChatIcon;
    this.tvCommunityCategory = tvCommunityCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCommunityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCommunityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.listitem_community_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCommunityCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each search. If the icon is absent, the block is left with id equal to
    // R.id.iv_community_category_open_chat_icon, and the text view is not searched.
    missingId: {
      id = R.id.iv_community_category_open_chat_icon;
      ImageView ivCommunityCategoryOpenChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityCategoryOpenChatIcon == null) {
        break missingId;
      }

      id = R.id.tv_community_category;
      TextView tvCommunityCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityCategory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ListitemCommunityCategoryBinding((ConstraintLayout) rootView,
          ivCommunityCategoryOpenChatIcon, tvCommunityCategory);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
