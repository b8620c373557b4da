/*
 * Binds the quiz-list screen's view tree to typed fields. A static table maps layout ids, plus one
 * included toolbar layout, to slots in a 25-entry array. The constructor fills that array with
 * mapBindings and passes each slot to the parent's fields. The dirty-flag methods then decide when
 * a rebind runs. The toolbar binding is the only child whose pending work executeBindings runs,
 * and the view model is stored but read by no binding step. Construction ends with invalidateAll,
 * so the first frame runs executeBindings once.
 */
package com.garranix.garranix.databinding;

import com.garranix.garranix.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityCpqQuizListBindingImpl extends ActivityCpqQuizListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 25 slots. Slot 0 is the root, slots 1 and 2 are tagged views read in the
        // constructor, slot 3 is the toolbar include, and slots 4 to 24 come from the id table
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The include sits inside slot 0's view, and its binding lands in slot 3, which the
        // constructor casts to LayoutBaseToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_toolbar"},
            new int[] {3},
            new int[] {com.garranix.garranix.R.layout.layout_base_toolbar});
        // Each id maps to a slot index, and mapBindings puts the view with that id into that slot.
        // An index here must match the type cast for the same slot in the constructor, or the cast
        // fails at runtime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garranix.garranix.R.id.nsv_scroll, 4);
        sViewsWithIds.put(com.garranix.garranix.R.id.cl_cpq_banner, 5);
        sViewsWithIds.put(com.garranix.garranix.R.id.vp_cpq_banner, 6);
        sViewsWithIds.put(com.garranix.garranix.R.id.tv_cpq_banner_page_state, 7);
        sViewsWithIds.put(com.garranix.garranix.R.id.cl_timer, 8);
        sViewsWithIds.put(com.garranix.garranix.R.id.tv_timer_text, 9);
        sViewsWithIds.put(com.garranix.garranix.R.id.iv_timer, 10);
        sViewsWithIds.put(com.garranix.garranix.R.id.tv_timer, 11);
        sViewsWithIds.put(com.garranix.garranix.R.id.tvLiveComing, 12);
        sViewsWithIds.put(com.garranix.garranix.R.id.tvLivePast, 13);
        sViewsWithIds.put(com.garranix.garranix.R.id.llLiveContainer, 14);
        sViewsWithIds.put(com.garranix.garranix.R.id.clLiveImageContainer, 15);
        sViewsWithIds.put(com.garranix.garranix.R.id.ivLiveCurrent, 16);
        sViewsWithIds.put(com.garranix.garranix.R.id.ivLiveBadge, 17);
        sViewsWithIds.put(com.garranix.garranix.R.id.llLivePointContainer, 18);
        sViewsWithIds.put(com.garranix.garranix.R.id.tvLiveCurrentPoint, 19);
        sViewsWithIds.put(com.garranix.garranix.R.id.ivLivePlay, 20);
        sViewsWithIds.put(com.garranix.garranix.R.id.tvLiveTitle, 21);
        sViewsWithIds.put(com.garranix.garranix.R.id.rvLiveCurrent, 22);
        sViewsWithIds.put(com.garranix.garranix.R.id.progressBar_quizList, 23);
        sViewsWithIds.put(com.garranix.garranix.R.id.rv_quiz_list, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Nullable because slot 2 may be missing from the inflated tree, and then no nested binding is
     * made for it.
     */
    @Nullable
    private final com.garranix.garranix.databinding.LayoutCpqErrorViewBinding cpqErrorView;

    public ActivityCpqQuizListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCpqQuizListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of tracked local fields. Field 0 is the toolbar binding handled in
        // onFieldChange. The casts after it follow the parent constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 1
            , (com.garranix.garranix.databinding.LayoutBaseToolbarBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.ProgressBar) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is routed
        // through this binding.
        setContainedBinding(this.baseToolbar);
        // Clears the marker tag that let mapBindings find this view, leaving the view's tag free.
        this.flErrorView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Binds slot 2's view to its own layout binding only when the view was found; otherwise
        // the field stays null.
        this.cpqErrorView = bindings[2] != null ? com.garranix.garranix.databinding.LayoutCpqErrorViewBinding.bind((android.view.View) bindings[2]) : null;
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the full-rebind flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any earlier bits with the single
                // full-rebind bit 0x4. Bit 0x1 is set by toolbar changes.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, because executeBindings only runs the toolbar's pending
        // work and would otherwise find none.
        baseToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that every writer of mDirtyFlags takes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind also counts as pending here, since it runs through this
        // binding.
        if (baseToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 29 is accepted. Any other id returns false, telling the caller the variable does
        // not apply to this layout.
        if (29 == variableId) {
            setViewModel((com.garranix.garranix.v2.vm.CpqViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garranix.garranix.v2.vm.CpqViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, since
        // executeBindings reads no view-model value.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's observers follow the same lifecycle owner as this binding.
        baseToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; no other local field is handled, so any
                // other id returns false.
                return onChangeBaseToolbar((com.garranix.garranix.databinding.LayoutBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseToolbar(com.garranix.garranix.databinding.LayoutBaseToolbarBinding BaseToolbar, int fieldId) {
        // Field id 0 means all properties changed. It sets bit 0x1 and returns true, which tells
        // the caller a rebind is needed. Any other field id is ignored.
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
        synchronized(this) {
            // The flags are cleared before delegating, so a change raised during the toolbar's
            // rebind sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // No view of this layout has its own expression, so the only work is running the toolbar's
        // pending bindings.
        executeBindingsOn(baseToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
