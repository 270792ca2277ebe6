package com.welsalia.base.util

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Hosts the Fragment class named by the extra [FRAGMENT] in its content frame; the intent's extras become its arguments. */
class ContainerActivity : AppCompatActivity() {
    companion object {
        const val FRAGMENT = "fragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation. After recreation the fragment manager restores the fragment
        // itself.
        if (savedInstanceState == null) {
            // With no class name there is nothing to show, so the activity closes.
            val name = intent.getStringExtra(FRAGMENT) ?: return finish()
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            // The fragment gets all extras, including the FRAGMENT name.
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }
}
