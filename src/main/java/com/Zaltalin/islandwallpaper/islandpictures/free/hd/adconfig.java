package com.Zaltalin.islandwallpaper.islandpictures.free.hd;

/**
 * One screen's ad config, read from "provider,adUnit,id,showCap,clickCap,delay,interval,limit":
 * the network's name, the ad unit, the id (nonzero opens dropped first), the daily caps on shows and
 * on clicks, then sudhith's delay, interval and limit. A value left out or empty reads as "" or 0,
 * so an empty string gives caps of 0 and never shows an ad.
 */
public class adconfig {

	String provider, adUnit;
	long id, showCap, clickCap, delay, interval, limit;

	public adconfig(String config) {
		String[] values = config.split(",", -1);
		provider = text(values, 0);
		adUnit = text(values, 1);
		id = number(values, 2);
		showCap = number(values, 3);
		clickCap = number(values, 4);
		delay = number(values, 5);
		interval = number(values, 6);
		limit = number(values, 7);
	}

	private static String text(String[] values, int index) {
		return index < values.length ? values[index].trim() : "";
	}

	private static long number(String[] values, int index) {
		String value = text(values, index);
		return value.isEmpty() ? 0 : Long.parseLong(value);
	}
}
