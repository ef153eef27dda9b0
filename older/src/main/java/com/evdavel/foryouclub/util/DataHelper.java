/*
 * Picks and filters tag lists for goods display. getList and getList3 build a list of at most two
 * tags, taking from the fixed list first and filling the remaining slots from the other list. Both
 * of them change the lists passed in. getList2 and getBuinessList2 filter a list by tag name or
 * tag type, and getPromotion_tag_tip gathers the long tip texts of a goods item's promotion tags.
 */
package com.evdavel.foryouclub.util;

import android.text.TextUtils;

import com.evdavel.foryouclub.model.BusinessTag;
import com.evdavel.foryouclub.model.GoodsBean;
import com.evdavel.foryouclub.model.TagData;

import java.util.ArrayList;
import java.util.List;

public class DataHelper {
    public static List<TagData> getList(List<TagData> tagList, List<TagData> fixedTagList) {
        List<TagData> temp = new ArrayList<>();

        if (tagList != null && tagList.size() > 0) {
            //过滤Tagtype等于8标签
            for (int i = 0; i < tagList.size(); i++) {
                // Removal happens in place, so the caller's list loses these tags; stepping i back
                // re-checks the element that shifted into index i.
                if (TextUtils.equals(tagList.get(i).getTag_type(), "8")) {
                    tagList.remove(i);
                    i--;
                }
            }
        }

        // An empty or null tagList after filtering lets up to two fixed tags be chosen, otherwise
        // only the first fixed tag is considered.
        int count = (tagList == null || tagList.isEmpty()) ? 2 : 1;
        for (int j = 0; j < count; j++) {
            if (fixedTagList.size() > j && fixedTagList.get(j).getShow_long_tip() == 1) {
                temp.add(fixedTagList.get(j));
            }
        }

        // The slots left for tagList are 2 minus the fixed tags taken: 0 taken gives 2, 1 gives 1,
        // 2 gives 0.
        int internetGoodsCount = 2;
        if (temp.size() != 0) {
            internetGoodsCount = temp.size() == 1 ? 1 : 0;
        }

        for (int i = 0; i < internetGoodsCount; i++) {
            // Only the first internetGoodsCount positions are checked, so a tag skipped for its
            // show_long_tip flag is not replaced by a later one.
            if (tagList != null && tagList.size() > i && tagList.get(i).getShow_long_tip() == 1) {
                temp.add(tagList.get(i));
            }
        }
        return temp;
    }

    public static List<TagData> getList3(List<TagData> tagList, List<TagData> fixedTagList) {
        List<TagData> temp = new ArrayList<>();
        // 移除最后一个tag_type为1的标签
        int lastTypeOneIndex = -1;
        // lastTypeOneIndex ends as the indexOf result for the last entry whose tag_type is "1";
        // removing it changes the caller's fixedTagList.
        for (TagData tagData : fixedTagList) {
            if (tagData.getTag_type().equals("1")) {
                lastTypeOneIndex = fixedTagList.indexOf(tagData);
            }
        }
        if (lastTypeOneIndex != -1) {
            fixedTagList.remove(lastTypeOneIndex);
        }

        // Unlike getList, tagList must be non-null here.
        int count = tagList.isEmpty() ? 2 : 1;
        for (int j = 0; j < count; j++) {
            // Any other tag_type "1" entries still in fixedTagList are skipped rather than
            // returned.
            if (fixedTagList.size() > j && !fixedTagList.get(j).getTag_type().equals("1")) {
                temp.add(fixedTagList.get(j));
            }
        }
        int internetGoodsCount = 2;
        if (temp.size() != 0) {
            internetGoodsCount = temp.size() == 1 ? 1 : 0;
        }

        for (int i = 0; i < internetGoodsCount; i++) {

            if (tagList.size() > i && !tagList.get(i).getTag_type().equals("1")) {
                temp.add(tagList.get(i));
            }

        }
        return temp;
    }

    public static List<TagData> getList2(List<TagData> list) {
        List<TagData> newlist = new ArrayList<>();
        for (TagData tagData : list) {
            if (tagData.getTag_name().equals("包邮")) {
                newlist.add(tagData);
            }
        }
        return newlist;
    }

    public static List<BusinessTag> getBuinessList2(List<BusinessTag> list) {
        List<BusinessTag> newlist = new ArrayList<>();
        for (BusinessTag tagData : list) {
            if (tagData.tag_type.equals("2")) {
                newlist.add(tagData);
            }
        }
        return newlist;
    }

    public static List<String> getPromotion_tag_tip(GoodsBean bean) {
        List<String> tips = new ArrayList<>();
        if (null != bean) {
            // Any exception is printed and the tips collected up to that point are returned.
            try {
                if (null != bean.getGoodsInfo() && null != bean.getGoodsInfo().getPromotionTags() && !bean.getGoodsInfo().getPromotionTags().isEmpty()) {
                    for (TagData tagData : bean.getGoodsInfo().getPromotionTags()) {
                        // A tip is kept only if the tag's show_long_tip flag is 1 and its long tip
                        // text is non-empty.
                        if (tagData.getShow_long_tip() == 1) {
                            String longTip = tagData.getTag_long_tip();
                            if (!TextUtils.isEmpty(longTip)) {
                                tips.add(longTip);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return tips;
    }
}
