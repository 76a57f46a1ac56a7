/*
 * Binds one gallery item layout, a RelativeLayout root holding an ImageView, to a GalleryDataModel
 * and sends long presses on the image to one of two activity variables. Each setter stores its
 * variable, sets its bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the parts whose inputs changed. The static
 * inflate and bind methods build instances, and bind refuses any view whose tag is not this
 * layout's.
 */
package com.caldanex.milka.databinding;

import android.databinding.generated.callback.OnLongClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldanex.milka.BR;
import com.caldanex.milka.R;
import com.caldanex.milka.ui.gallery.GalleryActivity;
import com.caldanex.milka.ui.gallery.model.GalleryDataModel;
import com.caldanex.milka.ui.test_report.TestReportActivity;
import com.caldanex.milka.utils.BindingAdapters;

public class AdapterGalleryBinding extends ViewDataBinding implements OnLongClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView image;
    // variables
    @Nullable
    private TestReportActivity mActivityTestReport;
    @Nullable
    private GalleryDataModel mModel;
    @Nullable
    private GalleryActivity mActivityGallery;
    // listeners
    @Nullable
    private final View.OnLongClickListener longClickCallback;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true from construction; the bit
     * meanings are in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public AdapterGalleryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 2 slots from the layout's tagged views: slot 0 is the root and slot 1
        // the image, with no includes or id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        setRootTag(root);
        // listeners
        longClickCallback = new OnLongClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 marks a full refresh: it passes the image mask 0xa (0x8 & 0xa = 0x8) and the
            // listener mask 0x8, so everything is rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An id this layout does not declare returns false, so a caller setting variables
        // generically can tell the value was not taken.
        boolean variableSet = true;
        if (BR.activityTestReport == variableId) {
            setActivityTestReport((TestReportActivity) variable);
        } else if (BR.model == variableId) {
            setModel((GalleryDataModel) variable);
        } else if (BR.activityGallery == variableId) {
            setActivityGallery((GalleryActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivityTestReport(@Nullable TestReportActivity ActivityTestReport) {
        this.mActivityTestReport = ActivityTestReport;
        synchronized (this) {
            // Bit 0x1 is in neither mask read by executeBindings (0x1 & 0xa = 0), so this only
            // schedules a pass; the new activity matters because the long-click handler reads the
            // field when pressed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activityTestReport);
        super.requestRebind();
    }
    @Nullable
    public TestReportActivity getActivityTestReport() {
        return mActivityTestReport;
    }
    public void setModel(@Nullable GalleryDataModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x2 falls in mask 0xa, so a new model reloads the image URL on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Nullable
    public GalleryDataModel getModel() {
        return mModel;
    }
    public void setActivityGallery(@Nullable GalleryActivity ActivityGallery) {
        this.mActivityGallery = ActivityGallery;
        synchronized (this) {
            // Like 0x1, bit 0x4 changes no view and matters only to the long-click handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activityGallery);
        super.requestRebind();
    }
    @Nullable
    public GalleryActivity getActivityGallery() {
        return mActivityGallery;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter running during this pass
        // adds its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activityTestReport
        TestReportActivity activityTestReport = mActivityTestReport;
        // model
        GalleryDataModel model = mModel;
        // activityGallery
        GalleryActivity activityGallery = mActivityGallery;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.image
        String modelImage = null;

        // Runs on a model change or full refresh; a null model leaves modelImage null, and that
        // null is still handed to imageUrl.
        if ((dirtyFlags & 0xaL) != 0) {
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelImage = model.getImage();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.imageUrl(this.image, modelImage);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener never changes, so it is attached only on full refresh, not on each
            // model change.
            this.image.setOnLongClickListener(longClickCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // Fields are read at press time rather than from the last bind, so a setter takes effect
        // before any rebind; the returned boolean is the long-click result, false when neither
        // activity is set.
        GalleryDataModel model = mModel;
        TestReportActivity activityTestReport = mActivityTestReport;
        GalleryActivity activityGallery = mActivityGallery;
        // the gallery activity takes precedence over the test report activity
        return
        (activityGallery != null) ?
                    (activityGallery.onLongClickOnImage(model))
                    :
                    (activityTestReport != null) ?
                        (activityTestReport.onLongClickOnImage(model))
                        :
                        // neither activity is set
                        false;
    }
    @NonNull
    public static AdapterGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
            DataBindingUtil.getDefaultComponent()
        );
    }
    @NonNull
    public static AdapterGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil
                .<AdapterGalleryBinding>inflate(
                        inflater, R.layout.adapter_gallery, root,
                        attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(
            inflater,
            DataBindingUtil.getDefaultComponent()
        );
    }
    @NonNull
    public static AdapterGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, unattached, then goes through bind so the root's tag is checked
        // like any other view.
        return bind(inflater.inflate(R.layout.adapter_gallery, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGalleryBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or an untagged one,
        // fails here with the tag it had in the message.
        if (!"layout/adapter_gallery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterGalleryBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside a GalleryDataModel are not seen
        // until setModel or invalidateAll runs again.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): activityTestReport
        flag 1 (0x2L): model
        flag 2 (0x4L): activityGallery
        flag 3 (0x8L): null
    flag mapping end*/
}
