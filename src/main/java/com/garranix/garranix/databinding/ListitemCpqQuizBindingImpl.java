/*
 * Binds one quiz list row to a quiz item and a view model. setItem and setViewModel store their
 * value, set a dirty bit under the lock and request a rebind. executeBindings later takes and
 * clears those bits, then pushes the item's text, icons and open/closed state into the row's
 * views. The closed flag picks which views show: the cash icon, in-progress icon and cash text
 * when open, and the end label when closed. A click on the root goes through mCallback1 to
 * _internalCallbackOnClick, which passes the current item's id and subtype to the view model. The
 * view model is used only for clicks, so setting it alone never redraws a view.
 */
package com.garranix.garranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garranix.garranix.R;
import com.garranix.garranix.generated.callback.OnClickListener;

public class ListitemCpqQuizBindingImpl extends ListitemCpqQuizBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the two views that have ids but no binding expression, so mapBindings can put them
        // in slots 9 and 10 of the bindings array; the constructor then reads them as the
        // FrameLayout and the divider View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_quiz_title_icon, 9);
        sViewsWithIds.put(R.id.v_cpq_list_item_cash_divider, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ListitemCpqQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 11-slot array: slot 0 is the
        // root ConstraintLayout, slots 1 to 8 are the views with expressions, and slots 9 and 10
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListitemCpqQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            );
        // Clears the tags that mapBindings matched on, so the views carry no leftover binding
        // tags.
        this.ivCashIcon.setTag(null);
        this.ivQuizIng.setTag(null);
        this.ivQuizReward.setTag(null);
        this.ivQuizTitleIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCashLeft.setTag(null);
        this.tvPeopleCount.setTag(null);
        this.tvQuizEnd.setTag(null);
        this.tvQuizTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x4, so the first pass both attaches the click
        // listener and fills the views. 0x4 & 0x5 is non-zero, so the views are filled even while
        // the item is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the variable ids 28 (item) and 45 (viewModel) are accepted; any other id returns
        // false and changes nothing.
        if (28 == variableId) {
            setItem((com.garranix.garranix.cpq.presentation.cpqList.quiz.CpqQuizItem) variable);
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
    public void setItem(@Nullable com.garranix.garranix.cpq.presentation.cpqList.quiz.CpqQuizItem Item) {
        // The field is written outside the lock, and only the dirty bit is set inside it;
        // executeBindings reads mItem after taking the bits.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so there are no observed fields whose changes
        // need handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the bits in one locked step. A setter that runs during
            // binding sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemIconImageUrl = null;
        boolean itemVisibleRewardRate = false;
        boolean itemIsQuizClosed = false;
        boolean quizOpen = false;
        com.garranix.garranix.cpq.presentation.cpqList.quiz.CpqQuizItem item = mItem;
        java.lang.String itemCashLeft = null;
        java.lang.String itemTitle = null;
        com.garranix.garranix.cpq.presentation.cpqList.quiz.CpqQuizItem.RewardRateType itemRewardRateType = null;
        java.lang.String itemPeopleCount = null;

        // Mask 0x5 is item or initial bind. setItem alone gives 0x1 & 0x5 = 0x1, so the row is
        // rebound. setViewModel alone gives 0x2 & 0x5 = 0, so it is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // When the item is null, the strings stay null and the flags stay false. quizOpen
                // then becomes true, so the cash icon, in-progress icon and cash text show while
                // the end label is hidden.
                if (item != null) {
                    // read item.iconImageUrl
                    itemIconImageUrl = item.getIconImageUrl();
                    // read item.isVisibleRewardRate
                    itemVisibleRewardRate = item.isVisibleRewardRate();
                    // read item.isQuizClosed
                    itemIsQuizClosed = item.isQuizClosed();
                    // read item.cashLeft
                    itemCashLeft = item.getCashLeft();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.rewardRateType
                    itemRewardRateType = item.getRewardRateType();
                    // read item.peopleCount
                    itemPeopleCount = item.getPeopleCount();
                }

                // read !itemIsQuizClosed
                quizOpen = !itemIsQuizClosed;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.isVisible(this.ivCashIcon, quizOpen);
            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.isVisible(this.ivQuizIng, quizOpen);
            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.isVisible(this.ivQuizReward, itemVisibleRewardRate);
            com.garranix.garranix.cpq.presentation.CpqQuizBindingAdapterKt.rewardImage(this.ivQuizReward, itemRewardRateType);
            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.setGlide(this.ivQuizTitleIcon, itemIconImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivQuizTitleIcon.getContext(), R.drawable.ic_quiz_ing), 8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCashLeft, itemCashLeft);
            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.isVisible(this.tvCashLeft, quizOpen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeopleCount, itemPeopleCount);
            com.garranix.garranix.ui.binding_adapter.ViewBindingAdapterKt.isVisible(this.tvQuizEnd, itemIsQuizClosed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuizTitle, itemTitle);
            com.garranix.garranix.cpq.presentation.CpqQuizBindingAdapterKt.setTitleStyle(this.tvQuizTitle, itemIsQuizClosed);
        }
        // The listener is attached only on an initial or invalidateAll pass. Item changes don't
        // need it reattached, because the callback reads mItem when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // The view model and item are read at click time, so a click uses whatever was last set,
        // not what was bound.
        com.garranix.garranix.cpq.presentation.vm.CpqViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.garranix.garranix.cpq.presentation.cpqList.quiz.CpqQuizItem item = mItem;



        // If either the view model or the item is null, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                viewModel.onClickQuizItem(item.getId(), item.getSubtype());
            }
        }
    }

    // dirty flags: 0x1 item, 0x2 viewModel, 0x4 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
