/*
 * Shows a non-cancelable dialog for reporting a skin, with its preview image, a spinner of reasons
 * and a description field. Send checks the input, sets ifDoingReport, starts a looping three-dot
 * pulse and passes the skin id, text and reason index to ReportViewModel.doReport. The view
 * model's send status ends the flow: 200 stores the skin id in PreferencesRepository and
 * dismisses, while any other value unlocks the form, hides the dots and shows an error toast. The
 * chosen reason and the in-progress flag are saved across recreation.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.norlavik.skinsforminecraftpepro.R
import com.norlavik.skinsforminecraftpepro.data.di.AppModule
import com.norlavik.skinsforminecraftpepro.data.extensions.Mode
import com.norlavik.skinsforminecraftpepro.data.extensions.gone
import com.norlavik.skinsforminecraftpepro.data.extensions.resolveColor
import com.norlavik.skinsforminecraftpepro.data.extensions.setColorFilterExtra
import com.norlavik.skinsforminecraftpepro.data.extensions.visibile
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository
import com.norlavik.skinsforminecraftpepro.data.viewmodels.ReportViewModel
import com.norlavik.skinsforminecraftpepro.databinding.ReportSkinCardBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReportFragment @Inject constructor() : Hilt_ReportFragment() {

    //Android
    @Inject
    lateinit var glide: RequestManager

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if read outside the
     * view's lifetime.
     */
    private var _binding: ReportSkinCardBinding? = null
    private val binding get() = _binding!!
    /**
     * Spinner position of the chosen reason; 0 is the greyed placeholder prompt, so 0 means
     * nothing chosen yet.
     */
    private var mSelectedItem = 0
    /**
     * True while a report request is pending; it blocks both the close button and a second send.
     */
    private var ifDoingReport = false

    //Shared
    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    private val viewModel: ReportViewModel by viewModels()
    private var skinId: Long = 0
    private var urlPreview: String = ""

    //Animations
    private var animator1: ObjectAnimator? = null
    private var animator2: ObjectAnimator? = null
    private var animator3: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            skinId = it.getLong(SKIN_ID)
            // Falls back to "Unknown" when the arguments hold no URL string.
            urlPreview = it.getString(URL) ?: "Unknown"
        }
        setStyle(STYLE_NO_TITLE, R.style.FloatingDialog)
        // With back and outside taps disabled, the close button is the only way out, and it is
        // ignored while a report is pending.
        isCancelable = false
    }

    override fun onDestroyView() {
        // The binding is dropped before super so no view reference outlives the view.
        _binding = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ReportSkinCardBinding.inflate(inflater)

        // Restored values replace the 0/false defaults before the spinner selection and the dot
        // animation use them.
        savedInstanceState?.let {
            mSelectedItem = it.getInt(SELECTED_ITEM_KEY)
            ifDoingReport = it.getBoolean(DOING_REPORT_KEY)
        }

        setStyle()

        // A dialog recreated mid-request restarts the dots so the locked state stays visible.
        if (ifDoingReport) animateLoad()

        binding.reportSkinCardClose.setOnClickListener { if (!ifDoingReport) dismiss() }
        binding.reportSend.setOnClickListener {

            if (ifDoingReport) return@setOnClickListener

            // For example, leaving the spinner on the prompt at position 0 shakes the spinner box
            // and sends nothing.
            if (mSelectedItem == 0) {
                val animation = AnimationUtils.loadAnimation(context, R.anim.error_anim)
                binding.reportCardSpinnerContainer.startAnimation(animation)
                return@setOnClickListener
            }

            // Only an empty description is rejected; text made only of spaces still passes.
            if (binding.reportCardDescEditText.text?.isEmpty() == true) {
                val animation = AnimationUtils.loadAnimation(context, R.anim.error_anim)
                binding.reportCardDescContainer.startAnimation(animation)
                return@setOnClickListener
            }

            // The flag is set before the request, so further taps return early at the guard above.
            ifDoingReport = true
            animateLoad()

            // The reason travels as its index in text, so the third entry of the array is sent as
            // "2".
            viewModel.doReport(
                skinId,
                binding.reportCardDescEditText.text.toString(),
                mSelectedItem.toString()
            )
        }

        // Disk and memory caching are both off, so the preview is fetched again each time the view
        // is created.
        glide.load(AppModule.serverOr("https://media.example") + "/premium/Preview/" + urlPreview)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(binding.pushReportCardPreview)

        val reports: Array<String> = resources.getStringArray(R.array.reports)

        val adapter: ArrayAdapter<String?> = object : ArrayAdapter<String?>(
            requireContext(),
            R.layout.report_spinner_item_main,
            reports
        ) {
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val view = super.getDropDownView(position, convertView, parent)
                // The first entry is a placeholder prompt, shown greyed out
                if (position == 0) (view as TextView).setTextColor(Color.LTGRAY)
                return view
            }
        }
        adapter.setDropDownViewResource(R.layout.report_spinner_item)
        binding.reportCardSpinner.adapter = adapter
        // Reapplies the restored choice; on a fresh dialog this selects the prompt at 0.
        binding.reportCardSpinner.setSelection(mSelectedItem)
        binding.reportCardSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Every selection is recorded, including a return to the prompt, which send
                    // then rejects.
                    mSelectedItem = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        // A null or any status other than 200 counts as failure; a 500, for example, clears the
        // flag so the user can send again.
        viewModel.getSendStatus().observe(viewLifecycleOwner) {
            if (it == null || it != 200) {
                ifDoingReport = false
                clearLoad()
                Toast.makeText(context, R.string.bad_report, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, R.string.successful_report, Toast.LENGTH_SHORT).show()
                // Records the reported skin id in preferences before the dialog closes.
                preferencesRepository.setReports(skinId)
                dismiss()
            }
        }

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both values are read back in onCreateView, so a rotation during a request keeps the form
        // locked and the dots running.
        outState.putInt(SELECTED_ITEM_KEY, mSelectedItem)
        outState.putBoolean(DOING_REPORT_KEY, ifDoingReport)
    }

    /**
     * Tints the background of each of the three dots with the theme's colorAccentExtra using
     * SRC_ATOP.
     */
    private fun setStyle() {
        val load1Background = binding.reportSkinDataLoad1.background
        load1Background.setColorFilterExtra(
            requireContext().resolveColor(R.attr.colorAccentExtra),
            Mode.SRC_ATOP
        )

        val load2Background = binding.reportSkinDataLoad2.background
        load2Background.setColorFilterExtra(
            requireContext().resolveColor(R.attr.colorAccentExtra),
            Mode.SRC_ATOP
        )
        val load3Background = binding.reportSkinDataLoad3.background
        load3Background.setColorFilterExtra(
            requireContext().resolveColor(R.attr.colorAccentExtra),
            Mode.SRC_ATOP
        )
    }

    // Each dot's animation starts the next one, looping back to the first
    private fun animateLoad() {
        // Each dot shrinks from 1.5 to normal scale; the same two holders are shared by all three
        // animators.
        val y = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.5f, 1f)
        val x = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.5f, 1f)

        animator1 = ObjectAnimator.ofPropertyValuesHolder(
            binding.reportSkinDataLoad1, x, y
        )
        animator2 = ObjectAnimator.ofPropertyValuesHolder(
            binding.reportSkinDataLoad2, x, y
        )
        animator3 = ObjectAnimator.ofPropertyValuesHolder(
            binding.reportSkinDataLoad3, x, y
        )

        // The dot container is shown before the first dot starts.
        binding.reportAnimateContainer.visibile()
        animator1?.duration = 200
        animator1?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // Once the fragment is no longer added, the next dot is not started and the loop
                // stops.
                if (isAdded) animator2?.start()
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator2?.duration = 200
        animator2?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                if (isAdded) animator3?.start()
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator3?.duration = 200
        animator3?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                if (isAdded) animator1?.start()
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator1?.start()
    }

    /**
     * Nulling the fields breaks the chain: when the running dot ends, its listener calls start on
     * a null field, so nothing further runs.
     */
    private fun clearLoad() {
        animator1 = null
        animator2 = null
        animator3 = null
        binding.reportAnimateContainer.gone()
    }

    companion object {

        @JvmStatic
        fun newInstance(skinId: Long, urlPreview: String): ReportFragment {
            val reportFragment = ReportFragment()
            val args = Bundle()
            args.putLong(SKIN_ID, skinId)
            args.putString(URL, urlPreview)
            reportFragment.arguments = args
            return reportFragment
        }

        /**
         * Bundle keys for the saved state and the arguments.
         */
        private const val DOING_REPORT_KEY = "load"
        private const val SELECTED_ITEM_KEY = "selected"
        private const val SKIN_ID = "skin_id"
        private const val URL = "url"
    }
}
