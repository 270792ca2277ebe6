package util

import android.widget.Toast
import com.valsaria.nav.app.MyApplication

/** A toast on the application context. */
fun showMessage(msg: String) = Toast.makeText(MyApplication.instance, msg, Toast.LENGTH_SHORT).show()
