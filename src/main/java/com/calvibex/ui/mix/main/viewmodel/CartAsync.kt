/*
 * Rebuilds the cart screen's row list from a fresh cart query. The query runs through the view
 * model's apiCall by way of CartAsyncIt. On success, shopCartLists, changePurchaseProducts and the
 * summary fields (counts, points, postage, prices) are cleared and refilled. Rows are ShopCartBean
 * objects told apart by itemViewType and tag, and they are added in a fixed order: activity rows,
 * an optional change-purchase row, an optional VIP prompt, each cart entry followed by its
 * assembled group, then invalid entries. On error both lists are emptied and the message goes to
 * loadState.
 */
package com.calvibex.ui.mix.main.viewmodel

import com.calvibex.common.app.bean.BaseResult
import com.calvibex.common.bean.ShopCartBean
import com.calvibex.common.config.Constants

/**
 * isLoadNext marks a follow-on load, and viewModel both supplies the query and receives every
 * rebuilt field.
 */
internal class CartAsync(
    private val isLoadNext: Boolean,
    private val viewModel: CartViewModel
) {
    suspend operator fun invoke() {
        // A load-next call returns before querying, so shopCartLists and the summary fields keep
        // their current contents; only a full load rebuilds them.
        if (isLoadNext){
            return
        }
        // apiCall gets a lambda that builds a CartAsyncIt and invokes it, which yields
        // viewModel.queryCartResult(). The outcome is handled either as Success with nullable data
        // or as Error with a message.
        val result = viewModel.apiCall { CartAsyncIt(viewModel)() }
        when (result) {
            is BaseResult.Success -> {
                // Both lists are cleared before data is checked for null, so a success with no
                // data leaves an empty cart rather than stale rows.
                viewModel.shopCartLists.clear()
                viewModel.changePurchaseProducts.clear()
                result.data?.let {
                    viewModel.checkedNum = it.checkedNum
                    viewModel.totalPoints = it.totalPoints
                    viewModel.freePostage = it.freePostage
                    viewModel.postageMsg = it.postageMsg
                    viewModel.discountTotalPrice = it.discountTotalPrice
                    viewModel.sumPrice = it.productTotalPriceAfterPromotion.toString()
                    // targetPage stays 0 unless a matching promotion entry supplies a numeric
                    // activityId. bean is reassigned to a new object before each use, so every row
                    // added to shopCartLists is a separate instance.
                    var targetPage = 0
                    var bean = ShopCartBean()
                    it.cartActivityServiceList?.forEach { value ->
                        bean = ShopCartBean()
                        bean.promotionType = value.promotionType
                        // When several entries carry this promotionType, the last one wins for
                        // both changeStatus and targetPage. An activityId of "4" gives page 4,
                        // while null or non-numeric text gives 0.
                        if ("promotion_13" == value.promotionType) {
                            viewModel.changeStatus = value.status
                            targetPage = value.activityId?.toIntOrNull() ?: 0
                        }
                        bean.promotionTag = value.promotionTag
                        bean.activityCode = value.activityCode
                        bean.activityName = value.activityName
                        bean.activityId = value.activityId
                        bean.postagePriceDifferences = value.postagePriceDifferences
                        bean.status = value.status
                        // Change-purchase products from every activity entry are pooled into one
                        // list in entry order, not kept per row.
                        value.changePurchaseProducts?.let { changePurchaseProducts ->
                            viewModel.changePurchaseProducts.addAll(
                                changePurchaseProducts
                            )
                        }
                        bean.itemViewType = 3
                        viewModel.shopCartLists.add(bean)
                    }
                    // The flag is set true and then re-read after changeShopData, so whatever that
                    // call leaves in isShowChangeList decides whether the type 9 row is added and
                    // the page is switched. This block runs whenever the activity list is
                    // non-null, even if it is empty.
                    if (it.cartActivityServiceList != null) {
                        viewModel.isShowChangeList = true
                        viewModel.changeShopData(viewModel.changePurchaseProducts)
                        if (viewModel.isShowChangeList){
                            val bean = ShopCartBean()
                            bean.itemViewType = 9
                            // A new ArrayList takes the elements cartData holds at this moment, so
                            // later changes to cartData's own list do not alter this row's list.
                            bean.changePurchaseProducts = ArrayList()
                            bean.changePurchaseProducts.addAll(viewModel.cartData)
                            viewModel.shopCartLists.add(bean)
                            viewModel.changePage(targetPage)
                        }
                    }
                    // The prompt row is added only when Constants reports the user is not a VIP.
                    // Null messages become empty strings, and the button text is a fixed literal.
                    if (!Constants.getIsVip()) {
                        bean = ShopCartBean()
                        bean.vipViewTitle = it.vipMemberTitleMessage ?: ""
                        bean.vipViewSubtitle = it.vipMemberMessage ?: ""
                        bean.vipViewBtn = "立即开通"
                        bean.itemViewType = 8
                        viewModel.shopCartLists.add(bean)
                    }
                    // selectedNum is reset only when cartEntries is present. It then sums buyQty
                    // over checked ungrouped entries, group members and invalid entries; for
                    // example, checked quantities 2 and 3 give 5.
                    it.cartEntries?.let { cartEntries ->
                        viewModel.selectedNum = 0
                        for (i in cartEntries.indices) {
                            bean = ShopCartBean()
                            // An entry without entryOut adds no row of its own, but its assembled
                            // group below is still processed.
                            cartEntries[i].entryOut?.let { entryOut ->
                                bean.isExcludeShopCartChangePurchase =
                                    entryOut.isExcludeShopCartChangePurchase ?: false
                                entryOut.cartGoods?.let { cartGoods ->
                                    bean.tagList = cartGoods.tagList
                                    bean.forbiddenCouponText = cartGoods.forbiddenCouponText
                                    bean.cartTitle = cartGoods.goodsName
                                    bean.mainPrice = cartGoods.mainPrice
                                    bean.mainPoint = cartGoods.mainPoint
                                    bean.mainPriceDesc = cartGoods.mainPriceDesc
                                    bean.vicePrice = cartGoods.vicePrice
                                    bean.vicePoint = cartGoods.vicePoint
                                    bean.vicePriceDesc = cartGoods.vicePriceDesc
                                    bean.stepNum = cartGoods.stepNum
                                    bean.points = cartGoods.points
                                    bean.cartPrice = cartGoods.goodsPrice.toString()
                                    bean.cartImageUrl = cartGoods.imgUrl
                                    bean.spuId = cartGoods.spuId.toString()
                                    bean.skuId = cartGoods.skuId.toString()
                                    // This is true for every entry except the last: with three
                                    // entries, indices 0 and 1 get true and index 2 gets false.
                                    bean.isCombinedCommodity = i != cartEntries.size - 1
                                    // A positive limitInitNum is kept; zero or less falls back to
                                    // stepNum, so limitInitNum 0 with stepNum 2 gives 2.
                                    if (cartGoods.limitInitNum > 0) {
                                        bean.limitInitNum = cartGoods.limitInitNum
                                    } else {
                                        bean.limitInitNum = cartGoods.stepNum
                                    }
                                }
                                bean.id = entryOut.id ?: 0
                                // Only checked == 1 counts as selected, and any other value leaves
                                // the row unselected.
                                bean.cartIsSelected = entryOut.checked == 1
                                if (entryOut.checked == 1) {
                                    viewModel.selectedNum = viewModel.selectedNum + entryOut.buyQty
                                }
                                // A null productCode gives cartId 0.
                                bean.cartId = entryOut.productCode?.toInt() ?: 0
                                bean.cartNum = entryOut.buyQty
                                entryOut.cartActivity?.let { cartActivity ->
                                    cartActivity.effectiveSingleItemActivityCodeList?.let { list ->
                                        bean.activitylists.clear()
                                        bean.activitylists.addAll(list)
                                    }
                                }
                                bean.itemViewType = 1
                                viewModel.shopCartLists.add(bean)
                            }
                            // The assembled group's rows follow this entry's own row: first a
                            // header row, then one row per member.
                            cartEntries[i].cartAssembleEntries?.let { cartAssembleEntries ->
                                cartAssembleEntries.assembleActivity?.let { assembleActivity ->
                                    bean = ShopCartBean()
                                    bean.tag = 2
                                    bean.fullReductionTitle = assembleActivity.promotionTag
                                    bean.promotionTag = assembleActivity.promotionTag
                                    bean.promotionType = assembleActivity.promotionType
                                    bean.fullReductionContent = assembleActivity.activityName
                                    bean.combinationId = assembleActivity.combinationId
                                    bean.activityId = assembleActivity.activityId
                                    bean.status = assembleActivity.status
                                    bean.isSubject = true
                                    bean.itemViewType = 4
                                    viewModel.shopCartLists.add(bean)
                                }
                                // The group's change-purchase data goes to changeShopData with
                                // false, unlike the pooled list above, which uses the one-argument
                                // call.
                                cartAssembleEntries.assembleChangePurchase?.let {  assembleChangePurchase ->
                                    viewModel.changeShopData(assembleChangePurchase, false)
                                }
                                cartAssembleEntries.cartEntryOutList?.let { cartEntryOutList ->
                                    for (j in cartEntryOutList.indices) {
                                        bean = ShopCartBean()
                                        // Inside this block, it refers to the group member and
                                        // shadows the response data named it above.
                                        cartEntryOutList[j].let {
                                            bean.id = it.id
                                            bean.isExcludeShopCartChangePurchase =
                                                it.isExcludeShopCartChangePurchase ?: false
                                            it.cartActivity?.let { cartActivity ->
                                                cartActivity.effectiveSingleItemActivityCodeList?.let { list ->
                                                    bean.activitylists.clear()
                                                    bean.activitylists.addAll(list)
                                                }
                                            }
                                            it.cartGoods?.let { cartGoods ->
                                                if (j == 0){
                                                    bean.tag = 2
                                                } else {
                                                    bean.tag = 0
                                                }
                                                bean.forbiddenCouponText = cartGoods.forbiddenCouponText
                                                bean.tagList = cartGoods.tagList
                                                bean.points = cartGoods.points
                                                bean.mainPrice = cartGoods.mainPrice
                                                bean.mainPoint = cartGoods.mainPoint
                                                bean.mainPriceDesc = cartGoods.mainPriceDesc
                                                bean.vicePrice = cartGoods.vicePrice
                                                bean.vicePoint = cartGoods.vicePoint
                                                bean.vicePriceDesc = cartGoods.vicePriceDesc
                                                bean.stepNum = cartGoods.stepNum
                                                bean.isCombinedCommodity = j != cartEntryOutList.size - 1
                                                bean.cartTitle = cartGoods.goodsName
                                                bean.cartPrice = cartGoods.goodsPrice.toString()
                                                bean.cartImageUrl = cartGoods.imgUrl
                                                bean.spuId = cartGoods.spuId.toString()
                                                bean.skuId = cartGoods.skuId.toString()
                                                if (cartGoods.limitInitNum > 0){
                                                    bean.limitInitNum = cartGoods.limitInitNum
                                                } else {
                                                    bean.limitInitNum = cartGoods.stepNum
                                                }
                                            }
                                            // Checked members add their buyQty to the same
                                            // selectedNum total as ungrouped entries.
                                            bean.cartIsSelected = it.checked == 1
                                            if (it.checked == 1) {
                                                viewModel.selectedNum =
                                                    viewModel.selectedNum + it.buyQty
                                            }
                                            bean.cartId = it.productCode?.toInt() ?: 0
                                            bean.cartNum = it.buyQty
                                        }
                                        // Each member adds a type 1 row even when cartGoods is
                                        // null, in which case this code leaves its goods fields
                                        // unset.
                                        bean.itemViewType = 1
                                        viewModel.shopCartLists.add(bean)
                                    }
                                }
                            }
                        }
                    }
                    it.invalidEntries?.let { invalidEntries ->
                        if (invalidEntries.isNotEmpty()) {
                            bean = ShopCartBean()
                            bean.tag = 3
                            bean.invalidNum = invalidEntries.size
                            bean.itemViewType = 4
                            viewModel.shopCartLists.add(bean)
                        }
                        for (k in invalidEntries.indices) {
                            bean = ShopCartBean()
                            // Here it is the invalid entry, shadowing the response data again.
                            invalidEntries[k].let {
                                it.cartGoods?.let { cartGoods ->
                                    bean.tagList = cartGoods.tagList
                                    bean.cartTitle = cartGoods.goodsName
                                    bean.tag = 3
                                    bean.id = it.id
                                    bean.onSale = cartGoods.onSale
                                    bean.points = cartGoods.points
                                    bean.mainPrice = cartGoods.mainPrice
                                    bean.mainPoint = cartGoods.mainPoint
                                    bean.mainPriceDesc = cartGoods.mainPriceDesc
                                    bean.vicePrice = cartGoods.vicePrice
                                    bean.vicePoint = cartGoods.vicePoint
                                    bean.vicePriceDesc = cartGoods.vicePriceDesc
                                    bean.cartPrice = cartGoods.goodsPrice.toString()
                                    bean.cartImageUrl = cartGoods.imgUrl
                                    bean.spuId = cartGoods.spuId.toString()
                                    bean.skuId = cartGoods.skuId.toString()
                                    // Invalid rows are always marked combined, whereas among valid
                                    // entries the last one is not.
                                    bean.isCombinedCommodity = true
                                    if (cartGoods.limitInitNum > 0){
                                        bean.limitInitNum = cartGoods.limitInitNum
                                    } else {
                                        bean.limitInitNum = cartGoods.stepNum
                                    }
                                }
                                bean.cartIsSelected = it.checked == 1
                                // Checked invalid entries still add to selectedNum.
                                if (it.checked == 1) {
                                    viewModel.selectedNum = viewModel.selectedNum + it.buyQty
                                }
                                // productCode is assigned directly, without the toInt conversion
                                // used for valid entries.
                                bean.cartId = it.productCode
                                bean.cartNum = it.buyQty
                            }
                            bean.itemViewType = 1
                            viewModel.shopCartLists.add(bean)
                        }
                    }
                }
            }
            is BaseResult.Error -> {
                // On error both lists are emptied so no stale rows remain, and the message is
                // assigned to loadState. Summary fields such as checkedNum keep their previous
                // values.
                viewModel.shopCartLists.clear()
                viewModel.changePurchaseProducts.clear()
                viewModel.loadState.value = result.message
            }
        }
    }
}
