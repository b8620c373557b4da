/*
 * Implements the main v2 binding. Static tables place each view and the included toolbar in a
 * 17-slot bindings array, and the constructor fills that array from the view tree and hands the
 * entries to the base class. A dirty-flag word tracks pending work: toolbar changes set a bit, and
 * each pass clears the flags and then runs the toolbar's own pass.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garranix.garranix.R;

public class ActivityMainV2BindingImpl extends ActivityMainV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the CoordinatorLayout passed as clMainTabContainer, contains the include of
        // layout_main_toolbar, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_main_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_main_toolbar});
        // Maps view ids to slots 3 to 16; slots 0 and 1 have no entry here, and the constructor
        // clears the tags of exactly those two views after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpMainContainer, 3);
        sViewsWithIds.put(R.id.babMain, 4);
        sViewsWithIds.put(R.id.bnvMain, 5);
        sViewsWithIds.put(R.id.fabMainLottoButton, 6);
        sViewsWithIds.put(R.id.tvLottoBadge, 7);
        sViewsWithIds.put(R.id.lavLottoLottie, 8);
        sViewsWithIds.put(R.id.clMainLottoTooltip, 9);
        sViewsWithIds.put(R.id.tvMainLottoTooltip, 10);
        sViewsWithIds.put(R.id.ivMainLottoTooltip, 11);
        sViewsWithIds.put(R.id.svLog, 12);
        sViewsWithIds.put(R.id.logTextView, 13);
        sViewsWithIds.put(R.id.clHoneyTipTooltipContainer, 14);
        sViewsWithIds.put(R.id.tvHoneyTipToolTipText, 15);
        sViewsWithIds.put(R.id.ivHoneyTipClose, 16);
    }

    public ActivityMainV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 17 slots using the two tables, then the private
        // constructor casts each slot; for example R.id.babMain maps to 4, so bindings[4] becomes
        // babMain.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomappbar.BottomAppBar) bindings[4]
            , (com.garranix.garranix.databinding.LayoutMainToolbarBinding) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Registering the toolbar binding, the one local field counted above, lets its changes
        // reach onFieldChange with local field id 0.
        setContainedBinding(this.baseToolbar);
        this.clMainContainer.setTag(null);
        this.clMainTabContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any flags with a single non-zero bit, so hasPendingBindings reports
                // true until executeBindings clears it; the toolbar is invalidated too before a
                // rebind is requested.
                mDirtyFlags = 0x4L;
        }
        baseToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same owner.
        baseToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is handled; any other id returns false so the caller knows it was
        // not set.
        if (29 == variableId) {
            setViewModel((com.garranix.garranix.v2.vm.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garranix.garranix.v2.vm.MainViewModel ViewModel) {
        // Stores the view model only; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseToolbar((com.garranix.garranix.databinding.LayoutMainToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseToolbar(com.garranix.garranix.databinding.LayoutMainToolbarBinding BaseToolbar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to ask for a rebind; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the pass runs, so a change that arrives during
        // the pass sets a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(baseToolbar);
    }
    // bit 0x1L marks a change in baseToolbar
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
