/*
 * Creates ViewModelProviders for activities and fragments. All of them share the single
 * BaseViewModelFactory held by this object, so every ViewModel obtained through these methods is
 * built by that one factory.
 */
package com.garranix.garranix.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

object VMProviders {
    private val viewModelFactory = BaseViewModelFactory()

    fun of(activity: FragmentActivity): ViewModelProvider {
        return ViewModelProviders.of(activity, viewModelFactory)
    }

    fun of(activity: AppCompatActivity): ViewModelProvider {
        return ViewModelProviders.of(activity, viewModelFactory)
    }

    fun of(fragment: Fragment): ViewModelProvider {
        return ViewModelProviders.of(fragment, viewModelFactory)
    }
}
