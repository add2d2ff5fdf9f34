/*
 * Stand-in for ExoPlayer 2.15's Consumer, with the members the app implements.
 */
package com.google.android.exoplayer2.util;

/** Takes a value of type T. */
public interface Consumer<T> {
    void accept(T t);
}
