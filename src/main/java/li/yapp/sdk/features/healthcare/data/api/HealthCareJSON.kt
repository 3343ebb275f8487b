/*
 * Models the health care settings response for Gson and maps it to the domain HealthData. Every
 * field is nullable with a null default, so a missing key or a whole missing section decodes
 * without error. toHealthData is the only place those nulls are resolved: strings become empty,
 * numbers become 0 and colours take fixed fallbacks, while a missing incentive stays null.
 */
package li.yapp.sdk.features.healthcare.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.features.healthcare.domain.entity.HealthData

/**
 * The health care screen's settings as the content API sends them. Missing keys come back null
 * and are read as empty values by [toHealthData].
 */
data class HealthCareJSON(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("target") val target: Target? = null,
    @SerializedName("incentive") val incentive: Incentive? = null,
    @SerializedName("appearance") val appearance: Appearance? = null,
) {
    /**
     * The daily step target; a missing step_count becomes 0 in toHealthData.
     */
    data class Target(
        @SerializedName("step_count") val stepCount: Int? = null,
    )

    /**
     * title_align and body_align are passed through unchanged as integer codes; a missing value
     * becomes 0.
     */
    data class Incentive(
        @SerializedName("title") val title: String? = null,
        @SerializedName("title_align") val titleAlign: Int? = null,
        @SerializedName("body") val body: String? = null,
        @SerializedName("body_align") val bodyAlign: Int? = null,
        @SerializedName("button") val button: Button? = null,
    ) {
        /**
         * Each missing colour gets its own fallback, and a missing label or url becomes empty.
         */
        data class Button(
            @SerializedName("label") val label: String? = null,
            @SerializedName("color") val color: String? = null,
            @SerializedName("label_color") val labelColor: String? = null,
            @SerializedName("url") val url: String? = null,
        )
    }

    /**
     * Either section may be missing, and toHealthData then uses fallbacks for all of that
     * section's colours.
     */
    data class Appearance(
        @SerializedName("background") val background: Background? = null,
        @SerializedName("graph") val graph: Graph? = null,
    ) {
        data class Background(
            @SerializedName("color") val color: String? = null,
            @SerializedName("font_color") val fontColor: String? = null,
        )

        data class Graph(
            @SerializedName("reaching_color") val reachingColor: String? = null,
            @SerializedName("achievement_color") val achievementColor: String? = null,
            @SerializedName("background_color") val backgroundColor: String? = null,
        )
    }

    /** The settings as the screen uses them; colours that are missing fall back to plain ones. */
    fun toHealthData(): HealthData = HealthData(
        id = id.orEmpty(),
        title = title.orEmpty(),
        target = HealthData.Target(stepCount = target?.stepCount ?: 0),
        incentive = incentive?.let {
            // An incentive section gives an Incentive even when all its keys are missing. Its
            // Button is always built, so a missing button still gives one with an empty label and
            // url and the fallback colours.
            HealthData.Incentive(
                title = it.title.orEmpty(),
                titleAlign = it.titleAlign ?: 0,
                body = it.body.orEmpty(),
                bodyAlign = it.bodyAlign ?: 0,
                button = HealthData.Incentive.Button(
                    label = it.button?.label.orEmpty(),
                    color = it.button?.color ?: "#00A9E0",
                    labelColor = it.button?.labelColor ?: "#FFFFFF",
                    url = it.button?.url.orEmpty(),
                ),
            )
        },
        appearance = HealthData.Appearance(
            background = HealthData.Appearance.Background(
                color = appearance?.background?.color ?: "#FFFFFF",
                fontColor = appearance?.background?.fontColor ?: "#181818",
            ),
            graph = HealthData.Appearance.Graph(
                reachingColor = appearance?.graph?.reachingColor ?: "#00A9E0",
                achievementColor = appearance?.graph?.achievementColor ?: "#F5A623",
                backgroundColor = appearance?.graph?.backgroundColor ?: "#EEEEEE",
            ),
        ),
    )
}
