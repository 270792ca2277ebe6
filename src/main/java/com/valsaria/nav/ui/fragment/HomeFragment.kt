/*
 * Inflates the home page and wires five tool taps to action objects built around this fragment. On
 * each resume it shows one row per frequent place read from AppDatabase: a place that is not set
 * hides its row, and a set place shows its label and name and runs ShowLocationInMainAction on
 * tap. runAction wraps an action in the ad dialog.
 */
package com.valsaria.nav.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bririvik.aicjy.databinding.DialogAdBinding
import com.bririvik.aicjy.module.main.home.HomeAdDialogLambda
import com.bririvik.aicjy.module.main.home.HomeShowMeasureOptionLambda
import com.bririvik.aicjy.module.main.home.HomeShowRulerOptionLambda
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogBuilder
import com.valsaria.nav.R
import com.valsaria.nav.database.AppDatabase
import com.valsaria.nav.database.table.Location
import com.valsaria.nav.databinding.FragmentHomeBinding

/** MainActivity's page 3: the frequent places that are set and the measuring tools. */
class HomeFragment : Fragment() {
    private lateinit var binding: FragmentHomeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here; the returned root becomes the fragment's view.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Each tap builds a new action object, so none keeps state between taps.
        binding.tvRuler.setOnClickListener { HomeShowRulerOptionLambda(this).invoke() }
        binding.tvAngle.setOnClickListener { HomeShowMeasureOptionLambda(this).invoke() }
        binding.tvDistance.setOnClickListener { CameraPermissionAction(this).invoke() }
        binding.tvLevel.setOnClickListener { LevelMeasureAction(this).invoke() }
        binding.tvCompass.setOnClickListener { OpenCompassAction(this).invoke() }
        return binding.root
    }

    /** The places may change in LocationSettingActivity, so they are read on each resume. */
    override fun onResume() {
        super.onResume()
        val places = AppDatabase.get(requireContext()).frequentLocation()
        showPlace(binding.tvHome, "家", places.home)
        showPlace(binding.tvCompany, "公司", places.company)
        showPlace(binding.tvOften1, "常用地点1", places.often1)
        showPlace(binding.tvOften2, "常用地点2", places.often2)
    }

    private fun showPlace(view: TextView, label: String, location: Location?) {
        // A null place hides the row but leaves its old text and listener in place.
        view.visibility = if (location == null) View.GONE else View.VISIBLE
        if (location == null) return
        // For example, label 公司 and name X show 公司：X, with a full-width colon.
        view.text = "$label：${location.name}"
        view.setOnClickListener { ShowLocationInMainAction(this, location).invoke() }
    }

    /** Shows the ad dialog; its action button runs [action], the other two only close it. */
    fun runAction(action: () -> Unit) {
        DialogBuilder.build { dialog ->
            @Suppress("UNCHECKED_CAST")
            dialog as CommonBindDialog<DialogAdBinding>
            // The cast assumes DialogBuilder hands over a CommonBindDialog, so the layout's
            // binding type is DialogAdBinding.
            dialog.layoutId = R.layout.dialog_ad
            dialog.cornerRadius(16f)
            dialog.bindingInit = HomeAdDialogLambda(dialog, this, action)
        }.show(this)
    }
}
