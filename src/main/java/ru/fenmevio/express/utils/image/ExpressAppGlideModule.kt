/*
 * Glide configuration for the app, found through the @GlideModule annotation. It leaves builder
 * options at their defaults and may replace Glide's network loader.
 */
package ru.fenmevio.express.utils.image

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule

import java.io.InputStream

import ru.fenmevio.express.core_network.SslOkHttpClientBuilder

@GlideModule
class ExpressAppGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {

    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {

        // Custom SSL client is used only for one specific build flavor
        if ("mainflavor" == "partnerflavor") {
            // replace drops Glide's default loaders from GlideUrl to InputStream. Every image URL
            // load then goes through an OkHttp client from SslOkHttpClientBuilder, which has setup
            // called before build.
            registry.replace(
                GlideUrl::class.java,
                InputStream::class.java,
                OkHttpUrlLoader.Factory(
                    SslOkHttpClientBuilder()
                        .setup()
                        .build()
                )
            )
        }

    }
}
