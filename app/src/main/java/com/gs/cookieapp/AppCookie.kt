/*
 * Sets up the application process: Hilt generates the base class it extends, and onCreate warms up
 * the card scanning screen after Hilt's own setup. As Coil's ImageLoaderFactory, the class
 * supplies the image loader Coil uses app-wide, built once with animated image decoding and
 * bounded memory and disk caches.
 */
package com.gs.cookieapp

import android.app.Application
import android.os.Build
import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.getbouncer.cardscan.ui.CardScanActivity
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class AppCookie : Hilt_AppCookie(), ImageLoaderFactory {

    override fun onCreate() {
        super.onCreate()

        // Runs after super.onCreate, so the generated Hilt base has already done its work.
        CardScanActivity.warmUp(
            this,
            "YOUR_BOUNCER_API_KEY",
            true
        )
    }

    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .components {
                // API 28 and up decode animated images through the platform ImageDecoder, and
                // older devices use Coil's GIF decoder, so exactly one animated decoder is
                // registered either way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }
            .memoryCache {
                MemoryCache.Builder(this)
                    .maxSizePercent(0.25) // 25% of the app's available memory
                    .build()
            }
            .diskCache {
                // The cache lives under the app cache directory, which the system may clear when
                // storage runs low.
                DiskCache.Builder()
                    .directory(cacheDir.resolve("image_cache"))
                    .maxSizePercent(0.02) // 2% of disk
                    .build()
            }
            .build()
    }
}
