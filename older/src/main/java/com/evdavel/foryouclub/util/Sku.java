package com.evdavel.foryouclub.util;

import com.evdavel.foryouclub.model.BaseSkuModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Spec combination stock: from the stock of each full combination ("1;4;7"), the stock of every
 * partial combination of its values in the same order ("1", "4", "1;7", ...), summed over the full
 * combinations that contain it.
 */
public class Sku {

    public static Map<String, BaseSkuModel> skuCollection(Map<String, BaseSkuModel> initData) {
        Map<String, BaseSkuModel> result = new HashMap<>();
        for (Map.Entry<String, BaseSkuModel> entry : initData.entrySet()) {
            String[] ids = entry.getKey().split(";");
            for (int mask = 1; mask < 1 << ids.length; mask++) {
                StringBuilder key = new StringBuilder();
                for (int i = 0; i < ids.length; i++) {
                    if ((mask & 1 << i) != 0) key.append(key.length() == 0 ? "" : ";").append(ids[i]);
                }
                BaseSkuModel sum = result.get(key.toString());
                if (sum == null) {
                    sum = new BaseSkuModel(entry.getValue().getGoodsId());
                    sum.setStock(0);
                    result.put(key.toString(), sum);
                }
                sum.setStock(sum.getStock() + entry.getValue().getStock());
            }
        }
        return result;
    }
}
