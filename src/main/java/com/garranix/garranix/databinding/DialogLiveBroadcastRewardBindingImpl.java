/*
 * Concrete binding for R.layout.dialog_live_broadcast_reward, built from an array that the data
 * binding library fills by walking the view tree. sViewsWithIds assigns a slot to each view with
 * an ID. The constructor passes those slots to the superclass fields and keeps slot 0 as the root.
 * Binding state is a single dirty-flag word guarded by synchronized blocks: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reads it. No variables
 * or observed fields are bound here, so running the bindings only resets the flags.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public class DialogLiveBroadcastRewardBindingImpl extends DialogLiveBroadcastRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the array mapBindings returns. The 12 slots cover slot 0 for
        // the root plus these eleven views at 1 to 11, so for example lavRewardCoinDrop lands in
        // bindings[11].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRewardIcon, 1);
        sViewsWithIds.put(R.id.tvRewardTitle, 2);
        sViewsWithIds.put(R.id.ivRewardPointIcon, 3);
        sViewsWithIds.put(R.id.clRewardCoinConatainer, 4);
        sViewsWithIds.put(R.id.tvRewardPoint, 5);
        sViewsWithIds.put(R.id.lavRewardRolling, 6);
        sViewsWithIds.put(R.id.tvRewardText, 7);
        sViewsWithIds.put(R.id.tvRewardDesc, 8);
        sViewsWithIds.put(R.id.vRewardFinishedDivider, 9);
        sViewsWithIds.put(R.id.tvRewardConfirm, 10);
        sViewsWithIds.put(R.id.lavRewardCoinDrop, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogLiveBroadcastRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogLiveBroadcastRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[4] comes
        // first as clRewardCoinConatainer. Changing either order breaks the cast or mislinks the
        // fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping is done. setRootTag then stores this binding
        // on root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means bindings are pending, and 1 is the only bit this class
                // sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registered zero local fields to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding reads as pending from the moment fields initialize
     * until the constructor's invalidateAll narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
