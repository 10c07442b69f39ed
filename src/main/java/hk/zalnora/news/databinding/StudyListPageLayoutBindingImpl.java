/*
 * Concrete binding for the study list page. The constructor maps the inflated tree into a
 * three-slot array, hands the refresh layout and the RecyclerView to the parent class, and marks
 * bindings pending. executeBindings only clears the dirty flags, so no view is updated from the
 * view model. setVariable routes variable id 1 to setViewModel and rejects other ids.
 */
package hk.zalnora.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import hk.zalnora.news.R;
import hk.zalnora.news.dxx.viewmodel.StudyViewModel;

public class StudyListPageLayoutBindingImpl extends StudyListPageLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are slot numbers for mapBindings: 0 is the root, sr_layout fills slot 1 and
        // recycle_view fills slot 2, which matches the bindings[1] and bindings[2] casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sr_layout, 1);
        sViewsWithIds.put(R.id.recycle_view, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public StudyListPageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size, one slot per mapped view including the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StudyListPageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets all bits, but it runs before the constructor body,
                // whose call here narrows the flags to 0x2. hasPendingBindings then reports true
                // until executeBindings zeroes them.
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
        if (1 == variableId) {
            setViewModel((StudyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StudyViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
