package com.norlavik.skinsforminecraftpepro.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.norlavik.skinsforminecraftpepro.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

/**
 * Help dialog of seven images. It closes on a panel tap, the close button, or back, since it is
 * cancelable.
 */
public class InstructionFragment extends DialogFragment   {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because the AlertDialog supplies the container through setView.
        // Root layout params from the XML are therefore ignored.
        LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.instruction, null);

        // Images 1 to 7 fill imageView2 to imageView8. NO_CACHE and NO_STORE skip Picasso's memory
        // cache on read and write, so every opening loads them again. fit() waits until each view
        // has been measured.
        Picasso.get().load("https://www.cdn-host.example/sfm/teach/" + 1 + ".jpg").memoryPolicy(MemoryPolicy.NO_CACHE,MemoryPolicy.NO_STORE ).fit().centerInside() .into((ImageView) view.findViewById(R.id.imageView2));
        Picasso.get().load("https://www.cdn-host.example/sfm/teach/" + 2 + ".jpg").memoryPolicy(MemoryPolicy.NO_CACHE,MemoryPolicy.NO_STORE ).fit().centerInside() .into((ImageView) view.findViewById(R.id.imageView3));
        Picasso.get().load("https://www.cdn-host.example/sfm/teach/" + 3 + ".jpg").memoryPolicy(MemoryPolicy.NO_CACHE,MemoryPolicy.NO_STORE ).fit().centerInside() .into((ImageView) view.findViewById(R.id.imageView4));
        Picasso.get().load("https://www.cdn-host.example/sfm/teach/" + 4 + ".jpg").memoryPolicy(MemoryPolicy.NO_CACHE,MemoryPolicy.NO_STORE ).fit().centerInside() .into((ImageView) view.findViewById(R.id.imageView5));
        Picasso.get().load("https://www.cdn-host.example/sfm/teach/" + 5 + ".jpg").memoryPolicy(MemoryPolicy.NO_CACHE,MemoryPolicy.NO_STORE ).fit().centerInside() .into((ImageView) view.findViewById(R.id.imageView6));
        Picasso.get().load("https://www.cdn-host.example/sfm/teach/" + 6 + ".jpg").memoryPolicy(MemoryPolicy.NO_CACHE,MemoryPolicy.NO_STORE ).fit().centerInside() .into((ImageView) view.findViewById(R.id.imageView7));
        Picasso.get().load("https://www.cdn-host.example/sfm/teach/" + 7 + ".jpg").memoryPolicy(MemoryPolicy.NO_CACHE,MemoryPolicy.NO_STORE ).fit().centerInside() .into((ImageView) view.findViewById(R.id.imageView8));

        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rounded_relative);

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either tap target closes the same dialog.
                getDialog().dismiss();
            }
        });

        ImageButton button = (ImageButton) view.findViewById(R.id.imageButton);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

        return new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle)
                .setView(view)
                .setCancelable(true)
                .create();
    }

}
