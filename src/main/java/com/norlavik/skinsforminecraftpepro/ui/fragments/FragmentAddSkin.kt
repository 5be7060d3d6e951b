/*
 * Runs a full-screen bottom sheet where the user picks a skin image, names and describes it,
 * accepts the rules and hands it to the upload flow in UploadSkinViewModel. The picked image goes
 * through the activity-result launcher, is checked for size and passed to the view model. From
 * then on, statusSkin LiveData drives the UI: messages, enabled fields, button colour, the loader
 * and closing the sheet on success. The confirm button runs a chain of checks before uploadSkin
 * cleans the text and builds an id. mLoadEnabled, set by animateLoad and cleared by clearLoad,
 * blocks new picks and repeated uploads while work runs, and it survives recreation through the
 * saved state.
 */
package com.norlavik.skinsforminecraftpepro.ui.fragments

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.bumptech.glide.RequestManager
import com.norlavik.skinsforminecraftpepro.R
import com.norlavik.skinsforminecraftpepro.data.extensions.gone
import com.norlavik.skinsforminecraftpepro.data.extensions.isNetworkAvailable
import com.norlavik.skinsforminecraftpepro.data.extensions.resolveColor
import com.norlavik.skinsforminecraftpepro.data.extensions.visibile
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository
import com.norlavik.skinsforminecraftpepro.data.viewmodels.UploadSkinViewModel
import com.norlavik.skinsforminecraftpepro.data.viewmodels.UploadSkinViewModel.SkinStatus
import com.norlavik.skinsforminecraftpepro.databinding.AddNewSkinsBinding
import com.norlavik.skinsforminecraftpepro.ui.views.minecraftskinrender.SkinRender
import com.norlavik.skinsforminecraftpepro.utils.SHAUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import dagger.hilt.android.AndroidEntryPoint
import java.io.FileNotFoundException
import java.io.InputStream
import java.util.Locale
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class FragmentAddSkin
@Inject constructor() : Hilt_FragmentAddSkin() {
    private var _binding: AddNewSkinsBinding? = null
    // Valid only between onCreateView and onDestroyView; any read outside that window throws
    // through the !! on the nulled backing field.
    private val binding: AddNewSkinsBinding get() = _binding!!
    // True while the loader runs; both the image picker and the confirm button return early while
    // it is set.
    private var mLoadEnabled = false
    // The three animators form a loop in animateLoad, and each one's end listener reads the next
    // field, so nulling these fields is what stops the loop.
    private var animator1: ObjectAnimator? = null
    private var animator2: ObjectAnimator? = null
    private var animator3: ObjectAnimator? = null
    // Last text given to setMessageError, kept so it can be written to the saved state.
    private var currentMessage: String? = null
    private val viewModel: UploadSkinViewModel by viewModels()

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var glide: RequestManager

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        with(outState) {
            // Keys must match the ones read back in onCreateView.
            putString("error_message", currentMessage)
            putBoolean("load", mLoadEnabled)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ContainerMoreSkins)
        // Back presses and outside taps no longer close the sheet, so it closes only through the
        // close button or the dismiss after a finished upload.
        isCancelable = false
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            (dialog as BottomSheetDialog).run {
                // Applied on every show: the sheet opens fully expanded, never rests half-open and
                // can't be swiped away.
                behavior.run {
                    skipCollapsed = true
                    isDraggable = false
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AddNewSkinsBinding.inflate(inflater)
        savedInstanceState?.let {
            // Bundle.getString returns the default for an absent key or a stored null, so a null
            // currentMessage comes back as "".
            currentMessage = it.getString("error_message", "")
            mLoadEnabled = it.getBoolean("load")
        }
        binding.addNewUploadSkin.setOnClickListener {
            // Picking is ignored while the loader runs, so a second image can't replace the one
            // being checked or uploaded.
            if (mLoadEnabled) return@setOnClickListener
            Intent().let {
                it.type = "image/*"
                it.action = Intent.ACTION_GET_CONTENT
                resultLauncher.launch(Intent.createChooser(it, "Select Skin"))
            }
        }
        binding.closeAddCommunity.setOnClickListener { dismiss() }
        binding.addCommunityChangeType.setOnClickListener { viewModel.changeSkinType() }
        binding.addNewCommunitySkinPreview.setOnClickListener {
            // Opens the full preview only when a skin is loaded and no "preview" child exists yet,
            // so repeated taps don't stack copies.
            if (viewModel.sourceSkin.value != null
                && childFragmentManager.findFragmentByTag("preview") == null
            ) {
                childFragmentManager.beginTransaction().apply {
                    add(
                        FullSkinFragment.newInstance(
                            viewModel.sourceSkin.value ?: return@setOnClickListener,
                            viewModel.typeSkin, false
                        ), "preview"
                    )
                    // Unlike commit, this doesn't throw after state is saved, but the added
                    // preview may be lost if the fragment is then recreated.
                    commitAllowingStateLoss()
                }
            }
        }

        // Same preview as the main preview view, under the same tag and guard, so the two buttons
        // can't open two copies.
        binding.addSkinZoomPreview.setOnClickListener {
            if (viewModel.sourceSkin.value != null
                && childFragmentManager.findFragmentByTag("preview") == null
            ) {
                childFragmentManager.beginTransaction().apply {
                    add(
                        FullSkinFragment.newInstance(
                            viewModel.sourceSkin.value ?: return@setOnClickListener,
                            viewModel.typeSkin, false
                        ), "preview"
                    )
                    commitAllowingStateLoss()
                }
            }
        }

        binding.addCommunityAcceptImageview.setOnClickListener {
            val remoteConfig = Firebase.remoteConfig
            remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                // Nothing is shown once the sheet was closed during the fetch.
                if (task.isSuccessful && isAdded) {
                    // Russian locales get the rules_ru text and every other language gets
                    // rules_en; the value is rendered as legacy-mode HTML.
                    val dialogMessage = if (Locale.getDefault().language == "ru") {
                        remoteConfig.getString("rules_ru")
                    } else {
                        remoteConfig.getString("rules_en")
                    }
                    MaterialAlertDialogBuilder(requireContext())
                        .setMessage(HtmlCompat.fromHtml(dialogMessage, HtmlCompat.FROM_HTML_MODE_LEGACY))
                        .setCancelable(false)
                        .setPositiveButton("OK") { dialog, _ -> dialog.cancel() }
                        .create().apply {
                            // The positive button exists only once the dialog is shown, so its
                            // colour is set in the show listener.
                            setOnShowListener {
                                getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                                    resolveColor(requireContext(), R.attr.colorPreviewLight)
                                )
                            }
                        }.show()
                }
            }
        }
        // Checks run in order: loaded skin, view-model errors, name, rules checkbox, hash, loader
        // state, network; the first failure shakes its view or message and stops.
        binding.addNewCommunityUploadConfirm.setOnClickListener {
            if (viewModel.sourceSkin.value == null) {
                val shake = AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.error_anim
                )
                binding.addNewUploadSkin.startAnimation(shake)
                return@setOnClickListener
            }
            // A true result shakes the message the status observer already shows instead of
            // setting a new one.
            if (viewModel.checkErrors()) {
                animErrorMessage()
                return@setOnClickListener
            }
            binding.addSkinSetName.text?.let {
                // matches needs the whole text to fit, so "   " is refused while " a " passes on
                // to uploadSkin.
                if (it.isEmpty() || it.matches(Regex("\\s*"))) {
                    val shake = AnimationUtils.loadAnimation(
                        requireContext(),
                        R.anim.error_anim
                    )
                    binding.addSkinSetName.startAnimation(shake)
                    return@setOnClickListener
                }
            }
            if (!binding.addCommunityAcceptCheckbox.isChecked) {
                val shake = AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.error_anim
                )
                binding.addCommunityAcceptCheckbox.startAnimation(shake)
                return@setOnClickListener
            }
            // An empty shaSkin returns without any feedback.
            if (viewModel.shaSkin == "") return@setOnClickListener
            if (mLoadEnabled) return@setOnClickListener

            if (isNetworkAvailable(requireContext())) {
                uploadSkin(
                    binding.addSkinSetName.text.toString(),
                    binding.addSkinSetDesc.text.toString(),
                    viewModel.shaSkin
                )
            } else setMessageError(getString(R.string.no_internet), true)
        }
        setTheme()
        viewModelOptions()
        return binding.root
    }

    private fun uploadSkin(nameEx: String, descEx: String, sha: String) {
        var name = nameEx
        var desc = descEx
        // Strip quotes, surrounding whitespace, repeated blank lines and links
        desc?.let {
            // Example: "Cool skin  see mysite.net\n\n\n\nbye" becomes "Cool skin see\n\nbye": the
            // run of four newlines shrinks to two, " mysite.net" goes with its leading space, and
            // the double space collapses. ^ and $ match only the ends of the whole text, and any
            // dotted word such as " v1.2" also fits the link pattern.
            desc = desc!!
                .replace("(')|(^\\s+)|(\\s+$)".toRegex(), "")
                .replace("(\n{2,})|(\r{2,})|((\r\n){2,})".toRegex(), "\n\n")
                .replace("(^|\\s)((https?://)?[\\w-]+(\\.[\\w-]+)+\\.?(:\\d+)?(/\\S*)?)".toRegex(), "")
                .replace(" +".toRegex(), " ")
        }
        name?.let {
            // Unlike the description, every newline is removed from the name and blank lines are
            // not collapsed.
            name = name!!
                .replace("(')|(^\\s+)|(\\s+$)|(\\n)".toRegex(), "")
                .replace("(^|\\s)((https?://)?[\\w-]+(\\.[\\w-]+)+\\.?(:\\d+)?(/\\S*)?)".toRegex(), "")
                .replace(" +".toRegex(), " ")
        }
        // A name that the cleaning leaves empty is refused like an empty field.
        if (name.isEmpty()) {
            binding.addSkinSetName.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.error_anim))
            return
        }
        val uuid = UUID.randomUUID()
        val date = System.currentTimeMillis()
        // The part before the underscore changes on each call through the random UUID and the
        // current time; the part after depends only on ANDROID_ID, so it repeats across uploads
        // from one device.
        val secretId = SHAUtils.md5(sha + uuid + date) + "_" + getHashedDeviceId()

        // The status is set and the loader shown before the upload call, so mLoadEnabled already
        // blocks a second tap while the request is made.
        viewModel.makeUploadingStatus()
        animateLoad()
        viewModel.uploadSkin(name,  desc, secretId, sha)
    }

    private fun viewModelOptions() {
        viewModel.previewSkin.observe(viewLifecycleOwner) {
            // The type label is refreshed on each new preview, reading typeSkin at that moment.
            binding.addNewCommunitySkinPreview.background = BitmapDrawable(resources, it)
            binding.addCommunityChangeType.text = currentTypeName(viewModel.typeSkin)
        }

        viewModel.sourceSkin.observe(viewLifecycleOwner) { bitmap ->
            binding.addNewCommunitySkinMain.setImageBitmap(bitmap)
        }

        // Null values are skipped; each status sets the message, the name and description fields,
        // the loader and the confirm button colour together.
        viewModel.statusSkin.observe(viewLifecycleOwner) {
            it?.let {
                when(it) {
                    SkinStatus.UPLOAD_TODAY -> {
                        // A refused upload reopens the form: fields enabled, loader cleared and
                        // button back to the accent colour, so the user can edit and retry.
                        setMessageError(getString(R.string.that_skin_was_upload_today), true)
                        binding.addSkinSetName.isEnabled = true
                        binding.addSkinSetDesc.isEnabled = true
                        mLoadEnabled = false
                        binding.addNewCommunityUploadConfirm.setBackgroundColor(
                            resolveColor(requireContext(), R.attr.colorAccentExtra)
                        )
                    }
                    SkinStatus.ERROR_PARTS -> {
                        // The message appears without a shake and the button turns grey;
                        // setMessageError still stops the loader.
                        setMessageError(getString(R.string.add_community_bad_skin), false)
                        binding.addNewCommunityUploadConfirm.setBackgroundColor(Color.GRAY)
                    }
                    SkinStatus.ERROR_ALREADY_UPLOAD -> {
                        setMessageError(getString(R.string.already_upload), true)
                        binding.addNewCommunityUploadConfirm.setBackgroundColor(Color.GRAY)
                    }
                    SkinStatus.SKIN_BANNED ->  {
                        setMessageError(getString(R.string.skin_banned), true)
                        binding.addSkinSetName.isEnabled = true
                        binding.addSkinSetDesc.isEnabled = true
                        mLoadEnabled = false
                        binding.addNewCommunityUploadConfirm.setBackgroundColor(
                            resolveColor(requireContext(), R.attr.colorAccentExtra)
                        )
                    }
                    // Steps of the check on the way to READY_TO_UPLOAD: the loader keeps running.
                    SkinStatus.START_CHECK, SkinStatus.CHANGE_TYPE -> {}
                    SkinStatus.READY_TO_UPLOAD -> {
                        // An empty message is shown, which also runs clearLoad and stops the
                        // loader started when the image was picked.
                        setMessageError("", true)
                        binding.addNewCommunityUploadConfirm.setBackgroundColor(
                            resolveColor(requireContext(), R.attr.colorAccentExtra)
                        )
                    }
                    SkinStatus.DOING_UPLOAD -> {
                        // Fields are locked for the whole upload; only the failure branches and
                        // UPLOAD_TODAY or SKIN_BANNED enable them again.
                        binding.addSkinSetName.isEnabled = false
                        binding.addSkinSetDesc.isEnabled = false
                        animateLoad()
                        binding.addNewCommunityUploadConfirm.setBackgroundColor(Color.GRAY)
                    }
                    SkinStatus.FINISH_UPLOAD -> {
                        Toast.makeText(requireActivity(), R.string.upload_successfully, Toast.LENGTH_SHORT).show()
                        // The sheet closes itself only here, after a toast on the activity
                        // context.
                        dismiss()
                    }
                    else -> {
                        // Every status not listed above is treated as a failed upload and reopens
                        // the form the same way as UPLOAD_TODAY.
                        setMessageError(getString(R.string.error_upload_skin), true)
                        binding.addSkinSetName.isEnabled = true
                        binding.addSkinSetDesc.isEnabled = true
                        mLoadEnabled = false
                        binding.addNewCommunityUploadConfirm.setBackgroundColor(
                            resolveColor(requireContext(), R.attr.colorAccentExtra)
                        )
                    }
                }

            }
        }

    }

    private fun getHashedDeviceId(): String {
        val deviceId = Settings.Secure.getString(
            requireActivity().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // The raw ANDROID_ID goes through SHAUtils.md5 and only the result is returned.
        return SHAUtils.md5(deviceId)
    }

    // Created as a property initializer, so it is registered while the fragment is constructed,
    // which the Activity Result API requires.
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            val returnUri = data?.data
            var imageStream: InputStream? = null
            try {
                // When the file can't be opened the stream stays null and the decode below yields
                // no bitmap, which ends in the error branch.
                imageStream = requireActivity().contentResolver.openInputStream(returnUri!!)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            val selectedImage = BitmapFactory.decodeStream(imageStream)
            imageStream?.close()
            if (selectedImage != null) {
                // Only 64x64 images and 64-wide, 32-high ones are accepted; the latter go through
                // SkinRender.convertSkin first, and any other size shows an error without a shake.
                if (selectedImage.height == 64 && selectedImage.width == 64) {
                    animateLoad()
                    viewModel.setSourceSkin(selectedImage)
                } else if (selectedImage.height == 32 && selectedImage.width == 64) {
                    val bitmap: Bitmap = SkinRender.convertSkin(selectedImage)
                    animateLoad()
                    viewModel.setSourceSkin(bitmap)
                } else setMessageError(getString(R.string.error_upload_image), false)
            } else setMessageError(getString(R.string.error_upload_image), false)
        }
    }

    private fun animateLoad() {
        binding.addNewCommunityContainer.visibile()
        mLoadEnabled = true
        // Each dot shrinks from 1.5x to normal size in 200 ms, so one lap over the three dots
        // takes 600 ms. The same two holders are given to all three animators.
        val pvhY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.5f, 1.0f)
        val pvhX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.5f, 1.0f)
        animator1 = ObjectAnimator.ofPropertyValuesHolder(binding.addNewCommunityLoad1, pvhX, pvhY)
        animator2 = ObjectAnimator.ofPropertyValuesHolder(binding.addNewCommunityLoad2, pvhX, pvhY)
        animator3 = ObjectAnimator.ofPropertyValuesHolder(binding.addNewCommunityLoad3, pvhX, pvhY)
        animator1?.duration = 200
        animator1?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Stops the loop once the fragment is detached, before the listener touches any
                // view or field.
                if (!isAdded) return
                // A field nulled by clearLoad breaks the chain here, so the step already running
                // finishes and nothing further starts.
                if (animator2 != null) animator2?.start()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator2?.duration = 200
        animator2?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                if (!isAdded) return
                if (animator3 != null) animator3?.start()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator3?.duration = 200
        animator3?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                if (!isAdded) return
                if (animator1 != null) animator1?.start()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // Only the first animator is started; the end listeners keep the loop going.
        animator1?.start()
    }

    private fun setTheme() {

        // Only an explicit MODE_NIGHT_YES default recolours the checkbox text and box; every other
        // mode keeps the layout's colours.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            val color = resolveColor(requireContext(), R.attr.colorPreviewLight)
            binding.addCommunityAcceptCheckbox.setTextColor(color)
            binding.addCommunityAcceptCheckbox.buttonTintList = ColorStateList.valueOf(color)
        }
    }

    // true gives "TO STEVE" and false gives "TO ALEX".
    private fun currentTypeName(type: Boolean) = if (type) "TO STEVE" else "TO ALEX"

    private fun setMessageError(message: String, anim: Boolean) {
        // Stored so it is saved with the instance state.
        currentMessage = message
        binding.addCommunitySpamMessage.visibile()
        binding.addCommunitySpamMessage.text = message
        if (anim) animErrorMessage()
        // Every message, including the empty one for READY_TO_UPLOAD, also stops the loader and
        // clears mLoadEnabled.
        clearLoad()
    }

    private fun animErrorMessage() {
        // The shake runs only while the message view is visible.
        if (binding.addCommunitySpamMessage.visibility == View.VISIBLE) {
            val shake = AnimationUtils.loadAnimation(requireContext(), R.anim.error_anim)
            binding.addCommunitySpamMessage.startAnimation(shake)
        }
    }

    private fun clearMessageError() {
        currentMessage = null
        binding.addCommunitySpamMessage.visibile()
    }

    private fun clearLoad() {
        // The running animator is not cancelled; it finishes its current step, and its end
        // listener then finds the next field null and stops.
        animator1 = null
        animator2 = null
        animator3 = null
        binding.addNewCommunityContainer.gone()
        mLoadEnabled = false
    }
}
