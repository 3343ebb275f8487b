package li.yapp.sdk.features.music.presentation

/**
 * What the main activity asks of the music player screen it shows over its content (the screen
 * itself is loaded by class name, so this is its only link to the activity).
 */
interface MusicInterface {
    /** Stops the music playback service. */
    fun stopMusicService()

    /** Fades the playing music out and stops it. */
    fun fadeoutStop()

    /** Loads the player's data again, once the player has slid in. */
    fun reloadData()
}
