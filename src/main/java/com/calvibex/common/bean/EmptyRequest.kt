/*
 * Serializable type with no properties, so every instance carries no data.
 */
package com.calvibex.common.bean

import java.io.Serializable

class EmptyRequest : Serializable
