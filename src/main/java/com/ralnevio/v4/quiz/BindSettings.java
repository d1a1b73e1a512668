/*
 * Flat holder of account-binding flags for three services, plus music, sound and vibrate switches.
 */
package com.ralnevio.v4.quiz;

public class BindSettings {
    public boolean is_bind_renn;
    public boolean is_bind_qq;
    public boolean is_bind_sina;
    public boolean is_music_on;
    public boolean is_sound_on;
    public boolean is_vibrate_on;
}
