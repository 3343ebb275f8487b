package li.yapp.sdk.core.presentation

import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

/**
 * App-wide navigation helper, shared by the application component.
 */
@Singleton
class Router @Inject constructor(
    private val gson: Gson,
)
