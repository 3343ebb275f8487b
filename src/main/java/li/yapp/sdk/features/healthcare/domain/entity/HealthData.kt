/*
 * Holds the health care screen's settings as non-null values. They are built from the API response
 * by HealthCareJSON.toHealthData, or by mock for previews. Only incentive may be null, meaning the
 * screen shows no incentive; every other field always has a value, because the mapping supplies
 * fallbacks. Colours stay strings, so whatever draws the screen must parse them.
 */
package li.yapp.sdk.features.healthcare.domain.entity

/**
 * The health care screen's settings from the content API: its title, the daily step target, the
 * incentive shown with it and the colours of the screen.
 */
data class HealthData(
    val id: String,
    val title: String,
    val target: Target,
    val incentive: Incentive?,
    val appearance: Appearance,
) {
    /** The daily goal. */
    data class Target(
        val stepCount: Int,
    )

    /**
     * A message (and a button) offered to the user; the alignments are 0 start, 1 centre, 2 end.
     */
    data class Incentive(
        val title: String,
        val titleAlign: Int,
        val body: String,
        val bodyAlign: Int,
        val button: Button,
    ) {
        /** The incentive's button, which opens [url]. Colours are "#RRGGBB" or "#AARRGGBB". */
        data class Button(
            val label: String,
            val color: String,
            val labelColor: String,
            val url: String,
        )
    }

    /** The screen's colours, each "#RRGGBB" or "#AARRGGBB". */
    data class Appearance(
        val background: Background,
        val graph: Graph,
    ) {
        /** The cards' background and text colours. */
        data class Background(
            val color: String,
            val fontColor: String,
        )

        /**
         * The progress ring and graph: [reachingColor] while under the target, [achievementColor]
         * once it is reached, [backgroundColor] for the track.
         */
        data class Graph(
            val reachingColor: String,
            val achievementColor: String,
            val backgroundColor: String,
        )
    }

    /**
     * Uses the same fallback colours as toHealthData, a target of 8000 steps and an empty button
     * url; only the incentive's texts can be changed.
     */
    companion object {
        /** Sample settings for previews; [title] and [body] are the incentive's texts. */
        fun mock(
            title: String = "Reach your goal",
            body: String = "Walk 8,000 steps today to receive a coupon.",
        ): HealthData = HealthData(
            id = "mock",
            title = "Healthcare",
            target = Target(stepCount = 8000),
            incentive = Incentive(
                title = title,
                titleAlign = 0,
                body = body,
                bodyAlign = 0,
                button = Incentive.Button(
                    label = "Get coupon",
                    color = "#00A9E0",
                    labelColor = "#FFFFFF",
                    url = "",
                ),
            ),
            appearance = Appearance(
                background = Appearance.Background(color = "#FFFFFF", fontColor = "#181818"),
                graph = Appearance.Graph(
                    reachingColor = "#00A9E0",
                    achievementColor = "#F5A623",
                    backgroundColor = "#EEEEEE",
                ),
            ),
        )
    }
}
