/*
 * A non-cancelable dialog asks for the user's age (0 to 18+) and agreement to a privacy policy,
 * then sets the ad consent status and passes the age to MainActivity. onCreateView binds the
 * views, restores the saved age from shared preferences, and shows the GDPR choice card only when
 * the age is at least 13 and the consent SDK reports the request location as in the EEA or
 * unknown. The picker listener applies the same rule on every change. The Next button checks the
 * age, then the checkbox, then the card's radio choice, before calling accept().
 */
package com.norlavik.skinsforminecraftpepro.fragments;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.NumberPicker;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.norlavik.skinsforminecraftpepro.MyApp;
import com.norlavik.skinsforminecraftpepro.R;
import com.norlavik.skinsforminecraftpepro.activities.MainActivity;
import com.norlavik.skinsforminecraftpepro.managers.LoaderNativeAds;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.yandex.metrica.YandexMetrica;

public class PrivacyPolicyAge extends AppCompatDialogFragment {

    /**
     * Entry i labels picker value i, so these 19 entries must match the 0..18 range set on the
     * picker; value 18 shows "18+".
     */
    private static final String[] AGES_STRINGS = new String[]{
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9",
            "10", "11", "12", "13", "14", "15", "16", "17", "18+"
    };

    private RadioGroup mRadioGroup;
    private AppCompatCheckBox mAgree;
    private MaterialButton mNext;
    private MaterialCardView mGDPRCard;
    private NumberPicker mSeekBar;
    private AppCompatTextView mPrivacyPolicyCLicker;

    private static final String URL_PRIVACY_POLICY = "https://skins.example/pp/index.html";

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.RateDialog);
        // With cancel disabled, back press and outside touches do not close the dialog, so it is
        // dismissed only in accept().
        setCancelable(false);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.privacy_policy, container, false);
        mGDPRCard = view.findViewById(R.id.set_age_gdpr_card);
        mRadioGroup = view.findViewById(R.id.set_age_radiogroup);
        mAgree = view.findViewById(R.id.set_age_checkbox_agree);
        mNext = view.findViewById(R.id.set_age_done_button);
        mSeekBar = view.findViewById(R.id.set_age_seek_bar);
        mPrivacyPolicyCLicker = view.findViewById(R.id.set_age_privacy_policy_click);
        // OR-ing the underline flag into the current paint flags keeps the text's other flags
        // intact.
        mPrivacyPolicyCLicker.setPaintFlags(mPrivacyPolicyCLicker.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mPrivacyPolicyCLicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(URL_PRIVACY_POLICY));
                startActivity(browserIntent);
            }
        });

        mSeekBar.setMinValue(0);
        mSeekBar.setMaxValue(18);
        mSeekBar.setDisplayedValues(AGES_STRINGS);

        // The default of 0 marks that no age has been chosen yet, and Next will not proceed while
        // the picker holds 0.
        int age = MyApp.getSharedPreferences().getInt("current_age", 0);
        mSeekBar.setValue(age);

        // Example: age 12 hides the card whatever the location, while age 13 with an EEA or
        // unknown location shows it.
        if (age >= 13 && ConsentInformation.getInstance(getContext()).isRequestLocationInEeaOrUnknown()) {
            mGDPRCard.setVisibility(View.VISIBLE);
        } else {
            mGDPRCard.setVisibility(View.GONE);
        }

        mSeekBar.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                int agePick = newVal;
                if (agePick >= 13 && ConsentInformation.getInstance(getContext()).isRequestLocationInEeaOrUnknown()) {
                    mGDPRCard.setVisibility(View.VISIBLE);
                } else {
                    mGDPRCard.setVisibility(View.GONE);
                }
            }
        });

        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order, and each failure shakes only the view at fault and
                // returns without saving anything.
                if (mSeekBar.getValue() == 0) {
                    Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.error_anim);
                    mSeekBar.startAnimation(shake);
                } else if (!mAgree.isChecked()) {
                    Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.error_anim);
                    mAgree.startAnimation(shake);
                } else if (mGDPRCard.getVisibility() != View.GONE) {
                    if (mRadioGroup.getCheckedRadioButtonId() == R.id.set_age_personalized) {
                        setPersonalizedAds();
                        accept();
                    } else if (mRadioGroup.getCheckedRadioButtonId() == R.id.set_age_nonpersonalized) {
                        setNonPersonalizedAds();
                        accept();
                    } else {
                        Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.error_anim);
                        mGDPRCard.startAnimation(shake);
                    }
                } else {
                    // When the card is hidden, consent follows age alone: 12 or under gets
                    // non-personalized ads and the under-age-of-consent tag, and 13 or over clears
                    // the tag and gets personalized ads.
                    int agePick = mSeekBar.getValue();
                    if (agePick <= 12) {
                        setNonPersonalizedAds();
                        ConsentInformation.getInstance(getContext()).setTagForUnderAgeOfConsent(true);
                    } else {
                        ConsentInformation.getInstance(getContext()).setTagForUnderAgeOfConsent(false);
                        setPersonalizedAds();
                    }
                    accept();
                }
            }
        });

        return view;
    }

    private void accept() {
        int age = mSeekBar.getValue();
        // The cast assumes the host is MainActivity; if getActivity() returns null, nothing is
        // saved, reported or dismissed.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            // The age and an age_dialog flag of false are written in one asynchronous apply before
            // the event is reported and the activity is told.
            MyApp.getSharedPreferences().edit().putInt("current_age", age).putBoolean("age_dialog", false).apply();
            YandexMetrica.reportEvent("Age: " + String.valueOf(age));
            LoaderNativeAds.getInstance().destroyAds();
            activity.acceptedAge(age);
            dismiss();
        }
    }

    private void setPersonalizedAds() {
        ConsentInformation.getInstance(getContext()).setConsentStatus(ConsentStatus.PERSONALIZED);
    }

    private void setNonPersonalizedAds() {
        ConsentInformation.getInstance(getContext()).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
    }
}
