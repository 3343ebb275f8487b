/*
 * State holder of the point card screen. The view passes in the card width through
 * setViewLayoutInfo, which starts the first load; later loads come from onResume, the login page
 * closing and logout. load reads the function's cookie, asks the repository for the layout and
 * hands it to apply. apply either requests the login page, or splits the card into groups, codes,
 * orientation and brightness before publishing State.Card and a Mode. isLoading and
 * isAuthenticating are shared across these calls: they keep loads from overlapping and from
 * running while the login page is open.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel

import android.app.Application
import android.webkit.CookieManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.point2.data.YLPointCardRepository
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout

/**
 * ViewModel of the point card (point2) screen of menu [functionId], the URL of the card's login.
 *
 * It loads the card when the screen resumes (once its card width is known), asks the screen to
 * open the login page while the member is not authenticated, and tells the screen which message
 * to show (offline, server error, maintenance, demo).
 */
class YLPointCardViewModel @AssistedInject constructor(
    application: Application,
    private val repository: YLPointCardRepository,
    private val cookieManager: CookieManager,
    @Assisted("functionId") private val functionId: String,
    @Assisted("isFullScreenMode") private val isFullScreenMode: Boolean,
    @Assisted("isBottomSaveButtonMode") private val isBottomSaveButtonMode: Boolean,
) : AndroidViewModel(application), DefaultLifecycleObserver {

    /** The message the screen shows after a load. */
    sealed class Mode {
        object Normal : Mode()

        /** Shown from the cache: [title] is the server's error message, empty when offline. */
        data class Offline(val title: String) : Mode()
        object Maintenance : Mode()
        object Demo : Mode()
    }

    /** What the screen shows. */
    sealed class State {
        object Loading : State()
        data class Card(val layout: PointCardLayout) : State()
        data class Authentication(val info: PointCardLayout.AuthenticationInfo) : State()
        object Error : State()
    }

    /** The card content's layout. */
    sealed class Layout {
        object Portrait : Layout()
        object Hybrid : Layout()
        object Landscape : Layout()
    }

    /** MAX raises the screen to full brightness (so a reader can scan the code); DEFAULT restores it. */
    enum class BrightnessState { MAX, DEFAULT }

    private val _state = MutableLiveData<State>(State.Loading)
    val state: LiveData<State> = _state

    private val _screen = MutableLiveData<String>()

    /** The screen name to track: "card" once a card is shown, "login" while authenticating. */
    val screen: LiveData<String> = _screen

    /**
     * There is no replay, so a message emitted with no collector is lost; the one extra slot lets
     * emit return without waiting for a slow collector.
     */
    private val _mode = MutableSharedFlow<Mode>(extraBufferCapacity = 1)
    val mode: SharedFlow<Mode> = _mode.asSharedFlow()

    private val _brightnessState = MutableLiveData(BrightnessState.DEFAULT)
    val brightnessState: LiveData<BrightnessState> = _brightnessState

    private val _layout = MutableLiveData<Layout>()
    val layout: LiveData<Layout> = _layout

    private val _closeButtonMargin = MutableLiveData(0)

    /** Top margin of the close button in px, so that it sits just above the card. */
    val closeButtonMargin: LiveData<Int> = _closeButtonMargin

    /**
     * Items of groups 1, 2 and 3; an item of any other group appears in none of them.
     */
    var firstGroup: List<PointCardLayout.Item> = emptyList()
        private set
    var secondGroup: List<PointCardLayout.Item> = emptyList()
        private set
    var thirdGroup: List<PointCardLayout.Item> = emptyList()
        private set

    /** The member code when it is a barcode, else null. */
    var barcode: PointCardLayout.Code? = null
        private set

    /** The member code when it is a QR code, else null. */
    var qrCode: PointCardLayout.Code? = null
        private set

    /**
     * The last layout received, kept even when it asked for login. A non-null value stops later
     * failed loads from replacing the screen with State.Error.
     */
    var pointCardLayout: PointCardLayout? = null
        private set

    /**
     * Same value as functionId, which load also uses as the cookie URL and the repository key.
     */
    val functionUrl: String get() = functionId

    /**
     * Whether back, the close button or a swipe closes the card: not when it is a tab's own screen
     * (full-screen mode) or a page of the scroll menu (bottom-save-button mode), which stay.
     */
    val isClosable: Boolean get() = !isFullScreenMode && !isBottomSaveButtonMode

    /**
     * Null until setViewLayoutInfo is first called; onResume doesn't load before then.
     */
    private var cardWidthRatio: Float? = null
    /**
     * Guards against overlapping loads: load returns at once while one is in flight.
     */
    private var isLoading = false
    /**
     * True from the moment the login page is requested until onAuthenticationActivityFinished, so
     * the screen resuming from the login page doesn't start a load on its own.
     */
    private var isAuthenticating = false

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (!isAuthenticating && cardWidthRatio != null) {
            load()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Pausing always restores the default brightness; the next card applied raises it again if
        // its layout asks for that.
        _brightnessState.value = BrightnessState.DEFAULT
    }

    /**
     * The login page was closed: the card is loaded again with the new credentials, without
     * opening the login page again when the member is still not authenticated.
     */
    fun onAuthenticationActivityFinished() {
        isAuthenticating = false
        // isAuthenticationShown keeps a still-unauthenticated layout from opening the login page a
        // second time; in that case the state stays as it was.
        load(isAuthenticationShown = true)
    }

    /** The screen is being left for another page: the brightness is given back. */
    fun onTransitionFinished() {
        _brightnessState.value = BrightnessState.DEFAULT
    }

    fun updateCloseButtonMargin(marginTopPx: Int) {
        _closeButtonMargin.value = marginTopPx
    }

    /**
     * @param cardWidthRatio the card's width over 300dp; text sizes scale by it. The first call
     * starts the first load.
     */
    fun setViewLayoutInfo(cardWidthRatio: Float) {
        // Only the first call loads. For example, a 330dp card gives 1.1 and starts the load; a
        // later call with 1.2 only changes the ratio used by the next load.
        val isFirst = this.cardWidthRatio == null
        this.cardWidthRatio = cardWidthRatio
        if (isFirst) {
            load()
        }
    }

    /** Logs out and clears the cookies (the card's credentials among them); the card is loaded again, which asks for login. */
    fun logout() {
        viewModelScope.launch {
            // Cookies are cleared and the card reloaded only when the repository reports success;
            // on false nothing changes.
            if (repository.logout(functionId)) {
                // The reload waits for the removal callback and the flush, so it can't read the
                // old credential cookie.
                cookieManager.removeAllCookies {
                    cookieManager.flush()
                    load()
                }
            }
        }
    }

    private fun load(isAuthenticationShown: Boolean = false) {
        // An empty functionId never loads. A call made while a load is running is dropped, along
        // with its isAuthenticationShown.
        if (isLoading || functionId.isEmpty()) return
        isLoading = true
        // The loading state is shown only before the first layout; later reloads keep the current
        // card on screen.
        if (pointCardLayout == null) {
            _state.value = State.Loading
        }
        // viewModelScope runs on the main dispatcher, so LiveData values are set directly.
        viewModelScope.launch {
            // A missing cookie gives an empty string, which is passed on as it is.
            val encryptedText = cookieManager.getCookie(functionId).orEmpty()
            val layout = try {
                // The ratio defaults to 1 when no width has been given yet.
                repository.getPointCardLayout(functionId, encryptedText, cardWidthRatio ?: 1f)
            } catch (e: Exception) {
                null
            }
            // On failure a card already on screen is kept, and only the offline message with an
            // empty title is sent; with nothing shown yet, the state also becomes Error.
            if (layout == null) {
                if (pointCardLayout == null) {
                    _state.value = State.Error
                }
                _mode.emit(Mode.Offline(""))
            } else {
                apply(layout, isAuthenticationShown)
            }
            // Cleared only after apply has published, so no second load can start while this one
            // is still applying.
            isLoading = false
        }
    }

    /**
     * Shows [layout]: the login page while the member is not authenticated (unless
     * [isAuthenticationShown]), else the card, its brightness and its message.
     */
    private suspend fun apply(layout: PointCardLayout, isAuthenticationShown: Boolean) {
        pointCardLayout = layout
        val info = layout.authenticationInfo
        // A layout that is not authenticated but has no authentication info falls through and is
        // shown as a card.
        if (!layout.isAuthenticated && info != null) {
            if (!isAuthenticationShown) {
                isAuthenticating = true
                _screen.value = SCREEN_LOGIN
                _state.value = State.Authentication(info)
            }
            // Returns in both cases, so the groups, codes and brightness keep their previous
            // values.
            return
        }
        firstGroup = layout.items.filter { it.group == 1 }
        secondGroup = layout.items.filter { it.group == 2 }
        thirdGroup = layout.items.filter { it.group == 3 }
        // At most one of barcode and qrCode is set; an empty code value leaves both null.
        barcode = layout.code.takeIf { !it.type.isTwoDimensional && it.value.isNotEmpty() }
        qrCode = layout.code.takeIf { it.type.isTwoDimensional && it.value.isNotEmpty() }
        _layout.value = when (layout.orientation) {
            PointCardLayout.Orientation.PORTRAIT -> Layout.Portrait
            PointCardLayout.Orientation.HYBRID -> Layout.Hybrid
            PointCardLayout.Orientation.LANDSCAPE -> Layout.Landscape
        }
        // A layout without isBrightnessMax brings a raised brightness back to DEFAULT.
        _brightnessState.value = if (layout.isBrightnessMax) BrightnessState.MAX else BrightnessState.DEFAULT
        _screen.value = SCREEN_CARD
        _state.value = State.Card(layout)
        // Cached data takes priority over status: a cached layout reports Offline with the
        // server's message even during maintenance or demo.
        val mode = when {
            layout.isCache -> Mode.Offline(layout.errorMessage)
            layout.status == PointCardLayout.Status.MAINTENANCE -> Mode.Maintenance
            layout.status == PointCardLayout.Status.DEMO -> Mode.Demo
            else -> Mode.Normal
        }
        _mode.emit(mode)
    }

    /**
     * Builds a YLPointCardViewModel for a given menu and display mode.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("functionId") functionId: String,
            @Assisted("isFullScreenMode") isFullScreenMode: Boolean,
            @Assisted("isBottomSaveButtonMode") isBottomSaveButtonMode: Boolean,
        ): YLPointCardViewModel
    }

    companion object {
        const val SCREEN_CARD = "card"
        const val SCREEN_LOGIN = "login"

        /**
         * modelClass is ignored, so this factory must only be asked for a YLPointCardViewModel;
         * the assisted values are fixed per factory.
         */
        fun provideFactory(
            assistedFactory: Factory,
            functionId: String,
            isFullScreenMode: Boolean,
            isBottomSaveButtonMode: Boolean,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(functionId, isFullScreenMode, isBottomSaveButtonMode) as T
        }

        /** Entry of [apply] for its compiled continuation (tr.ApplyContinuation); a null layout is skipped. */
        @JvmStatic
        suspend fun `_access$apply`(viewModel: YLPointCardViewModel, layout: PointCardLayout?, isAuthenticationShown: Boolean) {
            layout ?: return
            viewModel.apply(layout, isAuthenticationShown)
        }
    }
}
