package com.selverix.query;

import com.selverix.base.AppConfig;

/**
 * Maps the numeric biz code of a query (1 housefund ... 12 company, the numbering of the record
 * search) to the bizType string the server expects.
 */
public class QueryTypeNames
{
    public static String getTypeName(int bizType)
    {
        switch (bizType)
        {
        case 1:
            return AppConfig.housefundType;
        case 2:
            return AppConfig.socialSecurityType;
        case 3:
            return AppConfig.mobileType;
        case 4:
            return AppConfig.jdType;
        case 5:
            return AppConfig.creditType;
        case 6:
            return AppConfig.educationType;
        case 7:
            return AppConfig.taobaoType;
        case 8:
            return AppConfig.maimaiType;
        case 9:
            return AppConfig.linkedinType;
        case 10:
            return AppConfig.billType;
        case 11:
            return AppConfig.shixinType;
        case 12:
            return AppConfig.companyType;
        default:
            return null;
        }
    }
}
