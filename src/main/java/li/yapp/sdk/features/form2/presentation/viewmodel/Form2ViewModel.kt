/*
 * Drives a multi-page form. It loads the form's layout once per url and turns it into LayoutInfo,
 * whose components hold the values the item views write. It moves screen from the first input page
 * through each page to the confirmation list, and on to an exit. state reports loading and sending
 * apart from screen, so a send error can show on the confirmation list without leaving it. next
 * validates one page with the three validators before going on; send flattens every page's
 * components into key and value pairs and posts them to the layout's send url.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.data.LocationRepository
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper
import li.yapp.sdk.features.form2.domain.entity.LayoutInfo
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator
import li.yapp.sdk.model.api.YLService

/**
 * State of a form (form2): which of its screens shows. Its layout is loaded from the form's link,
 * its pages are validated one by one, and its values are sent from the confirmation list.
 */
class Form2ViewModel(
    private val application: Application,
    private val service: YLService,
    private val fromLayoutInfoMapper: FromLayoutInfoMapper,
    private val inputTextComponentValidator: InputTextComponentValidator,
    private val inputSelectComponentValidator: InputSelectComponentValidator,
    private val inputDateComponentValidator: InputDateComponentValidator,
    private val locationRepository: LocationRepository,
) : ViewModel() {

    /** A screen of the form. */
    sealed class Screen {
        /** The input page at [pageIndex]. */
        data class Input(val pageIndex: Int) : Screen()

        /** The list of the values entered, with the send button. */
        object Confirm : Screen()

        /** The form is done: the app goes on to [nextScreenUrl]. */
        data class Exit(val nextScreenUrl: String) : Screen()
    }

    /** Where the form's loading and sending stand. */
    sealed class State {
        /** The form's layout is being loaded. */
        object LayoutLoading : State()

        /** The form's layout is loaded; its pages show. */
        object LayoutLoaded : State()

        /** Loading the form's layout failed; a retry may load it again. */
        object LayoutLoadError : State()

        /** The entered values are being sent. */
        object InputValueSending : State()

        /** Sending the entered values failed with [errorMessage] (empty when the server gave none). */
        data class InputValueSendError(val errorMessage: String) : State()
    }

    /**
     * Set through value, which needs the main thread; the coroutines here run in viewModelScope,
     * which uses the main dispatcher.
     */
    private val _state = MutableLiveData<State>()

    /** The form's current state. */
    val state: LiveData<State> get() = _state

    private val _screen = MutableLiveData<Screen>()

    /** The form's current screen. */
    val screen: LiveData<Screen> get() = _screen

    /**
     * The last url asked for; it starts empty, so a loadLayout with an empty url returns at once.
     */
    private var url = ""
    /**
     * The last layout fetched; restart maps it again to empty the form without a new request.
     */
    private var json: Form2LayoutJSON? = null

    /** The form, once loaded; its components hold the values entered. */
    var layoutInfo: LayoutInfo? = null
        private set

    /** Loads the form's layout from [url], once. */
    fun loadLayout(url: String) {
        // A second call with the same url keeps the loaded form and its entered values instead of
        // loading again.
        if (this.url == url) return
        this.url = url
        retryLoadingLayout()
    }

    /** Starts loading the form's layout again, after a failed load. */
    fun retryLoadingLayout() {
        _state.value = State.LayoutLoading
        viewModelScope.launch {
            // On failure the lambda returns from the coroutine before the assignment, so json
            // keeps any earlier layout and only the state changes.
            json = runCatching { service.requestForm2Layout(url) }.getOrElse {
                _state.value = State.LayoutLoadError
                return@launch
            }
            // restart runs before LayoutLoaded is posted, so observers of state find layoutInfo
            // and the first page already set.
            restart()
            _state.value = State.LayoutLoaded
        }
    }

    /** Empties the form and shows its first page (after an exit, when the form is shown again). */
    fun restart() {
        // Mapping json again builds new components, so every entered value is gone; with no json
        // yet, layoutInfo is null.
        layoutInfo = json?.let { fromLayoutInfoMapper.map(it) }
        _screen.value = Screen.Input(0)
    }

    /** The error of each component of [components] that is not valid, by component. */
    fun validate(components: List<ComponentInfo>): Map<ComponentInfo, String> =
        components.mapNotNull { component ->
            when (component) {
                is InputTextComponentInfo -> inputTextComponentValidator.validate(component)
                is InputDateComponentInfo -> inputDateComponentValidator.validate(component)
                is InputSelectComponentInfo -> inputSelectComponentValidator.validate(component)
                else -> null
            }?.let { component to it }
        }.toMap()

    /**
     * Goes on from the page at [pageIndex] when its components are valid (to the next page, or
     * to the confirmation list after the last); returns the errors that keep it there.
     */
    fun next(pageIndex: Int): Map<ComponentInfo, String> {
        // Before a layout is loaded there is nothing to check: no errors and no screen change.
        val pages = layoutInfo?.pages ?: return emptyMap()
        val errors = validate(pages[pageIndex].components)
        if (errors.isEmpty()) {
            // With 3 pages, index 0 and 1 go on to pages 1 and 2, and index 2 goes to Confirm
            // because 3 < 3 fails.
            _screen.value = if (pageIndex + 1 < pages.size) Screen.Input(pageIndex + 1) else Screen.Confirm
        }
        // The page shows these errors through each item's showErrors; an empty map means the
        // screen has moved.
        return errors
    }

    /** The values entered, as label and value, page by page. */
    fun inputValues(): List<Pair<String, String>> = fields().map { (_, label, value) -> label to value }

    /** Each field of the form as its key, label and the value sent. */
    private fun fields(): List<Triple<String, String, String>> =
        layoutInfo?.pages.orEmpty().flatMap { it.components }.mapNotNull { component ->
            when (component) {
                is InputTextComponentInfo -> Triple(component.key, component.label, component.value)
                is InputDateComponentInfo -> Triple(component.key, component.label,
                    if (component.year.isEmpty()) "" else "%s-%02d".format(component.year, component.month.toInt()))
                is InputSelectComponentInfo ->
                    Triple(component.key, component.label, component.choices.getOrElse(component.selected) { "" })
                else -> null
            }
        }

    /** Whether the device's location settings allow reading its location (for the nearest shop). */
    suspend fun checkLocationSettings(): LocationRepository.SettingsCheckResult =
        locationRepository.checkLocationSettings(LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L).build())

    /** Sends the values entered; the answer's next screen ends the form, its error message stays on it. */
    fun send() {
        // Without a loaded layout there is no send url, so nothing is sent and state stays as it
        // was.
        val layoutInfo = layoutInfo ?: return
        // A date is sent as its year, a dash and its month in two digits (month 7 gives 07), or as
        // empty when no year is given. A select sends its choice's text, or empty when nothing is
        // chosen. If two fields share a key, associate keeps the later one.
        val values = fields().associate { (key, _, value) -> key to value }
        // Set before the coroutine starts, so the sending state shows before the request goes out.
        _state.value = State.InputValueSending
        viewModelScope.launch {
            val response = runCatching { service.sendForm2InputValues(layoutInfo.sendUrl, values) }.getOrElse {
                // A failed request shows the app's own message, since there is no response to
                // read.
                _state.value = State.InputValueSendError(application.getString(R.string.form2_send_error))
                return@launch
            }
            // The server's error message takes precedence; a reply with neither a message nor a
            // next url also ends here, with an empty message.
            if (response.errorMessage.isNotEmpty() || response.nextUrl.isEmpty()) {
                _state.value = State.InputValueSendError(response.errorMessage)
                return@launch
            }
            // LayoutLoaded clears the sending state before the screen switches to the exit.
            _state.value = State.LayoutLoaded
            _screen.value = Screen.Exit(response.nextUrl)
        }
    }
}
