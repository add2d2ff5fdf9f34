/*
 * Wraps Glide to load images from URLs, URIs, files and byte arrays into ImageViews or view
 * backgrounds, with one method per screen element. Each method builds a RequestOptions set
 * (caching, placeholder or error drawable, crop and transformations) and passes it through
 * applyOptions before into() starts an asynchronous load tied to the view's context. Avatar
 * methods take placeholders from AvatarGenerator, so name-based initials show while the photo
 * loads and after a failure. Several chat previews arrive as base64 data URIs and are decoded
 * through Base64Utils before being loaded from bytes.
 */
package ru.fenmevio.express.core_presentation.utils.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;

import ru.fenmevio.express.core_presentation.R;

import unnamed.LoadRequestListener;

/**
 * With help of this class, it is possible to load images into ImageViews.
 * Supports loading by url, byte array and uri.
 */
public class ImageLoader {
    /**
     * The same sample drawable serves as placeholder and error, cropped to a circle. No cache
     * settings are given, so Glide's defaults apply.
     */
    public static RequestOptions createDefaultAvatarOptions() {
        return new RequestOptions()
                .error(R.drawable.avatar_sample)
                .placeholder(R.drawable.avatar_sample)
                .circleCrop();
    }

    /**
     * The placeholder doubles as the error image, so a failed load keeps showing the generated
     * avatar. DiskCacheStrategy.ALL stores both the source and the transformed result on disk.
     */
    public static RequestOptions createCircleOptions(Drawable placeholder) {
        return new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(placeholder)
                .placeholder(placeholder)
                .circleCrop();
    }

    /**
     * The placeholder is a rectangle at the collapsing-toolbar size. subtitle serves as the colour
     * hash and has no effect when grey is true. No crop is set, so the target ImageView's scale
     * type decides how the photo fits.
     */
    public static RequestOptions createAvatarOptions(Context context, String title, String subtitle, boolean grey) {
        Drawable placeholder = grey ? AvatarGenerator.generateBigRectangle(context, title, subtitle, true) : AvatarGenerator.generateBigRectangle(context, title, subtitle, false);
        return new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(placeholder)
                .placeholder(placeholder);
    }

    public static RequestBuilder<Drawable> loadFromUri(Context context, Uri uri, RequestOptions options) {
        return applyOptions(Glide.with(context).load(uri), options);
    }

    public static RequestBuilder<Drawable> loadFromUrl(Context context, String url, RequestOptions options) {
        return applyOptions(Glide.with(context).load(url), options);
    }

    public static RequestBuilder<Drawable> loadFromBytes(Context context, byte[] bytes, RequestOptions options) {
        return applyOptions(Glide.with(context).load(bytes), options);
    }

    /**
     * Null options leave the builder untouched, so callers can pass null to keep Glide's defaults.
     */
    public static <T> RequestBuilder<T> applyOptions(RequestBuilder<T> requestBuilder, RequestOptions options) {
        if (options == null) return requestBuilder;
        return requestBuilder.apply(options);
    }

    // Avatars
    
    public static void loadCorpAvatar(ImageView imageView, String url) {
        // With no placeholder or error drawable, the view stays empty while loading and after a
        // failure.
        loadFromUrl(
                imageView.getContext(),
                url,
                new RequestOptions()
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
        ).into(imageView);
    }
    
    public static void loadCreateProfileAvatar(ImageView imageView, String url) {
        loadFromUrl(
                imageView.getContext(),
                url,
                createDefaultAvatarOptions()
        ).into(imageView);
    }

    public static void loadCircleAvatar(ImageView imageView, String url, Drawable placeholder) {
        loadFromUrl(
                imageView.getContext(),
                url,
                createCircleOptions(placeholder)
        ).into(imageView);
    }

    public static void loadCircleGreyAvatar(ImageView imageView, String url, String name) {
        // The placeholder is drawn before the request starts, at avatar_width_small, whatever the
        // view's actual size is.
        Drawable placeholder = AvatarGenerator.generateSmallGreyCircle(imageView.getContext(), name);
        loadFromUrl(
                imageView.getContext(),
                url,
                createCircleOptions(placeholder)
        ).into(imageView);
    }

    public static void loadCircleHashAvatar(ImageView imageView, String url, String name, String hash) {
        // The hash picks the placeholder gradient, and the placeholder also shows if the URL
        // fails.
        Drawable placeholder = AvatarGenerator.generateSmallHashCircle(imageView.getContext(), name, hash);
        loadFromUrl(
                imageView.getContext(),
                url,
                createCircleOptions(placeholder)
        ).into(imageView);
    }

    public static void loadFullAvatar(ImageView imageView, String url, String title, String subtitle) {
        loadFromUrl(
                imageView.getContext(),
                url,
                createAvatarOptions(imageView.getContext(), title, subtitle, false)
        ).into(imageView);
    }

    /**
     * subtitle is passed as null because the grey palette ignores the hash.
     */
    public static void loadFullGreyAvatar(ImageView imageView, String url, String title) {
        loadFromUrl(
                imageView.getContext(),
                url,
                createAvatarOptions(imageView.getContext(), title, null, true)
        ).into(imageView);
    }

    /**
     * Synchronous: submit(100, 100) asks for a 100 by 100 px circle, and get() blocks until it is
     * ready. Glide throws if get() runs on the main thread, so this must run on a background
     * thread. Load failures and interruptions surface from get() as the declared Exception.
     */
    public static Drawable loadShareChatAvatar(Context context, String url) throws Exception {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop();
        RequestBuilder<Drawable> requestBuilder = applyOptions(Glide.with(context).load(url), options);
        return requestBuilder.submit(100, 100).get();
    }

    // Chat files routines
    
    public static void loadSharedMediaItem(ImageView imageView, java.io.File file) {
        // Without an error drawable, Glide falls back to the placeholder when the file cannot be
        // decoded.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.image_payload_placeholder)
                .centerCrop();
        applyOptions(Glide.with(imageView.getContext()).load(file), options).into(imageView);
    }

    // Sticker Packs Routines

    public static void loadSticker(ImageView imageView, String url) {
        // The disk strategy is set on the builder after the empty options are applied, so only
        // disk caching differs from Glide's defaults.
        loadFromUrl(
                imageView.getContext(),
                url,
                new RequestOptions()
        )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void loadStickerPackPreview(ImageView imageView, String url) {
        loadFromUrl(
                imageView.getContext(),
                url,
                new RequestOptions()
        ).into(imageView);
    }

    /**
     * The LoadListener is wrapped in a Glide RequestListener and attached before into(), so it
     * covers this request.
     */
    public static void loadStickerPayload(ImageView imageView, String url, LoadListener listener) {
        loadFromUrl(
                imageView.getContext(),
                url,
                new RequestOptions()
        )
                .listener(new LoadRequestListener(listener))
                .into(imageView);
    }

    /**
     * The load starts only when the view's context can host a request. No context, or an Activity
     * that is finishing or destroyed, skips it, because Glide.with rejects a destroyed Activity.
     * Other contexts, such as an application context, always proceed.
     */
    public static void loadCorpBg(View backgroundView, String url, int width, int height) {
        boolean rnd;
        Context context = backgroundView.getContext();
        if (context == null) {
            rnd = false;
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            rnd = !(activity.isDestroyed() || activity.isFinishing());
        } else {
            rnd = true;
        }
        if (rnd) {
            // override decodes at exactly width by height, and centerCrop fills that box.
            // dontAnimate drops the crossfade. A CustomTarget is needed because the result goes to
            // the view's background rather than an ImageView.
            loadFromUrl(backgroundView.getContext(),
                    url,
                    new RequestOptions()
                            .skipMemoryCache(false)
                            .dontAnimate()
                            .override(width, height)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull final Drawable resource, @Nullable final Transition<? super Drawable> transition) {
                            // Only a BitmapDrawable has a tile mode. With REPEAT on Y the bitmap
                            // repeats downward to fill a taller view instead of being stretched;
                            // other drawable types are set as they come.
                            if (resource instanceof BitmapDrawable) {
                                ((BitmapDrawable) resource).setTileModeY(Shader.TileMode.REPEAT);
                            }
                            backgroundView.setBackground(resource);
                        }

                        // On clear the view drops the loaded drawable and shows the placeholder.
                        @Override
                        public void onLoadCleared(@Nullable final Drawable placeholder) {
                            backgroundView.setBackground(placeholder);
                        }
                    });
        }
    }

    /**
     * Starts a load with no target, only to fill the caches. DiskCacheStrategy.ALL keeps the
     * source data on disk, so a later load of the same URL can skip the network even with a
     * different size or transform.
     */
    public static void preload(Context context, String url) {
        Glide.with(context).load(url)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload();
    }

    // Create Chat

    public static void loadCreateChatAvatar(ImageView imageView, Uri imageUri) {
        // No placeholder is set, so the view is empty until the chosen picture appears as a
        // circle.
        loadFromUri(
                imageView.getContext(),
                imageUri,
                new RequestOptions()
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .circleCrop()
        ).into(imageView);
    }

    // Profile

    public static void loadCreateProfileAvatar(ImageView imageView, Uri uri) {
        // Uri overload of the URL version, with the same sample placeholder and circle crop.
        loadFromUri(
                imageView.getContext(),
                uri,
                createDefaultAvatarOptions()
        ).into(imageView);
    }

    public static void loadFullAvatar(ImageView imageView, Uri uri, String title, String subtitle) {
        loadFromUri(
                imageView.getContext(),
                uri,
                createAvatarOptions(imageView.getContext(), title, subtitle, false)
        ).into(imageView);
    }

    public static void loadFullAvatar(ImageView imageView, File file, String title, String subtitle) {
        // Same options as the URL and Uri overloads, but the image is read from a local file.
        applyOptions(
                Glide.with(imageView.getContext()).load(file),
                createAvatarOptions(imageView.getContext(), title, subtitle, false)
        ).into(imageView);
    }

    public static void loadRoomVideoPlaceholder(ImageView imageView, String url, String title, String subtitle) {
        // The circle placeholder uses the collapsing-toolbar size, and subtitle is hashed for its
        // colours.
        Drawable placeholder = AvatarGenerator.generateBigCircle(imageView.getContext(), title, subtitle);
        loadFromUrl(
                imageView.getContext(),
                url,
                createCircleOptions(placeholder)
        ).into(imageView);
    }

    public static void loadRoomVideoPlaceholderForPublisherStream(ImageView imageView, String url, String title, String subtitle) {
        // Unlike loadRoomVideoPlaceholder, this uses the rectangular avatar placeholder and no
        // circle crop.
        loadFromUrl(
                imageView.getContext(),
                url,
                createAvatarOptions(imageView.getContext(), title, subtitle, false)
        ).into(imageView);
    }

    // Shared Media

    public static void loadBlurPreviewForSharedMedia(ImageView imageView, String imageData) {
        // Base64Utils.decode keeps only the text after the first comma, so a full data URI and a
        // bare base64 string both work. With no comma, indexOf returns -1 and the whole string is
        // decoded. Malformed base64 throws from Base64.decode on the calling thread before any
        // Glide request exists.
        byte[] data = Base64Utils.decode(imageData);

        // Both caches are skipped, so each call decodes the bytes again. The blur runs before the
        // crop.
        loadFromBytes(
                imageView.getContext(),
                data,
                new RequestOptions()
                        .placeholder(R.drawable.image_payload_placeholder)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
        )
                .transform(
                        new BlurTransformation(),
                        new CenterCrop()
                )
                .into(imageView);
    }

    /**
     * The link icon serves as both placeholder and error, so a missing or broken preview still
     * shows an icon.
     */
    public static void loadLinkSharedMedia(ImageView imageView, String uri) {
        loadFromUrl(
                imageView.getContext(),
                uri,
                new RequestOptions()
                        .error(R.drawable.ic_link)
                        .placeholder(R.drawable.ic_link)
        ).into(imageView);
    }

    // Chat

    public static void loadImageReplyPreview(ImageView imageView, String imageData) {
        // The radius comes from resources in pixels already scaled for density. Crop runs before
        // rounding so the corners fall on the visible shape; rounding first would let the crop cut
        // them off.
        int cornerRadius = imageView.getContext().getResources()
                .getDimensionPixelSize(R.dimen.chat_message_payload_image_corner_radius);

        byte[] data = Base64Utils.decode(imageData);

        loadFromBytes(
                imageView.getContext(),
                data,
                new RequestOptions()
                        .error(R.drawable.image_payload_placeholder)
                        .placeholder(R.drawable.image_payload_placeholder)
                        .transform(
                                new CenterCrop(),
                                new RoundedCorners(cornerRadius)
                        )
        )
                .into(imageView);
    }

    /**
     * CenterInside fits the whole image without cropping. Then the corners are rounded, and the
     * colour filter is applied last so it tints only the rounded result. No placeholder or error
     * drawable is set.
     */
    public static void loadBlurPreview(ImageView imageView, String imageData, int filterColor) {
        int cornerRadius = imageView.getContext().getResources()
                .getDimensionPixelSize(R.dimen.chat_message_payload_image_corner_radius);

        byte[] data = Base64Utils.decode(imageData);

        loadFromBytes(
                imageView.getContext(),
                data,
                new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
        )
                .transform(
                        new BlurTransformation(),
                        new CenterInside(),
                        new RoundedCorners(cornerRadius),
                        new ColorFilterTransformation(filterColor)
                )
                .into(imageView);
    }

    /**
     * Loaded from a URL with Glide's default caching, cropped, rounded and then tinted with
     * filterColor.
     */
    public static void loadImageEventPreview(ImageView imageView, String imageUrl, int filterColor) {
        int cornerRadius = imageView.getContext().getResources()
                .getDimensionPixelSize(R.dimen.chat_message_payload_image_corner_radius);

        loadFromUrl(
                imageView.getContext(),
                imageUrl,
                new RequestOptions()
                        .error(R.drawable.image_payload_placeholder)
                        .placeholder(R.drawable.image_payload_placeholder)
                        .transform(
                                new CenterCrop(),
                                new RoundedCorners(cornerRadius),
                                new ColorFilterTransformation(filterColor)
                        )
        )
                .into(imageView);
    }

    /**
     * Same chain as loadImageEventPreview with a blur first, giving a blurred, tinted backdrop.
     */
    public static void loadImageEventSubstrate(ImageView imageView, String imageUrl, int filterColor) {
        int cornerRadius = imageView.getContext().getResources()
                .getDimensionPixelSize(R.dimen.chat_message_payload_image_corner_radius);

        loadFromUrl(
                imageView.getContext(),
                imageUrl,
                new RequestOptions()
                        .error(R.drawable.image_payload_placeholder)
                        .placeholder(R.drawable.image_payload_placeholder)
                        .transform(
                                new BlurTransformation(),
                                new CenterCrop(),
                                new RoundedCorners(cornerRadius),
                                new ColorFilterTransformation(filterColor)
                        )
        )
                .into(imageView);
    }

    /**
     * No transformation is applied; the image keeps the view's own scale handling.
     */
    public static void loadLinkEventPreview(ImageView imageView, String uri) {
        loadFromUrl(
                imageView.getContext(),
                uri,
                new RequestOptions()
                        .error(R.drawable.image_payload_placeholder)
                        .placeholder(R.drawable.image_payload_placeholder))
                .into(imageView);
    }

    public static void loadNewLinkEventPreview(ImageView imageView, String url) {
        // A fixed 24 px radius goes straight to RoundedCorners, which works in pixels, so it is
        // not scaled by screen density as the resource-based radii are.
        int cornerRadius = 24;
        loadFromUrl(
                imageView.getContext(),
                url,
                new RequestOptions()
                        .transform(
                                new CenterCrop(),
                                new RoundedCorners(cornerRadius)
                        )
                        .error(R.drawable.image_payload_placeholder)
                        .placeholder(R.drawable.image_payload_placeholder))
                .into(imageView);
    }

    /**
     * Both caches are skipped, so a changed file behind the same Uri is read again rather than
     * served from cache.
     */
    public static void loadAttachmentPreview(ImageView imageView, Uri uri, @Nullable LoadListener loadListener) {
        RequestBuilder<Drawable> requestBuilder = loadFromUri(
                imageView.getContext(),
                uri,
                new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
        );

        // The listener is attached only when one is given; otherwise the load runs without
        // callbacks.
        if (loadListener != null) {
            requestBuilder.listener(new LoadRequestListener(loadListener))
                    .into(imageView);
        } else {
            requestBuilder.into(imageView);
        }
    }

    /**
     * asBitmap decodes to a static Bitmap, so an animated source shows only its first frame.
     */
    public static void loadAttachmentPreviewAsBitmap(ImageView imageView, Uri uri, LoadListener loadListener) {
        RequestBuilder<Bitmap> requestBuilder = applyOptions(
                Glide.with(imageView.getContext()).asBitmap().load(uri),
                new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
        );

        requestBuilder
                .listener(new LoadRequestListener(loadListener))
                .into(imageView);
    }

    public static void loadAttachmentChooserPreview(ImageView imageView, Uri uri) {
        // The crop fills the chooser cell, and nothing is cached, so each bind reads the Uri
        // again.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .transform(new CenterCrop());

        RequestBuilder<Bitmap> requestBuilder = applyOptions(
                Glide.with(imageView.getContext()).asBitmap().load(uri),
                options);

        requestBuilder.into(imageView);
    }

    /**
     * Cancels any pending load for this view and lets Glide release the image it held. Call it
     * before reusing a view, such as a recycled row, so an older request cannot fill it later.
     */
    public static void clear(ImageView imageView) {
        Glide.with(imageView.getContext()).clear(imageView);
    }

    /**
     * The error drawable is set on the builder, and there is no placeholder, so the view is empty
     * while the bytes decode. The radius comes from the dedicated last-event dimension.
     */
    public static void loadLastEventAttachmentPreview(ImageView imageView, String imageData) {
        int cornerRadius = imageView.getContext().getResources()
                .getDimensionPixelSize(R.dimen.chat_message_payload_image_corner_radius_last_event);

        byte[] data = Base64Utils.decode(imageData);

        loadFromBytes(
                imageView.getContext(),
                data,
                new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
        )
                .error(R.drawable.ic_last_event_file)
                .transform(
                        new CenterCrop(),
                        new RoundedCorners(cornerRadius)
                )
                .into(imageView);
    }

    /**
     * Without an error drawable, a failed load falls back to the loading placeholder.
     */
    public static void loadFilesComponentItem(ImageView imageView, String uri) {
        int cornerRadius = imageView.getContext().getResources()
                .getDimensionPixelSize(R.dimen.files_component_file_icon_radius);

        loadFromUrl(
                imageView.getContext(),
                uri,
                new RequestOptions()
                        .placeholder(R.drawable.bg_file_loading_placeholder)
                        .transform(
                                new CenterCrop(),
                                new RoundedCorners(cornerRadius)
                        )
        )
                .into(imageView);
    }

}
