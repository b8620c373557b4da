/*
 * Concrete binding for the tutorial dialog: it maps the layout's views into an eight-slot array,
 * hands seven of them to the abstract base and keeps slot zero as the root ConstraintLayout. The
 * layout has no expressions, so the dirty-flag cycle only tracks whether a rebind is pending. The
 * constructor marks the binding dirty through invalidateAll, and executeBindings clears the flag
 * without touching any view.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public class DialogTutorialBindingImpl extends DialogTutorialBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root, so
   * the numbers start at 1 and the array size passed below is 8.
   */
  @Nullable
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.ivTutorialFirst, 1);
    viewIdToIndex.put(R.id.ivTutorialSecond, 2);
    viewIdToIndex.put(R.id.vTutorialSecondLottoView, 3);
    viewIdToIndex.put(R.id.ivTutorialThird, 4);
    viewIdToIndex.put(R.id.llTutorialNext, 5);
    viewIdToIndex.put(R.id.tvTutorialNext, 6);
    viewIdToIndex.put(R.id.ivTutorialArrow, 7);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll runs;
   * every read and write of it happens under the lock on this.
   */
  private long mDirtyFlags = -1L;

  public DialogTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdToIndex));
  }

  /**
   * Slot order follows viewIdToIndex, not the base constructor's parameter order: ivTutorialArrow
   * is slot 7 but is the first view argument.
   */
  private DialogTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (View) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the layout tag on the root so it is not read again as a binding tag; setRootTag then
    // stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to evaluate, so executing bindings only resets the flags, after which
    // hasPendingBindings reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
