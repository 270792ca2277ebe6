/*
 * Application that keeps itself in a static instance and, when created, starts Koin with one
 * module of view model factories.
 */
package com.valsaria.nav.app

import android.app.Application
import com.bririvik.aicjy.module.measure.angle.AngleMeasureViewModel
import com.valsaria.nav.data.constant.SdkKeys
import com.valsaria.nav.viewmodel.AddCarViewModel
import com.valsaria.nav.viewmodel.AppViewModel
import com.valsaria.nav.viewmodel.CarSettingViewModel
import com.valsaria.nav.viewmodel.LeadViewModel
import com.valsaria.nav.viewmodel.LocationSettingViewModel
import com.valsaria.nav.viewmodel.MainViewModel
import com.valsaria.nav.viewmodel.MapViewModel
import com.valsaria.nav.viewmodel.MineViewModel
import com.valsaria.nav.viewmodel.NavigationViewModel
import com.valsaria.nav.viewmodel.SearchLocationViewModel
import com.valsaria.nav.viewmodel.SideViewModel
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

class MyApplication : Application() {

    /** App-wide state, e.g. the user's location. */
    val appViewModel = AppViewModel()

    override fun onCreate() {
        super.onCreate()
        // Set before Koin starts; reading it before onCreate throws, since it is lateinit.
        instance = this
        // A process starts one application; stopping first keeps a new application (as in each
        // test) from finding the previous one's Koin.
        stopKoin()
        startKoin {
            // Registers the application so definitions can resolve it with androidApplication().
            androidContext(this@MyApplication)
            modules(appModule)
        }
    }

    companion object {
        lateinit var instance: MyApplication

        /**
         * Each viewModel entry is a factory Koin uses when a ViewModel of that type is requested;
         * the entries that take the application get it from androidContext above.
         */
        private val appModule = module {
            viewModel { MainViewModel() }
            viewModel { MapViewModel() }
            viewModel { SideViewModel() }
            viewModel { MineViewModel() }
            viewModel { SearchLocationViewModel(androidApplication()) }
            viewModel { NavigationViewModel() }
            viewModel { LocationSettingViewModel(androidApplication()) }
            viewModel { CarSettingViewModel(androidApplication()) }
            viewModel { AddCarViewModel(androidApplication()) }
            viewModel { LeadViewModel() }
            // Also given the app ids from SdkKeys.
            viewModel { WeChatLoginViewModel(androidApplication(), SdkKeys.WECAHT_APP_ID, SdkKeys.QQ_APP_ID) }
            // Lets AngleMeasureViewModel from the measuring module be obtained through Koin like
            // the others.
            viewModel { AngleMeasureViewModel() }
        }
    }
}
