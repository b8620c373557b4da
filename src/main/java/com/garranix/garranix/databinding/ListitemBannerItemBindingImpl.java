/*
 * Binds a banner list item to a BannerItem and a CpqViewModel. The item's image URL is loaded into
 * ivBanner through the setGlide adapter, and a tap on clBannerLayout passes the item to the
 * model's onClickBannerItem. Setters only set bits in mDirtyFlags and request a rebind;
 * executeBindings then consumes the bits and updates only what they require. No observable fields
 * are tracked, so only the setters trigger rebinds.
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garranix.garranix.generated.callback.OnClickListener;

public class ListitemBannerItemBindingImpl extends ListitemBannerItemBinding implements com.garranix.garranix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public ListitemBannerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 is the ConstraintLayout clBannerLayout and 1 is ivBanner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListitemBannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.clBannerLayout.setTag(null);
        this.ivBanner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new OnClickListener(this, 1);
        // mCallback33 is the only listener, so _internalCallbackOnClick ignores its source id;
        // invalidateAll then narrows the all-ones initial flags to 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x5, so a full invalidation reloads the image as well as
                // attaching the listener.
                mDirtyFlags = 0x4L;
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
        // 28 selects the item and 45 the view model; any other id returns false.
        if (28 == variableId) {
            setItem((com.garranix.garranix.cpq.presentation.cpqList.banner.BannerItem) variable);
        }
        else if (45 == variableId) {
            setViewModel((com.garranix.garranix.cpq.presentation.vm.CpqViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garranix.garranix.cpq.presentation.cpqList.banner.BannerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garranix.garranix.cpq.presentation.vm.CpqViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies outside masks 0x5 and 0x4, so swapping the model changes no view; it takes
            // effect at the next tap, when mViewModel is read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garranix.garranix.cpq.presentation.cpqList.banner.BannerItem item = mItem;
        java.lang.String itemImageUrl = null;

        // Mask 0x5 joins the item bit 0x1 and the full-invalidation bit 0x4; setItem alone yields
        // 0x1, which reloads the image without touching the listener.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.clBannerLayout.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item gives a null URL, which setGlide receives unchanged, and its two
            // trailing arguments are null.
            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.setGlide(this.ivBanner, itemImageUrl, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.garranix.garranix.cpq.presentation.cpqList.banner.BannerItem item = mItem;
        // viewModel
        com.garranix.garranix.cpq.presentation.vm.CpqViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The item is passed even when it is null; only a missing view model stops the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickBannerItem(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
