/*
 * Attaches a lifecycle coroutine scope to its lifecycle as an observer, or cancels the scope's
 * coroutines when that lifecycle is already destroyed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lifecycle.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class LifecycleRegisterCoroutine(
    private val impl: LifecycleCoroutineScopeImpl,
    private val scope: CoroutineScope
) {
    operator fun invoke() {
        // DESTROYED is the only state ranked below INITIALIZED.
        if (impl.lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
            impl.lifecycle.addObserver(impl)
        } else {
            scope.coroutineContext.cancel()
        }
    }
}
