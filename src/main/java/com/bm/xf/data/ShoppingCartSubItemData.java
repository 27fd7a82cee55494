/*
 * Holds a sub-item of a cart entry, linked to its main goods by maingoodsid. It implements Android
 * Parcelable so it can travel in an Intent or Bundle. writeToParcel writes the six fields in a
 * fixed order, and the Parcel constructor reads them back in that same order. CREATOR, which the
 * platform looks up by name, calls that constructor.
 */
package com.bm.xf.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ShoppingCartSubItemData implements Parcelable {
    private int goodsid; // 商品ID
    private int goodsnum; // 商品数量
    private String goodsname; // 商品名称
    private String goodspic; // 图片
    private int goodslistid; // 在购物车ID
    private int maingoodsid; // 主商品ID

    public int getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(int goodsid) {
        this.goodsid = goodsid;
    }

    public int getGoodsnum() {
        return goodsnum;
    }

    public void setGoodsnum(int goodsnum) {
        this.goodsnum = goodsnum;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getGoodspic() {
        return goodspic;
    }

    public void setGoodspic(String goodspic) {
        this.goodspic = goodspic;
    }

    public int getGoodslistid() {
        return goodslistid;
    }

    public void setGoodslistid(int goodslistid) {
        this.goodslistid = goodslistid;
    }

    public int getMaingoodsid() {
        return maingoodsid;
    }

    public void setMaingoodsid(int maingoodsid) {
        this.maingoodsid = maingoodsid;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is goodsid, goodsnum, name, picture, goodslistid, maingoodsid. Changing it
     * here without the same change in the Parcel constructor would put values into the wrong
     * fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.goodsid);
        dest.writeInt(this.goodsnum);
        // writeString accepts null and readString gives null back, so a null name or picture
        // survives the round trip.
        dest.writeString(this.goodsname);
        dest.writeString(this.goodspic);
        dest.writeInt(this.goodslistid);
        dest.writeInt(this.maingoodsid);
    }

    /**
     * Leaves the ints at 0 and the strings null, for callers that fill the item with setters.
     */
    public ShoppingCartSubItemData() {
    }

    public ShoppingCartSubItemData(int goodsid, int goodsnum, String goodsname, String goodspic, int goodslistid, int maingoodsid) {
        this.goodsid = goodsid;
        this.goodsnum = goodsnum;
        this.goodsname = goodsname;
        this.goodspic = goodspic;
        this.goodslistid = goodslistid;
        this.maingoodsid = maingoodsid;
    }

    /**
     * Must read in exactly the order that writeToParcel wrote. It is protected, so CREATOR is the
     * public way to rebuild an item from a Parcel.
     */
    protected ShoppingCartSubItemData(Parcel in) {
        this.goodsid = in.readInt();
        this.goodsnum = in.readInt();
        this.goodsname = in.readString();
        this.goodspic = in.readString();
        this.goodslistid = in.readInt();
        this.maingoodsid = in.readInt();
    }

    /**
     * Android requires a public static field named CREATOR. Without it, reading this type from a
     * Parcel fails.
     */
    public static final Parcelable.Creator<ShoppingCartSubItemData> CREATOR = new Parcelable.Creator<ShoppingCartSubItemData>() {
        @Override
        public ShoppingCartSubItemData createFromParcel(Parcel source) {
            return new ShoppingCartSubItemData(source);
        }

        @Override
        public ShoppingCartSubItemData[] newArray(int size) {
            // Returns an array of the given size filled with nulls, which the platform then fills.
            return new ShoppingCartSubItemData[size];
        }
    };
}
