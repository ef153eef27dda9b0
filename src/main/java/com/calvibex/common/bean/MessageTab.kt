package com.calvibex.common.bean

data class MessageTab(var name: String?,
                      var title: String?,
                      var count: Int?,
                      var isActive: Boolean?)
