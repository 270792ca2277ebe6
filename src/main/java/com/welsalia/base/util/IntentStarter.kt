package com.welsalia.base.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import java.io.Serializable

/** Starts an activity with flags and extras; a Fragment class is shown in [ContainerActivity]. */
class IntentStarter private constructor(private val activity: Activity?, private val fragment: Fragment?) {
    constructor(activity: Activity) : this(activity, null)
    constructor(fragment: Fragment) : this(null, fragment)

    var flags: Int = 0
    private val extras = Bundle()

    /** String, Boolean, Int, Long or any Serializable; stored with its own Bundle type. */
    fun putExtra(key: String, value: Serializable) = apply { extras.putAll(bundleOf(key to value)) }

    fun startActivity(cls: Class<*>, bundle: Bundle? = null) {
        // From a fragment, this requires it to be attached; requireActivity throws otherwise.
        val context = activity ?: fragment!!.requireActivity()
        // Fragment classes go through ContainerActivity, which reads the class name from the
        // FRAGMENT extra.
        val intent = if (Fragment::class.java.isAssignableFrom(cls)) {
            Intent(context, ContainerActivity::class.java).putExtra(ContainerActivity.FRAGMENT, cls.name)
        } else Intent(context, cls)
        // The extras are added after the class name, so a caller's own "fragment" key replaces it.
        intent.addFlags(flags).putExtras(extras)
        if (fragment != null) fragment.startActivity(intent, bundle) else context.startActivity(intent, bundle)
    }
}
