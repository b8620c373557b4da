/*
 * Concrete binding for the settings screen: it maps forty-six view slots into the parent's fields
 * and attaches a SettingViewModel's click handler to thirteen menu views. Setting the view model,
 * directly or through setVariable with BR.viewModel, stores it, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock.
 * If either bit was set, it attaches one listener to every listed view, or null listeners when no
 * view model is set.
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

public class FragmentSettingViewModelBindingImpl extends FragmentSettingViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no layouts are included.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot index that the private constructor reads back and casts; slot 0
        // is reserved for the root.
        sViewsWithIds.put(R.id.clSettingCash, 1);
        sViewsWithIds.put(R.id.clSettingCoupon, 2);
        sViewsWithIds.put(R.id.clSettingInvite, 3);
        sViewsWithIds.put(R.id.clSettingProfileContainer, 4);
        sViewsWithIds.put(R.id.iv_setting_coupon, 5);
        sViewsWithIds.put(R.id.iv_setting_invite, 6);
        sViewsWithIds.put(R.id.iv_setting_notice_new_badge, 7);
        sViewsWithIds.put(R.id.iv_setting_point, 8);
        sViewsWithIds.put(R.id.iv_setting_profile, 9);
        sViewsWithIds.put(R.id.iv_setting_profile_image, 10);
        sViewsWithIds.put(R.id.ll_setting_app_version, 11);
        sViewsWithIds.put(R.id.ll_setting_container, 12);
        sViewsWithIds.put(R.id.llSettingDebugMode, 13);
        sViewsWithIds.put(R.id.ll_setting_divider, 14);
        sViewsWithIds.put(R.id.llSettingFaq, 15);
        sViewsWithIds.put(R.id.llSettingLock, 16);
        sViewsWithIds.put(R.id.ll_setting_menu_container, 17);
        sViewsWithIds.put(R.id.llSettingNotice, 18);
        sViewsWithIds.put(R.id.llSettingNotification, 19);
        sViewsWithIds.put(R.id.llSettingPrivacy, 20);
        sViewsWithIds.put(R.id.llSettingTerms, 21);
        sViewsWithIds.put(R.id.sv_setting_container, 22);
        sViewsWithIds.put(R.id.tv_setting_app_version, 23);
        sViewsWithIds.put(R.id.tv_setting_app_version_title, 24);
        sViewsWithIds.put(R.id.tv_setting_coupon_badge, 25);
        sViewsWithIds.put(R.id.tv_setting_coupon_title, 26);
        sViewsWithIds.put(R.id.tv_setting_debug_mode, 27);
        sViewsWithIds.put(R.id.tv_setting_divider, 28);
        sViewsWithIds.put(R.id.tv_setting_faq_title, 29);
        sViewsWithIds.put(R.id.tv_setting_invite_title, 30);
        sViewsWithIds.put(R.id.tv_setting_lock_state, 31);
        sViewsWithIds.put(R.id.tv_setting_lock_title, 32);
        sViewsWithIds.put(R.id.tvSettingMoveUpdate, 33);
        sViewsWithIds.put(R.id.tv_setting_notice_title, 34);
        sViewsWithIds.put(R.id.tv_setting_notification_title, 35);
        sViewsWithIds.put(R.id.tv_setting_point, 36);
        sViewsWithIds.put(R.id.tv_setting_privacy, 37);
        sViewsWithIds.put(R.id.tv_setting_profile_user_mail, 38);
        sViewsWithIds.put(R.id.tv_setting_profile_user_name, 39);
        sViewsWithIds.put(R.id.tv_setting_recent_version, 40);
        sViewsWithIds.put(R.id.tv_setting_terms_title, 41);
        sViewsWithIds.put(R.id.tvSettingUserCode, 42);
        sViewsWithIds.put(R.id.v_setting_divider_app_version, 43);
        sViewsWithIds.put(R.id.v_setting_divider_first, 44);
        sViewsWithIds.put(R.id.v_setting_divider_lock, 45);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is the root plus the forty-five ids registered above, and it must stay in step with
        // the highest slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentSettingViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ScrollView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[45]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass of executeBindings, which runs the listener loop even before a view
        // model is set and leaves the views with null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is a full invalidation, kept apart from the view-model bit 0x1; both
                // fall inside the 0x3 mask checked in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.viewModel is rejected, false is returned and no state changes.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if an object other than a SettingViewModel is
            // supplied for this id.
            setViewModel((com.garranix.garranix.v2.vm.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garranix.garranix.v2.vm.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any full-invalidation bit already pending; for example, flags 0x2 become
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that the viewModel property changed before the rebind is
        // queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen together under the lock, so a setViewModel racing with this
        // run sets its bit again for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every view gets a listener built from the same view model.
        com.garranix.garranix.v2.vm.SettingViewModel viewModel = mViewModel;
        // Example: a fresh binding has flags 0x2, and calling setViewModel before the first pass
        // makes them 0x3; either value is nonzero under the mask, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // The layout routes its menu clicks through viewModel::onClick to the fragment.
            android.view.View.OnClickListener onClick = viewModel == null ? null : viewModel::onClick;
            // One method reference is shared by all thirteen views, so the view model's onClick
            // receives the tapped View and must tell the views apart itself.
            for (View v : new View[] { clSettingCash, clSettingCoupon, clSettingInvite, clSettingProfileContainer, llSettingDebugMode,
                    llSettingFaq, llSettingLock, llSettingNotice, llSettingNotification, llSettingPrivacy, llSettingTerms,
                    tvSettingMoveUpdate, tvSettingUserCode }) {
                // A null listener detaches any earlier handler when the view model is cleared.
                v.setOnClickListener(onClick);
            }
        }
    }

    /**
     * All bits are set at first; invalidateAll in the constructor replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
