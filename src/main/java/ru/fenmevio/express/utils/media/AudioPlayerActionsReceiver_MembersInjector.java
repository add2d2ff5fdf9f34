package ru.fenmevio.express.utils.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injects through the audioPlayer setter, so the component hands in an instance it already resolved.
 */
@QualifierMetadata
@DaggerGenerated
public final class AudioPlayerActionsReceiver_MembersInjector {
    public static void injectSetAudioPlayer(AudioPlayerActionsReceiver instance, AudioPlayer audioPlayer) {
        instance.setAudioPlayer(audioPlayer);
    }
}
