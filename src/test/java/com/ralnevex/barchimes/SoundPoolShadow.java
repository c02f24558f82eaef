/*
 * Robolectric sends SoundPool's native calls to these methods in tests that list this shadow in
 * Config, and tests read the fields through Shadow.extract.
 */
package com.ralnevex.barchimes;

import android.media.SoundPool;

import java.io.FileDescriptor;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * Gives each loaded asset its offset in the apk as its sound id, and records plays, stops and
 * the release. A released pool plays nothing.
 */
@Implements(SoundPool.class)
public class SoundPoolShadow extends ShadowSoundPool {
    final List<Integer> played = new ArrayList<>();
    int stops;
    boolean released;

    @Implementation
    protected int _load(FileDescriptor fd, long offset, long length, int priority) {
        // MainActivityTest compares this id with the asset's offset cast to int in the same way.
        return (int) offset;
    }

    @Override
    @Implementation
    protected int _play(int soundId, float left, float right, int priority, int loop, float rate) {
        if (released) {
            // Returns 0, the stream id of a failed play, and records nothing.
            return 0;
        }
        played.add(soundId);
        // Every recorded play gets stream id 1.
        return 1;
    }

    @Implementation
    protected void stop(int streamId) {
        stops++;
    }

    @Implementation
    protected void native_release() {
        released = true;
    }
}
