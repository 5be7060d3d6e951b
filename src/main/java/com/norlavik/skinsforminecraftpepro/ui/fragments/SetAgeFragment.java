/*
 * Lets the user pick an age on a seek bar, accept the terms and, in some cases, choose between
 * personalized and non-personalized ads. onCreateView binds the views, seeds the bar from the
 * stored age and wires the listeners. The bar listener and the emoji tap both keep the age text,
 * the emoji and the ad-choice card in step. Next validates in a fixed order and, on success, sets
 * the consent status before accept() records the age and dismisses.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.norlavik.skinsforminecraftpepro.R;
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository;
import com.norlavik.skinsforminecraftpepro.data.viewmodels.MainViewModel;
import com.norlavik.skinsforminecraftpepro.databinding.SetupAgeBinding;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.material.card.MaterialCardView;
import com.yandex.metrica.YandexMetrica;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Non-cancelable age gate that closes only through accept(), which stores the age and the ad
 * consent and hands the age to MainActivity through its MainViewModel.
 */
@AndroidEntryPoint
public class SetAgeFragment extends Hilt_SetAgeFragment {

    /**
     * Supplies the stored age at start-up and receives the chosen age and the shown-flag in
     * accept().
     */
    @Inject
    PreferencesRepository preferencesRepository;

    /**
     * Opened with an ACTION_VIEW intent when the underlined privacy text is tapped.
     */
    private static final String URL_PRIVACY_POLICY = "https://app-policy.example/pp/index.html";

    /**
     * Progress is the chosen age; accept() saves exactly this value.
     */
    private AppCompatSeekBar mSeekBar;

    private AppCompatTextView mCurrentAge;
    private AppCompatImageView mAgeEmoji;
    private AppCompatButton mNext;
    /**
     * Checked by Next right after the age and before any ad choice is looked at.
     */
    private AppCompatCheckBox mAgree;

    private AppCompatTextView mPrivacyPolicyCLicker;

    /**
     * While visible, Next demands a radio choice; Next tests this visibility, not the age, to pick
     * its branch.
     */
    private MaterialCardView mGDPRCard;
    /**
     * Holds set_age_personalized and set_age_nonpersonalized; with neither checked while the card
     * shows, Next only shakes the card.
     */
    private RadioGroup mRadioGroup;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.RateDialog);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding's views are copied into members because the click and seek listeners below
        // read them later.
        SetupAgeBinding binding = SetupAgeBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        mGDPRCard = binding.setAgeGdprCard;
        mRadioGroup = binding.setAgeRadiogroup;
        mAgree = binding.setAgeCheckboxAgree;
        mNext = binding.setAgeDoneButton;
        mAgeEmoji = binding.setAgeImageEmoji;
        mCurrentAge = binding.setAgeCurrentText;
        mSeekBar = binding.setAgeSeekBar;
        mPrivacyPolicyCLicker = binding.setAgePrivacyPolicyClick;
        // ORs the underline flag into the existing paint flags without clearing the others.
        mPrivacyPolicyCLicker.setPaintFlags(mPrivacyPolicyCLicker.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mPrivacyPolicyCLicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW leaves it to the system to pick an app that can open the policy
                // page.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(URL_PRIVACY_POLICY));
                startActivity(intent);
            }
        });
        // 0 is both the first-run default and the value Next rejects, so the user must move the
        // bar at least once.
        final int currentAge = preferencesRepository.getAge();
        // The progress is set before the listener is attached, so the text, card and emoji are
        // filled in by hand below.
        mSeekBar.setProgress(currentAge);
        setEmoji(currentAge);
        // The ad-choice card shows only from age 13 up, and only when the consent library places
        // the request in the EEA or cannot tell. onProgressChanged repeats this rule, and the two
        // checks must stay in step.
        if (currentAge >= 13
                && ConsentInformation.getInstance(getContext()).isRequestLocationInEeaOrUnknown()) {
            mGDPRCard.setVisibility(View.VISIBLE);
        } else {
            mGDPRCard.setVisibility(View.GONE);
        }
        // At start-up any stored age of 18 or more gets a plus, e.g. 18 shows as "18+".
        if (currentAge >= 18) {
            mCurrentAge.setText(String.valueOf(currentAge) + "+");
        } else {
            mCurrentAge.setText(String.valueOf(currentAge));
        }
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While the bar moves only exactly 18 gets the plus; 17 shows as "17".
                if (progress == 18) {
                    mCurrentAge.setText(String.valueOf(progress) + "+");
                } else {
                    mCurrentAge.setText(String.valueOf(progress));
                }
                // As at start-up, && skips the EEA lookup entirely for ages under 13.
                if (progress >= 13
                        && ConsentInformation.getInstance(getContext()).isRequestLocationInEeaOrUnknown()) {
                    mGDPRCard.setVisibility(View.VISIBLE);
                } else {
                    mGDPRCard.setVisibility(View.GONE);
                }
                setEmoji(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Tapping the emoji jumps to the next age bracket, wrapping back to 0
        mAgeEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading the bar rather than a stored value means the jump starts from wherever
                // the user last dragged to.
                final int age = mSeekBar.getProgress();
                // Steps are 0-3 to 4, 4-7 to 8, 8-11 to 12, 12-15 to 16, 16-17 to 18, and 18 to 0;
                // a value above 18 is left as is. Setting progress fires onProgressChanged, which
                // refreshes the text, the card and the emoji.
                if (age >= 0 && age <= 3) {
                    mSeekBar.setProgress(4);
                } else if (age >= 4 && age <= 7) {
                    mSeekBar.setProgress(8);
                } else if (age >= 8 && age <= 11) {
                    mSeekBar.setProgress(12);
                } else if (age >= 12 && age <= 15) {
                    mSeekBar.setProgress(16);
                } else if (age >= 16 && age <= 17) {
                    mSeekBar.setProgress(18);
                } else if (age == 18) {
                    // From 18 the tap wraps to 0, which Next then rejects until the bar moves
                    // again.
                    mSeekBar.setProgress(0);
                }
            }
        });
        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: age set, terms accepted, then the ad choice if the card is
                // shown. Each failure shakes the view at fault and keeps the dialog open.
                if (mSeekBar.getProgress() == 0) {
                    // The error animation is loaded anew for each failed check and played only on
                    // the view that failed.
                    final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.error_anim);
                    mSeekBar.startAnimation(animation);
                } else if (!mAgree.isChecked()) {
                    final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.error_anim);
                    mAgree.startAnimation(animation);
                } else if (mGDPRCard.getVisibility() != View.GONE) {
                    // Each radio id maps to one consent status, and accept() runs only after that
                    // status is set; this branch leaves the under-age tag untouched.
                    if (mRadioGroup.getCheckedRadioButtonId() == R.id.set_age_personalized) {
                        setPersonalizedAds();
                        accept();
                    } else if (mRadioGroup.getCheckedRadioButtonId() == R.id.set_age_nonpersonalized) {
                        setNonPersonalizedAds();
                        accept();
                    } else {
                        final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.error_anim);
                        mGDPRCard.startAnimation(animation);
                    }
                } else {
                    // Without the card the age decides. 12 and under gets non-personalized ads and
                    // is tagged under the age of consent; 13 and over gets personalized ads.
                    if (mSeekBar.getProgress() <= 12) {
                        // For example, age 10 with the card hidden gives NON_PERSONALIZED and the
                        // under-age tag; age 15 outside the EEA, where the card stays hidden,
                        // gives PERSONALIZED with the tag cleared.
                        setNonPersonalizedAds();
                        ConsentInformation.getInstance(getContext()).setTagForUnderAgeOfConsent(true);
                    } else {
                        // Each branch sets both the tag and the status, only in a different order.
                        ConsentInformation.getInstance(getContext()).setTagForUnderAgeOfConsent(false);
                        setPersonalizedAds();
                    }
                    accept();
                }
            }
        });
        return view;
    }

    /**
     * Ages 16 and above share one image; a negative age keeps the current image.
     */
    private void setEmoji(int age) {
        // The bracket edges match the emoji tap steps, so each tap lands on the first age of the
        // next image; e.g. a tap at 5 moves to 8, switching from the 4–7 image to the 8–11 image.
        if (age >= 0 && age <= 3) {
            mAgeEmoji.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.set_age_baby));
        } else if (age >= 4 && age <= 7) {
            mAgeEmoji.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.set_age_kid_old));
        } else if (age >= 8 && age <= 11) {
            mAgeEmoji.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.set_age_kid));
        } else if (age >= 12 && age <= 15) {
            mAgeEmoji.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.set_age_teenager));
        } else if (age >= 16) {
            mAgeEmoji.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.set_age_boy));
        }
    }

    private void accept() {
        // The age is taken from the bar at the moment of acceptance; e.g. 14 is saved, reported as
        // "Age: 14" and passed to acceptAge.
        final int progress = mSeekBar.getProgress();
        // Without a hosting activity nothing is saved and the dialog stays open.
        if (getActivity() == null) {
            return;
        }
        // apply() writes in the background; age_dialog is stored as false alongside the chosen
        // age.
        preferencesRepository.setAge(progress);
        preferencesRepository.setShowAge(false);
        YandexMetrica.reportEvent("Age: " + String.valueOf(progress));
        // The activity-scoped provider returns the MainViewModel the activity holds, so the
        // activity sees the age before the dialog goes away.
        new ViewModelProvider(requireActivity()).get(MainViewModel.class).acceptAge(progress);
        // dismiss() comes last, so preferences and the view model are updated while the fragment
        // is still attached.
        dismiss();
    }

    private void setPersonalizedAds() {
        // Both helpers fetch the consent library's ConsentInformation for this context and
        // overwrite its consent status.
        ConsentInformation.getInstance(getContext()).setConsentStatus(ConsentStatus.PERSONALIZED);
    }

    private void setNonPersonalizedAds() {
        ConsentInformation.getInstance(getContext()).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
    }
}
