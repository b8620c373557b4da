/*
 * Supplies a view model plus optional callbacks to show or hide loading.
 */
package com.garranix.garranix.v2.base.vm

interface ViewModelController<VM: BaseViewModel> {
  val viewModel: VM
  val showLoadingView: (() -> Unit)?
  val hideLoadingView: (() -> Unit)?
}
