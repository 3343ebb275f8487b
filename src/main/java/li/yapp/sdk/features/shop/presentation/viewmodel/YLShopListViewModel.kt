/*
 * Holds the state of a shop list screen. setCells turns three optional groups of shop cells
 * (favorites, nearest and per-prefecture) into list cells tagged with a section type and an index
 * within that section, and caches them. It then publishes the rows built by the use case through
 * the cells LiveData. filter rebuilds the rows from the same caches with a search text. Colours
 * reach observers through DesignConfig, and cell clicks and cancel clicks are passed on to the
 * host through callback.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.util.Objects

import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopData
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell
import li.yapp.sdk.features.shop.domain.usecase.YLShopListUseCase

class YLShopListViewModel(val useCase: YLShopListUseCase)
    : ViewModel(), YLShopListCell.Callback {
    /**
     * Observers watch the LiveData colours; the two section colours are plain vars, so changing
     * them notifies no one.
     */
    data class DesignConfig(
        val contentBackgroundColor: MutableLiveData<Int> = MutableLiveData(),
        val searchBarBackgroundColor: MutableLiveData<Int> = MutableLiveData(),
        val searchBarButtonColor: MutableLiveData<Int> = MutableLiveData(),
        val searchBarIconColor: MutableLiveData<Int> = MutableLiveData(),
        val searchBarTextBoxColor: MutableLiveData<Int> = MutableLiveData(),
        val cancelButtonTextColor: MutableLiveData<Int> = MutableLiveData(),
        var sectionBackgroundColor: Int = 0,
        var sectionTextColor: Int = 0,
    )
    val designConfig = DesignConfig()
    /**
     * Holds whatever createCells returns, which can mix section header rows and shop rows, hence
     * Any.
     */
    val cells = MutableLiveData<List<Any>>()
    /**
     * Implemented by the host screen; this differs from YLShopListCell.Callback, which the view
     * model itself implements for its cells.
     */
    interface CallBack {
        fun onShopCellClick(cell: YLShopListCell)
        fun onCancelClick()
    }

    /**
     * One shared instance, passed to every createCells call, so section headers get the colours
     * last set by setDesignConfig.
     */
    private val sectionDesignConfig = YLShopSectionCell.DesignConfig()

    /**
     * These caches survive between calls so filter can rebuild the list without new input.
     */
    private var favoriteCells: List<YLShopListCell> = listOf()
    private var nearestCells: List<YLShopListCell> = listOf()
    private var prefCells: List<YLShopListCell> = listOf()

    var callback: CallBack? = null

    fun setDesignConfig(designConfig: YLShopData.DesignConfig) {
        this.designConfig.apply {
            contentBackgroundColor.value = designConfig.contentBackgroundColor
            searchBarBackgroundColor.value = designConfig.searchBarBackgroundColor
            searchBarButtonColor.value = designConfig.searchBarButtonColor
            searchBarIconColor.value = designConfig.searchBarIconColor
            searchBarTextBoxColor.value = designConfig.searchBarTextBoxColor
            cancelButtonTextColor.value = designConfig.cancelButtonTextColor
            sectionBackgroundColor = designConfig.sectionBackgroundColor
            sectionTextColor = designConfig.sectionTextColor
        }
        // Also copied here, because section headers read their colours from this LiveData-backed
        // config.
        sectionDesignConfig.sectionBackgroundColor.value = designConfig.sectionBackgroundColor
        sectionDesignConfig.sectionTextColor.value = designConfig.sectionTextColor
    }

    fun setCells(
        favoriteSectionCells: List<YLShopCell>?,
        nearestSectionCells: List<YLShopCell>?,
        prefSectionCells: List<YLShopCell>?,
    ) {
        Objects.toString(cells)

        // A null argument keeps that section's previous cache, while an empty list clears it.
        favoriteSectionCells?.also { cells ->
            favoriteCells = cells.mapIndexed { index, cell ->
                YLShopListCell.convertCell(
                    cell = cell,
                    indexInSection = index,
                    type = YLShopListCell.SectionType.Favorite,
                    callback = this
                )
            }
        }

        nearestSectionCells?.also { cells ->
            nearestCells = cells.mapIndexed { index, cell ->
                YLShopListCell.convertCell(
                    cell = cell,
                    indexInSection = index,
                    type = YLShopListCell.SectionType.Nearest,
                    callback = this
                )
            }
        }

        prefSectionCells?.also { cells ->
            var prefecture = ""
            var indexInPref = 0
            prefCells = cells.map { cell ->
                if (prefecture != cell.prefecture) {
                    prefecture = cell.prefecture
                    indexInPref = 0
                } else {
                    indexInPref++
                }
                YLShopListCell.convertCell(
                    cell = cell,
                    indexInSection = indexInPref,
                    type = YLShopListCell.SectionType.Pref,
                    callback = this
                ).also {
                    // 都道府県セクションでは距離を表示しない
                    it.distanceString = ""
                }
            }
        }

        this.cells.value = useCase.createCells(
            favoriteCells,
            nearestCells,
            prefCells,
            sectionDesignConfig
        )
    }

    /**
     * Each cell calls this, because convertCell was given this view model as its callback; nothing
     * happens while callback is null.
     */
    override fun onShopCellClick(cell: YLShopListCell) {
        cell.toString()
        callback?.onShopCellClick(cell)
    }

    fun onCancelClick() {
        callback?.onCancelClick()
    }

    /**
     * Only the published list changes. The caches stay whole, so each new filter text starts from
     * all cells.
     */
    fun filter(filter: String) {
        cells.value = useCase.createCells(
            favoriteCells,
            nearestCells,
            prefCells,
            sectionDesignConfig,
            filter
        )
    }

    /**
     * Builds the view model with the given use case, whatever model class is requested.
     */
    class Factory(private val useCase: YLShopListUseCase) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            modelClass.toString()
            return YLShopListViewModel(useCase) as T
        }

        companion object
    }

    companion object
}
