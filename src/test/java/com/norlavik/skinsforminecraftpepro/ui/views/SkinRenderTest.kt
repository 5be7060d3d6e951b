/*
 * Robolectric tests that feed SkinRender.convertSkin, isSteveSkin and checkSameParts generated
 * bitmaps and then check single pixels. patterned gives each pixel its own colour, so a pixel
 * copied from the wrong place fails the comparison. slim and clear blank rectangles in place to
 * make slim or armless skins. assertMirrored checks a target rectangle against its source flipped
 * left to right.
 */
package com.norlavik.skinsforminecraftpepro.ui.views

import android.graphics.Bitmap
import android.graphics.Color
import com.norlavik.skinsforminecraftpepro.ui.views.minecraftskinrender.SkinRender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The skin layout rules the skin screen, the pack and the upload rest on, on made-up skins. */
@RunWith(RobolectricTestRunner::class)
class SkinRenderTest {

    @Test
    fun convertSkinKeepsTheTopHalfAndMakesTheLeftLimbsFromTheRightOnes() {
        val old = patterned(64, 32)
        val skin = SkinRender.convertSkin(old)

        assertEquals(64, skin.width)
        assertEquals(64, skin.height)
        for (y in 0 until 32) for (x in 0 until 64) assertEquals("($x,$y)", old.getPixel(x, y), skin.getPixel(x, y))
        // Left leg and left arm: each face mirrored; the outer and inner sides trade places.
        assertMirrored(skin, from = 4 to 20, to = 20 to 52, width = 4, height = 12)   // leg fronts
        assertMirrored(skin, from = 8 to 20, to = 16 to 52, width = 4, height = 12)   // leg sides
        assertMirrored(skin, from = 44 to 20, to = 36 to 52, width = 4, height = 12)  // arm fronts
        assertMirrored(skin, from = 52 to 20, to = 44 to 52, width = 4, height = 12)  // arm backs
        // The lower half's overlays stay transparent.
        assertEquals(Color.TRANSPARENT, skin.getPixel(4, 52))   // left leg overlay
        assertEquals(Color.TRANSPARENT, skin.getPixel(20, 36))  // body overlay
        assertEquals(Color.TRANSPARENT, skin.getPixel(52, 52))  // left arm overlay
    }

    @Test
    fun isSteveSkinTellsClassicFromSlimArms() {
        assertTrue(SkinRender.isSteveSkin(patterned(64, 64)))
        // Blanking two right-arm strips is enough to turn the answer to false.
        assertFalse(SkinRender.isSteveSkin(slim(patterned(64, 64))))
        // A 64x32 skin counts as classic.
        assertTrue(SkinRender.isSteveSkin(patterned(64, 32)))
    }

    /** Upload checks need both arms: a left arm drawn the old way (empty) is made from the right one. */
    @Test
    fun checkSamePartsFillsAnEmptyLeftArmFromTheRightOne() {
        // The cleared 16x16 square at (32,48) holds every left-arm pixel checked below, so each
        // one must be refilled.
        val classic = SkinRender.checkSameParts(clear(patterned(64, 64), 32, 48, 16, 16))
        assertMirrored(classic, from = 44 to 20, to = 36 to 52, width = 4, height = 12)
        assertMirrored(classic, from = 52 to 20, to = 44 to 52, width = 4, height = 12)

        // A slim skin's arm faces are 3 px wide.
        val slim = SkinRender.checkSameParts(clear(slim(patterned(64, 64)), 32, 48, 16, 16))
        assertMirrored(slim, from = 44 to 20, to = 36 to 52, width = 3, height = 12)
        // The back starts at x=51 and lands at x=43, one column left of the classic 52 and 44.
        assertMirrored(slim, from = 51 to 20, to = 43 to 52, width = 3, height = 12)
        // Filling the arm must leave a slim skin slim.
        assertFalse(SkinRender.isSteveSkin(slim))

        // A skin with both arms comes back unchanged.
        val whole = patterned(64, 64)
        // sameAs compares config and pixels, so a returned copy passes as well as the same bitmap.
        assertTrue(whole.sameAs(SkinRender.checkSameParts(whole)))
    }

    /** Every pixel opaque and different from its neighbours. */
    private fun patterned(width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Color.rgb sets alpha 255, so nothing is TRANSPARENT. Red and green stay under 256 up to
        // 64 px, so no two pixels match; for example (10,3) gives rgb(40,12,13).
        for (y in 0 until height) for (x in 0 until width) bitmap.setPixel(x, y, Color.rgb(x * 4, y * 4, (x + y) % 256))
        return bitmap
    }

    /** Clears the strips of the right arm that only 4 px arms use. */
    private fun slim(skin: Bitmap) = clear(clear(skin, 50, 16, 2, 4), 54, 20, 2, 12)

    /**
     * Changes the bitmap in place and returns it, so calls can nest; setPixel throws for a pixel
     * outside the bitmap.
     */
    private fun clear(skin: Bitmap, x: Int, y: Int, width: Int, height: Int): Bitmap {
        for (dy in 0 until height) for (dx in 0 until width) skin.setPixel(x + dx, y + dy, Color.TRANSPARENT)
        return skin
    }

    /**
     * Target column dx is compared with source column width-1-dx. For the leg fronts, (20,52) must
     * equal (7,20) and (23,52) must equal (4,20).
     */
    private fun assertMirrored(skin: Bitmap, from: Pair<Int, Int>, to: Pair<Int, Int>, width: Int, height: Int) {
        for (dy in 0 until height) for (dx in 0 until width) {
            assertEquals(
                "(${to.first + dx},${to.second + dy})",
                skin.getPixel(from.first + width - 1 - dx, from.second + dy),
                skin.getPixel(to.first + dx, to.second + dy),
            )
        }
    }
}
