/*
 * Robolectric tests of the in-app update check at launch, run against Play Core's
 * FakeAppUpdateManager instead of the store. A Robolectric shadow replaces
 * AppUpdateManagerFactory.create, so every request for a manager gets the one fake kept in the
 * companion. Each test's setup creates and configures that fake before app.start runs. The tests
 * then act as user and store on the fake and advance the main looper's clock to see which flow the
 * app starts and when it installs.
 */
package com.gs.cookieapp.ui

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.gs.cookieapp.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Hands MainActivity Play Core's own stand-in for the store instead of the real manager. */
@Implements(AppUpdateManagerFactory::class)
class ShadowAppUpdateManagerFactory {
    companion object {
        /**
         * Set before the app asks for a manager, or reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var manager: FakeAppUpdateManager

        @JvmStatic
        @Implementation
        fun create(context: Context): AppUpdateManager = manager
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowAppUpdateManagerFactory::class])
class UpdateCheckTest {
    @get:Rule
    val app = AppRule()

    private lateinit var store: FakeAppUpdateManager

    @Before
    fun store() {
        store = FakeAppUpdateManager(ApplicationProvider.getApplicationContext())
        ShadowAppUpdateManagerFactory.manager = store
        store.setUpdateAvailable(2)
    }

    @Test
    fun aFlexibleUpdateIsDownloadedThenInstalledFiveSecondsAfterTheToast() {
        app.start()
        assertTrue(store.isConfirmationDialogVisible)
        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()
        // Runs the main looper's pending work so the app's reaction to the finished download, the
        // toast, has happened before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Download successful. Restarting the app in 5 seconds.", ShadowToast.getTextOfLatestToast())
        // Four seconds pass without the install starting; one more, five in all, must bring up the
        // fake's install splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertFalse(store.isInstallSplashScreenVisible)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(store.isInstallSplashScreenVisible)
    }

    @Test
    fun aHighPriorityUpdateShowsTheImmediateFlow() {
        // Set before start so the first check already sees this priority, on Play's 0 to 5 scale.
        store.setUpdatePriority(4)
        app.start()
        assertTrue(store.isImmediateFlowVisible)
        assertFalse(store.isConfirmationDialogVisible)
    }
}
