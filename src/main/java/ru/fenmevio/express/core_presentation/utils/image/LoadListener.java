/*
 * Callbacks reporting whether an image load succeeded or failed.
 */
package ru.fenmevio.express.core_presentation.utils.image;

public interface LoadListener {
    void onSuccess();

    void onFail();
}
