package activityhelper

import android.app.Activity
import java.lang.ref.WeakReference

/** Remembers the activity a list page was last attached to. */
object ActivityHelper {
    var activity: WeakReference<Activity>? = null
        /**
         * Null clears the reference; the weak reference lets a finished activity be collected.
         */
        private set

    fun init(activity: Activity?) {
        this.activity = activity?.let { WeakReference(it) }
    }
}
