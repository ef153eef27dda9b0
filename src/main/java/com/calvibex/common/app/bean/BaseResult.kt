package com.calvibex.common.app.bean

/**
 * Because this class is sealed, a when over Success and Error needs no else branch.
 */
sealed class BaseResult<T> {
    data class Success<T>(
        val data: T?,
        val code: String,
        val message: String
    ) : BaseResult<T>()

    /**
     * An error carries the server's data where it sent any, else null.
     */
    data class Error<T>(
        val data: T?,
        val code: String,
        val message: String
    ) : BaseResult<T>()

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data,code=$code,message=$message]"
            is Error -> "Error[data=$data,code=$code,message=$message]"
        }
    }
}
