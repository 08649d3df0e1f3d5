/*
 * Maps the default Locale to one of three language constants, falling back to Simplified Chinese.
 */
package com.ixlario.base.utils;

import java.util.Locale;

public class LanguageUtil {
	
	public static final int LANG_CN_CH=0;
	public static final int LANG_CN_TW=1;
	public static final int LANG_EN=2;
	
	/**
	 * @return 2 for en, 1 for zh-tw, 0 for everything else (zh-cn)
	 */
	public static int getLanguage(){
		Locale locale=Locale.getDefault();
		// For example, en_GB gives "en-GB" and LANG_EN, while zh_HK gives "zh-HK" and falls to
		// LANG_CN_CH.
		String lang=String.format("%s-%s", locale.getLanguage(),locale.getCountry());
		int lc=0;
		if(lang.startsWith("en-")){
			lc=LANG_EN;
		}
		else if(lang.equals("zh-TW")){
			lc=LANG_CN_TW;
		}
		else{
			lc=LANG_CN_CH;
		}
		return lc;
	}

}
