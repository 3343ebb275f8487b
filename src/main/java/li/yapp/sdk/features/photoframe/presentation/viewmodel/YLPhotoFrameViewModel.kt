/*
 * Turns the photo-frame data from the use case into a list of frame cells, keeps one frame
 * selected, and tracks whether the screen is in camera mode or preview mode. Button taps and
 * lifecycle events are passed to the view through CallBack. Tap handlers share the actionEnabled
 * flag, so one gated tap briefly locks all gated buttons. While callBack is unset, every view-side
 * action does nothing. This includes the changeMode call made in init, because init runs before
 * callBack can be assigned.
 */
package li.yapp.sdk.features.photoframe.presentation.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.os.Handler
import android.util.Log
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import li.yapp.sdk.R
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase
import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * フォトフレーム画面のViewModel
 */
@SuppressLint("StaticFieldLeak")
class YLPhotoFrameViewModel(
    application: Application,
    private val useCase: YLPhotoFrameUseCase,
) : AndroidViewModel(application), YLPhotoFrameCell.CallBack, DefaultLifecycleObserver {

    companion object {
        private const val TAG = "YLPhotoFrameViewModel"
    }

    /**
     * Implemented by the view side. Every call goes through the nullable callBack field.
     */
    interface CallBack {
        fun finishActivity()
        fun scrollList(left: Int, right: Int)
        fun sendEventLibrary(analytics: YLAnalyticsEvent)
        fun sendScreen(screenName: String, id: String)
        fun changeMode(isOpen: Boolean)
        fun takePicture(analytics: YLAnalyticsEvent)
        fun changeCamera()
        fun rotatePicture()
        fun showPhotoLibrary()
        fun saveAndShare(message: String, analytics: YLAnalyticsEvent)
        fun showErrorSnackbar()
    }

    /**
     * Stored so that changeMode can recompute the camera-switch button visibility without being
     * given the flag again.
     */
    private var frontCameraSupported = false
    var selectFrame: YLPhotoFrameCell? = null
    var requestUrl: String? = null

    var callBack: CallBack? = null
    var isCameraMode = MutableLiveData<Boolean>()
    var changeCameraButtonVisibility = MutableLiveData<Int>()
    var frameVisibility = MutableLiveData<Int>()
    var previewIconLeftMargin = MutableLiveData<Float>()
    var selectedFrameUrl = MutableLiveData<String>()

    /**
     * Cleared by blockClicksFor. The shutter, camera-switch, library and save-and-share handlers
     * ignore taps while it is false.
     */
    private var actionEnabled = true

    /**
     * Each flow emission is collected on the IO dispatcher. On success, every cell gets this
     * ViewModel as its callback. The first cell is selected and its url is published, and every
     * other cell is deselected. An empty list selects nothing, so selectFrame keeps its previous
     * value. On failure, the error is logged, the snackbar is requested and the LiveData holds
     * null.
     */
    val cells: LiveData<List<YLPhotoFrameCell>?> = useCase.photoFrameData
        .asLiveData(Dispatchers.IO)
        .map { result ->
            result.fold(
                onSuccess = { data ->
                    data.cells.mapIndexed { index, cell ->
                        cell.callback = this
                        if (index == 0) {
                            selectedFrameUrl.postValue(cell.url)
                            selectFrame = cell
                            cell.isSelected.postValue(true)
                        } else {
                            cell.isSelected.postValue(false)
                        }
                        return@mapIndexed cell
                    }
                },
                onFailure = {
                    Log.e(TAG, "${it.message}")
                    callBack?.showErrorSnackbar()
                    null
                }
            )
        }

    // 一定時間ボタンをロック
    private fun blockClicksFor(milliSeconds: Long) {
        // Handler() binds to the calling thread's looper, and the posted task re-enables taps
        // after the delay. Each caller checks actionEnabled first, so a new lock is never posted
        // while one is pending. For example, after a shutter tap at 0 ms, a second tap at 600 ms
        // is dropped, and taps work again at 1000 ms.
        actionEnabled = false
        val handle = Handler()
        handle.postDelayed({
            actionEnabled = true
        }, milliSeconds)
    }

    /**
     * Does nothing when no frame is selected.
     */
    fun callBackSaveAndShare() {
        selectFrame?.let { frame ->
            callBack?.saveAndShare(frame.shareMessage, frame.analytics)
        }
    }

    /**
     * Starts in camera mode with the frame hidden. frontCameraSupported is still false here, so
     * the camera-switch button starts as GONE.
     */
    init {
        previewIconLeftMargin.value =
            application.resources.getDimension(R.dimen.photo_frame_preview_icon_margin)
        frameVisibility.value = View.INVISIBLE
        changeMode(true)
    }

    /**
     * Sets the mode LiveData first, then recomputes the button visibility, because
     * updateFrontCameraSupported reads isCameraMode.value.
     */
    fun changeMode(isCameraMode: Boolean) {
        callBack?.changeMode(isCameraMode)
        this.isCameraMode.value = isCameraMode
        updateFrontCameraSupported(frontCameraSupported)
    }

    /**
     * The button is VISIBLE only when in camera mode and the front camera is supported. Camera
     * mode without front-camera support gives GONE, and so does preview mode.
     */
    fun updateFrontCameraSupported(frontCameraSupported: Boolean) {
        this.frontCameraSupported = frontCameraSupported
        isCameraMode.value?.let { isCameraMode ->
            changeCameraButtonVisibility.value = if (isCameraMode && this.frontCameraSupported) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Clears every cell's selection before marking the tapped one, so only one cell stays
     * selected. The loop variable shadows the parameter, but the line after the loop refers to the
     * parameter again. Uses setValue, so it must run on the main thread.
     */
    override fun onSelectFrame(cell: YLPhotoFrameCell, left: Int, right: Int) {
        callBack?.scrollList(left, right)
        cells.value?.also {
            for (cell in it) {
                cell.isSelected.value = false
            }
        }
        cell.isSelected.value = true
        selectFrame = cell
        selectedFrameUrl.value = cell.url
    }

    /**
     * In camera mode, or when the mode is unset, this finishes the screen. In preview mode it
     * returns to camera mode instead. The result is null when callBack is null on the finish
     * branch.
     */
    fun onKey(): Unit? {
        // renderView画面じゃない時のみfinish
        return if (isCameraMode.value != false) {
            callBack?.finishActivity()
        } else {
            changeMode(true)
        }
    }

    // region binding
    fun onClickShutterButton() {
        // Locks gated taps for 1000 ms. The picture request is sent only if a frame is selected.
        if (actionEnabled) {
            blockClicksFor(1000)
            selectFrame?.also {
                callBack?.takePicture(it.analytics)
            }
        }
    }

    fun onChangeCameraButton() {
        if (actionEnabled) {
            blockClicksFor(500)
            callBack?.changeCamera()
        }
    }

    /**
     * Not gated by actionEnabled.
     */
    fun onClickRotateButton() {
        callBack?.rotatePicture()
    }

    /**
     * The library analytics event needs a selected frame, but the photo library opens either way.
     */
    fun onClickLibraryButton() {
        if (actionEnabled) {
            blockClicksFor(1500)
            selectFrame?.also {
                callBack?.sendEventLibrary(it.analytics)
            }
            callBack?.showPhotoLibrary()
        }
    }

    fun onClickSaveAndShareButton() {
        if (actionEnabled) {
            blockClicksFor(1500)
            callBackSaveAndShare()
        }
    }

    fun onClickBackButton() {
        changeMode(true)
    }

    fun onClickCloseButton() {
        callBack?.finishActivity()
    }
    // endregion

    // region lifecycle
    override fun onCreate(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    /**
     * Reads only the first value of the flow on each resume. The screen is reported only when the
     * data succeeded and has a screenName, and a null id is sent as an empty string.
     */
    override fun onResume(owner: LifecycleOwner) {
        viewModelScope.launch {
            useCase.photoFrameData
                .first()
                .onSuccess {
                    it.screenName?.also { screenName ->
                        callBack?.sendScreen(screenName, it.id.orEmpty())
                    }
                }
        }
    }

    override fun onStart(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}
    // endregion

    // region API request
    fun reloadData() {
        // Does nothing when requestUrl is null. The request runs on IO. A failure is logged, and
        // showErrorSnackbar is called from that IO context.
        requestUrl?.also { url ->
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    kotlin.runCatching {
                        useCase.requestPhotoFrameData(url)
                    }.onFailure {
                        Log.e(TAG, "${it.message}")
                        callBack?.showErrorSnackbar()
                    }
                }
            }
        }
    }
    // endregion

    // region Factory
    class Factory(
        private val application: Application,
        private val userCase: YLPhotoFrameUseCase,
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds this ViewModel, so the cast only holds when this
         * type is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            YLPhotoFrameViewModel(application, userCase) as T
    }
    // endregion
}
