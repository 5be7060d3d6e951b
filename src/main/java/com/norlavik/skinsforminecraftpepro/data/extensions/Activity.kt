/*
 * Requests write access to external storage from an activity when the device needs it, and shows a
 * short explanation first when the system asks for one.
 */
package com.norlavik.skinsforminecraftpepro.data.extensions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat

/**
 * Asks for the storage permission that saving a skin needs below Android 10; from Android 10 the
 * gallery is written through MediaStore without it.
 */
fun Activity.checkPermission() {
    // Nothing is asked on Android 10 and later, or when the permission is already granted.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
        && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        != PackageManager.PERMISSION_GRANTED
    ) {
        // True after the user refused once without opting out of further prompts; the request then
        // waits for the dialog's positive button.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AlertDialog.Builder(this)
                .setMessage("Need Permission for WRITE_EXTERNAL_STORAGE")
                .setPositiveButton("Yes") { _, _ ->
                    ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
                }
                .show()
        } else {
            // Same request code 1 as the dialog path, so the result handler sees one code either
            // way.
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        }
    }
}
