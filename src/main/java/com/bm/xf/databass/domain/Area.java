/*
 * Describes a province or city with an id, a name and a parent province id. It defines equality
 * over all three fields and a hash code built from the same three, so equal areas always share a
 * hash code and behave as one key in hash-based sets and maps.
 */
package com.bm.xf.databass.domain;

/**
 * 地区(省或市), 省的provinceId为0, 市的provinceId为所属省的id
 */
public class Area {
    private int id;
    private String name;
    private int provinceId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    /** 两次查询得到的同一地区相等 */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, not instanceof, so an instance of a subclass never equals a
        // plain Area.
        if (o == null || getClass() != o.getClass()) return false;

        Area area = (Area) o;

        // The name is compared null-safely: two null names match, but a null name never equals a
        // non-null one.
        return id == area.id && provinceId == area.provinceId
                && (name == null ? area.name == null : name.equals(area.name));
    }

    @Override
    public int hashCode() {
        // Combines the same three fields equals uses with the usual multiplier 31, and a null name
        // adds 0. For example, id 1, null name and provinceId 0 give 31 * (31 * 1 + 0) + 0 = 961.
        int result = id;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + provinceId;
        return result;
    }
}
