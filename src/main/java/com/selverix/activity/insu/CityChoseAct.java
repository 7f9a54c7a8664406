/*
 * Shows a searchable city list for either housing-fund or social-security queries, chosen by
 * whether the "insurance" extra is non-empty. onCreate sets the title and posts a queryCities
 * request handled by CityListHandler. buildSortedCities turns server rows into entries that carry
 * a sort letter. initCityList sorts the cities list in place, builds the adapter and wires the
 * side bar, click and scroll listeners. The SectionIndexer methods use a letter's char code as the
 * section value, which links side-bar letters to list positions.
 */
package com.selverix.activity.insu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.config.AppVersions;
import com.selverix.model.Json.citychose.GroupData;
import com.selverix.util.AppPrefs;
import com.selverix.util.HttpUtil;
import com.selverix.util.StringUtils;
import com.selverix.widget.sortlistview.GroupMemberBean;
import com.selverix.widget.sortlistview.PinyinComparator;
import com.selverix.widget.sortlistview.PinyinParser;
import com.selverix.widget.sortlistview.SideBar;
import com.selverix.widget.sortlistview.SortAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityChoseAct extends BaseActivity implements SectionIndexer {

    LinearLayout titleLayout;
    /**
     * Holds InsuranceLoginActivity's simple name, the same key that InsuranceLoginActivity
     * registers its callback under.
     */
    public String className = InsuranceLoginActivity.class.getSimpleName();
    public String insuranceType = "";
    TextView selectedCityText;
    private SideBar sideBar;
    private TextView hintText;
    private TextView overlayText;
    ListView listView;
    SortAdapter adapter;
    /**
     * Starts at -1, a value no list position can have.
     */
    int lastFirstVisibleItem = -1;
    /**
     * 汉字转换成拼音的类
     */
    private PinyinParser characterParser = PinyinParser.getInstance();
    /**
     * This list is displayed and indexed; initCityList sorts it in place before the adapter
     * receives it.
     */
    List<GroupMemberBean> cities = new ArrayList<GroupMemberBean>();
    private List<GroupData> groupDataList = new ArrayList<GroupData>();
    /**
     * 根据拼音来排列ListView里面的数据类
     */
    public PinyinComparator pinyinComparator = new PinyinComparator();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_chose);
        insuranceType = getIntent().getStringExtra("insurance");
        // Any non-empty extra selects the housing-fund title, and the same test picks bizType in
        // loadCities.
        if (!StringUtils.isEmpty(insuranceType)) {
            setTitleText("公积金城市列表");
        } else {
            setTitleText("社保城市列表");
        }
        initTitleBar();
        loadCities();
    }

    private void loadCities() {
        String str1 = AppConfig.baseUrl;
        String url = new StringBuilder().append(str1).append("/app/queryCities").toString();
        JSONObject jsonObjectParam = new JSONObject();
        jsonObjectParam.put("method", "queryCities");
        jsonObjectParam.put("mobile", AppPrefs.getUserName(this));
        jsonObjectParam.put("userPwd", AppPrefs.getPassword(this));
        if (!StringUtils.isEmpty(insuranceType)) {
            jsonObjectParam.put("bizType", AppConfig.housefundType);
        } else {
            jsonObjectParam.put("bizType", AppConfig.socialSecurityType);
        }
        jsonObjectParam.put("appVersion", AppVersions.VERSION_1_4_0);
        HttpUtil.post(this, url, jsonObjectParam, new CityListHandler(this));
    }

    /**
     * Builds one entry per server row with its name, placeholders, area code and a sort letter.
     * For example, a name whose pinyin starts with "b" gets "B", and one whose first pinyin
     * character is not a letter gets "#".
     */
    List<GroupMemberBean> buildSortedCities(List<GroupMemberBean> data) {
        List<GroupMemberBean> tempCities = new ArrayList<GroupMemberBean>();
        for (int i = 0; i < data.size(); i++) {
            GroupMemberBean member = new GroupMemberBean();
            member.setName(data.get(i).getAreaName());
            member.setAccountPlaceholder(data.get(i).getAccountPlaceholder());
            member.setPasswordPlaceholder(data.get(i).getPasswordPlaceholder());
            // 汉字转换成拼音
            String pinyin = characterParser.toPinyin(data.get(i).getAreaName());
            // The row is dropped completely, so it is neither listed nor counted in the footer.
            if (StringUtils.isEmpty(pinyin)) {
                continue;
            }
            String sortString = pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                member.setSortLetters(sortString.toUpperCase());
            } else {
                member.setSortLetters("#");
            }
            member.setAreaCode(data.get(i).getAreaCode());
            // 重庆归入 C
            if (data.get(i).getAreaName().contains("重庆")) {
                member.setSortLetters("C".toUpperCase());
            }
            tempCities.add(member);
        }
        return tempCities;
    }

    private void initTitleBar() {
        bindBackAction();
        showBackButton("返回");
        setHeaderColor(R.color.log_blue);
    }

    /**
     * Uses the size of cities at call time, so it must run after cities is filled and listView is
     * bound.
     */
    public void addCountFooter() {
        View v = LayoutInflater.from(this).inflate(R.layout.view_listview_footer, null);
        listView.addFooterView(v);
        int count = cities.size();
        String hint = "共" + count + "座城市";
        ((TextView)v.findViewById(R.id.textview_footer)).setText(hint);
    }

    /**
     * Requires cities to be filled first. The order is: sort, create the adapter, add the footer,
     * then set the adapter, because older Android versions need footers added before setAdapter.
     */
    final void initCityList() {
        titleLayout = (LinearLayout)findViewById(R.id.layout_cities_one);
        selectedCityText = (TextView)findViewById(R.id.text_sortlist_city);

        hintText = (TextView)findViewById(R.id.text_sortlist_hint);
        sideBar = (SideBar)findViewById(R.id.sidebar_sortlist);
        overlayText = (TextView)findViewById(R.id.text_overlay_city);

        // The side bar shows the letter being touched in this overlay text.
        sideBar.setTextView(overlayText);
        sideBar.setOnLetterChangedListener(new CitySectionListener(this));

        // 实例化ListView
        listView = (ListView)findViewById(R.id.city_list_view);
        listView.setOnItemClickListener(new CityItemClickListener(this));

        // 根据a-z进行排序源数据
        Collections.sort(cities, pinyinComparator);
        adapter = new SortAdapter(this, cities);

        // The count footer is added only when there is at least one city.
        if (!(cities == null || cities.size() == 0)) {
            addCountFooter();
        }

        listView.setAdapter(adapter);

        listView.setOnScrollListener(new CityScrollListener(this));

    }

    @Override
    public Object[] getSections() {
        // Section values are char codes rather than indexes into this array, so an empty array is
        // returned.
        return new Object[0];
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    @Override
    public int getSectionForPosition(int position) {
        // For example, a city whose sort letter is "C" gives 67. An empty list gives -1, and
        // position must be a valid index.
        return cities != null && cities.size() != 0 ? (int)cities.get(position).getSortLetters().charAt(0) : -1;
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    @Override
    public int getPositionForSection(int section) {
        // Linear scan that returns the first entry with a matching letter. For example, section 67
        // gives the first "C" city's index, and -1 means no city uses that letter.
        for (int i = 0; i < cities.size(); i++) {
            String sortStr = cities.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
}
