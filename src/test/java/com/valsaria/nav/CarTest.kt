/*
 * Robolectric test of the car settings flow. It drives CarSettingActivity and AddCarActivity
 * through their views, follows each started intent into a real activity, and checks the rows shown
 * against AppDatabase. Rows are read as the visible texts of each RecyclerView child.
 */
package com.valsaria.nav

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valsaria.nav.database.AppDatabase
import com.valsaria.nav.ui.activity.AddCarActivity
import com.valsaria.nav.ui.activity.CarSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CarTest {

    /**
     * Runs the main looper's queued tasks, so posted work lands before the next assert.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun ViewGroup.texts(): List<String> = (0 until childCount).flatMap {
        when (val v = getChildAt(it)) {
            is ViewGroup -> v.texts()
            is TextView -> if (v.visibility == View.VISIBLE) listOf(v.text.toString()) else emptyList()
            else -> emptyList()
        }
    }

    /** The rows on screen: each row's texts, plus "默认" when its default mark shows. */
    private fun CarSettingActivity.rows(): List<List<String>> {
        // The RecyclerView creates its rows during layout, so it is measured and laid out at
        // 1080×1920 first; 0 is an unspecified measure spec.
        binding.rvList.measure(0, 0); binding.rvList.layout(0, 0, 1080, 1920)
        return (0 until binding.rvList.childCount).map { i ->
            val row = binding.rvList.getChildAt(i) as ViewGroup
            // The row's second child is read as the default mark.
            row.texts() + listOfNotNull("默认".takeIf { row.getChildAt(1).visibility == View.VISIBLE })
        }
    }

    private fun View.lastChild() = (this as ViewGroup).getChildAt(childCount - 1)

    /** Fills the add-car screen the way a user types, then saves. */
    private fun AddCarActivity.enter(brand: String?, number: String, date: String?, mileage: String?, toggleDefault: Boolean) {
        // A null field is left as it stands, so an edit keeps the loaded value.
        brand?.let { binding.etBrand.setText(it) }
        binding.etNumber.setText(number)
        date?.let { binding.etDate.setText(it) }
        mileage?.let { binding.etMileage.setText(it) }
        if (toggleDefault) binding.swDef.performClick()
        idle()
        binding.root.lastChild().performClick() // 保存
        idle()
    }

    private fun CarSettingActivity.next(): AddCarActivity {
        val started = shadowOf(this).nextStartedActivity
        assertEquals(AddCarActivity::class.java.name, started.component!!.className)
        // The activity is built from the very intent that was started, so extras such as carId
        // arrive as the app sent them.
        return Robolectric.buildActivity(AddCarActivity::class.java, started).setup().get().also { idle() }
    }

    @Test
    fun carsAreAddedListedEditedAndClearedAfterTheConfirm() {
        val list = Robolectric.buildActivity(CarSettingActivity::class.java, Intent()).setup()
        val screen = list.get()
        idle()
        assertEquals(emptyList<List<String>>(), screen.rows())

        // add two cars; the second becomes the default
        for ((i, car) in listOf(listOf("大众", "浙A12345", "2020-05", "12000"), listOf("丰田", "浙B67890", "2021-01", "800")).withIndex()) {
            screen.binding.root.lastChild().performClick() // 添加车辆
            val add = screen.next()
            // Both add screens must open with carId -100; 0 is only the fallback when the extra is
            // missing.
            assertEquals(-100L, add.intent.getLongExtra("carId", 0))
            // Only the second car (i == 1) flips the default switch, so it alone should carry 默认.
            add.enter(car[0], car[1], car[2], car[3], toggleDefault = i == 1)
            assertTrue(add.isFinishing)
        }
        // Pausing and resuming is how the test makes the list show the saved cars.
        list.pause().resume(); idle()
        assertEquals(
            listOf(
                listOf("大众", "浙A12345", "上牌时间:2020-05", "当前里程:12000"),
                listOf("丰田", "浙B67890", "上牌时间:2021-01", "当前里程:800", "默认")
            ), screen.rows()
        )

        // a row opens that car with its values; a change is stored on the same car
        screen.binding.rvList.getChildAt(0).performClick()
        val edit = screen.next()
        // The first row's car must be the first car the database returns.
        val id = AppDatabase.get(RuntimeEnvironment.getApplication()).cars()[0].id
        assertEquals(id, edit.intent.getLongExtra("carId", 0))
        assertEquals(listOf("大众", "浙A12345", "2020-05", "12000"),
            listOf(edit.binding.etBrand, edit.binding.etNumber, edit.binding.etDate, edit.binding.etMileage).map { it.text.toString() })
        assertTrue(!edit.binding.swDef.isOpened)
        // Brand and date stay null, so 大众 and 2020-05 remain; switching default on moves the mark
        // from 丰田 to this car.
        edit.enter(null, "浙A99999", null, "15000", toggleDefault = true)
        list.pause().resume(); idle()
        assertEquals(
            listOf(
                listOf("大众", "浙A99999", "上牌时间:2020-05", "当前里程:15000", "默认"),
                listOf("丰田", "浙B67890", "上牌时间:2021-01", "当前里程:800")
            ), screen.rows()
        )

        // clear-all asks first; cancel keeps the cars, confirm empties table and list
        val clear = (screen.binding.root as ViewGroup).getChildAt(0).lastChild() // 清空
        // tv_left is pressed first and must keep both cars, so tv_right still has two to clear.
        for ((button, left) in listOf(R.id.tv_left to 2, R.id.tv_right to 0)) {
            clear.performClick(); idle()
            // The confirm prompt is a PopupWindow, so it is found through the application's latest
            // popup, not as a dialog.
            val dialog = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            assertEquals("提示", dialog.findViewById<TextView>(R.id.tv_title)!!.text.toString())
            assertEquals("是否确定要清空车辆", dialog.findViewById<TextView>(R.id.tv_content)!!.text.toString())
            dialog.findViewById<View>(button)!!.performClick(); idle()
            assertEquals(left, screen.rows().size)
            assertEquals(left, AppDatabase.get(screen).cars().size)
        }
    }
}
