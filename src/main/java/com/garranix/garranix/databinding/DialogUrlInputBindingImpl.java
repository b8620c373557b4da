/*
 * Concrete binding for the URL input dialog: it collects the root ConstraintLayout and four child
 * views into a five-slot array and passes the children to the base class in the base's parameter
 * order. No expressions are bound, so the only state is a dirty flag. The constructor sets that
 * flag and executeBindings clears it.
 */
package com.garranix.garranix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garranix.garranix.R;

public class DialogUrlInputBindingImpl extends DialogUrlInputBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Slots start at 1 because slot 0 of the mapBindings array holds the root; four children plus
   * the root give the size 5 used below.
   */
  @Nullable
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.tvUrlInputTitle, 1);
    viewIdToIndex.put(R.id.tvUrlInputDesc, 2);
    viewIdToIndex.put(R.id.etUrlInput, 3);
    viewIdToIndex.put(R.id.tvUrlInputConfirm, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public DialogUrlInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdToIndex));
  }

  private DialogUrlInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts rely on each id naming a view of that type in the layout; for example, slot 3 must
    // be an EditText.
    super(bindingComponent, root, 0
        , (EditText) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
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
    // Reports any variable as set even though nothing is stored, because the class has no layout
    // variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the pending state is reset; no view is updated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
