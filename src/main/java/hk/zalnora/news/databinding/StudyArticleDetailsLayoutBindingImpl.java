/*
 * Binds the article details screen's views to fields. The root ConstraintLayout, the top
 * RelativeLayout and fourteen views with ids are found once through mapBindings. The toolbar is a
 * nested StudyArticleDetailsToolsLayoutBinding included in the top layout. This binding holds no
 * variables, and its only own state is mDirtyFlags, which is guarded by synchronized(this).
 * Invalidation, pending-binding checks, lifecycle owner and execution are each passed on to the
 * toolbar binding, and a change reported by the toolbar sets bit 0x1 so the next pass runs its
 * bindings again.
 */
package hk.zalnora.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hk.zalnora.news.R;

public class StudyArticleDetailsLayoutBindingImpl extends StudyArticleDetailsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has seventeen slots: index 0 is the root, 1 is the top layout, 2 is the
        // included toolbar, and 3 to 16 are the views keyed by id below. The count given to
        // mapBindings must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Inside the view at index 1, the include of study_article_details_tools_layout is bound
        // into slot 2, so bindings[2] arrives as a nested binding rather than a plain View.
        sIncludes.setIncludes(1, 
            new String[] {"study_article_details_tools_layout"},
            new int[] {2},
            new int[] {R.layout.study_article_details_tools_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subscribe_tv, 3);
        sViewsWithIds.put(R.id.user_icon, 4);
        sViewsWithIds.put(R.id.user_name_layout, 5);
        sViewsWithIds.put(R.id.user_name_center6_tv, 6);
        sViewsWithIds.put(R.id.user_name_all_tv, 7);
        sViewsWithIds.put(R.id.context_layout, 8);
        sViewsWithIds.put(R.id.context_tv, 9);
        sViewsWithIds.put(R.id.down_more_iv, 10);
        sViewsWithIds.put(R.id.context_all_layout, 11);
        sViewsWithIds.put(R.id.context_all_tv, 12);
        sViewsWithIds.put(R.id.up_more_iv, 13);
        sViewsWithIds.put(R.id.divider_line, 14);
        sViewsWithIds.put(R.id.sr_layout, 15);
        sViewsWithIds.put(R.id.recycle_view, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StudyArticleDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private StudyArticleDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 is the toolbar registered
        // below, matching case 0 in onFieldChange. The indices run out of numeric order because
        // the arguments must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (hk.zalnora.news.databinding.StudyArticleDetailsToolsLayoutBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as local field 0, so its changes reach onFieldChange and
        // this binding rebinds along with it.
        setContainedBinding(this.toolbarLayout);
        this.topLayout.setTag(null);
        // Tags the root with this binding so that a later lookup of the binding on the same view
        // finds this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to the unnamed bit 0x2 replaces any pending toolbar bit; the
                // toolbar is then invalidated separately.
                mDirtyFlags = 0x2L;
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
        return true;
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
        // Field id 0 is BR._all, meaning the whole toolbar binding changed. Other field ids are
        // ignored, and returning true asks for a rebind.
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
            mDirtyFlags = 0;
        }
        // Nothing of this layout itself is evaluated; execution only flows on to the included
        // toolbar.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
        flag mapping end*/
}
