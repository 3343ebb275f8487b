package li.yapp.sdk.event

/**
 * Sent through [EventSingleton.savedFavorites] once a favorite has been added or removed, so that
 * screens showing favorites or like counts reload.
 */
class YLFavoriteSaveDoneEvent
