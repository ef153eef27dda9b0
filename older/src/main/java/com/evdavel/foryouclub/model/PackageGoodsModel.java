/*
 * Describes one delivery package of an order: package, order and return IDs, courier details, a
 * pickup code, state and return flags, and the cart goods it holds. Fastjson fills the fields
 * under the JSON keys named in @JSONField. The class is Parcelable, so a package can be passed
 * between Android components. Only getPackageType and getState turn null into ""; the other
 * getters return whatever is stored, null included.
 */
package com.evdavel.foryouclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class PackageGoodsModel implements Parcelable {

    @JSONField(name = "package_type")
    private String packageType;
    @JSONField(name = "package_id")
    private String id;
    @JSONField(name = "order_id")
    private String orderId;
    @JSONField(name = "return_id")
    private String returnId;// 退货id
    @JSONField(name = "package_name")
    private String name;
    @JSONField(name = "express_id")
    private String expressId;
    @JSONField(name = "express_name")
    private String expressName;
    @JSONField(name = "express_tel")
    private String exPressTel;
    @JSONField(name = "package_code")
    private String code;
    @JSONField(name = "package_state")
    private String state;
    @JSONField(name = "pickup_code")
    private String pickCode;
    @JSONField(name = "package_goods")
    private List<CartGoodsModel> carts;
    @JSONField(name = "is_return")
    private String isReturn;
    @JSONField(name = "return_type")
    private String returnType;

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    /**
     * Declaring the Parcel constructor removes Java's default constructor, so this one restores a
     * way to create an empty instance.
     */
    public PackageGoodsModel() {
    }

    public String getPackageType() {
        return packageType == null ? "" : packageType;
    }

    /**
     * Null becomes "" here. setState has no such step, so a null state stays null in the field and
     * is hidden only by getState.
     */
    public void setPackageType(String packageType) {
        if (packageType == null) {
            packageType = "";
        }
        this.packageType = packageType;
    }

    public String getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(String isReturn) {
        this.isReturn = isReturn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPickCode() {
        return pickCode;
    }

    public void setPickCode(String pickCode) {
        this.pickCode = pickCode;
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExPressTel() {
        return exPressTel;
    }

    public void setExPressTel(String exPressTel) {
        this.exPressTel = exPressTel;
    }

    /**
     * May return null. The returned list is the stored one, so changing it changes this package.
     */
    public List<CartGoodsModel> getCarts() {
        return carts;
    }

    public void setCarts(List<CartGoodsModel> carts) {
        this.carts = carts;
    }

    public String getReturnId() {
        return returnId;
    }

    public void setReturnId(String returnId) {
        this.returnId = returnId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes thirteen strings and then the goods list. A parcel holds no field names, so the
     * Parcel constructor must read the values in exactly this order, and any new field must go at
     * the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.returnId);
        dest.writeString(this.name);
        dest.writeString(this.packageType);
        dest.writeString(this.orderId);
        dest.writeString(this.code);
        dest.writeString(this.state);
        dest.writeString(this.pickCode);
        dest.writeString(this.expressId);
        dest.writeString(this.expressName);
        dest.writeString(this.exPressTel);
        dest.writeString(this.isReturn);
        dest.writeString(this.returnType);
        // Each CartGoodsModel writes itself through its own writeToParcel. A null list is written
        // as a marker and comes back null from createTypedArrayList.
        dest.writeTypedList(this.carts);
    }

    /**
     * Assigns the fields directly in write order and skips the setters, so packageType can be null
     * here while getPackageType still returns "".
     */
    protected PackageGoodsModel(Parcel in) {
        this.id = in.readString();
        this.returnId = in.readString();
        this.name = in.readString();
        this.packageType = in.readString();
        this.orderId = in.readString();
        this.code = in.readString();
        this.state = in.readString();
        this.pickCode = in.readString();
        this.expressId = in.readString();
        this.expressName = in.readString();
        this.exPressTel = in.readString();

        this.isReturn = in.readString();
        this.returnType = in.readString();
        // Rebuilds each goods item through CartGoodsModel.CREATOR, so that class must keep a
        // matching Parcelable CREATOR.
        this.carts = in.createTypedArrayList(CartGoodsModel.CREATOR);
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a parcel.
     * newArray gives back a typed array of the requested size.
     */
    public static final Creator<PackageGoodsModel> CREATOR = new Creator<PackageGoodsModel>() {
        @Override
        public PackageGoodsModel createFromParcel(Parcel source) {
            return new PackageGoodsModel(source);
        }

        @Override
        public PackageGoodsModel[] newArray(int size) {
            return new PackageGoodsModel[size];
        }
    };
}
