/*
 * Request with mutable, non-null skuId and activityId; unlike its neighbours it does not implement
 * Serializable.
 */
package com.calvibex.common.bean

class SharedFriendRequest(var skuId: String, var activityId: String) {
}
