/*
 * Builds the help dialog as an AlertDialog whose custom view holds a pager of image URLs. The URL
 * list goes into the arguments bundle in newInstance and is read back in onCreateDialog, so it
 * survives recreation of the fragment. Both tap handlers close the dialog through getDialog().
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.norlavik.skinsforminecraftpepro.R;
import com.norlavik.skinsforminecraftpepro.databinding.InstructionPhotoBinding;
import com.norlavik.skinsforminecraftpepro.ui.adapters.InstructionAdapter;

import java.util.ArrayList;

/**
 * Help dialog that pages through the given images. It closes on a panel tap, the close button, or
 * back, since it is cancelable.
 */
public class InstructionFragment extends DialogFragment   {

    private static final String ARG_URLS = "urls";

    public static InstructionFragment newInstance(ArrayList<String> urls) {
        InstructionFragment fragment = new InstructionFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_URLS, urls);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The inflater comes from the host activity, so the fragment must be attached when the
        // dialog is created.
        LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        InstructionPhotoBinding binding = InstructionPhotoBinding.inflate(inflater);
        View view = binding.getRoot();

        // One page per image URL handed to newInstance.
        InstructionAdapter adapter = new InstructionAdapter();
        binding.instructionPager.setAdapter(adapter);
        // requireArguments throws if the fragment was built without arguments, and a bundle
        // without this key passes null to setItems.
        adapter.setItems(requireArguments().getStringArrayList(ARG_URLS));

        // Tapping mainDrag closes the dialog in the same way as the close button.
        binding.mainDrag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

        binding.closePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

        // The whole layout lives inside the AlertDialog built here; the fragment keeps the default
        // onCreateView, which returns no view of its own.
        return new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle)
                .setView(view)
                .setCancelable(true)
                .create();
    }

}
