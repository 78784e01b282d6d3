/*
 * Plays one of two raw audio clips for success or failure through a single static MediaPlayer.
 * Each play first stops and releases any current player, then creates and starts a new one that
 * releases itself on completion. onStop releases it early.
 */
package com.obritia.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import com.obritia.R;

public class PlayerService {

    private static MediaPlayer mediaPlayer;

    /**
     * If MediaPlayer.create returns null, the method returns with no player held.
     */
    private static void playAudio(Context context, int resourceId) {
        stopAndReleaseMediaPlayer();
        mediaPlayer = MediaPlayer.create(context, resourceId);
        if (mediaPlayer == null) return;
        mediaPlayer.setLooping(false);
        mediaPlayer.setVolume(1.0f, 1.0f);
        mediaPlayer.setOnCompletionListener(mp -> {
            Log.d("MediaPlayer", "Playback completed!");
            stopAndReleaseMediaPlayer();
        });
        mediaPlayer.start();
    }

    public static void onSuccess(Context context) {
        playAudio(context, R.raw.success_audio);
    }

    public static void onFailed(Context context) {
        playAudio(context, R.raw.failed_audio);
    }

    public static void stopAndReleaseMediaPlayer() {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            } catch (Exception e) {
                Log.e("MediaPlayer", "Error stopping player: " + e.getMessage());
            }
            // The field is cleared even when stop or release throws, so the next play always
            // builds a fresh player.
            mediaPlayer = null;
        }
    }

    public static void onStop(){
        stopAndReleaseMediaPlayer();
    }
}
