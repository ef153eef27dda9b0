/*
 * A single shared instance, built from the application context, owns one LocationListener.
 * getLngAndLat stores the caller's listener, reports once through onLocationResult, then forwards
 * each update to OnLocationChange until removeListener clears the listener and stops the updates.
 */
package com.calvibex.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager

/**
 * 定位: the last known location first, then updates, from GPS or else the network provider.
 * Callers ask for the location permissions before getLngAndLat.
 */
class LocationUtils private constructor(context: Context) {

    private val locationManager =
        context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var listener: OnLocationResultListener? = null
    /**
     * Reads the listener field at each update, so a later getLngAndLat call sends updates to the
     * newer listener, and updates arriving after removeListener go nowhere.
     */
    private val locationListener = LocationListener { listener?.OnLocationChange(it) }

    @SuppressLint("MissingPermission")
    fun getLngAndLat(listener: OnLocationResultListener) {
        this.listener = listener
        // GPS is taken whenever it is enabled; the network provider only when GPS is off.
        val provider = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .firstOrNull { locationManager.isProviderEnabled(it) }
        if (provider == null) {
            // With neither provider enabled, the caller gets one null result and no updates are
            // requested.
            listener.onLocationResult(null)
            return
        }
        listener.onLocationResult(locationManager.getLastKnownLocation(provider))
        // Updates come at most every 2000 ms and only after a move of 10 metres.
        locationManager.requestLocationUpdates(provider, 2000L, 10f, locationListener)
    }

    fun removeListener() {
        listener = null
        locationManager.removeUpdates(locationListener)
    }

    interface OnLocationResultListener {
        fun onLocationResult(location: Location?)
        fun OnLocationChange(location: Location?)
    }

    companion object {
        private var instance: LocationUtils? = null

        @JvmStatic
        fun getInstance(context: Context): LocationUtils =
            instance ?: LocationUtils(context).also { instance = it }
    }
}
