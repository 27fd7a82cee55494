/*
 * Groups descriptive parameters for one goods item as plain text fields plus one int, each read
 * and written through a getter/setter pair with no validation.
 */
package com.bm.xf.http.bean;

public class GoodsParamBean {
    /**
     * A String, so leading zeros in a code survive; an int would drop them.
     */
    private String standardcode ; //商品条形码

    private String brandname ; //品牌名称

    private String storeitem ; //商品储存条件

    /**
     * An int with no unit recorded here; an unset value reads 0, which cannot be told apart from
     * an explicit 0.
     */
    private int qualitynum ; //商品保质期

    private String prodarea ; //商品产地

    private String packitem ; //商品包装规格

    private String producer ; //商品生产-厂家和地址

    public String getStandardcode() {
        return standardcode;
    }

    public void setStandardcode(String standardcode) {
        this.standardcode = standardcode;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getStoreitem() {
        return storeitem;
    }

    public void setStoreitem(String storeitem) {
        this.storeitem = storeitem;
    }

    public int getQualitynum() {
        return qualitynum;
    }

    public void setQualitynum(int qualitynum) {
        this.qualitynum = qualitynum;
    }

    public String getProdarea() {
        return prodarea;
    }

    public void setProdarea(String prodarea) {
        this.prodarea = prodarea;
    }

    public String getPackitem() {
        return packitem;
    }

    public void setPackitem(String packitem) {
        this.packitem = packitem;
    }

    public String getProducer() {
        return producer;
    }

    public void setProducer(String producer) {
        this.producer = producer;
    }
}
