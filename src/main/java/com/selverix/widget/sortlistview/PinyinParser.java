package com.selverix.widget.sortlistview;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Turns Chinese text into lowercase toneless pinyin (pinyin4j), e.g. "北京" gives "beijing".
 * A character with several readings takes its first one; characters that are not Chinese are
 * kept as they are. Null gives an empty string.
 */
public class PinyinParser {

	private static final PinyinParser INSTANCE = new PinyinParser();

	private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

	private PinyinParser() {
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		format.setVCharType(HanyuPinyinVCharType.WITH_V);
	}

	public static PinyinParser getInstance() {
		return INSTANCE;
	}

	public String toPinyin(String text) {
		if (text == null) {
			return "";
		}
		StringBuilder pinyin = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			String[] readings = null;
			try {
				readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
			} catch (BadHanyuPinyinOutputFormatCombination e) {
				e.printStackTrace();
			}
			if (readings != null && readings.length > 0) {
				pinyin.append(readings[0]);
			} else {
				pinyin.append(c);
			}
		}
		return pinyin.toString();
	}
}
