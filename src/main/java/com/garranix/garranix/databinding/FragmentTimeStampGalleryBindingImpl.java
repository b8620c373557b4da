/*
 * Concrete binding for the time-stamp gallery layout. One pass of mapBindings over the view tree
 * collects the id-tagged views into an array, and the private constructor casts each slot to its
 * declared type and passes it to the parent. The dirty-flag methods then run a rebind that only
 * resets the flags, because executeBindings writes to no view.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.BR;
import com.garranix.garranix.R;

public class FragmentTimeStampGalleryBindingImpl extends FragmentTimeStampGalleryBinding {

    /**
     * No included layouts are used, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and the slot numbers must match the
        // indices read in the private constructor. For example, R.id.sb_brightness goes to slot
        // 16, the last of 17 slots, and becomes sbBrightness.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTemplate, 1);
        sViewsWithIds.put(R.id.flDefaultGray, 2);
        sViewsWithIds.put(R.id.flDefaultImage, 3);
        sViewsWithIds.put(R.id.flDefaultYellow, 4);
        sViewsWithIds.put(R.id.flGallery, 5);
        sViewsWithIds.put(R.id.flNight, 6);
        sViewsWithIds.put(R.id.flTemplate, 7);
        sViewsWithIds.put(R.id.iv_default_gray, 8);
        sViewsWithIds.put(R.id.iv_default_image, 9);
        sViewsWithIds.put(R.id.iv_default_yellow, 10);
        sViewsWithIds.put(R.id.iv_gallery, 11);
        sViewsWithIds.put(R.id.iv_gallery_dim, 12);
        sViewsWithIds.put(R.id.iv_night, 13);
        sViewsWithIds.put(R.id.iv_template, 14);
        sViewsWithIds.put(R.id.rv_template, 15);
        sViewsWithIds.put(R.id.sb_brightness, 16);
    }

    public FragmentTimeStampGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 passed to mapBindings is the array size: slot 0 for the root plus the 16 ids
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTimeStampGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root, which is clTimeStampGalleryParent, while clTemplate sits in slot
        // 1. Passing 0 local fields means no observable is watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.garranix.garranix.utils.timestamp.TimeStampVerticalSeekBar) bindings[16]
            );
        // Clears the tag used to find the root during mapping, then records this binding on the
        // root so a later bind on the same view returns it.
        this.clTimeStampGalleryParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is a single dirty state. requestRebind then
                // schedules executeBindings.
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

    /**
     * Returns false for every id, so the caller learns that no variable was accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, under the same lock that invalidateAll uses, so hasPendingBindings
     * stays false until the next invalidation.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
