/*
 * Declares the view references and the view-model slot for the medicine screen layout, plus static
 * factories that inflate R.layout.fragment_medicine or bind an existing view to it. Each
 * non-deprecated factory supplies DataBindingUtil's default component and delegates to a
 * deprecated overload. Those overloads call ViewDataBinding.inflateInternal or bind with the
 * layout id. A subclass supplies setViewModel and fills the final fields through the protected
 * constructor.
 */
package com.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garranix.garranix.R;
import com.garranix.garranix.ui.menu_health.HealthViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract because setViewModel has no body here.
 */
public abstract class FragmentMedicineBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMedicineEmpty;
    @NonNull
    public final ConstraintLayout clMedicineResultParent;
    @NonNull
    public final ImageView ivMedicineEmpty;
    @NonNull
    public final ImageView ivMedicineFaq;
    @NonNull
    public final LinearLayout llMedicineRefresh;
    @NonNull
    public final ConstraintLayout llMedicineRefreshContainer;
    @NonNull
    public final NestedScrollView nsvMedicine;
    @NonNull
    public final RecyclerView rvMedicine;
    @NonNull
    public final TabLayout tlFamily;
    @NonNull
    public final TextView tvCheckupRefresh;
    @NonNull
    public final TextView tvMedicineEmpty;
    @NonNull
    public final TextView tvMedicineMedication;
    @NonNull
    public final TextView tvMedicineMedicationAmount;
    @NonNull
    public final TextView tvMedicineTotalCount;
    @NonNull
    public final TextView tvMedicineTreatment;
    @NonNull
    public final TextView tvMedicineTreatmentAmount;
    @NonNull
    public final TextView tvReturnCost;
    @NonNull
    public final View vBtnBackground;
    @NonNull
    public final View vLineHorizontal;
    @NonNull
    public final View vLineVertical;
    @Bindable
    protected HealthViewModel mViewModel;

    /**
     * Arguments are assigned by position, so a caller must pass views in exactly this order;
     * swapping two views of the same type still compiles.
     */
    protected FragmentMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clMedicineEmpty, ConstraintLayout clMedicineResultParent,
        ImageView ivMedicineEmpty, ImageView ivMedicineFaq, LinearLayout llMedicineRefresh,
        ConstraintLayout llMedicineRefreshContainer, NestedScrollView nsvMedicine,
        RecyclerView rvMedicine, TabLayout tlFamily, TextView tvCheckupRefresh,
        TextView tvMedicineEmpty, TextView tvMedicineMedication,
        TextView tvMedicineMedicationAmount, TextView tvMedicineTotalCount,
        TextView tvMedicineTreatment, TextView tvMedicineTreatmentAmount, TextView tvReturnCost,
        View vBtnBackground, View vLineHorizontal, View vLineVertical) {
        // _localFieldCount tells the base class how many observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.clMedicineEmpty = clMedicineEmpty;
        this.clMedicineResultParent = clMedicineResultParent;
        this.ivMedicineEmpty = ivMedicineEmpty;
        this.ivMedicineFaq = ivMedicineFaq;
        this.llMedicineRefresh = llMedicineRefresh;
        this.llMedicineRefreshContainer = llMedicineRefreshContainer;
        this.nsvMedicine = nsvMedicine;
        this.rvMedicine = rvMedicine;
        this.tlFamily = tlFamily;
        this.tvCheckupRefresh = tvCheckupRefresh;
        this.tvMedicineEmpty = tvMedicineEmpty;
        this.tvMedicineMedication = tvMedicineMedication;
        this.tvMedicineMedicationAmount = tvMedicineMedicationAmount;
        this.tvMedicineTotalCount = tvMedicineTotalCount;
        this.tvMedicineTreatment = tvMedicineTreatment;
        this.tvMedicineTreatmentAmount = tvMedicineTreatmentAmount;
        this.tvReturnCost = tvReturnCost;
        this.vBtnBackground = vBtnBackground;
        this.vLineHorizontal = vLineHorizontal;
        this.vLineVertical = vLineVertical;
    }

    /**
     * Implemented by the concrete binding, which decides whether setting the model schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable HealthViewModel viewModel);

    @Nullable
    public HealthViewModel getViewModel() {
        // Returns null until setViewModel has stored a value.
        return mViewModel;
    }

    @NonNull
    public static FragmentMedicineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMedicineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMedicineBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_medicine, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMedicineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML file is inflated. The component argument lets a caller
        // supply a binding component other than the default.
        return ViewDataBinding.<FragmentMedicineBinding>inflateInternal(inflater, R.layout.fragment_medicine, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMedicineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMedicineBinding>inflateInternal(inflater, R.layout.fragment_medicine, null, false, component);
    }

    @Deprecated
    public static FragmentMedicineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning the binding for fragment_medicine.
        return (FragmentMedicineBinding)bind(component, view, R.layout.fragment_medicine);
    }
}
