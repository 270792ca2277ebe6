/*
 * Fills a given Intent with the activity's location type and the chosen location, which may be
 * null. Both go under fixed extra keys.
 */
package com.valsaria.nav.ui.activity

import android.content.Intent
import com.valsaria.nav.database.table.Location

class LocationResultIntent(
    private val activity: SearchLocationActivity, private val location: Location?
) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.run {
            putExtra("locationType", activity.locationType)
            putExtra("location", location)
        }
    }

}
