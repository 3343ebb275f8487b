/*
 * Drives an atom screen: it fetches a page by id, turns it into a view blueprint with a mapper
 * chosen by the page's class, and publishes progress, result or error through a state flow. Blocks
 * that load data asynchronously call buildDataFlow, which supplies runtime parameters such as the
 * current location and raises a network-warning flag when data comes from cache. Location comes
 * from a shared flow that needs the permission manager and the result launcher to be set when it
 * starts; onCreate registers the launcher and onDestroy clears both. Work runs on a lazily created
 * main-thread scope that onCleared cancels.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel

import android.location.Location
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Provider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.presentation.LocationManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher
import li.yapp.sdk.core.presentation.extension.FragmentErrorViewErrorType
import li.yapp.sdk.core.presentation.extension.registerForSynchronousActivityResult
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.block.AsyncDataBlock
import li.yapp.sdk.features.atom.domain.entity.page.Page
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace
import li.yapp.sdk.features.atom.domain.entity.space.Space
import li.yapp.sdk.features.atom.domain.exception.UnavailableCacheDataException
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ProgressViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import java.io.IOException

/**
 * Mappers are looked up by the page's exact runtime class, so a page whose class has no entry is
 * shown as a server error.
 */
internal class AtomViewModel @AssistedInject constructor(
    @Assisted private val id: String,
    private val application: BaseApplication,
    private val router: Router,
    private val analytics: AnalyticsManager,
    private val atomUseCase: FetchPageUseCase,
    private val mappers: Map<Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
    private val locationManagerFactory: LocationManager.Factory,
) : ViewModel(), DefaultLifecycleObserver, AtomInterface, DataSourceAccessor {

    /**
     * Created on demand by getCoroutineScope and reset to null in onCleared, so a later call
     * builds a fresh scope.
     */
    private var coroutineScope: CoroutineScope? = null
    /**
     * Assigned from outside; while it is null, location requests emit null and onResume reloads on
     * every resume.
     */
    var permissionManager: PermissionManager? = null
    private var activityResultLauncher: SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult>? = null
    private var screenAnalytics: Space.ScreenAnalytics? = null

    /**
     * The upstream reads permissionManager and activityResultLauncher each time it starts, not at
     * construction. It stays active for 3 seconds after the last collector leaves, and a new
     * collector first receives the latest location.
     */
    private val locationFlow: Flow<Location?> = currentLocation()
        .shareIn(
            getCoroutineScope(),
            SharingStarted.WhileSubscribed(3000),
            replay = 1,
        )

    /**
     * Null means nothing has been loaded yet; onResume treats that as a reason to load.
     */
    private val viewBlueprintState: MutableStateFlow<ViewBlueprint?> = MutableStateFlow(null)
    private val _showNetworkWarningSnackBar = MutableStateFlow(false)

    val viewHierarchy: Flow<ViewBlueprint?> get() = viewBlueprintState.asStateFlow()
    val showNetworkWarningSnackBar: Flow<Boolean> get() = _showNetworkWarningSnackBar

    /**
     * Each event runs in its own coroutine. A link action without an action, or with no current
     * activity, does nothing; otherwise the redirect happens before the link event is tracked.
     */
    override fun event(event: AtomInterface.Event) {
        getCoroutineScope().launch {
            when (event) {
                is AtomInterface.Event.ReloadContent -> loadViewHierarchy()
                is AtomInterface.Event.LinkAction -> {
                    if (event.action.hasAction) {
                        val activity = application.currentActivity() ?: return@launch
                        router.redirect(
                            activity,
                            event.action.uri,
                            event.action.mimeType,
                            event.action.rel
                        )
                        analytics.sendEventForAtom(
                            activity,
                            event.eventTracking.category,
                            "link",
                            event.eventTracking.label
                        )
                    }
                }
            }
        }
    }

    /**
     * Emits a single null when the permission manager or launcher is missing, or when permission
     * or location settings block updates, so collectors always get a value and can go on without a
     * location.
     */
    private fun currentLocation(): Flow<Location?> = flow {
        val permissionManager = permissionManager
        val activityResultLauncher = activityResultLauncher
        if (permissionManager == null || activityResultLauncher == null) {
            emit(null)
            return@flow
        }

        val locationManager = locationManagerFactory.create(
            permissionManager,
            activityResultLauncher,
        )

        when (val result = locationManager.requestLocationUpdates()) {
            is LocationManager.RequestLocationUpdatesResult.Success -> emitAll(result.locationUpdates)
            LocationManager.RequestLocationUpdatesResult.PermissionDenied -> emit(null)
            LocationManager.RequestLocationUpdatesResult.UseLocationSettingsDisabled -> emit(null)
        }
    }

    private suspend fun loadViewHierarchy() {
        // Progress is shown and the warning cleared before the fetch, so a reload never shows the
        // previous content or warning while it runs.
        viewBlueprintState.value = ProgressViewBlueprint
        _showNetworkWarningSnackBar.value = false
        // On success the warning follows whether the page came from cache; the first MainSpace
        // supplies the screen analytics.
        val viewBlueprint = atomUseCase(id).fold(
            onSuccess = { cachedPage ->
                _showNetworkWarningSnackBar.value = cachedPage.isCache
                val page = cachedPage.get()
                screenAnalytics = page.spaces.filterIsInstance<MainSpace>()
                    .firstOrNull()
                    ?.screenAnalytics
                mappers[page::class.java]
                    ?.get()
                    ?.mapToBlueprint(
                        page,
                        this,
                    ) ?: ErrorViewBlueprint(FragmentErrorViewErrorType.ServerError)
            },
            onFailure = {
                _showNetworkWarningSnackBar.value = false
                ErrorViewBlueprint(
                    errorType = when {
                        // An IOException is always a network error; any other failure counts as a
                        // server error while the device is online and as a network error offline.
                        // For example, a parsing failure while offline shows the network error.
                        it is IOException -> FragmentErrorViewErrorType.NetworkError
                        YLNetworkUtil.isOnline(application) -> FragmentErrorViewErrorType.ServerError
                        else -> FragmentErrorViewErrorType.NetworkError
                    },
                )
            },
        )

        // Reads the field rather than a local, so a value kept from an earlier successful load is
        // also sent after a failed load.
        screenAnalytics?.let { screenAnalytics ->
            AnalyticsManager.sendScreenTrackingForAtom(
                application,
                screenAnalytics.screenName,
                screenAnalytics.screenNameId,
            )
        }

        // Set last, after screen tracking, so the view sees the final result only once the load
        // has finished.
        viewBlueprintState.value = viewBlueprint
    }

    /**
     * Each parameter the block names becomes its own flow. These are combined into a set that is
     * passed to the block's own data-flow builder.
     */
    override fun <T> buildDataFlow(block: AsyncDataBlock<T>): Flow<Result<Cacheable<T>>> {

        /**
         * 現在地などの実行時パラメータ
         */
        val requiredRuntimeParameterFlow: Flow<Set<RuntimeParameter>> = if (block.optionalParameters.isEmpty()) {
            // A single empty set lets the block's builder run at once when it needs no parameters.
            flowOf(emptySet())
        } else {
            // Parameter classes other than CurrentLocation are dropped here and never reach the
            // block.
            block.optionalParameters.mapNotNull { optionalParameter ->
                when (optionalParameter) {
                    // A missing location maps to null instead of a parameter, so a denied
                    // permission yields a set without CurrentLocation.
                    RuntimeParameter.CurrentLocation::class -> locationFlow.map { location ->
                        location?.let { RuntimeParameter.CurrentLocation(it.latitude, it.longitude) }
                    }

                    else -> null
                }
            }.let {
                // combine waits until every parameter flow has emitted once, then re-emits on each
                // new value with the nulls removed.
                combine<RuntimeParameter?, Set<RuntimeParameter>>(it) { optionalParameters ->
                    optionalParameters.filterNotNull().toSet()
                }
            }
        }

        return block.dataFlowBuilder(requiredRuntimeParameterFlow)
            .onEach { result ->
                val cachedData = result.getOrNull()
                // && binds tighter than ||: the flag is raised for cached successes or for a
                // failure whose cache was unavailable. It is only ever set here; loadViewHierarchy
                // resets it.
                if (cachedData is Cacheable && cachedData.isCache ||
                    result.exceptionOrNull() is UnavailableCacheDataException
                ) {
                    _showNetworkWarningSnackBar.emit(true)
                }
            }
    }

    /**
     * SupervisorJob keeps one failing child from cancelling the others. Main.immediate runs
     * launches at once when the caller is already on the main thread.
     */
    private fun getCoroutineScope(): CoroutineScope =
        coroutineScope ?: run {
            CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { coroutineScope = it }
        }

    override fun onCleared() {
        super.onCleared()
        // If no scope existed, one is created and immediately cancelled.
        getCoroutineScope().cancel()
        coroutineScope = null
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The launcher is bound to the fragment's lifecycleScope; other owner types get none, so
        // location then emits null.
        if (owner is AtomFragment) {
            activityResultLauncher = owner.registerForSynchronousActivityResult(
                contract = ActivityResultContracts.StartIntentSenderForResult(),
                coroutineScope = owner.lifecycleScope,
            )
        }
    }

    /**
     * The view model outlives the owner, so both are dropped; a location flow started afterwards
     * emits null.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        permissionManager = null
        activityResultLauncher = null
    }

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        // Loads when nothing is shown yet, and on every resume except one that follows a
        // permission request. For example, returning from the permission dialog with content
        // already shown skips the reload.
        if (viewBlueprintState.value == null ||
            permissionManager?.resumeFromRequestPermission != true
        ) {
            getCoroutineScope().launch(Dispatchers.Default) {
                loadViewHierarchy()
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(id: String): AtomViewModel
    }

    companion object {

        /**
         * Binds the page id into a ViewModelProvider.Factory so the provider can build the
         * assisted view model.
         */
        fun provideFactory(
            id: String,
            assistedFactory: Factory,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The requested class is not checked; the factory always returns an AtomViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(id) as T
            }
        }
    }
}
