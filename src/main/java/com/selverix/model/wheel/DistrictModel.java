package com.selverix.model.wheel;

/**
 * 区县及其邮编
 */
public class DistrictModel {
    private String name;
    private String zipcode;

    public DistrictModel(String name, String zipcode) {
        this.name = name;
        this.zipcode = zipcode;
    }

    public String getName() {
        return name;
    }

    public String getZipcode() {
        return zipcode;
    }
}
