/*
 * Contract for a component that can show and hide a loading view.
 */
package com.garranix.garranix.v2.base.view

interface LoadingController {

    fun showLoadingView()

    fun hideLoadingView()
}
