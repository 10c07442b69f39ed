/*
 * Concrete binding for the article list screen, built the same way as the details screen's.
 * mapBindings fills eight slots, and the included toolbar binding is registered as observed field
 * 0. Invalidation, lifecycle owner, pending checks and execution are all forwarded to the toolbar.
 * The StudyViewModel variable is accepted through setVariable or setViewModel and is only stored,
 * because executeBindings reads no variable and updates no view of its own. Apart from the fields,
 * mDirtyFlags, guarded by synchronized(this), is the only state.
 */
package hk.zalnora.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hk.zalnora.news.R;

public class StudyArticleListLayoutBindingImpl extends StudyArticleListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots are 0 for the root, 1 for the top layout, 2 for the toolbar included inside
        // it, and 3 to 7 for the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"study_article_details_tools_layout"},
            new int[] {2},
            new int[] {R.layout.study_article_details_tools_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.column_layout, 3);
        sViewsWithIds.put(R.id.icon_iv, 4);
        sViewsWithIds.put(R.id.list_title_tv, 5);
        sViewsWithIds.put(R.id.list_more_tv, 6);
        sViewsWithIds.put(R.id.indexableLayout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StudyArticleListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StudyArticleListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the toolbar at slot 0, which matches case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (me.yokeyword.indexablerv.IndexableLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (hk.zalnora.news.databinding.StudyArticleDetailsToolsLayoutBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarLayout);
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the unnamed flag in the mapping below. Because this is an assignment,
                // it replaces any pending toolbar bit.
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. The cast throws ClassCastException for a value that is not a
        // StudyViewModel, and any other id returns false with nothing stored.
        if (1 == variableId) {
            setViewModel((hk.zalnora.news.dxx.viewmodel.StudyViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hk.zalnora.news.dxx.viewmodel.StudyViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so a new model changes no view by itself.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((hk.zalnora.news.databinding.StudyArticleDetailsToolsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(hk.zalnora.news.databinding.StudyArticleDetailsToolsLayoutBinding ToolbarLayout, int fieldId) {
        // BR._all (0) means the whole toolbar binding changed; the 0x1 bit and the true return
        // make this binding rebind.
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
        // The flags are cleared under the lock before forwarding, so a toolbar change during
        // execution sets its bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 2 (0x4L): null
        flag mapping end*/
}
