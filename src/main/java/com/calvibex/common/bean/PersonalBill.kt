/*
 * Bill record whose fields are all nullable and default to null; as a plain class, it compares by
 * identity.
 */
package com.calvibex.common.bean

class PersonalBill (
    var billTitleType :Int ?= null,
    var billType :Int ?= null,
    var createTime :Double ?= null,
    var email :String ?= null,
    var id :Int ?= null,
    var updateTime :String ?= null,
    var userId :Long ?= null,
)
