/*
 * Concrete binding for fragment_checkup_explain. The static table maps each view id to a slot in
 * the array that mapBindings fills from the inflated tree. The private constructor then casts
 * those slots and passes them to the abstract parent in its parameter order. Pending work is
 * tracked in dirtyFlags: invalidateAll sets it and executeBindings clears it, both under the
 * instance lock. executeBindings reads no variable, so it changes no view, and setViewModel only
 * records the reference.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public class FragmentCheckupExplainBindingImpl extends FragmentCheckupExplainBinding {

    /**
     * Stays null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so view slots start at 1. The highest slot is 18, which
        // is why mapBindings is asked for 19 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svCheckupExplain, 1);
        sViewsWithIds.put(R.id.vpCheckupExplain, 2);
        sViewsWithIds.put(R.id.tvCheckupExplainBannerPageState, 3);
        sViewsWithIds.put(R.id.ll_checkup_explain_top_text_new, 4);
        sViewsWithIds.put(R.id.tv_checkup_explain_top_text_new, 5);
        sViewsWithIds.put(R.id.llCheckupExplainTopTextUsed, 6);
        sViewsWithIds.put(R.id.tvCheckupExplainTopTextUsed, 7);
        sViewsWithIds.put(R.id.tvCheckupExplainMain, 8);
        sViewsWithIds.put(R.id.ivCheckupExplainMain, 9);
        sViewsWithIds.put(R.id.llCheckupExplainDesc, 10);
        sViewsWithIds.put(R.id.llCheckupExplainExpandable, 11);
        sViewsWithIds.put(R.id.ivCheckupExplainExpandableArrow, 12);
        sViewsWithIds.put(R.id.tvCheckupExplainExpandableTitle, 13);
        sViewsWithIds.put(R.id.tvCheckupExplainExpandableDescFirst, 14);
        sViewsWithIds.put(R.id.tvCheckupExplainExpandableDescSecond, 15);
        sViewsWithIds.put(R.id.tvCheckupExplainExpandableDescThird, 16);
        sViewsWithIds.put(R.id.g_checkup_explain_expandable_descs, 17);
        sViewsWithIds.put(R.id.tvCheckupExplainNext, 18);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Starts at -1 so every bit is set before the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    public FragmentCheckupExplainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 19-slot array: index 0 holds the root, and indexes 1
        // to 18 hold the views placed as in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentCheckupExplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange always
        // returns false. Each index must match sViewsWithIds. For example, slot 17 holds the view
        // with id g_checkup_explain_expandable_descs and is cast to Group; a mismatch would throw
        // ClassCastException here.
        super(bindingComponent, root, 0

                , (androidx.constraintlayout.widget.Group) bindings[17]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ScrollView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
        // Slot 0 is the layout's outermost view, cast to ConstraintLayout.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind as soon as it is constructed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets. Any nonzero value counts as pending.
            dirtyFlags = 0x2L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings write under.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 29 is the generated id of the viewModel variable
        if (29 == variableId) {
            setViewModel((com.garranix.garranix.ui.menu_health.HealthViewModel) variable);
        } else {
            // Unknown ids are not consumed, and the caller sees false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garranix.garranix.ui.menu_health.HealthViewModel ViewModel) {
        // Stores the reference without touching dirtyFlags or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is its only effect. hasPendingBindings then returns false until
            // the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
