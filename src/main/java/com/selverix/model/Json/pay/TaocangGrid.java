/*
 * Holds one count and title pair as strings and serves as an element of pageItem's statisMap list.
 * packageCount is text, so "10" sorts before "9" when compared as strings.
 */
package com.selverix.model.Json.pay;

import java.io.Serializable;

public class TaocangGrid implements Serializable {
	private String packageCount;//张数
	private String packageTitle;//标题
	@Override
	public String toString() {
		// With packageCount "2" and no title, this prints TaocangGrid{packageCount='2',
		// packageTitle='null'}.
		return "TaocangGrid{" +
				"packageCount='" + packageCount + '\'' +
				", packageTitle='" + packageTitle + '\'' +
				'}';
	}

	public String getPackageCount() {
		return packageCount;
	}

	public void setPackageCount(String packageCount) {
		this.packageCount = packageCount;
	}

	public String getPackageTitle() {
		return packageTitle;
	}

	public void setPackageTitle(String packageTitle) {
		this.packageTitle = packageTitle;
	}
}
