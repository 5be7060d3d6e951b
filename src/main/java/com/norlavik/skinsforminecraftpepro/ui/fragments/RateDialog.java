/*
 * Shows a rating prompt that cannot be cancelled and sends the user to the app's market page
 * through ShowOnMarket. onCreate counts each fresh showing in PreferencesRepository, and
 * onCreateView then inflates the layout and wires the rating bar and two text buttons. A rating of
 * 4 or more, or a click on the bar, opens the market and closes the dialog. The two buttons get
 * their roles at random each time the view is created.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.norlavik.skinsforminecraftpepro.R;
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository;
import com.norlavik.skinsforminecraftpepro.utils.ShowOnMarket;

import java.util.Random;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RateDialog extends Hilt_RateDialog {

    /**
     * Hilt injects this field when the fragment attaches, so it is ready before onCreate reads it.
     */
    @Inject
    PreferencesRepository preferencesRepository;

    private TextView mButtonRate;
    private RatingBar mRate;
    private TextView mButtonClose;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.ShowCardWithSkin);
        // Back presses and outside touches don't close the dialog, so it closes only through the
        // dismiss() calls below.
        setCancelable(false);
        // Counts each time the dialog is offered; MainActivity offers it while the count is below
        // 3. A dialog restored after recreation is not counted again.
        if (savedInstanceState == null) {
            preferencesRepository.setCountRateUs(preferencesRepository.getCountRateUs() + 1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.rate_us, container, false);
        mRate = root.findViewById(R.id.rate_rating_bar);
        mRate.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // fromUser is not checked, so any rating change reaches this test. For example,
                // 3.5 does nothing and leaves the dialog open, while 4.0 opens the market and
                // dismisses.
                if (rating >= 4) {
                    ShowOnMarket.show(getContext(), getActivity().getPackageName());
                    dismiss();
                }
            }
        });
        mRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowOnMarket.show(getContext(), getActivity().getPackageName());
                dismiss();
            }
        });
        mButtonRate = root.findViewById(R.id.button_rate_ok);
        mButtonClose = root.findViewById(R.id.cancelText_rate);
        // Randomly swap which button leads to the market
        if (new Random().nextBoolean()) {
            mButtonRate.setTypeface(mButtonRate.getTypeface(), Typeface.BOLD);
            mButtonRate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The market buttons never call dismiss(), so the dialog is still showing when
                    // the user comes back.
                    ShowOnMarket.show(getContext(), getActivity().getPackageName());
                }
            });
            mButtonClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        } else {
            // In this branch the ids swap meaning: button_rate_ok shows the cancel label and
            // closes, while cancelText_rate is bold, shows edit_yes and opens the market.
            mButtonRate.setText(getString(R.string.alert_cancel));
            mButtonRate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            mButtonClose.setTypeface(mButtonClose.getTypeface(), Typeface.BOLD);
            mButtonClose.setText(getString(R.string.edit_yes));
            mButtonClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShowOnMarket.show(getContext(), getActivity().getPackageName());
                }
            });
        }
        return root;
    }
}
