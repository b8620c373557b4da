package com.garranix.garranix;

import androidx.databinding.BindingBuildInfo;

/**
 * Annotated with @BindingBuildInfo to trigger Data Binding code generation.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
