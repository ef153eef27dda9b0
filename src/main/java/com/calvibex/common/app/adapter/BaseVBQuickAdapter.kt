/*
 * Shows list rows through ViewBinding. BaseQuickAdapter is given layout id 0, and each row holder
 * wraps a binding that is inflated by reflection from the subclass's first type argument.
 */
package com.calvibex.common.app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import java.lang.reflect.ParameterizedType

abstract class BaseVBQuickAdapter<VB : ViewBinding, T : Any?>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseVBViewHolder<VB>>(0, data) {

    // Inflates the binding through the static inflate(LayoutInflater, ViewGroup, boolean) of the first type argument
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseVBViewHolder<VB> {
        // This works only when the concrete class directly extends this one with a concrete
        // binding class. Otherwise, a cast here or on the next line throws.
        val superCla = this::class.java.genericSuperclass as ParameterizedType
        val vbcla: Class<*> = superCla.actualTypeArguments.first() as Class<*>
        val mth = vbcla.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // The receiver is null because inflate is static, and false leaves attaching the row to
        // RecyclerView.
        val inflate = mth.invoke(null, LayoutInflater.from(parent.context), parent, false)
        return BaseVBViewHolder(inflate as VB)
    }
}
