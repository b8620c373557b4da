/*
 * Concrete binding for dialog_lotto_issue that declares no variables and observes no fields. The
 * public constructor has mapBindings walk the view tree into a 14-slot array guided by
 * sViewsWithIds, hands slots 1 to 13 to the parent constructor as typed views, and keeps slot 0 as
 * the root ConstraintLayout. invalidateAll sets a single dirty bit and requests a rebind, and
 * executeBindings only clears the flags, so a rebind leaves every view unchanged.
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garranix.garranix.R;

public class DialogLottoIssueBindingImpl extends DialogLottoIssueBinding {

    /**
     * Null because the layout includes no other layouts that would need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 left for the root; for
     * example R.id.tv_lotto_dialog_close goes to slot 13, which the private constructor casts to
     * TextView and passes as tvLottoDialogClose.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_lotto_dialog_today_title, 1);
        sViewsWithIds.put(R.id.iv_lotto_dialog_today_text, 2);
        sViewsWithIds.put(R.id.iv_lotto_dialog_today_text2, 3);
        sViewsWithIds.put(R.id.lav_lotto_dialog_today_machine, 4);
        sViewsWithIds.put(R.id.iv_lotto_dialog_effects, 5);
        sViewsWithIds.put(R.id.tv_lotto_dialog_today_text3, 6);
        sViewsWithIds.put(R.id.tv_lotto_dialog_today_text4, 7);
        sViewsWithIds.put(R.id.iv_lotto_dialog_bottom, 8);
        sViewsWithIds.put(R.id.g_lotto_issue_content, 9);
        sViewsWithIds.put(R.id.iv_lotto_today_error, 10);
        sViewsWithIds.put(R.id.tv_lotto_dialog_ok, 11);
        sViewsWithIds.put(R.id.v_lotto_dialog_divider, 12);
        sViewsWithIds.put(R.id.tv_lotto_dialog_close, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogLottoIssueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the root plus the thirteen id'd views, and it must exceed the highest
        // slot index (13) or mapBindings would have no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogLottoIssueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, not slot order;
        // bindings[9] comes first because it is the Group. The 0 says there are no observable
        // fields to track.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag before setRootTag attaches this binding to the root, so the
        // binding can later be found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else can become dirty here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after invalidateAll and until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, so callers always get true back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change is ever reported and no rebind follows from this
        // method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the only work, which makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
