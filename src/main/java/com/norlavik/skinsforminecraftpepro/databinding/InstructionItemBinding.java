/*
 * Binds the instruction_item layout, whose ConstraintLayout root is exposed twice: privately as
 * the value of getRoot and publicly as fragmentMainView, next to the one required image view. The
 * inflate overloads inflate the layout, optionally add it to a parent, and pass it to bind, which
 * checks for the image view and throws if it is absent.
 */
package com.norlavik.skinsforminecraftpepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavik.skinsforminecraftpepro.R;

public final class InstructionItemBinding implements ViewBinding {
    public final ConstraintLayout fragmentMainView;
    public final AppCompatImageView instructionImageview;
    private final ConstraintLayout rootView;

    private InstructionItemBinding(ConstraintLayout rootView, ConstraintLayout fragmentMainView, AppCompatImageView instructionImageview) {
        this.rootView = rootView;
        this.fragmentMainView = fragmentMainView;
        this.instructionImageview = instructionImageview;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static InstructionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation passes attachToRoot false, so parent only lends layout parameters. The explicit
     * addView then attaches the view, which needs a non-null parent when attachToParent is true.
     */
    public static InstructionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.instruction_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InstructionItemBinding bind(View rootView) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when the image view is also missing.
        ConstraintLayout fragmentMainView = (ConstraintLayout) rootView;
        AppCompatImageView instructionImageview = ViewBindings.findChildViewById(rootView, R.id.instruction_imageview);
        if (instructionImageview == null) {
            // Only one view can be missing here, so its id is named directly instead of through a
            // tracking variable, and getResourceName puts its full resource name into the message.
            String missingId = rootView.getResources().getResourceName(R.id.instruction_imageview);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new InstructionItemBinding(fragmentMainView, fragmentMainView, instructionImageview);
    }
}
