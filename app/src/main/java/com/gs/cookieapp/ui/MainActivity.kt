/*
 * Hosts the Compose UI, starting at the splash route, and checks the Play in-app update service
 * when the activity is created. checkForUpdate picks an immediate update for priority 4 or higher
 * when allowed, otherwise a flexible one, and records the choice in appUpdateType, which onResume
 * and onDestroy read later. The flexible path registers installStateUpdatedListener; when the
 * download finishes, the listener shows a toast and completes the update five seconds later. Each
 * update call site is wrapped in runCatching, so an exception thrown there is discarded instead of
 * stopping the activity.
 */
package com.gs.cookieapp.ui

import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.gs.cookieapp.R
import com.gs.cookieapp.data.local.Preference
import com.gs.cookieapp.data.network.domain.model.CookiesData
import com.gs.cookieapp.ui.home.HomeViewModel
import com.gs.cookieapp.ui.orders.order.OrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var cookiesData: CookiesData

    /**
     * Holds the AppUpdateType chosen in checkForUpdate; onResume and onDestroy branch on it.
     */
    private var appUpdateType = 0

    /**
     * viewModels() scopes these to the activity, so the instances handed to CookieApp survive
     * configuration changes.
     */
    private val orderViewModel: OrderViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Assigned only in onCreate, inside runCatching.
     */
    private lateinit var appUpdateManager: AppUpdateManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run first because Hilt injects preference and cookiesData there, and
        // setContent reads both lateinit fields.
        super.onCreate(savedInstanceState)
        runCatching {
            // If create throws, checkForUpdate is skipped, but setContent still runs because it
            // sits outside this block.
            appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
            checkForUpdate()
        }
        setContent {
            CookieApp(
                startDestination = Routes.SPLASH,
                orderViewModel = orderViewModel,
                homeViewModel = homeViewModel,
                preference = preference,
                cookiesData = cookiesData,
                finishActivity = {
                    finish()
                }
            )
        }
    }

    private fun checkForUpdate() {
        runCatching {
            // The info arrives asynchronously through the success listener; only success is
            // handled, so a failed lookup starts no flow.
            appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                val isUpdateAvailable =
                    appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                // High priority updates are requested as immediate updates.
                val isHighPriorityUpdate = appUpdateInfo.updatePriority() >= 4
                val isUpdateFlexibleAllowed =
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                val isUpdateImmediateAllowed =
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                // For example, priority 5 with immediate allowed takes this branch, priority 3
                // with flexible allowed takes the next one, and an update with neither type
                // allowed starts no flow.
                if (isUpdateAvailable && isHighPriorityUpdate && isUpdateImmediateAllowed) {
                    // Request the update.
                    appUpdateType = AppUpdateType.IMMEDIATE
                    appUpdateManager.startUpdateFlow(
                        appUpdateInfo,
                        this,
                        AppUpdateOptions.newBuilder(appUpdateType).build()
                    )
                } else if (isUpdateAvailable && isUpdateFlexibleAllowed) {
                    appUpdateType = AppUpdateType.FLEXIBLE
                    // The listener is registered before the flow starts so the DOWNLOADED status
                    // is not missed; onDestroy removes it.
                    appUpdateManager.registerListener(installStateUpdatedListener)
                    appUpdateManager.startUpdateFlow(
                        appUpdateInfo,
                        this,
                        AppUpdateOptions.newBuilder(appUpdateType).build()
                    )
                }
            }
        }
    }

    /**
     * Property initializers run in declaration order during construction, so this listener already
     * exists when onCreate calls checkForUpdate, even though it is declared below.
     */
    private val installStateUpdatedListener = InstallStateUpdatedListener {
        runCatching {
            // Install the update once it has been downloaded.
            if (it.installStatus() == InstallStatus.DOWNLOADED) {
                // After the update is downloaded, notify the user and request to complete
                Toast.makeText(
                    applicationContext,
                    getString(R.string.download_successful_restarting_app_in_5_seconds),
                    Toast.LENGTH_LONG
                ).show()
                // Tied to lifecycleScope, so if the activity is destroyed within the 5 seconds the
                // coroutine is cancelled and completeUpdate does not run.
                lifecycleScope.launch {
                    delay(5.seconds)
                    // Installs the downloaded flexible update, which restarts the app.
                    appUpdateManager.completeUpdate()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        runCatching {
            // An immediate flow can be left while it is still in progress, so on return the
            // full-screen update flow is reopened.
            if (appUpdateType == AppUpdateType.IMMEDIATE) {
                // Check if update is in progress to display the UI.
                appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
                    if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        // If an in-app update is already running, resume the update.
                        appUpdateManager.startUpdateFlow(
                            info,
                            this,
                            AppUpdateOptions.newBuilder(appUpdateType).build()
                        )
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        runCatching {
            // Unregisters only when the flexible path was chosen, matching where checkForUpdate
            // registered the listener.
            if (appUpdateType == AppUpdateType.FLEXIBLE) {
                appUpdateManager.unregisterListener(installStateUpdatedListener)
            }
        }
    }
}
