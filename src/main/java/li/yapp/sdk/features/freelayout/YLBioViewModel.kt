/*
 * A view model for a bio free-layout screen that loads screen data through YLBioUseCase, binds
 * each returned cell's callback to itself, and publishes the cells and brightness as LiveData.
 * Cell events and loading, error, warning and screen-tracking signals go to the host through the
 * nullable callBack. reloadData does nothing until tabbarLink is set. onResume must run before
 * onPause, because savedFavoritesScope is lateinit. After onResume, each saved-favorites event
 * triggers a reload. A search that saves history sets historyPending, which the next load passes
 * to the use case.
 */
package li.yapp.sdk.features.freelayout

import android.app.Application
import android.net.Uri
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.exception.YLException
import li.yapp.sdk.features.freelayout.data.YLBioCarouselCell
import li.yapp.sdk.features.freelayout.data.YLBioCell
import li.yapp.sdk.features.freelayout.data.YLBioDividedCell
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell
import li.yapp.sdk.model.gson.YLLink

/**
 * Implements the four cell callback interfaces so that cells can send their redirect, keyboard and
 * history events here, and they are forwarded to callBack.
 */
class YLBioViewModel(
    application: Application,
    private val useCase: YLBioUseCase,
    private val activationManager: ActivationManager
) : AndroidViewModel(application),
    YLBioNormalCell.YLBioNormalViewModelCallback,
    YLBioDividedCell.YLBioDividedViewModelCallback,
    YLBioSearchBarCell.YLBioSearchBarViewModelCallback,
    YLBioCarouselCell.YLBioCarouselViewModelCallback {

    // Created lazily and recreated after onCleared
    private var scope: CoroutineScope? = null
        /**
         * The getter builds a SupervisorJob scope on Main.immediate whenever the backing field is
         * null. After onCleared nulls it, the next access gets a fresh scope, and a failing child
         * does not cancel its siblings.
         */
        private get() = field ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            .also { field = it }
        private set

    var cells: MutableLiveData<List<YLBioCell>> = MutableLiveData()
    var brightness: MutableLiveData<Int> = MutableLiveData()
    var title = ""
    var id = ""
    private var historyPending = false
    private lateinit var savedFavoritesScope: CoroutineScope

    override fun redirect(link: YLLink) {
        callBack?.redirect(link)
    }

    override fun hideSoftwareKeyboard(searchView: View) {
        callBack?.hideSoftwareKeyboard(searchView)
    }

    override fun redirectFromSearchEntry(link: YLLink, defaultHref: String, searchText: String) {
        callBack?.redirect(link)
        // History is saved only when the "url" query parameter of defaultHref is present and
        // non-blank and the search text is not blank. Otherwise the method returns after
        // redirecting, and historyPending is left as it was.
        val homeUrlString = Uri.parse(defaultHref).getQueryParameter("url")
        if (searchText.isBlank() || homeUrlString.isNullOrBlank()) return
        scope?.launch {
            useCase.historySave(homeUrlString, searchText)
        }
        // This is set when the save is launched, not when it completes, so a reload can carry the
        // flag even while the save is still running.
        historyPending = true
    }

    override fun historyItemClick() {
        callBack?.historyItemClick()
    }

    override fun onCleared() {
        super.onCleared()
        scope?.cancel()
        scope = null
    }

    fun onPause() {
        // A cancelled scope cannot launch again, which is why onResume builds a new one each time.
        savedFavoritesScope.cancel()
    }

    fun onResume() {
        savedFavoritesScope = CoroutineScope(Dispatchers.IO)
        // Collection runs on IO. Each event starts a separate reload on the view model scope
        // through reloadData.
        savedFavoritesScope.launch {
            EventSingleton.savedFavorites.events.collect {
                reloadData()
            }
        }
    }

    fun reloadData(): Job = scope?.launch(Dispatchers.IO) {
        val isOnline = YLNetworkUtil.isOnline(getApplication())

        // With no tabbarLink, the coroutine ends here, before any loading dialog is shown or
        // hidden.
        val loadBioLink = tabbarLink ?: return@launch

        //초기 데이터 로드시에만 로딩 표시
        if (cells.value == null) {
            withContext(Dispatchers.Main) {
                callBack?.showLoadingDialog()
            }
        }

        useCase.reloadData(loadBioLink, historyPending, this@YLBioViewModel).onSuccess { bioData ->
            if (bioData == null) {
                withContext(Dispatchers.Main) {
                    if (!isOnline) {
                        callBack?.showNetworkWarning()
                    }
                    callBack?.sendScreen(title, id)
                }
                return@onSuccess
            }

            if (!isOnline) {
                withContext(Dispatchers.Main) { callBack?.showNetworkWarning() }
            }

            // This is cleared only after real data arrives, so a pending history save is still
            // signalled on the next load if this one yields nothing.
            historyPending = false
            title = bioData.title
            id = bioData.id

            withContext(Dispatchers.Main) {
                callBack?.sendScreen(title, id)
            }

            // Bind each cell's callback to this view model
            for (cell in bioData.cells) {
                if (cell is YLBioNormalCell) {
                    cell.setCallback(this@YLBioViewModel)
                } else if (cell is YLBioDividedCell) {
                    cell.setCallback(this@YLBioViewModel)
                } else if (cell is YLBioSearchBarCell) {
                    cell.setCallback(this@YLBioViewModel)
                } else if (cell is YLBioCarouselCell) {
                    cell.setCallback(this@YLBioViewModel)
                }
            }

            // postValue is used because this block runs on the IO dispatcher.
            cells.postValue(bioData.cells)
            brightness.postValue(bioData.brightness)
        }.onFailure {
            // Create error message based on activation state
            val errorMessage = if (activationManager.isPreviewYappli()) {
                when (it) {
                    is YLException -> {
                        it.getMessage(getApplication()) ?: getApplication<Application>().getString(R.string.no_data_found)
                    }
                    else -> {
                        getApplication<Application>().getString(R.string.no_data_found)
                    }
                }
            } else {
                getApplication<Application>().getString(R.string.no_data_found)
            }

            withContext(Dispatchers.Main) {
                // データが存在しない場合のエラーメッセージの出し分け
                val noDataMessage = getApplication<Application>().getString(R.string.no_data_found)
                // Example: outside preview mode, a failure after cells were already shown gives
                // the no-data string, so a network warning appears. The same failure on the first
                // load shows a snackbar instead.
                val shouldShowWarning = errorMessage == noDataMessage

                if (shouldShowWarning && cells.value != null) {
                    // Display network warning if data already exists
                    callBack?.showNetworkWarning()
                } else {
                    // Display error snackbar for other cases
                    callBack?.showErrorSnackbar(errorMessage)
                }
            }
        }

        // This runs after the success, null and failure paths alike, even when the dialog was
        // never shown because cells already existed.
        withContext(Dispatchers.Main) {
            callBack?.hideLoadingDialog()
        }
    } ?: Job()

    class Factory(
        private val application: Application,
        private val useCase: YLBioUseCase,
        private val activationManager: ActivationManager
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return YLBioViewModel(
                application, useCase, activationManager
            ) as T
        }

        companion object
    }

    // callbacks(Fragment-ViewModel)
    var callBack: CallBack? = null

    /**
     * Every call site uses callBack?., so events raised while no host is attached are dropped.
     */
    interface CallBack {
        fun redirect(link: YLLink)
        fun showLoadingDialog()
        fun hideLoadingDialog()
        fun showErrorSnackbar(message: String)
        fun showNetworkWarning()
        fun sendScreen(title: String, id: String)
        fun hideSoftwareKeyboard(searchView: View)
        fun historyItemClick()
    }

    var tabbarLink: YLLink? = null

    companion object {
        private val TAG = "YLBioViewModel"
    }
}
