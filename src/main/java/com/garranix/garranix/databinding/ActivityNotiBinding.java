/*
 * Lets code reach the views of R.layout.activity_noti through typed fields instead of repeated id
 * lookups. inflate loads the layout and hands its root to bind. bind finds each required child by
 * id, wraps the included toolbar in its own binding, and passes everything to the private
 * constructor. Because bind is the only way to reach that constructor, and it throws a
 * NullPointerException naming the first id it cannot find, every field of a returned instance
 * refers to a view that exists. The instance holds final references only and keeps no other state.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garranix.garranix.R;

public final class ActivityNotiBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout. getRoot returns it so the caller
   * can attach or display the whole layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included toolbar layout, not the raw view.
   * LayoutBaseToolbarBinding.bind builds it from the child found under R.id.baseToolbar.
   */
  @NonNull
  public final LayoutBaseToolbarBinding baseToolbar;

  @NonNull
  public final ConstraintLayout clCommunity;

  @NonNull
  public final ConstraintLayout clLuckycash;

  @NonNull
  public final ConstraintLayout clMarketing;

  @NonNull
  public final ConstraintLayout clReminder;

  @NonNull
  public final ConstraintLayout clSound;

  @NonNull
  public final ConstraintLayout clTodayLive;

  @NonNull
  public final ConstraintLayout clTodayQuiz;

  @NonNull
  public final ConstraintLayout clVibration;

  @NonNull
  public final View line1;

  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View liveLine;

  @NonNull
  public final Switch svCommunity;

  @NonNull
  public final Switch svLuckycash;

  @NonNull
  public final Switch svMarketing;

  @NonNull
  public final Switch svReminder;

  @NonNull
  public final Switch svSound;

  @NonNull
  public final Switch svTodayLive;

  @NonNull
  public final Switch svTodayQuiz;

  @NonNull
  public final Switch svVibration;

  @NonNull
  public final TextView tvMarketingDate;

  @NonNull
  public final TextView tvMarketingTitle;

  @NonNull
  public final TextView tvReminderDesc;

  @NonNull
  public final TextView tvReminderTitle;

  @NonNull
  public final TextView tvSection1;

  @NonNull
  public final TextView tvSection2;

  /**
   * Private, so only bind can create an instance, and bind calls it only after every lookup has
   * returned non-null. Many parameters share a type, so a swapped argument in bind would still
   * compile; keep both lists in the same order.
   */
  private ActivityNotiBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseToolbarBinding baseToolbar, @NonNull ConstraintLayout clCommunity,
      @NonNull ConstraintLayout clLuckycash, @NonNull ConstraintLayout clMarketing,
      @NonNull ConstraintLayout clReminder, @NonNull ConstraintLayout clSound,
      @NonNull ConstraintLayout clTodayLive, @NonNull ConstraintLayout clTodayQuiz,
      @NonNull ConstraintLayout clVibration, @NonNull View line1, @NonNull View line10,
      @NonNull View line11, @NonNull View line2, @NonNull View line3, @NonNull View line6,
      @NonNull View line7, @NonNull View line8, @NonNull View liveLine,
      @NonNull Switch svCommunity, @NonNull Switch svLuckycash, @NonNull Switch svMarketing,
      @NonNull Switch svReminder, @NonNull Switch svSound, @NonNull Switch svTodayLive,
      @NonNull Switch svTodayQuiz, @NonNull Switch svVibration, @NonNull TextView tvMarketingDate,
      @NonNull TextView tvMarketingTitle, @NonNull TextView tvReminderDesc,
      @NonNull TextView tvReminderTitle, @NonNull TextView tvSection1, @NonNull TextView tvSection2) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.clCommunity = clCommunity;
    this.clLuckycash = clLuckycash;
    this.clMarketing = clMarketing;
    this.clReminder = clReminder;
    this.clSound = clSound;
    this.clTodayLive = clTodayLive;
    this.clTodayQuiz = clTodayQuiz;
    this.clVibration = clVibration;
    this.line1 = line1;
    this.line10 = line10;
    this.line11 = line11;
    this.line2 = line2;
    this.line3 = line3;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.liveLine = liveLine;
    this.svCommunity = svCommunity;
    this.svLuckycash = svLuckycash;
    this.svMarketing = svMarketing;
    this.svReminder = svReminder;
    this.svSound = svSound;
    this.svTodayLive = svTodayLive;
    this.svTodayQuiz = svTodayQuiz;
    this.svVibration = svVibration;
    this.tvMarketingDate = tvMarketingDate;
    this.tvMarketingTitle = tvMarketingTitle;
    this.tvReminderDesc = tvReminderDesc;
    this.tvReminderTitle = tvReminderTitle;
    this.tvSection1 = tvSection1;
    this.tvSection2 = tvSection2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout's root gets no LayoutParams from a container and the caller
   * must attach getRoot itself.
   */
  @NonNull
  public static ActivityNotiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. When LayoutInflater attaches, it returns the
    // parent instead of the layout's root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_noti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the layout's root view. The lookups search only its descendants, and the root itself
   * is cast, not searched.
   */
  @NonNull
  public static ActivityNotiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below, with id
    // still holding the id that failed. The only normal exit is the return inside the block.
    missingId: {
      // If this lookup fails, the if below is skipped and control falls out of the block with id
      // set to R.id.baseToolbar, which has the same effect as a break.
      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar != null) {
        // The toolbar is bound before the remaining lookups run, so anything this call throws
        // propagates before a later missing view could be reported.
        LayoutBaseToolbarBinding binding_baseToolbar = LayoutBaseToolbarBinding.bind(baseToolbar);
        id = R.id.cl_community;
        // findChildViewById is generic, so the result takes the type of the variable it is
        // assigned to. A view with this id but a different class fails here with
        // ClassCastException instead of returning null.
        ConstraintLayout clCommunity = ViewBindings.findChildViewById(rootView, id);
        if (clCommunity == null) {
          break missingId;
        }

        id = R.id.cl_luckycash;
        ConstraintLayout clLuckycash = ViewBindings.findChildViewById(rootView, id);
        if (clLuckycash == null) {
          break missingId;
        }

        id = R.id.cl_marketing;
        ConstraintLayout clMarketing = ViewBindings.findChildViewById(rootView, id);
        if (clMarketing == null) {
          break missingId;
        }

        id = R.id.cl_reminder;
        ConstraintLayout clReminder = ViewBindings.findChildViewById(rootView, id);
        if (clReminder == null) {
          break missingId;
        }

        id = R.id.cl_sound;
        ConstraintLayout clSound = ViewBindings.findChildViewById(rootView, id);
        if (clSound == null) {
          break missingId;
        }

        id = R.id.cl_today_live;
        ConstraintLayout clTodayLive = ViewBindings.findChildViewById(rootView, id);
        if (clTodayLive == null) {
          break missingId;
        }

        id = R.id.cl_today_quiz;
        ConstraintLayout clTodayQuiz = ViewBindings.findChildViewById(rootView, id);
        if (clTodayQuiz == null) {
          break missingId;
        }

        id = R.id.cl_vibration;
        ConstraintLayout clVibration = ViewBindings.findChildViewById(rootView, id);
        if (clVibration == null) {
          break missingId;
        }

        // Divider-style View fields are looked up the same way; only their presence is checked.
        id = R.id.line1;
        View line1 = ViewBindings.findChildViewById(rootView, id);
        if (line1 == null) {
          break missingId;
        }

        id = R.id.line10;
        View line10 = ViewBindings.findChildViewById(rootView, id);
        if (line10 == null) {
          break missingId;
        }

        id = R.id.line11;
        View line11 = ViewBindings.findChildViewById(rootView, id);
        if (line11 == null) {
          break missingId;
        }

        id = R.id.line2;
        View line2 = ViewBindings.findChildViewById(rootView, id);
        if (line2 == null) {
          break missingId;
        }

        id = R.id.line3;
        View line3 = ViewBindings.findChildViewById(rootView, id);
        if (line3 == null) {
          break missingId;
        }

        id = R.id.line6;
        View line6 = ViewBindings.findChildViewById(rootView, id);
        if (line6 == null) {
          break missingId;
        }

        id = R.id.line7;
        View line7 = ViewBindings.findChildViewById(rootView, id);
        if (line7 == null) {
          break missingId;
        }

        id = R.id.line8;
        View line8 = ViewBindings.findChildViewById(rootView, id);
        if (line8 == null) {
          break missingId;
        }

        id = R.id.live_line;
        View liveLine = ViewBindings.findChildViewById(rootView, id);
        if (liveLine == null) {
          break missingId;
        }

        // A Switch lookup cannot fall back to another widget type; the view under each sv_ id must
        // be a Switch or a subclass.
        id = R.id.sv_community;
        Switch svCommunity = ViewBindings.findChildViewById(rootView, id);
        if (svCommunity == null) {
          break missingId;
        }

        id = R.id.sv_luckycash;
        Switch svLuckycash = ViewBindings.findChildViewById(rootView, id);
        if (svLuckycash == null) {
          break missingId;
        }

        id = R.id.sv_marketing;
        Switch svMarketing = ViewBindings.findChildViewById(rootView, id);
        if (svMarketing == null) {
          break missingId;
        }

        id = R.id.sv_reminder;
        Switch svReminder = ViewBindings.findChildViewById(rootView, id);
        if (svReminder == null) {
          break missingId;
        }

        id = R.id.sv_sound;
        Switch svSound = ViewBindings.findChildViewById(rootView, id);
        if (svSound == null) {
          break missingId;
        }

        id = R.id.sv_today_live;
        Switch svTodayLive = ViewBindings.findChildViewById(rootView, id);
        if (svTodayLive == null) {
          break missingId;
        }

        id = R.id.sv_today_quiz;
        Switch svTodayQuiz = ViewBindings.findChildViewById(rootView, id);
        if (svTodayQuiz == null) {
          break missingId;
        }

        id = R.id.sv_vibration;
        Switch svVibration = ViewBindings.findChildViewById(rootView, id);
        if (svVibration == null) {
          break missingId;
        }

        id = R.id.tv_marketing_date;
        TextView tvMarketingDate = ViewBindings.findChildViewById(rootView, id);
        if (tvMarketingDate == null) {
          break missingId;
        }

        id = R.id.tv_marketing_title;
        TextView tvMarketingTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvMarketingTitle == null) {
          break missingId;
        }

        id = R.id.tv_reminder_desc;
        TextView tvReminderDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvReminderDesc == null) {
          break missingId;
        }

        id = R.id.tv_reminder_title;
        TextView tvReminderTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvReminderTitle == null) {
          break missingId;
        }

        id = R.id.tv_section_1;
        TextView tvSection1 = ViewBindings.findChildViewById(rootView, id);
        if (tvSection1 == null) {
          break missingId;
        }

        id = R.id.tv_section_2;
        TextView tvSection2 = ViewBindings.findChildViewById(rootView, id);
        if (tvSection2 == null) {
          break missingId;
        }

        // Succeeds only when the view given to bind is a ConstraintLayout; any other root throws
        // ClassCastException even when every child was found.
        return new ActivityNotiBinding((ConstraintLayout) rootView, binding_baseToolbar,
            clCommunity, clLuckycash, clMarketing, clReminder, clSound, clTodayLive, clTodayQuiz,
            clVibration, line1, line10, line11, line2, line3, line6, line7, line8, liveLine,
            svCommunity, svLuckycash, svMarketing, svReminder, svSound, svTodayLive, svTodayQuiz,
            svVibration, tvMarketingDate, tvMarketingTitle, tvReminderDesc, tvReminderTitle,
            tvSection1, tvSection2);
      }
    }
    // Reached only through a break or a missing toolbar. getResourceName turns the int id into
    // package:type/entry form, so a missing sound switch would read
    // com.garranix.garranix:id/sv_sound.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a layout lacking any required view always ends in this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
