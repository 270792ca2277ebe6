/*
 * Inflates the login layout through data binding, giving it this activity as click target and a
 * WeChatLoginViewModel from Koin; onClickBack closes the screen.
 */
package com.valsaria.nav.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.valsaria.nav.R
import com.valsaria.nav.databinding.ActivityLoginBinding
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sign-in with WeChat or QQ once the agreement is accepted.
 */
class LoginActivity : AppCompatActivity() {

    private val viewModel: WeChatLoginViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityLoginBinding>(this, R.layout.activity_login).apply {
            // Needed so that LiveData used in the layout's expressions updates the views.
            lifecycleOwner = this@LoginActivity
            onClickListener = this@LoginActivity
            viewModel = this@LoginActivity.viewModel
        }
    }

    /**
     * view is unused; a tap simply finishes the activity.
     */
    fun onClickBack(view: View) {
        finish()
    }
}
