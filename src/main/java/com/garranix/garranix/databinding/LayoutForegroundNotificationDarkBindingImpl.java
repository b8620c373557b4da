/*
 * Connects an inflated dark-themed foreground-notification view tree to the fields of its abstract
 * parent, using the same 16-slot id table as the light variant so both fill identical fields.
 * Construction runs mapBindings over the root, casts each array slot into a parent field, tags the
 * root with this binding and requests a first rebind. Because no variables or observable fields
 * feed the views, the one piece of state is mDirtyFlags, guarded by this object's monitor.
 * invalidateAll raises it, hasPendingBindings tests it, and executeBindings resets it.
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public class LayoutForegroundNotificationDarkBindingImpl extends LayoutForegroundNotificationDarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because index 0 holds the root LinearLayout; slots run up to 15.
        sViewsWithIds.put(R.id.llForegroundButtonContainer, 1);
        sViewsWithIds.put(R.id.llCashLotto, 2);
        sViewsWithIds.put(R.id.ivCashLottoStamp, 3);
        sViewsWithIds.put(R.id.cashLottoBadgeText, 4);
        sViewsWithIds.put(R.id.llAttendance, 5);
        sViewsWithIds.put(R.id.ivAttendanceStamp, 6);
        sViewsWithIds.put(R.id.attendanceStampBadgeText, 7);
        sViewsWithIds.put(R.id.llQuiz, 8);
        sViewsWithIds.put(R.id.ivQuizStamp, 9);
        sViewsWithIds.put(R.id.quizStampBadgeText, 10);
        sViewsWithIds.put(R.id.llCommunity, 11);
        sViewsWithIds.put(R.id.rlProgress, 12);
        sViewsWithIds.put(R.id.pbForeground, 13);
        sViewsWithIds.put(R.id.tvSteps, 14);
        sViewsWithIds.put(R.id.tvStepsText, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutForegroundNotificationDarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 16 covers the root plus the 15 views in the table above; a null
        // sIncludes means no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutForegroundNotificationDarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 leaves nothing to observe; each cast index must match the
        // table, e.g. llForegroundButtonContainer is slot 1 and pbForeground slot 13.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and then replaced by setRootTag, which lets the runtime find
        // this binding from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because executeBindings has nothing to recompute
                // selectively.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass instead of binding synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a pass is still scheduled or has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as accepted, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never requests a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        // Resetting to 0 makes hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
