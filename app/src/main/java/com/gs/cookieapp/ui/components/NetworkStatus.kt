/*
 * Four states a network-backed load can report: loading, done, offline, error.
 */
package com.gs.cookieapp.ui.components

enum class NetworkStatus {
    LOADING, DONE, NO_NETWORK, ERROR;

}
