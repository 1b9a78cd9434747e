/*
 * Supplies Hilt with the application's component. get builds a new ApplicationComponent from the
 * Application on every call, and nothing here caches it.
 */
package xb

import android.app.Application
import c6.ApplicationComponent
import dagger.hilt.android.internal.managers.ComponentSupplier

/**
 * Builds the application's component for Hilt's ApplicationComponentManager. kind is not read.
 */
class ComponentSupplierLambda(private val application: Application, kind: Int) : ComponentSupplier {
    override fun get(): Any = ApplicationComponent(application)
}
