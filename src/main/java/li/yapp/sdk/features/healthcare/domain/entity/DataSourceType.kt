package li.yapp.sdk.features.healthcare.domain.entity

/**
 * Where the steps shown on the health care screen come from: Health Connect on the device, or one
 * of two fixed data sets used when no Health Connect implementation can be reached (see
 * HealthCare.isHealthCareImplNotEnable), which a tap on the target view switches between.
 */
enum class DataSourceType {
    /** The steps recorded in Health Connect. */
    HealthConnect,

    /** Fixed data: every day has half of the target. */
    StaticDataHalfProgress,

    /** Fixed data: every day has the largest step count shown. */
    StaticDataMaxSteps,
}
