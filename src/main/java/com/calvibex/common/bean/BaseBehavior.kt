/*
 * Empty open base type; BehaviorRequest accepts its subclasses as the ext payload.
 */
package com.calvibex.common.bean

open class BaseBehavior {
}
