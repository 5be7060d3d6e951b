/*
 * Handles drawer profile clicks by always returning false, without using the view, the profile or
 * the current flag.
 */
package com.norlavik.skinsforminecraftpepro.ui.activities

import android.view.View
import com.mikepenz.materialdrawer.model.interfaces.IProfile

/**
 * Listen profile view clicking
 */
internal object NavProfileClickHandler : (View?, IProfile, Boolean) -> Boolean {

    override fun invoke(view: View?, profile: IProfile, current: Boolean): Boolean = false

}
