package com.calvibex.common.app.bean

/**
 * EventBus message: a type string, and a payload for the types that carry one.
 * BaseEvent("type") builds a payload-free BaseEvent<Any>.
 */
class BaseEvent<T>(val type: String?, @get:JvmName("object") val `object`: T?) {

    fun getObject(): T? = `object`

    companion object {
        operator fun invoke(type: String?) = BaseEvent<Any>(type, null)
    }
}
