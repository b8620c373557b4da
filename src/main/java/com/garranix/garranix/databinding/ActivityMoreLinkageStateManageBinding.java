/*
 * Binds the activity_more_linkage_state_manage layout, rooted in a LinearLayout, to typed fields
 * for its toolbar, a TabLayout, a ViewPager2, and a LinearLayout with a TextView. Both inflate
 * overloads hand the inflated root to bind. bind finds the five children by id in a fixed order,
 * wraps the toolbar in a LayoutBaseToolbarBinding, and builds the instance only if all are found.
 * The first missing id ends binding with a NullPointerException that names it.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garranix.garranix.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMoreLinkageStateManageBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, so the root must be one for the cast in bind to
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final LinearLayout llMoreAssetSolution;

  @NonNull
  public final TabLayout tlLinkageState;

  @NonNull
  public final TextView tvMoreAssetSolution;

  @NonNull
  public final ViewPager2 vpLinkageState;

  private ActivityMoreLinkageStateManageBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar, @NonNull LinearLayout llMoreAssetSolution,
      @NonNull TabLayout tlLinkageState, @NonNull TextView tvMoreAssetSolution,
      @NonNull ViewPager2 vpLinkageState) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.llMoreAssetSolution = llMoreAssetSolution;
    this.tlLinkageState = tlLinkageState;
    this.tvMoreAssetSolution = tvMoreAssetSolution;
    this.vpLinkageState = vpLinkageState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreLinkageStateManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreLinkageStateManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; addView attaches when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_more_linkage_state_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreLinkageStateManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Same camelCase baseToolbar id as ActivityMoreBinding, not base_toolbar.
      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The toolbar's own views are exposed through this nested binding.
      LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);

      id = R.id.ll_more_asset_solution;
      LinearLayout llMoreAssetSolution = ViewBindings.findChildViewById(rootView, id);
      if (llMoreAssetSolution == null) {
        break missingId;
      }

      // The tab strip and pager are found separately; bind does not connect them to each other.
      id = R.id.tl_linkage_state;
      TabLayout tlLinkageState = ViewBindings.findChildViewById(rootView, id);
      if (tlLinkageState == null) {
        break missingId;
      }

      id = R.id.tv_more_asset_solution;
      TextView tvMoreAssetSolution = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreAssetSolution == null) {
        break missingId;
      }

      id = R.id.vp_linkage_state;
      ViewPager2 vpLinkageState = ViewBindings.findChildViewById(rootView, id);
      if (vpLinkageState == null) {
        break missingId;
      }

      return new ActivityMoreLinkageStateManageBinding((LinearLayout) rootView, binding_baseToolbar,
          llMoreAssetSolution, tlLinkageState, tvMoreAssetSolution, vpLinkageState);
    }
    // With all lookups before vp_linkage_state passing and that one failing, id is
    // R.id.vp_linkage_state and the message ends with id/vp_linkage_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
