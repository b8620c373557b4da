/*
 * Plays one of four fixed system camera sound files through a one-stream SoundPool, at the same
 * left and right volume. The first play of a sound only starts loading it. The load listener then
 * plays the sound once loading succeeds and records its sample id in loaded, which later play
 * calls check before playing again.
 */
package com.garranix.garranix.utils.timestamp

import android.media.AudioAttributes
import android.media.SoundPool

/**
 * MediaActionSound with a volume of its own (0 to 1): plays the system's camera sounds through a
 * SoundPool. soundName 0 is the shutter click.
 */
class MediaActionSoundCustom(private val volume: Float) {
    private val soundPool = SoundPool.Builder().setMaxStreams(1).setAudioAttributes(
        AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
    ).build()
    private val loaded = mutableSetOf<Int>()
    /**
     * Indexed by soundName; -1 means never requested, and any other value is the id that
     * SoundPool.load returned.
     */
    private val soundIds = IntArray(SOUND_FILES.size) { -1 }

    init {
        soundPool.setOnLoadCompleteListener { pool, sampleId, status ->
            if (status == 0) {
                loaded.add(sampleId)
                pool.play(sampleId, volume, volume, 0, 0, 1f)
            }
        }
    }

    fun play(soundName: Int) {
        if (soundName !in SOUND_FILES.indices) throw RuntimeException("Unknown sound requested: $soundName")
        val id = soundIds[soundName]
        // A call that arrives while the sound is still loading, or after a failed load, neither
        // reloads nor plays.
        if (id == -1) {
            soundIds[soundName] = soundPool.load(SOUND_FILES[soundName], 1)
        } else if (id in loaded) {
            soundPool.play(id, volume, volume, 0, 0, 1f)
        }
    }

    fun release() {
        soundPool.release()
    }

    private companion object {
        val SOUND_FILES = arrayOf(
            "/system/media/audio/ui/camera_click.ogg",
            "/system/media/audio/ui/camera_focus.ogg",
            "/system/media/audio/ui/VideoRecord.ogg",
            "/system/media/audio/ui/VideoStop.ogg"
        )
    }
}
