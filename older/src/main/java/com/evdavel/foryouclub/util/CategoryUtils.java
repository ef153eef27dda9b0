/*
 * Finds the list index of a category id within CategoryHome's categoryOther list.
 */
package com.evdavel.foryouclub.util;

import android.text.TextUtils;

import com.evdavel.foryouclub.model.Category;
import com.evdavel.foryouclub.model.CategoryHome;

import java.util.List;

public class CategoryUtils {

    /**
     * 通过分类ID 获取分类POSITION
     * @param categoryHome
     * @param categoryId
     * @return
     */
    public static int getCategoryPosition(CategoryHome categoryHome, String categoryId) {
        // A null home, a null or empty list, and an id with no match all return 0, so 0 does not
        // tell a miss from the first entry.
        if (categoryHome == null) {
            return 0;
        }
        List<Category> categoryOther = categoryHome.getCategoryOther();
        if (categoryOther == null || categoryOther.isEmpty()){
            return 0;
        }

        // The first match wins on duplicate ids; null entries are skipped, and a null categoryId
        // matches an entry whose id is null.
        int position = 0;
        int categorySize = categoryOther.size();
        for (int i = 0; i < categorySize; i ++) {
            Category category = categoryOther.get(i);
            if (category != null && TextUtils.equals(category.getId(), categoryId)) {
                position = i;
                break;
            }
        }

        return position;
    }
    
}
