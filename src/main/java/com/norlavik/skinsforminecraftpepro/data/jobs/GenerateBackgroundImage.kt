/*
 * Builds a darkened grid of skin face images and saves it as a JPEG in the app cache for use as a
 * background. doWork fetches up to BackgroundManager.MAX_SKINS premium skins, decodes each from
 * Base64, converts old-format skins with SkinRender, and keeps only the front of each head.
 * combineImageIntoOneFlexWidth lays these faces out in TABLES columns by ROWS rows, and
 * putBitmapInDiskCache writes the result to background.jpg.
 */
package com.norlavik.skinsforminecraftpepro.data.jobs

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.norlavik.skinsforminecraftpepro.data.managers.BackgroundManager
import com.norlavik.skinsforminecraftpepro.data.network.ApiService
import com.norlavik.skinsforminecraftpepro.ui.views.minecraftskinrender.SkinRender
import com.norlavik.skinsforminecraftpepro.utils.Base64Util
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import java.io.FileOutputStream

@HiltWorker
class GenerateBackgroundImage @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val apiService: ApiService
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {

        // A network failure only logs the stack trace; the null list leaves bitmaps empty.
        val skinsList = try {
            apiService.getRandomSkins(
                "get_skins_for_background",
                "Premium",
                BackgroundManager.MAX_SKINS.toString()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        val bitmaps = mutableListOf<Bitmap>()
        skinsList?.forEach { skin ->
            var bitmap: Bitmap = Base64Util.decodeBase64WithoutSubString(skin.image)
            bitmap = if (SkinRender.isOldSkin(bitmap)) {
                SkinRender.convertSkin(bitmap)
            } else {
                bitmap
            }
            bitmaps.add(SkinRender.getHeadFrontOfSkin(bitmap))
        }

        // With no faces the file is not written and any earlier background.jpg stays; both
        // branches return success, so nothing is retried.
        if (bitmaps.size > 0) {
            val finalBitmap = combineImageIntoOneFlexWidth(bitmaps)
            putBitmapInDiskCache(applicationContext, finalBitmap)
            return Result.success()
        }
        return Result.success()
    }

    /**
     * Overwrites cacheDir/background.jpg at JPEG quality 100; write errors are swallowed, so
     * callers cannot tell whether the file changed.
     */
    private fun putBitmapInDiskCache(context: Context, bitmap: Bitmap) {
        val file = File(context.cacheDir, "background.jpg")
        try {
            file.createNewFile()
            val stream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.flush()
            stream.close()
        } catch (e: Exception) {
        }
    }

    /**
     * Sizes every cell from the first face, so all faces are assumed to match it.
     */
    private fun combineImageIntoOneFlexWidth(bitmapList: List<Bitmap>): Bitmap {
        val w = bitmapList.first().width
        val h = bitmapList.first().height
        val SCALE_FACTOR = BackgroundManager.TABLES
        val STACKS = BackgroundManager.ROWS

        val bitmap = Bitmap.createBitmap(w * SCALE_FACTOR, h * STACKS, Bitmap.Config.ARGB_8888)
        val canvasArt = Canvas(bitmap)

        var row = 0
        var currentWidth = 0
        var currentHeight = 0
        bitmapList.forEachIndexed { i, it ->
            currentWidth += w

            // start a new row every SCALE_FACTOR images
            if (i % SCALE_FACTOR == 0) {
                currentHeight = row * h
                row++
                currentWidth = 0
            }
            canvasArt.drawBitmap(it, currentWidth.toFloat(), currentHeight.toFloat(), null)
        }
        // Draws a translucent black layer over the whole grid after all faces are placed,
        // darkening it.
        canvasArt.drawColor(Color.parseColor("#70000000"))
        return bitmap
    }

    companion object {
        const val TAG = "generate_preview_image"
    }
}
