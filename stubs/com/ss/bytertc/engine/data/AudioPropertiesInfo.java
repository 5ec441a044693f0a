// Stand-in for the ByteRTC SDK (a voice engine that can't be had here), written from the app's calls.
package com.ss.bytertc.engine.data;

/** Volume of one stream in a report. */
public class AudioPropertiesInfo {
    public int linearVolume;
}
