package com.calvibex.common.utils.sensors

/**
 * Puts the event's properties on the enum and returns it, ready for SensorsUtils.clickTrack.
 */
@JvmName("setEnumValue")
fun SensorsEnum.setValue(event: SensorsEvent): SensorsEnum {
    this.event = event
    return this
}

fun setValue(sensorsEnum: SensorsEnum, event: SensorsEvent): SensorsEnum = sensorsEnum.setValue(event)
