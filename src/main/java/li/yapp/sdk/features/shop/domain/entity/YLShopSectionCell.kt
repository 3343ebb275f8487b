/*
 * A titled section header whose colours live in LiveData, so observers of the shared DesignConfig
 * update when new colours are set.
 */
package li.yapp.sdk.features.shop.domain.entity

import androidx.lifecycle.MutableLiveData

/**
 * A section header of the shop search list.
 */
class YLShopSectionCell(
    val title: String,
    val designConfig: DesignConfig,
) {
    /** Shared by all section headers, so a color change reaches those already shown. */
    class DesignConfig {
        val sectionBackgroundColor: MutableLiveData<Int> = MutableLiveData()
        val sectionTextColor: MutableLiveData<Int> = MutableLiveData()
    }
}
