package com.selverix.util;

import com.selverix.model.wheel.CityModel;
import com.selverix.model.wheel.DistrictModel;
import com.selverix.model.wheel.ProvinceModel;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 解析省市区数据(assets/province_data.xml):
 * &lt;province name&gt; 含 &lt;city name&gt;, 城市含 &lt;district name zipcode&gt;
 */
public class ProvinceXmlHandler extends DefaultHandler {

    private List<ProvinceModel> provinceList = new ArrayList<ProvinceModel>();
    private ProvinceModel province;
    private CityModel city;

    public List<ProvinceModel> getDataList() {
        return provinceList;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        if ("province".equals(qName)) {
            province = new ProvinceModel(attributes.getValue("name"));
            provinceList.add(province);
        } else if ("city".equals(qName)) {
            city = new CityModel(attributes.getValue("name"));
            province.getCityList().add(city);
        } else if ("district".equals(qName)) {
            city.getDistrictList().add(new DistrictModel(attributes.getValue("name"), attributes.getValue("zipcode")));
        }
    }
}
