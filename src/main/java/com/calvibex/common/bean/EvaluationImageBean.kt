/*
 * Serializable holder for a single image URL string.
 */
package com.calvibex.common.bean

import java.io.Serializable

class EvaluationImageBean : Serializable {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var imageUrl:String
}
