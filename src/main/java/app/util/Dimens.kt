package app.util

/**
 * Screen size in pixels and density of the default display, filled once by AppContext.
 */
object Dimens {
    var initialized = false
    var width = 0
    var height = 0
    var density = 1f
}
