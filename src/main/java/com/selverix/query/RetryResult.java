package com.selverix.query;

/**
 * The wait in ms before the next status poll of a query, by numeric biz code (the numbering of
 * QueryTypeNames). The values are the poll intervals the query screens of each type use.
 */
public class RetryResult
{
    public int resolve(int bizType)
    {
        switch (bizType)
        {
        case 1: // housefund
        case 2: // socialsecurity
        case 4: // jd
            return 3000;
        case 3: // mobile
            return 10000;
        case 5: // credit
        case 6: // education
            return 2000;
        default: // taobao, maimai, linkedin, bill, shixin and the rest
            return 5000;
        }
    }
}
