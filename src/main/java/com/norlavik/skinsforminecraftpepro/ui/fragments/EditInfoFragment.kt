/*
 * Shows a full-screen, non-cancelable dialog that edits a skin's name and description or deletes
 * the skin, using values passed in through the arguments bundle. Button handlers check network and
 * name input, then ask preferencesRepository.getUploadSkin(hash) whether the action may go ahead
 * before calling updateSkin or deleteOwnSkin on the view model. The allowedUpload flag is shared
 * by every handler: once set, it blocks further confirms and the close button until getCode()
 * reports a result. While that flag is set, a three-dot pulsing animation runs in a loop.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.norlavik.skinsforminecraftpepro.R
import com.norlavik.skinsforminecraftpepro.data.extensions.isNetworkAvailable
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository
import com.norlavik.skinsforminecraftpepro.data.viewmodels.UpdateInfoViewModel
import com.norlavik.skinsforminecraftpepro.databinding.EditSkinInfoBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Full-screen dialog for editing a skin's name and description, or deleting it; results come back
 * through viewModel.getCode().
 */
@AndroidEntryPoint
class EditInfoFragment @Inject constructor() : Hilt_EditInfoFragment() {

    companion object {
        @JvmStatic
        fun newInstance(skinId: Long, name: String, desc: String?, hash: String): EditInfoFragment {
            return EditInfoFragment().apply {
                arguments = Bundle().apply {
                    putLong("skin_id", skinId)
                    putString("name", name)
                    putString("desc", desc ?: "")
                    putString("hash", hash)
                }
            }
        }
    }

    private var _binding: EditSkinInfoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and throws outside that window, because
     * onDestroyView nulls the backing field.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so an update or delete request sent before a configuration change
     * can still report through getCode() after the view is rebuilt.
     */
    private val viewModel by viewModels<UpdateInfoViewModel>()
    @Inject
    lateinit var preferencesRepository: PreferencesRepository
    private var skinId = 0L
    private var name = ""
    private var desc = ""
    private var hash = ""
    private var allowedUpload = false // убирает нажатие на кнопки пока пользователь загружает данные

    private var animator1: ObjectAnimator? = null
    private var animator2: ObjectAnimator? = null
    private var animator3: ObjectAnimator? = null

    /**
     * Saves the edited text and the busy flag so a recreated view can restore the form and restart
     * the loading dots.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        with(outState){
            putString("name", name)
            putString("desc", desc)
            putBoolean("upload", allowedUpload)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These argument values are only defaults: onCreateView overwrites name and desc when
        // saved state exists.
        arguments?.let {
            skinId = it.getLong("skin_id")
            name = it.getString("name") ?: "Unknown"
            desc = it.getString("desc") ?: ""
            hash = it.getString("hash") ?: ""
        }
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
        // Back presses and outside touches don't close the dialog, so closing goes through
        // closeChangeSkinData, which is blocked while a request is in flight.
        isCancelable = false
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = EditSkinInfoBinding.inflate(inflater)

        // Saved state wins over the arguments here, so text typed before a rotation survives it.
        savedInstanceState?.let {
            name = it.getString("name", "")
            desc = it.getString("desc", "")
            allowedUpload = it.getBoolean("upload", false)
        }

        if (allowedUpload) {
            animateLoad()
        }

        binding.apply {
            // Deletion starts only after the user confirms and getUploadSkin(hash) returns true;
            // otherwise a generic error toast is shown and no request is sent.
            changeSkinDeleteSkin.setOnClickListener {
                val builder = MaterialAlertDialogBuilder(
                    requireContext(),
                    R.style.AlertDialogMaterialTheme
                )
                builder.setTitle(R.string.want_delete_skin)
                builder.setPositiveButton(R.string.edit_yes) { di, _ ->
                    if (preferencesRepository.getUploadSkin(hash)) {
                        allowedUpload = true
                        animateLoad()
                        viewModel.deleteOwnSkin(skinId)
                        di.cancel()
                    } else {
                        Toast.makeText(activity, R.string.just_error, Toast.LENGTH_SHORT).show()
                    }
                }
                builder.setNegativeButton(R.string.edit_cancel) { di, _ -> di.cancel() }
                builder.show()
            }

            // The text is set before the watchers are attached, so these calls don't fire
            // onTextChanged.
            changeSkinDataInputName.setText(name)
            changeSkinDataInputDesc.setText(desc)
            // Keeps name in step with the field on every keystroke, and updateSkin sends this
            // field's value.
            changeSkinDataInputName.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    name = s.toString()
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                }
            })

            changeSkinDataInputDesc.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    desc = s.toString()
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                }
            })

            changeSkinDataUploadConfirm.setOnClickListener {
                // Ignores taps while a request is in flight, so the same update can't be sent
                // twice.
                if (allowedUpload) return@setOnClickListener
                if (!isNetworkAvailable(requireContext())) {
                    Toast.makeText(
                        context ,getString(R.string.no_internet) ,Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                when {
                    // Both this branch and the next only shake the name field, with no message and
                    // no request.
                    changeSkinDataInputName.text.toString().isEmpty() -> {
                        val shake =
                            AnimationUtils.loadAnimation(context, R.anim.error_anim)
                        changeSkinDataInputName.startAnimation(shake)
                    }
                    // Kotlin's matches needs the whole string to fit the pattern, so a name of
                    // only spaces, such as "   ", lands here and is rejected.
                    changeSkinDataInputName.text.toString().matches(Regex("\\s*")) -> {
                        val shake =
                            AnimationUtils.loadAnimation(context, R.anim.error_anim)
                        changeSkinDataInputName.startAnimation(shake)
                    }
                    else -> {
                        // The animation starts before allowedUpload is set, but both happen in the
                        // same click callback, so no second tap can get in between.
                        if (preferencesRepository.getUploadSkin(hash)) {
                            animateLoad()
                            allowedUpload = true
                            viewModel.updateSkin(skinId, name, desc)
                        } else {
                            Toast.makeText(activity, R.string.just_error, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            closeChangeSkinData.setOnClickListener {
                // While a request is pending, the tap is ignored, so the user must wait for a
                // result.
                if (!allowedUpload) dismiss()
            }
            // Observing with viewLifecycleOwner ties delivery to the current view, so results
            // never reach a destroyed binding.
            viewModel.getCode().observe(viewLifecycleOwner) { code ->
                when (code) {
                    200 -> {
                        (parentFragment as SkinFragment?)?.editSkinInfo(name, desc)
                        dismiss()
                    }
                    // Code 201 follows the delete path: a confirmation toast is shown, and nothing
                    // is passed back to the parent.
                    201 -> {
                        Toast.makeText(
                            activity,
                            getString(R.string.skin_was_deleted),
                            Toast.LENGTH_SHORT
                        ).show()
                        dismiss()
                    }
                    else -> {
                        Toast.makeText(
                            requireContext(),
                            R.string.error_connection,
                            Toast.LENGTH_SHORT
                        ).show()
                        // Any code other than 200 or 201 ends the busy state. Clearing the
                        // animators stops the dot loop, and resetting the flag turns the buttons
                        // back on.
                        clearLoad()
                        allowedUpload = false
                    }
                }
            }
        }

        return binding.root
    }

    /**
     * Builds a chain in which each 200 ms pulse starts the next dot, and the third starts the
     * first again, so the dots cycle until the chain is broken.
     */
    private fun animateLoad() {
        // One pair of holders is shared by all three animators. Each dot shrinks from 1.5x to
        // normal size.
        val scaleY: PropertyValuesHolder =
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.5f, 1f)
        val scaleX: PropertyValuesHolder =
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1.5f, 1f)

        animator1 = ObjectAnimator.ofPropertyValuesHolder(
            binding.changeSkinDataLoad1,
            scaleX,
            scaleY
        )

        animator2 = ObjectAnimator.ofPropertyValuesHolder(
            binding.changeSkinDataLoad2,
            scaleX,
            scaleY
        )
        animator3 = ObjectAnimator.ofPropertyValuesHolder(
            binding.changeSkinDataLoad3,
            scaleX,
            scaleY
        )
        animator1!!.duration = 200
        animator1!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The isAdded check ends the loop once the fragment is detached, so no further
                // pulses start after dismiss.
                if (isAdded) {
                    animator2?.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animator2!!.duration = 200
        animator2!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                if (isAdded) {
                    animator3?.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animator3!!.duration = 200
        animator3!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                if (isAdded) {
                    animator1?.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // Only the first dot is started here, and the listeners start the other dots from it.
        animator1!!.start()
    }

    /**
     * The running animator is not cancelled. Its end listener finds the next field null, so the
     * loop stops after at most one more 200 ms pulse.
     */
    private fun clearLoad() {
        animator1 = null
        animator2 = null
        animator3 = null
    }
}
