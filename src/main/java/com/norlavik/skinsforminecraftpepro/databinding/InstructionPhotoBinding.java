/*
 * Binds the instruction_photo layout: a RelativeLayout root with a close button, a toolbar
 * container, a ViewPager2, a LinearLayoutCompat and a title TextView. bind checks the required
 * children one after another, nesting each check inside the previous success, so only a complete
 * set reaches the private constructor. Any gap ends in a NullPointerException naming the first
 * absent id.
 */
package com.norlavik.skinsforminecraftpepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norlavik.skinsforminecraftpepro.R;

public final class InstructionPhotoBinding implements ViewBinding {
    public final AppCompatImageButton closePreview;
    public final RelativeLayout containerToolbarInstr;
    public final ViewPager2 instructionPager;
    public final RelativeLayout mainDrag;
    public final LinearLayoutCompat photoItemsBackCount;
    private final RelativeLayout rootView;
    public final TextView titleInstruction;

    private InstructionPhotoBinding(RelativeLayout rootView, AppCompatImageButton closePreview, RelativeLayout containerToolbarInstr, ViewPager2 instructionPager, RelativeLayout mainDrag, LinearLayoutCompat photoItemsBackCount, TextView titleInstruction) {
        this.rootView = rootView;
        this.closePreview = closePreview;
        this.containerToolbarInstr = containerToolbarInstr;
        this.instructionPager = instructionPager;
        this.mainDrag = mainDrag;
        this.photoItemsBackCount = photoItemsBackCount;
        this.titleInstruction = titleInstruction;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static InstructionPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false here, so a given parent only shapes the root's layout
     * parameters. When attachToParent is true the view is added by addView, which needs parent to
     * be non-null.
     */
    public static InstructionPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.instruction_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InstructionPhotoBinding bind(View rootView) {
        // id follows the lookup in progress, so when a check fails, the code after the nest
        // reports exactly that view. For example, if container_toolbar_instr is absent, id holds
        // R.id.container_toolbar_instr and the last three lookups never run.
        int id = R.id.close_preview;
        AppCompatImageButton closePreview = ViewBindings.findChildViewById(rootView, R.id.close_preview);
        if (closePreview != null) {
            id = R.id.container_toolbar_instr;
            RelativeLayout containerToolbarInstr = ViewBindings.findChildViewById(rootView, R.id.container_toolbar_instr);
            if (containerToolbarInstr != null) {
                id = R.id.instruction_pager;
                // The lookup is generic and the result is assigned to a ViewPager2. A view with
                // this id but of another class therefore raises ClassCastException rather than the
                // missing-view error.
                ViewPager2 instructionPager = ViewBindings.findChildViewById(rootView, R.id.instruction_pager);
                if (instructionPager != null) {
                    // The root cast sits mid-chain and does not change id. It runs only after the
                    // first three children are found. A root that is not a RelativeLayout then
                    // throws ClassCastException before the last two lookups.
                    RelativeLayout mainDrag = (RelativeLayout) rootView;
                    id = R.id.photo_items_back_count;
                    LinearLayoutCompat photoItemsBackCount = ViewBindings.findChildViewById(rootView, R.id.photo_items_back_count);
                    if (photoItemsBackCount != null) {
                        id = R.id.title_instruction;
                        TextView titleInstruction = ViewBindings.findChildViewById(rootView, R.id.title_instruction);
                        if (titleInstruction != null) {
                            // mainDrag fills two slots: the private root and the public
                            // mainDrag.
                            return new InstructionPhotoBinding(mainDrag, closePreview, containerToolbarInstr, instructionPager, mainDrag, photoItemsBackCount, titleInstruction);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName expands the stored id to its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
