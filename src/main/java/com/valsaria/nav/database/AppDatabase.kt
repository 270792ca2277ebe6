/*
 * Stores search history, frequent places and cars in one SQLite file, with get handing out one
 * cached helper per application context. History and frequent rows share the latitude, longitude,
 * name, district layout, which Cursor.location reads into a Location and Location.values writes
 * back. History order comes from the autoincrement id, and frequent places are keyed by type.
 * Saving a default car first clears the flag on the other cars.
 */
package com.valsaria.nav.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.valsaria.nav.data.entity.FrequentLocation
import com.valsaria.nav.database.table.Car
import com.valsaria.nav.database.table.Location

/**
 * The app's SQLite store: search history, the four frequent places (type 1 home, 2 company, 3 and 4
 * others) and the cars.
 */
class AppDatabase private constructor(private val context: Context) :
    SQLiteOpenHelper(context, "nav.db", null, 1) {

    /**
     * Runs only when nav.db does not exist yet. The history and frequent queries below select
     * latitude, longitude, name and district in that order, which is the order Cursor.location
     * reads.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE history (id INTEGER PRIMARY KEY AUTOINCREMENT, latitude REAL, longitude REAL, name TEXT, district TEXT)")
        db.execSQL("CREATE TABLE frequent (type INTEGER PRIMARY KEY, latitude REAL, longitude REAL, name TEXT, district TEXT)")
        db.execSQL("CREATE TABLE car (id INTEGER PRIMARY KEY AUTOINCREMENT, brand TEXT, number TEXT, registration_date TEXT, mileage TEXT, is_def INTEGER)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /** Newest first. */
    fun historyList(): List<Location> =
        readableDatabase.rawQuery("SELECT latitude, longitude, name, district FROM history ORDER BY id DESC", null)
            .use { c -> generateSequence { if (c.moveToNext()) c.location(0) else null }.toList() }

    /** A place is kept once: picking it again moves it to the top. */
    fun insertHistory(location: Location) {
        // Deleting first makes the insert below take a new, larger autoincrement id. So a place
        // stored at id 3 and picked again later comes back as, say, id 7 and heads historyList.
        deleteHistory(location)
        writableDatabase.insert("history", null, location.values())
    }

    /**
     * Matches on name and both coordinates only, so two entries that differ just in district count
     * as the same place.
     */
    fun deleteHistory(location: Location) {
        writableDatabase.delete(
            "history", "name = ? AND latitude = ? AND longitude = ?",
            arrayOf(location.name, location.latitude.toString(), location.longitude.toString())
        )
    }

    fun clearHistory() {
        writableDatabase.delete("history", null, null)
    }

    /**
     * Slots with no matching row keep whatever FrequentLocation holds by default. Rows whose type
     * is outside 1 to 4 are skipped.
     */
    fun frequentLocation(): FrequentLocation {
        val frequent = FrequentLocation()
        readableDatabase.rawQuery("SELECT type, latitude, longitude, name, district FROM frequent", null).use { c ->
            while (c.moveToNext()) {
                val location = c.location(1)
                when (c.getInt(0)) {
                    1 -> frequent.home = location
                    2 -> frequent.company = location
                    3 -> frequent.often1 = location
                    4 -> frequent.often2 = location
                }
            }
        }
        return frequent
    }

    fun saveFrequent(type: Int, location: Location) {
        // CONFLICT_REPLACE works because type is the primary key: an earlier row of this type is
        // removed before the insert, so each type keeps one place. The type value itself is not
        // checked here.
        writableDatabase.insertWithOnConflict(
            "frequent", null, location.values().apply { put("type", type) }, SQLiteDatabase.CONFLICT_REPLACE
        )
    }

    fun cars(): List<Car> = queryCars(null, null)

    fun car(id: Long): Car? = queryCars("id = ?", arrayOf(id.toString())).firstOrNull()

    /** Inserts a car whose id is not stored yet, else updates it; a default car unmarks the others. */
    fun saveCar(car: Car): Long {
        val db = writableDatabase
        // Clearing every is_def before the write leaves the saved car as the only default once its
        // own row is written with 1.
        if (car.isDef) db.update("car", ContentValues().apply { put("is_def", 0) }, null, null)
        val values = ContentValues().apply {
            put("brand", car.brand)
            put("number", car.number)
            put("registration_date", car.registrationDate)
            put("mileage", car.mileage)
            put("is_def", if (car.isDef) 1 else 0)
        }
        // An id of 0 or less, or one that matches no row, falls through to insert. The insert
        // returns the new row id rather than car.id, or -1 if it fails.
        if (car.id > 0 && db.update("car", values, "id = ?", arrayOf(car.id.toString())) > 0) return car.id
        return db.insert("car", null, values)
    }

    fun clearCars() {
        writableDatabase.delete("car", null, null)
    }

    private fun queryCars(selection: String?, args: Array<String>?): List<Car> =
        readableDatabase.query("car", null, selection, args, null, null, "id").use { c ->
            generateSequence {
                if (!c.moveToNext()) null else Car(
                    c.getLong(c.getColumnIndexOrThrow("id")),
                    c.getString(c.getColumnIndexOrThrow("brand")),
                    c.getString(c.getColumnIndexOrThrow("number")),
                    c.getString(c.getColumnIndexOrThrow("registration_date")),
                    c.getString(c.getColumnIndexOrThrow("mileage")),
                    c.getInt(c.getColumnIndexOrThrow("is_def")) == 1
                )
            }.toList()
        }

    /**
     * Reads four consecutive columns starting at from. A null name or district becomes an empty
     * string.
     */
    private fun Cursor.location(from: Int) =
        Location(getDouble(from), getDouble(from + 1), getString(from + 2) ?: "", getString(from + 3) ?: "")

    private fun Location.values() = ContentValues().apply {
        put("latitude", latitude)
        put("longitude", longitude)
        put("name", name)
        put("district", district)
    }

    companion object {
        private var instance: AppDatabase? = null

        /** One helper per application (a new application, as in each test run, gets its own). */
        fun get(context: Context): AppDatabase = synchronized(this) {
            // The cached helper is reused only for the same application context. Any other context
            // builds a new helper that replaces it, all under the companion's lock.
            instance?.takeIf { it.context === context.applicationContext }
                ?: AppDatabase(context.applicationContext).also { instance = it }
        }
    }
}
