/*
 * Lists the two playback states: playing and paused.
 */
package radio.eu.voce.app.utils.enums;

public enum Playback {
    PLAYING,
    PAUSED
}
