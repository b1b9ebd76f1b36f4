/*
 * Hosts the app's layout, makes its toolbar the action bar and adds a header to the navigation
 * view.
 */
package com.cyvavik.memefactorymine.views

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyvavik.memefactorymine.databinding.ActivityMainBinding
import com.cyvavik.memefactorymine.databinding.HeaderLayoutBinding

class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // The header is inflated without attaching it to the navigation view, because
        // addHeaderView does the attaching.
        binding.navigationView.addHeaderView(HeaderLayoutBinding.inflate(layoutInflater, binding.navigationView, false).root)
    }
}
