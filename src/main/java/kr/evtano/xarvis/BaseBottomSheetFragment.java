/*
 * Base for the offerwall's bottom-sheet dialogs. It applies the CustomBottomSheetDialog style, and
 * on show stretches the sheet to 92% of screen height, expands it and turns off dragging; each
 * time the sheet reaches the expanded state its background is rebuilt with a custom shape. It
 * keeps the attached Context between onAttach and onDetach, offers a shared progress overlay, and
 * routes alert dialogs through the parent OfferwallFragment, so subclasses must be shown as its
 * children.
 */
package kr.evtano.xarvis;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Set in onAttach and cleared in onDetach; expandSheet casts it to Activity, so the host must
     * be an Activity.
     */
    public Context context;
    /**
     * Assigned by subclasses when their view is built; hideProgress needs it set.
     */
    public FrameLayout progressWrap;

    public void hideProgress() {
        progressWrap.setVisibility(View.GONE);
    }

    /**
     * Show listener: sizes and expands the sheet, then disables dragging so a swipe cannot
     * collapse or dismiss it.
     */
    private void onSheetShown(DialogInterface dialogInterface) {
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        expandSheet(dialog);
        FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior<View> sheetBehavior = BottomSheetBehavior.from(bottomSheet);
            sheetBehavior.setDraggable(false);
        }
    }

    public final void expandSheet(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        BottomSheetBehavior<View> sheetBehavior = BottomSheetBehavior.from(bottomSheet);

        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;

        // set modal sheet ratio 92%
        int maxHeight = (height * 92) / 100;

        // Example: a 2400 px tall display gives 2400 * 92 / 100 = 2208 px; multiplying first
        // avoids the 0 that integer 92 / 100 would give.
        layoutParams.height = maxHeight;
        bottomSheet.setLayoutParams(layoutParams);

        // Opens at the full set height instead of the collapsed peek height.
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Builds a title and message alert and hands it to the parent, which adds it on the UI thread;
     * a parent that is not an OfferwallFragment throws ClassCastException.
     */
    public void showDialog(String content1, String content2) {
        OfferwallFragment parentFragment = (OfferwallFragment) getParentFragment();

        AlertDialogFragment dialog = AlertDialogFragment.newInstance();
        AlertDialogFragment.setTitle(dialog, content1);
        AlertDialogFragment.setMessage(dialog, content2);

        parentFragment.showDialog(dialog);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Sizing waits for the show event, when the design_bottom_sheet container exists in the
        // dialog.
        dialog.setOnShowListener((final DialogInterface di) -> onSheetShown(di));

        dialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // On each expansion, rebuilds the background with the
                // CustomShapeAppearanceBottomSheetDialog shape, copying fill, tint, elevation and
                // stroke from the current drawable so only the outline changes.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    ShapeAppearanceModel shapeAppearanceModel =
                        ShapeAppearanceModel.builder(context, 0,
                            R.style.CustomShapeAppearanceBottomSheetDialog)
                            .build();

                    MaterialShapeDrawable currentMaterialShapeDrawable =
                        (MaterialShapeDrawable) bottomSheet.getBackground();
                    MaterialShapeDrawable newMaterialShapeDrawable =
                        new MaterialShapeDrawable(shapeAppearanceModel);

                    // Lets the new drawable tint by elevation from the theme's overlay settings.
                    newMaterialShapeDrawable.initializeElevationOverlay(getContext());
                    newMaterialShapeDrawable.setFillColor(
                        currentMaterialShapeDrawable.getFillColor());
                    newMaterialShapeDrawable.setTintList(
                        currentMaterialShapeDrawable.getTintList());
                    newMaterialShapeDrawable.setElevation(
                        currentMaterialShapeDrawable.getElevation());
                    newMaterialShapeDrawable.setStrokeWidth(
                        currentMaterialShapeDrawable.getStrokeWidth());
                    newMaterialShapeDrawable.setStrokeColor(
                        currentMaterialShapeDrawable.getStrokeColor());

                    ViewCompat.setBackground(bottomSheet, newMaterialShapeDrawable);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations =
            R.style.DialogAnimation;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the detached fragment from holding the Context.
        context = null;
    }
}
