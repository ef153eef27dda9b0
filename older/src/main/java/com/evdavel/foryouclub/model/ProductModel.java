package com.evdavel.foryouclub.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The spec picker's data: the spec groups (attributes) with their values (members), and the goods of
 * each value combination keyed by member ids joined with ";" (e.g. "1;4").
 */
public class ProductModel {

    private List<AttributesEntity> attributes = new ArrayList<>();
    private Map<String, BaseSkuModel> productStocks = new HashMap<>();

    public List<AttributesEntity> getAttributes() {
        return attributes;
    }

    public Map<String, BaseSkuModel> getProductStocks() {
        return productStocks;
    }

    /**
     * A spec group, e.g. colour, and its values.
     */
    public static class AttributesEntity {

        private String name;
        private List<AttributeMembersEntity> attributeMembers = new ArrayList<>();

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<AttributeMembersEntity> getAttributeMembers() {
            return attributeMembers;
        }

        /**
         * A value of a group; status 0 selectable, 1 selected, 2 not available.
         */
        public static class AttributeMembersEntity {

            private final int attributeGroupId;
            private final int attributeMemberId;
            private final String name;
            private int status;

            public AttributeMembersEntity(int attributeGroupId, int attributeMemberId, String name) {
                this.attributeGroupId = attributeGroupId;
                this.attributeMemberId = attributeMemberId;
                this.name = name;
            }

            public int getAttributeGroupId() {
                return attributeGroupId;
            }

            public int getAttributeMemberId() {
                return attributeMemberId;
            }

            public String getName() {
                return name;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
