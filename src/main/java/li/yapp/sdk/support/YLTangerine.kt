package li.yapp.sdk.support

/**
 * The Tangerine SDK support; ApplicationModule provides it.
 */
class YLTangerine
