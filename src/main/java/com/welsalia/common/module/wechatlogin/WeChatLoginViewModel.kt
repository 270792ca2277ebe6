/*
 * Sign-in view model. A tap on the agreement flips oIsAgree, and login() refuses until it is true,
 * then checks that the chosen app is installed. For WeChat, it registers the app id and sends an
 * authorisation request for user info; a failure to send is reported, while a sent request adds no
 * message.
 */
package com.welsalia.common.module.wechatlogin

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.LoginChannel
import util.showMessage

/** Sign-in with WeChat or QQ, only once the agreement is ticked; each answer goes to [loginMessage] and a toast. */
class WeChatLoginViewModel(
    private val app: Application,
    private val weChatAppId: String = "",
    private val qqAppId: String = ""
) : BaseViewModel() {

    @JvmField
    val oIsAgree = MutableLiveData(false)

    val loginMessage = MutableLiveData<String>()

    fun onClickAgree(view: View) {
        // Flips the flag; a null value counts as not agreed, so it becomes true.
        oIsAgree.value = oIsAgree.value != true
    }

    fun login(channel: LoginChannel) {
        // return answer(...) both reports and stops, since both return Unit.
        if (oIsAgree.value != true) return answer("请先阅读并同意用户协议和隐私政策")
        when (channel) {
            LoginChannel.WECHAT -> {
                val api = WXAPIFactory.createWXAPI(app, weChatAppId, true)
                if (!api.isWXAppInstalled) return answer("未安装微信")
                api.registerApp(weChatAppId)
                val req = SendAuth.Req().apply { scope = "snsapi_userinfo"; state = "login" }
                if (!api.sendReq(req)) answer("微信登录失败")
            }
            LoginChannel.QQ -> if (!Tencent.createInstance(qqAppId, app).isQQInstalled(app)) answer("未安装QQ")
        }
    }

    private fun answer(msg: String) {
        loginMessage.value = msg
        showMessage(msg)
    }
}
