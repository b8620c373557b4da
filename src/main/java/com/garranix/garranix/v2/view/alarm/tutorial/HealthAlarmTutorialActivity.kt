/*
 * Routes the add action through the view model. The view model emits ShowAddHealthAlarmDialog. The
 * dialog's two choices call back into it, and either choice comes back as an event that opens
 * HealthAlarmActivity and closes this screen. Events are collected only while the activity is
 * started.
 */
package com.garranix.garranix.v2.view.alarm.tutorial

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garranix.garranix.databinding.ActivityAlarmSplashBinding
import com.garranix.garranix.v2.view.alarm.HealthAlarmActivity
import com.garranix.garranix.v2.view.alarm.dialog.select.AddHealthAlarmDialog
import kotlinx.coroutines.launch

/**
 * The first visit to health alarms: the intro image, then the add button asks for nutrients or a
 * prescription and goes on to the alarm list.
 */
class HealthAlarmTutorialActivity : AppCompatActivity() {

    private val viewModel: HealthAlarmTutorialViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAlarmSplashBinding.inflate(layoutInflater).apply {
            viewModel = this@HealthAlarmTutorialActivity.viewModel
            lifecycleOwner = this@HealthAlarmTutorialActivity
        }
        setContentView(binding.root)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        HealthAlarmTutorialEvent.ShowAddHealthAlarmDialog -> AddHealthAlarmDialog.newInstance().apply {
                            // A new dialog is built for each event; its choices go through the
                            // view model, so navigation always arrives on the same event stream.
                            setOnNutrientsClickListener { viewModel.moveToNutrient() }
                            setOnPrescriptionClickListener { viewModel.moveToPrescription() }
                        }.show(supportFragmentManager, AddHealthAlarmDialog::class.java.name)
                        HealthAlarmTutorialEvent.MoveToNutrient, HealthAlarmTutorialEvent.MoveToPrescription -> {
                            startActivity(Intent(this@HealthAlarmTutorialActivity, HealthAlarmActivity::class.java))
                            // Both choices open the same list without passing the choice on;
                            // finishing keeps back from the list from returning here.
                            finish()
                        }
                    }
                }
            }
        }
    }
}
