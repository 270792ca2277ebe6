/*
 * Base "mine" page. It inflates the common fragment_mine layout by data binding, writes the
 * installed version name into the subclass's versionView, then calls initMineData(). The click
 * handlers build intents from string resources: an email compose, the dialer, and view intents for
 * the privacy and update pages.
 */
package com.welsalia.common.module.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.R

abstract class AhzyMineFragment : Fragment() {

    private lateinit var mineBinding: ViewDataBinding

    abstract val versionView: TextView

    abstract fun getViewModel(): BaseViewModel

    abstract fun initMineData()

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getBinding(): T = mineBinding as T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_mine, container, false)
            .also { mineBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // versionView is read here, after onCreateView has set mineBinding, so a subclass can take
        // it from getBinding().
        versionView.text = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        initMineData()
    }

    open fun onClickFeedback(v: View) = open(Intent.ACTION_SENDTO, "mailto:" + getString(R.string.feedback_email))

    open fun onClickContact(v: View) = open(Intent.ACTION_DIAL, "tel:" + getString(R.string.contact_phone))

    open fun onClickPrivacyList(v: View) = open(Intent.ACTION_VIEW, getString(R.string.privacy_url))

    open fun onClickUpdate(v: View) = open(Intent.ACTION_VIEW, getString(R.string.update_url))

    /**
     * Each handler turns its text into a Uri and starts the matching intent; the View argument is
     * not read.
     */
    private fun open(action: String, uri: String) = startActivity(Intent(action, Uri.parse(uri)))
}
