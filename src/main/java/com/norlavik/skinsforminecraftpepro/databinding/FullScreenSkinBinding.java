/*
 * Gives direct references to the three required child views of the full_screen_skin layout and to
 * its RelativeLayout root. Both inflate overloads end in bind, which finds each child under the
 * root in a fixed order. It builds the binding only when all three are present and otherwise
 * throws, naming the first one it could not find.
 */
package com.norlavik.skinsforminecraftpepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavik.skinsforminecraftpepro.R;
import com.norlavik.skinsforminecraftpepro.ui.views.minecraftskinrender.SkinGLSurfaceView;
import com.google.android.material.button.MaterialButton;

public final class FullScreenSkinBinding implements ViewBinding {
    public final AppCompatImageButton closeFull;
    public final SkinGLSurfaceView fullSkin;
    public final MaterialButton previewFullChangeType;
    private final RelativeLayout rootView;

    private FullScreenSkinBinding(RelativeLayout rootView, AppCompatImageButton closeFull, SkinGLSurfaceView fullSkin, MaterialButton previewFullChangeType) {
        this.rootView = rootView;
        this.closeFull = closeFull;
        this.fullSkin = fullSkin;
        this.previewFullChangeType = previewFullChangeType;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FullScreenSkinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so a non-null parent only supplies
     * layout parameters. Attaching is done separately by addView, so attachToParent true needs a
     * non-null parent.
     */
    public static FullScreenSkinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.full_screen_skin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first stores its own id in id, so the throw below names the first view not
     * found. For example, a layout lacking full_skin leaves id at R.id.full_skin, the last lookup
     * is skipped, and the message ends with that resource name. rootView must be a RelativeLayout
     * or the final cast fails.
     */
    public static FullScreenSkinBinding bind(View rootView) {
        int id = R.id.close_full;
        AppCompatImageButton closeFull = ViewBindings.findChildViewById(rootView, R.id.close_full);
        if (closeFull != null) {
            id = R.id.full_skin;
            SkinGLSurfaceView fullSkin = ViewBindings.findChildViewById(rootView, R.id.full_skin);
            if (fullSkin != null) {
                id = R.id.preview_full_change_type;
                MaterialButton previewFullChangeType = ViewBindings.findChildViewById(rootView, R.id.preview_full_change_type);
                if (previewFullChangeType != null) {
                    return new FullScreenSkinBinding((RelativeLayout) rootView, closeFull, fullSkin, previewFullChangeType);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
