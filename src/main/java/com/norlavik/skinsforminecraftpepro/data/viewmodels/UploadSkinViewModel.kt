/*
 * Takes a picked skin bitmap, normalizes it, writes it and a rendered preview as PNG files into a
 * cache folder, checks it, and then uploads both files as base64. setSourceSkin runs on the IO
 * dispatcher: it saves the source, detects the slim or classic type, and has generatePreviewSkin
 * save the preview and post READY_TO_UPLOAD. It then checks the skin and may post ERROR_PARTS or
 * ERROR_ALREADY_UPLOAD after that. statusSkin is the shared state, and the UI reads it through the
 * check functions to allow or block each action. uploadSkin reads back the two files named with
 * the same timeStamp, so a skin must be set before it is uploaded.
 */
package com.norlavik.skinsforminecraftpepro.data.viewmodels

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlavik.skinsforminecraftpepro.data.managers.MainRepository
import com.norlavik.skinsforminecraftpepro.data.managers.PreferencesRepository
import com.norlavik.skinsforminecraftpepro.ui.views.minecraftskinrender.BodyPart
import com.norlavik.skinsforminecraftpepro.ui.views.minecraftskinrender.SkinRender
import com.norlavik.skinsforminecraftpepro.utils.Base64Util
import com.norlavik.skinsforminecraftpepro.utils.SHAUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class UploadSkinViewModel @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val mainRepository: MainRepository,
) : ViewModel() {
    /**
     * uploadSkin compares these codes with the integer parsed from the server's response string.
     * CODE_ERROR has no branch of its own and falls to the else branch.
     */
    companion object {
        const val FOLDER_UPLOAD = "uploadskins"
        const val SOURCE_SKIN_UPLOAD_NAME = "sourceskin"
        const val PREVIEW_SKIN_UPLOAD_NAME = "previewskin"
        //Upload skin
        const val CODE_SUCCESSFUL_UPLOAD = 200
        const val CODE_ERROR = 500
        const val CODE_BANNED_UPLOAD = 501
        const val ALREADY_UPLOAD_TODAY = 406
    }

    /**
     * Normal path is START_CHECK, then CHANGE_TYPE, then READY_TO_UPLOAD. Uploading goes from
     * DOING_UPLOAD to FINISH_UPLOAD, UPLOAD_TODAY, SKIN_BANNED or ERROR_UPLOAD.
     */
    enum class SkinStatus {
        START_CHECK,
        ERROR_PARTS,
        CHANGE_TYPE,
        ERROR_ALREADY_UPLOAD,
        ERROR_UPLOAD,
        SKIN_BANNED,
        UPLOAD_TODAY,
        READY_TO_UPLOAD,
        DOING_UPLOAD,
        FINISH_UPLOAD

    }

    /**
     * True means the skin is not a Steve skin; uploadSkin sends it as slim=1, and false as slim=0.
     */
    var typeSkin = false

    private var folderUpload: File
    /**
     * Set once per instance, so every file this view model writes shares the stamp. A newly set
     * skin overwrites the previous source and preview pair, which is why uploadSkin can rebuild
     * the same names.
     */
    private var timeStamp: String =
        SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())

    val sourceSkin = MutableLiveData<Bitmap?>()
    val previewSkin = MutableLiveData<Bitmap?>()
    val statusSkin = MutableLiveData<SkinStatus?>()

    /**
     * Filled in setSourceSkin only after the parts check passes; it stays empty if that check
     * fails.
     */
    var shaSkin = ""

    /**
     * The result of mkdirs is not checked.
     */
    init {
        folderUpload = File(preferencesRepository.cacheDir, FOLDER_UPLOAD)
        if (!folderUpload.exists())
            folderUpload.mkdirs()
    }

    fun setSourceSkin(bitmap: Bitmap?) {
        bitmap?.let {
            viewModelScope.launch(Dispatchers.IO) {
                statusSkin.postValue(SkinStatus.START_CHECK)

                // The bitmap returned here, not the caller's, is the one that is saved, typed,
                // checked and hashed.
                var tempBitmap = SkinRender.checkSameParts(it)
                val file = File(folderUpload, "${SOURCE_SKIN_UPLOAD_NAME}${timeStamp}.png")
                // Write failures are only printed. The finally block still shows the bitmap, and a
                // later uploadSkin then fails on the missing file with ERROR_UPLOAD.
                try {
                    val fos = FileOutputStream(file)
                    tempBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    fos.flush()
                    fos.close()
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    sourceSkin.postValue(tempBitmap)
                }
                statusSkin.postValue(SkinStatus.CHANGE_TYPE)
                // isSteveSkin true gives typeSkin false, the classic type.
                typeSkin = !SkinRender.isSteveSkin(tempBitmap)
                // Runs on this same coroutine and posts READY_TO_UPLOAD itself, so any status
                // posted below replaces it.
                generatePreviewSkin(tempBitmap, typeSkin)

                // True means a fully transparent pixel was found in a front face.
                if (checkPartsSkin(tempBitmap)) {
                    statusSkin.postValue(SkinStatus.ERROR_PARTS)
                    return@launch
                }
                // Hashes the uncompressed pixel bytes, so the same pixels give the same hash
                // however the PNG was encoded.
                shaSkin = SHAUtils.getHash(Base64Util.convertBitmapToByteArrayUncompressed(tempBitmap))
                // Hashes are stored by setUploadSkin after a successful upload.
                if (preferencesRepository.getUploadSkin(shaSkin)) {
                    statusSkin.postValue(SkinStatus.ERROR_ALREADY_UPLOAD)
                    return@launch
                }
                statusSkin.postValue(SkinStatus.READY_TO_UPLOAD)
            }
        } ?: kotlin.run {
            // Set directly rather than posted, so this branch has to run on the main thread.
            // Status and preview are left as they were.
            sourceSkin.value = null
        }
    }

    /**
     * Reads .value, so a status that has been posted but not yet delivered is not seen by these
     * guards.
     */
    fun changeSkinType() {
        if (sourceSkin.value == null) {
            return
        }
        if (statusSkin.value != SkinStatus.READY_TO_UPLOAD) {
            return
        }
        // Clears the old preview at once so the UI drops it. generatePreviewSkin later posts the
        // new preview and READY_TO_UPLOAD.
        previewSkin.value = null
        statusSkin.postValue(SkinStatus.CHANGE_TYPE)
        viewModelScope.launch(Dispatchers.IO) {
            typeSkin = !typeSkin
            generatePreviewSkin(sourceSkin.value!!, typeSkin)
        }

    }

    /**
     * Scans the front faces in this order: head, left arm, right arm, body, left leg, right leg.
     * It returns true at the first pixel equal to Color.TRANSPARENT, which is 0, so a pixel with
     * alpha 0 but non-zero color does not count. Each cropped part is recycled before moving on or
     * returning.
     */
    private fun checkPartsSkin(tempBitmap: Bitmap): Boolean {
        var startX: Int
        var startY: Int
        var width: Int
        var height: Int

        var tempPart: Bitmap

        // The head comes from SkinRender, while the other parts are cropped with BodyPart
        // coordinates.
        tempPart = SkinRender.getHeadFrontOfSkin(tempBitmap)
        for (x in 0 until tempPart.width) {
            for (y in 0 until tempPart.height) {
                if (tempPart.getPixel(x, y) == Color.TRANSPARENT) {
                    tempPart.recycle()
                    return true
                }
            }
        }
        tempPart.recycle()

        startX = BodyPart.LeftArmSkin.FRONT.startX
        startY = BodyPart.LeftArmSkin.FRONT.startY
        width = BodyPart.LeftArmSkin.FRONT.width
        height = BodyPart.LeftArmSkin.FRONT.height
        // createBitmap throws IllegalArgumentException if the rectangle does not lie inside the
        // source bitmap.
        tempPart =
            Bitmap.createBitmap(tempBitmap, startX, startY, width, height)
        for (x in 0 until tempPart.width) {
            for (y in 0 until tempPart.height) {
                if (tempPart.getPixel(x, y) == Color.TRANSPARENT) {
                    tempPart.recycle()
                    return true
                }
            }
        }
        tempPart.recycle()
        startX = BodyPart.RightArmSkin.FRONT.startX
        startY = BodyPart.RightArmSkin.FRONT.startY
        width = BodyPart.RightArmSkin.FRONT.width
        height = BodyPart.RightArmSkin.FRONT.height
        tempPart =
            Bitmap.createBitmap(tempBitmap, startX, startY, width, height)
        // The loop names are swapped, but getPixel(y, x) still takes the column first, so every
        // pixel is covered as in the other loops.
        for (y in 0 until tempPart.width) {
            for (x in 0 until tempPart.height) {
                if (tempPart.getPixel(y, x) == Color.TRANSPARENT) {
                    tempPart.recycle()
                    return true
                }
            }
        }
        tempPart.recycle()
        startX = BodyPart.BodySkin.FRONT.startX
        startY = BodyPart.BodySkin.FRONT.startY
        width = BodyPart.BodySkin.FRONT.width
        height = BodyPart.BodySkin.FRONT.height
        tempPart =
            Bitmap.createBitmap(tempBitmap, startX, startY, width, height)
        for (y in 0 until tempPart.width) {
            for (x in 0 until tempPart.height) {
                if (tempPart.getPixel(y, x) == Color.TRANSPARENT) {
                    tempPart.recycle()
                    return true
                }
            }
        }
        tempPart.recycle()
        startX = BodyPart.LeftLegSkin.FRONT.startX
        startY = BodyPart.LeftLegSkin.FRONT.startY
        width = BodyPart.LeftLegSkin.FRONT.width
        height = BodyPart.LeftLegSkin.FRONT.height
        tempPart =
            Bitmap.createBitmap(tempBitmap, startX, startY, width, height)
        for (x in 0 until tempPart.width) {
            for (y in 0 until tempPart.height) {
                if (tempPart.getPixel(x, y) == Color.TRANSPARENT) {
                    tempPart.recycle()
                    return true
                }
            }
        }
        tempPart.recycle()
        startX = BodyPart.RightLegSkin.FRONT.startX
        startY = BodyPart.RightLegSkin.FRONT.startY
        width = BodyPart.RightLegSkin.FRONT.width
        height = BodyPart.RightLegSkin.FRONT.height
        tempPart =
            Bitmap.createBitmap(tempBitmap, startX, startY, width, height)
        for (x in 0 until tempPart.width) {
            for (y in 0 until tempPart.height) {
                if (tempPart.getPixel(x, y) == Color.TRANSPARENT) {
                    tempPart.recycle()
                    return true
                }
            }
        }
        tempPart.recycle()

        return false
    }

    /**
     * Renders the front and back views, combines them with SkinRender.overlay and writes the
     * result as the preview PNG. Posting in finally means the status reaches READY_TO_UPLOAD even
     * when the write fails.
     */
    private fun generatePreviewSkin(bitmap: Bitmap, steveSkin: Boolean) {
        var tempBitmapFront = SkinRender.renderBodyFront(bitmap, steveSkin)
        var tempBitmapBack = SkinRender.renderBackFront(bitmap, steveSkin)
        var tempBitmap = SkinRender.overlay(tempBitmapFront, tempBitmapBack)
        val file = File(folderUpload, "${PREVIEW_SKIN_UPLOAD_NAME}${timeStamp}.png")
        try {
            val fos = FileOutputStream(file)
            tempBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            previewSkin.postValue(tempBitmap)
            statusSkin.postValue(SkinStatus.READY_TO_UPLOAD)
        }
    }

    /**
     * Sets the value synchronously, so it must be called on the main thread. Afterwards
     * openSkinAllowed returns false and checkErrors returns true.
     */
    fun makeUploadingStatus() {
        statusSkin.value = SkinStatus.DOING_UPLOAD
    }

    // Check whether the current state blocks uploading
    fun checkErrors(): Boolean {
        // Evaluates to true for every status except READY_TO_UPLOAD, including null, because the
        // first term already covers all other values.
        return (((statusSkin.value != SkinStatus.READY_TO_UPLOAD)
                || (statusSkin.value == SkinStatus.START_CHECK))
                || (statusSkin.value == SkinStatus.SKIN_BANNED)
                || (statusSkin.value == SkinStatus.UPLOAD_TODAY)
                || (statusSkin.value == SkinStatus.ERROR_UPLOAD))
    }

    // Check when change skin between classic/slim type
    fun changeTypeCheckErrors(): Boolean {
        // Uses the same status condition that changeSkinType requires before it toggles the type.
        return (statusSkin.value == SkinStatus.READY_TO_UPLOAD)
    }

    /**
     * Null means nothing has been loaded yet. CHANGE_TYPE, DOING_UPLOAD and FINISH_UPLOAD block
     * opening a new skin.
     */
    fun openSkinAllowed(): Boolean {
        // START_CHECK is accepted, so a new skin can be opened while a check is still running.
        return (statusSkin.value == null)
                || (statusSkin.value == SkinStatus.READY_TO_UPLOAD)
                || (statusSkin.value == SkinStatus.START_CHECK)
                || (statusSkin.value == SkinStatus.SKIN_BANNED)
                || (statusSkin.value == SkinStatus.UPLOAD_TODAY)
                || (statusSkin.value == SkinStatus.ERROR_ALREADY_UPLOAD)
                || (statusSkin.value == SkinStatus.ERROR_PARTS)
                || (statusSkin.value == SkinStatus.ERROR_UPLOAD)
    }

    /**
     * Sends the source skin and its preview (both PNG files written above, as base64) with the
     * name, description, secret id and the skin's hash. The hash of a finished upload is kept, so
     * the skin counts as own and is not uploaded twice.
     */
    fun uploadSkin(name: String, desc: String, secretId: String, hash: String) {
        // The files are read when this runs. A missing file makes readBytes throw, and the catch
        // turns that into ERROR_UPLOAD.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val image = File(folderUpload, "${SOURCE_SKIN_UPLOAD_NAME}${timeStamp}.png").readBytes()
                val preview = File(folderUpload, "${PREVIEW_SKIN_UPLOAD_NAME}${timeStamp}.png").readBytes()
                val response = mainRepository.uploadSkin(
                    act = "upload_skin",
                    type = "Premium",
                    name = name,
                    desc = desc,
                    secretId = secretId,
                    hash = hash,
                    slim = if (typeSkin) 1 else 0,
                    image = Base64.encodeToString(image, Base64.NO_WRAP),
                    preview = Base64.encodeToString(preview, Base64.NO_WRAP)
                )
                // A null or non-numeric response gives null and takes the else branch. For
                // example, "406" posts UPLOAD_TODAY and "500" posts ERROR_UPLOAD.
                when (response.response?.toIntOrNull()) {
                    CODE_SUCCESSFUL_UPLOAD -> {
                        // When the caller passes shaSkin as hash, setting the same pixels again
                        // later ends in ERROR_ALREADY_UPLOAD.
                        preferencesRepository.setUploadSkin(hash)
                        statusSkin.postValue(SkinStatus.FINISH_UPLOAD)
                    }
                    ALREADY_UPLOAD_TODAY -> statusSkin.postValue(SkinStatus.UPLOAD_TODAY)
                    CODE_BANNED_UPLOAD -> statusSkin.postValue(SkinStatus.SKIN_BANNED)
                    // CODE_ERROR, any other code or no code at all
                    else -> statusSkin.postValue(SkinStatus.ERROR_UPLOAD)
                }
            } catch (e: Exception) {
                // Any exception, whether from the network or from a file read, is printed and
                // reported the same way as a failed upload.
                e.printStackTrace()
                statusSkin.postValue(SkinStatus.ERROR_UPLOAD)
            }
        }
    }

}
