package com.mivelio.maoyou.base.widgets.voicewave;

/**
 * How VoiceWaveView's bars move.
 */
public enum WaveMode {
    /** bars grow up and down from the middle line */
    UP_DOWN
}
