/*
 * Builds the concrete binding for a health alarm sound list item. It maps the check box and the
 * title text view into slots 1 and 2 and copies the item variable's title and checked state into
 * them. setItem, or setVariable with BR.item, stores the item, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock, then updates both views when either bit is set.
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

public class ListitemHealthAlarmSoundBindingImpl extends ListitemHealthAlarmSoundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the check box is slot 1 and the title is slot 2.
        sViewsWithIds.put(R.id.check_box_list_item_health_alarm_sound, 1);
        sViewsWithIds.put(R.id.text_view_title_list_item_health_alarm_sound, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListitemHealthAlarmSoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size: the root, the check box and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListitemHealthAlarmSoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's earlier tag, then setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for "refresh everything" because 0x1 is taken by the item variable.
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
        if (BR.item == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under
            // BR.item.
            setItem((com.garranix.garranix.v2.data.model.healthalarm.HealthAlarmSoundItem) variable);
        }
        else {
            // Any other variable ID is rejected and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.garranix.garranix.v2.data.model.healthalarm.HealthAlarmSoundItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any 0x2 bit already pending, so an earlier invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about the new item at once, while the views change only when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem arriving during the view updates
            // raises a fresh bit and another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, so both views show the same item even if setItem runs meanwhile.
        com.garranix.garranix.v2.data.model.healthalarm.HealthAlarmSoundItem item = mItem;
        // The mask 0x3 covers both bits. After setItem alone the flags are 0x1, 0x1 & 0x3 is
        // nonzero and the views update, while flags of 0 skip all work.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item clears the title text and leaves the box unchecked.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitleListItemHealthAlarmSound, item != null ? item.getTitle() : null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxListItemHealthAlarmSound, item != null && item.getChecked());
        }
    }

    /**
     * The constructor's invalidateAll overwrites this all-ones start with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
